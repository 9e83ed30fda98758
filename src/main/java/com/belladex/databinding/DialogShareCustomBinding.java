/*
 * Binds the fifteen child views of the dialog_share_custom layout, a ConstraintLayout root, to
 * typed public fields. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds each child by ID, stops at the first absent one, and otherwise builds an instance through
 * the private constructor. Each instance holds final references into a single view tree, so it is
 * valid as long as that tree is.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class DialogShareCustomBinding {
  /**
   * The root is kept private and returned by getRoot. The children below are public so callers can
   * set listeners and text directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llInstagram;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtFacebook;

  @NonNull
  public final TextView txtInstagram;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtWhatsapp;

  /**
   * Declared as a plain View, so the layout may use any view class under this ID without breaking
   * the binding.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, once all fifteen lookups have returned non-null views.
   */
  private DialogShareCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFacebook, @NonNull ImageView imgInstagram, @NonNull ImageView imgMore,
      @NonNull ImageView imgWhatsapp, @NonNull LinearLayout llFacebook,
      @NonNull LinearLayout llInstagram, @NonNull LinearLayout llMain, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llWhatsapp, @NonNull TextView txtCancel, @NonNull TextView txtFacebook,
      @NonNull TextView txtInstagram, @NonNull TextView txtMore, @NonNull TextView txtWhatsapp,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgFacebook = imgFacebook;
    this.imgInstagram = imgInstagram;
    this.imgMore = imgMore;
    this.imgWhatsapp = imgWhatsapp;
    this.llFacebook = llFacebook;
    this.llInstagram = llInstagram;
    this.llMain = llMain;
    this.llMore = llMore;
    this.llWhatsapp = llWhatsapp;
    this.txtCancel = txtCancel;
    this.txtFacebook = txtFacebook;
    this.txtInstagram = txtInstagram;
    this.txtMore = txtMore;
    this.txtWhatsapp = txtWhatsapp;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The inflater never attaches the root
    // itself.
    View root = inflater.inflate(R.layout.dialog_share_custom, parent, false);
    // addView is reached only when attachToParent is true, and a null parent then throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCustomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null result at any step breaks out with id still set to that step's ID, so only the first
    // absent view is reported. Example: if llMain is absent, six views were found before it, and
    // the thrown message names R.id.llMain.
    missingId: {
      id = R.id.imgFacebook;
      ImageView imgFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      ImageView imgInstagram = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgWhatsapp;
      ImageView imgWhatsapp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.llFacebook;
      // Casting to LinearLayout requires the layout to declare this ID on a LinearLayout or a
      // subclass. Otherwise a ClassCastException is thrown instead of the missing-view error.
      LinearLayout llFacebook = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.llInstagram;
      LinearLayout llInstagram = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInstagram == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llWhatsapp;
      LinearLayout llWhatsapp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtFacebook;
      TextView txtFacebook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFacebook == null) {
        break missingId;
      }

      id = R.id.txtInstagram;
      TextView txtInstagram = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInstagram == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtWhatsapp;
      TextView txtWhatsapp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      // The resource ID is view_ while the field is view. The lookup has no cast, so any view type
      // passes.
      id = R.id.view_;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if rootView is not a ConstraintLayout, even
      // when every child was found.
      return new DialogShareCustomBinding((ConstraintLayout) rootView, imgFacebook, imgInstagram,
          imgMore, imgWhatsapp, llFacebook, llInstagram, llMain, llMore, llWhatsapp, txtCancel,
          txtFacebook, txtInstagram, txtMore, txtWhatsapp, view);
    }
    // The label block is left only through a break, so this line always runs with id set to the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
