package com.belladex.ui.status_view_detail;

/**
 * Runs the delayed StatusVideoPhotoPlay task selected by action.
 */
public final class PlayerTaskRunnable implements Runnable {

    public final int action;        // 0 = photo tooltip, otherwise video tooltip
    public final StatusVideoPhotoPlay player;

    public PlayerTaskRunnable(StatusVideoPhotoPlay player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void run() {
        // Any nonzero action, not only 1, runs the video tooltip task.
        switch (action) {
            case 0: StatusVideoPhotoPlay.onPhotoToolTipDelayed(player); break;
            default: StatusVideoPhotoPlay.onVideoToolTipDelayed(player); break;
        }
    }
}
