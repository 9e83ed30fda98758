/*
 * Forwards a click on one item of a video and photo list to one of four static handlers on the
 * adapter. The handler is chosen by the type fixed at construction, and each handler gets the
 * adapter, the item position and the clicked view.
 */
package com.belladex.ui;

import android.view.View;

public final class CommonVideoPhotosClickListener implements View.OnClickListener {

    public final CommonVideoPhotosAdapter adapter;
    // type selects which adapter handler the click is forwarded to
    public final int position, type;



    public CommonVideoPhotosClickListener( CommonVideoPhotosAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Position and type are both captured at construction, so the handler always gets the index
     * from when the listener was made. Types 0, 1 and 2 pick photo, WhatsApp-share and share, and
     * every other value, such as 3 or -1, falls through to the video handler.
     */
    public final void onClick(View view0) {
        switch (this.type) {
            case 0:
                CommonVideoPhotosAdapter.onPhotoClicked(adapter, position, view0);
                return;
            case 1:
                CommonVideoPhotosAdapter.onWhatsappShareClicked(adapter, position, view0);
                return;
            case 2:
                CommonVideoPhotosAdapter.onShareClicked(adapter, position, view0);
                return;
            default:
                CommonVideoPhotosAdapter.onVideoClicked(adapter,position,view0);
        }
    }
}
