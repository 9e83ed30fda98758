/*
 * Routes a dialog button click to one of three static handlers, chosen by the action code fixed at
 * construction, and passes the stored dialog and the clicked view through unchanged.
 */
package com.belladex.ui.status_view_detail;

import android.app.Dialog;
import android.view.View;

import com.belladex.utils.ExtensionKt;

/**
 * Holds a Dialog reference and forwards the click to the handler
 * selected by action.
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    public final int action;

    public final Dialog dialog;

    public DialogButtonClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        // Actions 0 and 1 go to StatusVideoPhotoPlay handlers, and every other value, not only 2,
        // falls through to dismissShareDialog.
        switch (action) {
            case 0:
                StatusVideoPhotoPlay.dismissWallpapersDialog(dialog, view);
                return;
            case 1:
                StatusVideoPhotoPlay.closeWallpapersDialog(dialog, view);
                return;
            default:
                ExtensionKt.dismissShareDialog(dialog, view);
                return;
        }
    }
}
