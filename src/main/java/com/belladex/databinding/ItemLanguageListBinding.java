/*
 * Wraps the item_language_list layout, a ConstraintLayout root whose one required child is an
 * included layout. Instead of a view, it stores a nested LayoutLanguageSelectionBinding built from
 * that child. The inflate overloads inflate and pass the root to bind. bind finds the include's
 * root by id and binds it in turn, so the nested object's own lookups run during this call.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class ItemLanguageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLanguageSelectionBinding includeLanguageSelection;

  private ItemLanguageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLanguageSelectionBinding includeLanguageSelection) {
    this.rootView = rootView;
    this.includeLanguageSelection = includeLanguageSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached. The root is added through addView only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_language_selection;
      // Looked up as a plain View, because the include's root is handed to the nested binding
      // instead of being stored directly.
      View includeLanguageSelection = ViewBindings.findChildViewById(rootView, id);
      if (includeLanguageSelection == null) {
        break missingId;
      }
      // The nested bind runs only after the include root was found. Any exception it throws passes
      // straight out of this method.
      LayoutLanguageSelectionBinding binding_includeLanguageSelection = LayoutLanguageSelectionBinding.bind(includeLanguageSelection);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemLanguageListBinding((ConstraintLayout) rootView, binding_includeLanguageSelection);
    }
    // Reached only when the include root is absent. The message names include_language_selection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
