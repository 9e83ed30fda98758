/*
 * Gives typed access to the two buttons and two text views of the dialog_new_app layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate that layout and hand the root to bind.
 * bind resolves each id in order and throws at the first missing one, so a built binding holds
 * non-null references for all four views.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class DialogNewAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseApp;

  @NonNull
  public final Button btnDownloadNow;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, once all four lookups have succeeded.
   */
  private DialogNewAppBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCloseApp,
      @NonNull Button btnDownloadNow, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCloseApp = btnCloseApp;
    this.btnDownloadNow = btnDownloadNow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back for bind. Parent, if given,
    // only sets the root's layout params, and addView attaches it when requested, throwing
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_new_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; views are searched beneath it, not on it.
   */
  @NonNull
  public static DialogNewAppBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCloseApp;
      // The view under this id must be a Button or a subclass; any other TextView fails this cast
      // with ClassCastException.
      Button btnCloseApp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseApp == null) {
        break missingId;
      }

      id = R.id.btnDownloadNow;
      Button btnDownloadNow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadNow == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNewAppBinding((ConstraintLayout) rootView, btnCloseApp, btnDownloadNow,
          tvSubTitle, tvTitle);
    }
    // Example: with both buttons found but tv_sub_title missing, id equals R.id.tv_sub_title and
    // the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
