/*
 * Gives typed access to the eight required views of the dialog_rating layout, whose root is a
 * CardView. These include an EditText for free text, a RatingBar and a ProgressBar. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each id in a fixed order
 * and throws with the name of the first one it cannot find. Otherwise it builds the binding
 * through the private constructor, so every public field of an instance is non-null.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class DialogRatingBinding implements ViewBinding {
  /**
   * Typed as CardView; bind casts its argument to this class, which is what lets getRoot skip any
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categoryNameTitle;

  @NonNull
  public final ConstraintLayout constHeader;

  /**
   * Held as EditText, so bind's cast fails for a plain TextView under edt_opinion.
   */
  @NonNull
  public final EditText edtOpinion;

  @NonNull
  public final ImageView imgCategoryAvatar;

  /**
   * A framework ProgressBar; any subclass, such as a Material progress indicator, would also pass
   * bind's cast.
   */
  @NonNull
  public final ProgressBar progressRating;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView txtRateDescription;

  /**
   * Private, so the only route to an instance is bind, after all eight views have passed the null
   * check.
   */
  private DialogRatingBinding(@NonNull CardView rootView, @NonNull TextView categoryNameTitle,
      @NonNull ConstraintLayout constHeader, @NonNull EditText edtOpinion,
      @NonNull ImageView imgCategoryAvatar, @NonNull ProgressBar progressRating,
      @NonNull RatingBar ratingBar, @NonNull TextView tvRateUs,
      @NonNull TextView txtRateDescription) {
    this.rootView = rootView;
    this.categoryNameTitle = categoryNameTitle;
    this.constHeader = constHeader;
    this.edtOpinion = edtOpinion;
    this.imgCategoryAvatar = imgCategoryAvatar;
    this.progressRating = progressRating;
    this.ratingBar = ratingBar;
    this.tvRateUs = tvRateUs;
    this.txtRateDescription = txtRateDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater hands back the layout's root rather than parent, which bind
    // requires. Parent still supplies the layout params. addView then attaches the root on request
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because this runs after addView, a missing view throws once the root is already in parent.
    return bind(root);
  }

  /**
   * The search covers only views beneath rootView, and rootView must be a CardView or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.category_name_title;
      TextView categoryNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTitle == null) {
        break missingId;
      }

      // const_header, tv_rate_us and txtRateDescription are ids shared with other dialog layouts;
      // scoping the search to this root keeps them apart.
      id = R.id.const_header;
      ConstraintLayout constHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constHeader == null) {
        break missingId;
      }

      id = R.id.edt_opinion;
      EditText edtOpinion = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtOpinion == null) {
        break missingId;
      }

      id = R.id.img_category_avatar;
      ImageView imgCategoryAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryAvatar == null) {
        break missingId;
      }

      id = R.id.progressRating;
      ProgressBar progressRating = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressRating == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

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

      // The arguments follow the constructor's parameter order; since several are TextViews, a
      // reordering would compile but wire fields to the wrong views.
      return new DialogRatingBinding((CardView) rootView, categoryNameTitle, constHeader, edtOpinion,
          imgCategoryAvatar, progressRating, ratingBar, tvRateUs, txtRateDescription);
    }
    // Example: if the first five views are found but rating_bar is not, id equals R.id.rating_bar,
    // and the message ends with its package:id/rating_bar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
