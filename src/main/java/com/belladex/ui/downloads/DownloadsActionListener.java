/*
 * Routes a click to one of three static handlers on Downloads. The action code fixed at
 * construction picks the handler, so one listener class can serve several views.
 */
package com.belladex.ui.downloads;

import android.view.View;

public final class DownloadsActionListener implements View.OnClickListener {
    public final int action;
    public final Downloads downloads;

    public DownloadsActionListener(Downloads downloads, int action) {
        this.action = action;
        this.downloads = downloads;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Downloads downloads = this.downloads;
        // Code 0 shows the delete dialog and code 1 runs the secondary dismiss. Any other value,
        // negative ones included, falls through to the plain dismiss handler.
        switch (action) {
            case 0: {
                Downloads.showDeleteDialogOnClick(downloads, v);
                return;
            }
            case 1: {
                Downloads.dismissDialogOnClickSecondary(downloads, v);
                return;
            }
            default: {
                Downloads.dismissDialogOnClick(downloads, v);
                return;
            }
        }
    }
}
