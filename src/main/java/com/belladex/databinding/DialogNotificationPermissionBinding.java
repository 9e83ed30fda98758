/*
 * Gives typed access to seven required views of the dialog_notification_permission layout, whose
 * root is a CardView. inflate produces that layout's root and passes it to bind. bind looks up the
 * ids in a fixed order and leaves its labeled block at the first absent one to throw with that
 * id's name; otherwise it builds the binding through the private constructor. Two fields are
 * ConstraintLayout containers rather than single widgets, so callers can act on a whole section
 * through one reference.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  /**
   * Typed as CardView; bind's cast of its argument is what guarantees this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constHeader;

  @NonNull
  public final ConstraintLayout constShare;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtFooter;

  @NonNull
  public final TextView txtFooter1;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after each of the seven views has passed the null check.
   */
  private DialogNotificationPermissionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constHeader, @NonNull ConstraintLayout constShare,
      @NonNull ImageView imgClose, @NonNull TextView txtFooter, @NonNull TextView txtFooter1,
      @NonNull TextView txtShare, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.constHeader = constHeader;
    this.constShare = constShare;
    this.imgClose = imgClose;
    this.txtFooter = txtFooter;
    this.txtFooter1 = txtFooter1;
    this.txtShare = txtShare;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns this layout's root for bind, and
    // parent only informs the layout params. The manual addView attaches the root when asked and
    // throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the final cast throws ClassCastException; the search never
   * matches rootView itself.
   */
  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.const_header;
      // The nested ConstraintLayouts are found like any other view, because each child's subtree
      // below rootView is searched.
      ConstraintLayout constHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constHeader == null) {
        break missingId;
      }

      id = R.id.const_share;
      ConstraintLayout constShare = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constShare == null) {
        break missingId;
      }

      // This id constant is shared with the other dialogs' close icons; since the search stays
      // inside this root, the binding gets only this layout's icon.
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtFooter;
      TextView txtFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.txtFooter1;
      TextView txtFooter1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFooter1 == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogNotificationPermissionBinding((CardView) rootView, constHeader, constShare,
          imgClose, txtFooter, txtFooter1, txtShare, txtTitle);
    }
    // Example: if const_header and const_share are found but img_close is not, id equals
    // R.id.img_close, and the message ends with its package:id/img_close name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
