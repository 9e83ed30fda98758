/*
 * Gives typed access to the exit screen layout: a RelativeLayout root holding a title TextView and
 * a message TextView. Both inflate overloads end in bind. bind either returns a binding holding
 * all three views or throws, naming the first id it could not find.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class ActivityExitAppBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExitAppTitle;

  @NonNull
  public final TextView tvExitMessage;

  private ActivityExitAppBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvExitAppTitle, @NonNull TextView tvExitMessage) {
    this.rootView = rootView;
    this.tvExitAppTitle = tvExitAppTitle;
    this.tvExitMessage = tvExitMessage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, while a non-null parent still supplies layout params. Attaching is then done by
    // hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvExitAppTitle;
      TextView tvExitAppTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExitAppTitle == null) {
        break missingId;
      }

      id = R.id.tvExitMessage;
      TextView tvExitMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExitMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityExitAppBinding((RelativeLayout) rootView, tvExitAppTitle, tvExitMessage);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
