/*
 * Turns a click on a portrait video item into either the delete or the item-selected callback of
 * its adapter. Each callback gets the element at the stored position and the position.
 */
package com.belladex.ui;

import android.view.View;

public final class VideoPortraitClickListener implements View.OnClickListener {

    public final VideoPortraitCommonAdapter adapter;
    public final int position, type;



    public VideoPortraitClickListener( VideoPortraitCommonAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view0) {
        int i3 = this.type;
        // A type of 0 deletes, and all other values, such as 1, select the item at the position.
        if (i3 != 0) {
            this.adapter.getOnItemSelected().invoke(this.adapter.getExploreShortsList().get(this.position), this.position);
        } else {
            this.adapter.getOnDeleteSelected().invoke(this.adapter.getExploreShortsList().get(this.position), this.position);
        }
    }
}
