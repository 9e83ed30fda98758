package com.belladex.ui.all_categories;

import android.view.View;

import com.belladex.ui.dots_indicator.DotsIndicator;
import com.belladex.ui.home.ExploreShortsAdapter;
import com.belladex.ui.language_selection.LanguageAdapter;

/**
 * One click listener shared by the dots indicator and the explore-shorts and language adapters (the
 * other adapters set their own listeners). The adapter field is held as Object and cast according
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

    public final void onClick(View view) {
        // Each cast relies on type matching the runtime class of adapter. A mismatch surfaces as
        // ClassCastException on the click, not when the listener is constructed.
        switch (this.type) {
            // For type 2 the adapter field holds a DotsIndicator, so it need not be a RecyclerView
            // adapter.
            case 2:
                DotsIndicator.onDotClick((DotsIndicator) this.adapter, this.position, view);
                return;
            case 4:
                ExploreShortsAdapter.dispatchItemClick((ExploreShortsAdapter) this.adapter, this.position, view);
                return;
            case 6:
                LanguageAdapter.dispatchItemClick((LanguageAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
