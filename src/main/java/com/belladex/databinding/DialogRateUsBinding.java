/*
 * Gives typed access to the five required views of the dialog_rate_us layout, whose root is a
 * CardView. The inflate overloads inflate that layout and pass the root to bind. bind checks each
 * id in order and throws with the first missing id's name. A returned binding therefore holds
 * non-null references for every field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class DialogRateUsBinding implements ViewBinding {
  /**
   * Typed as CardView to match the cast in bind, so getRoot returns it directly.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRateUs;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView txtRateDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; reached only from bind once all five views are known to be non-null.
   */
  private DialogRateUsBinding(@NonNull CardView rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgRateUs, @NonNull TextView tvRateUs,
      @NonNull TextView txtRateDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgRateUs = imgRateUs;
    this.tvRateUs = tvRateUs;
    this.txtRateDescription = txtRateDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root that bind expects. Attaching is
    // left to addView, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched; rootView must be a CardView for the final cast to
   * succeed.
   */
  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_rate_us;
      ImageView imgRateUs = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRateUs == null) {
        break missingId;
      }

      // tv_rate_us and txtRateDescription are also used by dialog_rating; each binding resolves
      // them only within its own root.
      id = R.id.tv_rate_us;
      TextView tvRateUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.txtRateDescription;
      TextView txtRateDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRateDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogRateUsBinding((CardView) rootView, imgClose, imgRateUs, tvRateUs,
          txtRateDescription, txtTitle);
    }
    // Example: if img_close and img_rate_us are found but tv_rate_us is missing, id holds
    // R.id.tv_rate_us, and the exception reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
