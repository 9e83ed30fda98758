/*
 * Binds the views of the dialog_share layout to typed fields, so callers reach them without
 * repeating lookups. Either inflate overload builds the view tree and passes its root to bind.
 * Callers that already hold an inflated root can call bind directly. bind finds each of the twelve
 * child views by ID in a fixed order and hands them to the private constructor. Every field is
 * final and set once, so one instance mirrors exactly one view tree.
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

public final class DialogShareBinding {
  /**
   * The root of the inflated tree stays private and is reached through getRoot, while the child
   * views are public fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constHeader;

  @NonNull
  public final ConstraintLayout constShare;

  @NonNull
  public final ConstraintLayout constShareWhatsapp;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShareWhatsapp;

  @NonNull
  public final TextView txtFooter;

  @NonNull
  public final TextView txtRateDescription;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtShareWhatsapp;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so all thirteen arguments are
   * non-null views from the same tree.
   */
  private DialogShareBinding(@NonNull CardView rootView, @NonNull ConstraintLayout constHeader,
      @NonNull ConstraintLayout constShare, @NonNull ConstraintLayout constShareWhatsapp,
      @NonNull ImageView imgClose, @NonNull ImageView imgHeart, @NonNull ImageView imgShare,
      @NonNull ImageView imgShareWhatsapp, @NonNull TextView txtFooter,
      @NonNull TextView txtRateDescription, @NonNull TextView txtShare,
      @NonNull TextView txtShareWhatsapp, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.constHeader = constHeader;
    this.constShare = constShare;
    this.constShareWhatsapp = constShareWhatsapp;
    this.imgClose = imgClose;
    this.imgHeart = imgHeart;
    this.imgShare = imgShare;
    this.imgShareWhatsapp = imgShareWhatsapp;
    this.txtFooter = txtFooter;
    this.txtRateDescription = txtRateDescription;
    this.txtShare = txtShare;
    this.txtShareWhatsapp = txtShareWhatsapp;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater use it only to build layout params for the
    // root. Attaching happens below, so one path serves both cases.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first and breaks out of this block on a null result, so control jumps to
    // the throw with id naming the first absent view, and later lookups are skipped. Example: if
    // txtFooter is absent, seven views have been found, id equals R.id.txtFooter, and the message
    // names that ID.
    missingId: {
      id = R.id.const_header;
      // The cast assumes the view with this ID is a ConstraintLayout. Any other type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout constHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constHeader == null) {
        break missingId;
      }

      id = R.id.const_share;
      ConstraintLayout constShare = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constShare == null) {
        break missingId;
      }

      id = R.id.const_share_whatsapp;
      ConstraintLayout constShareWhatsapp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_heart;
      ImageView imgHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_share_whatsapp;
      ImageView imgShareWhatsapp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.txtFooter;
      TextView txtFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.txtRateDescription;
      TextView txtRateDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRateDescription == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_share_whatsapp;
      TextView txtShareWhatsapp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root cast throws ClassCastException if
      // rootView is not a CardView.
      return new DialogShareBinding((CardView) rootView, constHeader, constShare, constShareWhatsapp,
          imgClose, imgHeart, imgShare, imgShareWhatsapp, txtFooter, txtRateDescription, txtShare,
          txtShareWhatsapp, txtTitle);
    }
    // Resources.getResourceName turns the numeric ID into its package:type/entry name, so the
    // error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
