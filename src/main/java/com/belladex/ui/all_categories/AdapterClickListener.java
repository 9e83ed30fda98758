package com.belladex.ui.all_categories;

import android.view.View;

import com.belladex.ui.all_features.AllFeaturesAdapter;
import com.belladex.ui.dots_indicator.DotsIndicator;
import com.belladex.ui.home.BannerViewAdapter;
import com.belladex.ui.home.ExploreShortsAdapter;
import com.belladex.ui.home.StatusByCategoryAdapter;
import com.belladex.ui.language_selection.LanguageAdapter;
import com.belladex.ui.more_apps.MoreAppsAdapter;
import com.belladex.ui.view_all_portrait_shorts.ViewAllShortsAdapter;
import com.belladex.ui.wallpapers.WallpapersAdapter;

/**
 * One click listener shared by ten classes. The adapter field is held as Object and cast according
 * to type.
 */
public final class AdapterClickListener implements View.OnClickListener {

    public final Object adapter;
    // type tells which adapter class the adapter field holds
    public final int position, type;



    public AdapterClickListener( Object adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view0) {
        // Each cast relies on type matching the runtime class of adapter. A mismatch surfaces as
        // ClassCastException on the click, not when the listener is constructed.
        switch (this.type) {
            case 0:
                AllCategoryAdapter.onItemClick((AllCategoryAdapter) this.adapter, this.position, view0);
                return;
            case 1:
                AllFeaturesAdapter.dispatchItemClick((AllFeaturesAdapter) this.adapter, this.position, view0);
                return;
            // For type 2 the adapter field holds a DotsIndicator, so it need not be a RecyclerView
            // adapter.
            case 2:
                DotsIndicator.onDotClick((DotsIndicator) this.adapter, this.position, view0);
                return;
            case 3:
                BannerViewAdapter.handleBannerClick((BannerViewAdapter) this.adapter, this.position, view0);
                return;
            case 4:
                ExploreShortsAdapter.onItemClick((ExploreShortsAdapter) this.adapter, this.position, view0);
                return;
            case 5:
                StatusByCategoryAdapter.bindItemClick((StatusByCategoryAdapter) this.adapter, this.position, view0);
                return;
            case 6:
                LanguageAdapter.dispatchItemClick((LanguageAdapter) this.adapter, this.position, view0);
                return;
            case 7:
                MoreAppsAdapter.dispatchItemClick((MoreAppsAdapter) this.adapter, this.position, view0);
                return;
            case 8:
                ViewAllShortsAdapter.onItemClick((ViewAllShortsAdapter) this.adapter, this.position, view0);
                return;
            // Types 9 and above, and any negative type, are treated as WallpapersAdapter.
            default:
                WallpapersAdapter.onItemClick((WallpapersAdapter) this.adapter, this.position, view0);
        }
    }
}
