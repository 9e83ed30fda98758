/*
 * A horizontal row of dots kept in step with a ViewPager2. attachTo stores the pager and registers
 * a page-change callback and an adapter observer, and both call refreshDots. refreshDots trims or
 * inflates dot views to match the item count, then marks the current item's dot as selected. Each
 * dot's click listener is given its index, and the static onDotClick moves the pager to a given
 * index.
 */
package com.belladex.ui.dots_indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.belladex.databinding.DotLayoutBinding;
import com.belladex.ui.all_categories.AdapterClickListener;

/**
 * One dot_layout dot per page of the attached ViewPager2; the current page's dot is selected and a
 * tap on a dot shows its page.
 */
public final class DotsIndicator extends LinearLayout {
    /**
     * Null until attachTo runs; refreshDots and onDotClick both read it, so neither may run
     * earlier.
     */
    private ViewPager2 viewPager;

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void attachTo(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        // Fires for swipes and for setCurrentItem calls alike, since both change the selected
        // page.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refreshDots();
            }
        });
        // The banners arrive after attaching, so the dots follow the adapter's list.
        viewPager.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshDots();
            }
        });
        // Builds the dots for whatever the adapter holds at attach time.
        refreshDots();
    }

    private void refreshDots() {
        // A pager without an adapter counts as zero pages, so every dot is removed.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
        while (getChildCount() > count) removeViewAt(getChildCount() - 1);
        // Example: with 2 dots and 5 items, three more are inflated; with 7 dots and 5 items, the
        // loop above drops the last two.
        while (getChildCount() < count) {
            // Passing true for attachToParent adds the dot as the last child, so getChildCount() -
            // 1 on the next line is its index.
            DotLayoutBinding dot = DotLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
            dot.getRoot().setOnClickListener(new AdapterClickListener(this, getChildCount() - 1, 2));
        }
        // Exactly one dot ends up selected unless the current item lies outside 0..count-1.
        for (int i = 0; i < count; i++) getChildAt(i).setSelected(i == viewPager.getCurrentItem());
    }

    /**
     * Static and takes the indicator explicitly; attachTo must already have set its pager.
     */
    public static void onDotClick(DotsIndicator indicator, int position, View view) {
        indicator.viewPager.setCurrentItem(position);
    }
}
