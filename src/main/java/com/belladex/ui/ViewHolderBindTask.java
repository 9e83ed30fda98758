/*
 * Wraps one onBindViewHolder call as a Runnable, so a bind can be handed over as a task and run
 * later. It holds the holder, the adapter and the position as general RecyclerView types, and the
 * type chooses which concrete adapter and holder class both are cast to before binding. The caller
 * must pass a type that matches the real classes of the adapter and holder.
 */
package com.belladex.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.belladex.ui.home.BannerViewAdapter;
import com.belladex.ui.view_all_portrait_shorts.ViewAllShortsAdapter;

public final class ViewHolderBindTask implements Runnable {

    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter adapter;
    // type selects which adapter the holder and adapter belong to
    public final int position, type;



    public ViewHolderBindTask(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.holder =  holder;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Each case casts both the adapter and the holder, so a type that does not match them throws
     * ClassCastException when run() is called, not at construction. Types 0 to 4 map in order to
     * the landscape image, portrait image, landscape video, portrait video and banner adapters.
     */
    public final void run() {
        switch (this.type) {
            case 0:
                ((ImageLandScapeWallpapersCommonAdapter) this.adapter).onBindViewHolder((ImageLandScapeWallpapersCommonAdapter.ViewHolder) this.holder, this.position);
                return;
            case 1:
                ((ImagePortraitWallerpersCommonAdapter) this.adapter).onBindViewHolder((ImagePortraitWallerpersCommonAdapter.ViewHolder) this.holder, this.position);
                return;
            case 2:
                ((VideoLandScapeCommonAdapter) this.adapter).onBindViewHolder((VideoLandScapeCommonAdapter.ViewHolder) this.holder, this.position);
                return;
            case 3:
                ((VideoPortraitCommonAdapter) this.adapter).onBindViewHolder((VideoPortraitCommonAdapter.ViewHolder) this.holder, this.position);
                return;
            case 4:
                ((BannerViewAdapter) this.adapter).onBindViewHolder((BannerViewAdapter.ViewHolder) this.holder, this.position);
                return;
            // Type 5 and any other unmatched value, such as 9, bind through ViewAllShortsAdapter,
            // so a wrong type still casts and can fail.
            default:
                ((ViewAllShortsAdapter) this.adapter).onBindViewHolder((ViewAllShortsAdapter.ViewHolder) this.holder, this.position);
        }
    }
}
