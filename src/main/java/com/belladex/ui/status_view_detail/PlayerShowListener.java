package com.belladex.ui.status_view_detail;

import android.content.DialogInterface;

/**
 * Forwards the dialog's show event, together with the captured flag,
 * to StatusVideoPhotoPlay.
 */
public final class PlayerShowListener implements DialogInterface.OnShowListener {

    /**
     * Fixed at construction, so every show of the dialog passes the same value.
     */
    public final boolean autoPlay;
    public final StatusVideoPhotoPlay player;

    public PlayerShowListener(StatusVideoPhotoPlay player, boolean autoPlay) {
        this.autoPlay = autoPlay;
        this.player = player;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Arguments go flag first, then player, unlike the constructor's player-first order.
        StatusVideoPhotoPlay.onDownloadDialogShown(autoPlay, player, dialog);
    }
}
