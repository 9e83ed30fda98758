/*
 * Gives typed access to the thirteen required views of the dialog_download_share layout, whose
 * root is a CardView. The inflate overloads inflate that layout and pass the root to bind. bind
 * resolves each id in order, stops at the first one it cannot find and throws with that id's
 * resource name. When every lookup succeeds, the private constructor stores the views, so every
 * public field is non-null. Two ConstraintLayout Groups are exposed next to the individual views,
 * so callers can change the visibility of several views with one call.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belladex.R;

public final class DialogDownloadShareBinding implements ViewBinding {
  /**
   * Typed as CardView, the class bind casts its argument to, so getRoot needs no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelDownload;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to every view it references in the layout.
   */
  @NonNull
  public final Group groupCancelDownload;

  /**
   * The same kind of helper as groupCancelDownload; the views each Group covers are listed in the
   * layout file, not in this class.
   */
  @NonNull
  public final Group groupDownloadRunning;

  @NonNull
  public final ImageView imgClose;

  /**
   * The field is a Material LinearProgressIndicator, and bind casts to that class, so a plain
   * framework ProgressBar under this id would throw ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final TextView txtCancelYes;

  @NonNull
  public final TextView txtGoBack;

  @NonNull
  public final TextView txtGoBack1;

  @NonNull
  public final TextView txtPreparingDownloading;

  @NonNull
  public final TextView txtPreparingDownloadingProgress;

  @NonNull
  public final TextView txtPreparingOfDownloading;

  @NonNull
  public final TextView txtSureWantToCancel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after null-checking
   * all thirteen views.
   */
  private DialogDownloadShareBinding(@NonNull CardView rootView, @NonNull TextView cancelDownload,
      @NonNull Group groupCancelDownload, @NonNull Group groupDownloadRunning,
      @NonNull ImageView imgClose, @NonNull LinearProgressIndicator progressbar,
      @NonNull TextView txtCancelYes, @NonNull TextView txtGoBack, @NonNull TextView txtGoBack1,
      @NonNull TextView txtPreparingDownloading,
      @NonNull TextView txtPreparingDownloadingProgress,
      @NonNull TextView txtPreparingOfDownloading, @NonNull TextView txtSureWantToCancel,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cancelDownload = cancelDownload;
    this.groupCancelDownload = groupCancelDownload;
    this.groupDownloadRunning = groupDownloadRunning;
    this.imgClose = imgClose;
    this.progressbar = progressbar;
    this.txtCancelYes = txtCancelYes;
    this.txtGoBack = txtGoBack;
    this.txtGoBack1 = txtGoBack1;
    this.txtPreparingDownloading = txtPreparingDownloading;
    this.txtPreparingDownloadingProgress = txtPreparingDownloadingProgress;
    this.txtPreparingOfDownloading = txtPreparingOfDownloading;
    this.txtSureWantToCancel = txtSureWantToCancel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root keeps no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs, while
    // parent still shapes the root's layout params. addView then attaches the root when asked;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_download_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Lookups cover only views below rootView, never rootView itself; rootView must be a CardView or
   * the final cast fails.
   */
  @NonNull
  public static DialogDownloadShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the throw below; the block never finishes
    // normally.
    missingId: {
      id = R.id.cancelDownload;
      TextView cancelDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelDownload == null) {
        break missingId;
      }

      id = R.id.groupCancelDownload;
      Group groupCancelDownload = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCancelDownload == null) {
        break missingId;
      }

      id = R.id.groupDownloadRunning;
      Group groupDownloadRunning = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDownloadRunning == null) {
        break missingId;
      }

      // R.id.img_close is also looked up by the notification and rate dialogs. Because the search
      // stays below this root, each binding gets only its own copy.
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearProgressIndicator progressbar =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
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

      id = R.id.txtGoBack1;
      TextView txtGoBack1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGoBack1 == null) {
        break missingId;
      }

      id = R.id.txtPreparingDownloading;
      TextView txtPreparingDownloading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPreparingDownloading == null) {
        break missingId;
      }

      id = R.id.txtPreparingDownloadingProgress;
      TextView txtPreparingDownloadingProgress =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPreparingDownloadingProgress == null) {
        break missingId;
      }

      id = R.id.txtPreparingOfDownloading;
      TextView txtPreparingOfDownloading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPreparingOfDownloading == null) {
        break missingId;
      }

      id = R.id.txtSureWantToCancel;
      TextView txtSureWantToCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSureWantToCancel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many neighbouring
      // arguments are TextViews, so a swap would still compile but bind the wrong views.
      return new DialogDownloadShareBinding((CardView) rootView, cancelDownload,
          groupCancelDownload, groupDownloadRunning, imgClose, progressbar, txtCancelYes, txtGoBack,
          txtGoBack1, txtPreparingDownloading, txtPreparingDownloadingProgress,
          txtPreparingOfDownloading, txtSureWantToCancel, txtTitle);
    }
    // Example: if txtGoBack is found but txtGoBack1 is not, id holds R.id.txtGoBack1 here and the
    // message names it in package:id/txtGoBack1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
