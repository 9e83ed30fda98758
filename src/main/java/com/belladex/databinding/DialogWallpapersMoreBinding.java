/*
 * Binds the dialog_wallpapers_more layout, whose root is a CardView, to thirteen typed child
 * fields. inflate creates the tree and delegates to bind, which may also be called on a root
 * inflated elsewhere. bind finds the children in declaration order, aborting with a
 * NullPointerException that names the first absent ID. On success it passes them to the private
 * constructor, which stores them in final fields.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class DialogWallpapersMoreBinding {
  /**
   * Private root, returned by getRoot. Child fields are public and final.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constHome;

  @NonNull
  public final ConstraintLayout constLock;

  @NonNull
  public final ConstraintLayout constLockHome;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgLockHome;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLockHome;

  @NonNull
  public final TextView txtCancelYes;

  @NonNull
  public final TextView txtGoBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind after all thirteen lookups succeed, so none of these arguments is null.
   */
  private DialogWallpapersMoreBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constHome, @NonNull ConstraintLayout constLock,
      @NonNull ConstraintLayout constLockHome, @NonNull ImageView imgClose,
      @NonNull ImageView imgHome, @NonNull ImageView imgLock, @NonNull ImageView imgLockHome,
      @NonNull TextView tvHome, @NonNull TextView tvLock, @NonNull TextView tvLockHome,
      @NonNull TextView txtCancelYes, @NonNull TextView txtGoBack, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.constHome = constHome;
    this.constLock = constLock;
    this.constLockHome = constLockHome;
    this.imgClose = imgClose;
    this.imgHome = imgHome;
    this.imgLock = imgLock;
    this.imgLockHome = imgLockHome;
    this.tvHome = tvHome;
    this.tvLock = tvLock;
    this.tvLockHome = tvLockHome;
    this.txtCancelYes = txtCancelYes;
    this.txtGoBack = txtGoBack;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the caller receives a
   * detached root.
   */
  @NonNull
  public static DialogWallpapersMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallpapersMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent is used only to create layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_wallpapers_more, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here. Otherwise the
    // root becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallpapersMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every break leaves id holding the ID that returned null, which the code after this block
    // turns into the error message. Example: if tvHome is absent, seven views were found, the
    // remaining six are never looked up, and the message names R.id.tvHome.
    missingId: {
      id = R.id.constHome;
      ConstraintLayout constHome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constHome == null) {
        break missingId;
      }

      id = R.id.constLock;
      ConstraintLayout constLock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constLock == null) {
        break missingId;
      }

      id = R.id.constLockHome;
      ConstraintLayout constLockHome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constLockHome == null) {
        break missingId;
      }

      // DialogShareBinding also looks up R.id.img_close. Each binding searches only under its own
      // root, so the shared ID does not mix up the two dialogs.
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgLockHome;
      ImageView imgLockHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLockHome == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvLockHome;
      TextView tvLockHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockHome == null) {
        break missingId;
      }

      id = R.id.txtCancelYes;
      TextView txtCancelYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCancelYes == null) {
        break missingId;
      }

      id = R.id.txtGoBack;
      TextView txtGoBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGoBack == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a CardView.
      return new DialogWallpapersMoreBinding((CardView) rootView, constHome, constLock,
          constLockHome, imgClose, imgHome, imgLock, imgLockHome, tvHome, tvLock, tvLockHome,
          txtCancelYes, txtGoBack, txtTitle);
    }
    // getResourceName converts the ID into a readable package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
