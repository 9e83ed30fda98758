/*
 * Routes a click to one of three static StatusVideoPhotoPlay handlers, passing the captured player
 * and the clicked view, with the action code picking the handler.
 */
package com.belladex.ui.status_view_detail;

import android.view.View;

/**
 * Forwards a click to the StatusVideoPhotoPlay handler selected by action.
 */
public final class PlayerActionClickListener implements View.OnClickListener {

    public final int action;
    public final StatusVideoPhotoPlay player;

    public PlayerActionClickListener(StatusVideoPhotoPlay player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                StatusVideoPhotoPlay.closeDownloadDialog(player, v);
                break;
            case 1:
                StatusVideoPhotoPlay.showCancelDownloadView(player, v);
                break;
            // Every action other than 0 and 1 reaches dismissDownloadDialog, so an unexpected code
            // still lands here.
            default:
                StatusVideoPhotoPlay.dismissDownloadDialog(player, v);
                break;
        }
    }
}
