/*
 * Supplies a ViewPager2 with one StatusVideoPhotoPlay fragment per SliderList entry, so the page
 * count and page contents both follow dataList. Each page is built by the companion factory with
 * the same listener, ad helper and pager reference that the adapter holds, which lets every page
 * reach the shared helpers and the pager itself. Each of those references can be replaced through
 * a setter that rejects null. dataList is kept by reference, so the adapter always reads whatever
 * list is currently assigned.
 */
package com.belladex.ui.status_view_detail;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import com.belladex.data.local.model.SliderList;
import com.belladex.utils.CategoryNameSelectedListener;
import com.belladex.utils.InterstitialAdUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class StoriesPagerAdapter extends FragmentStateAdapter {
    private CategoryNameSelectedListener categoryNameSelectedListener;
    private ArrayList<SliderList> dataList;
    private InterstitialAdUtils interstitialAdUtils;
    private ViewPager2 viewPagerStory;

    /**
     * Each argument is null-checked with the parameter name before assignment, so a null fails at
     * construction rather than later. The list is stored as given, not copied, so the caller's
     * later changes to it change what the pager sees.
     */
    public StoriesPagerAdapter(Fragment fragment, CategoryNameSelectedListener categoryNameSelectedListener, InterstitialAdUtils interstitialAdUtils, ViewPager2 viewPagerStory, ArrayList<SliderList> dataList) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(categoryNameSelectedListener, "categoryNameSelectedListener");
        Intrinsics.checkNotNullParameter(interstitialAdUtils, "interstitialAdUtils");
        Intrinsics.checkNotNullParameter(viewPagerStory, "viewPagerStory");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.categoryNameSelectedListener = categoryNameSelectedListener;
        this.interstitialAdUtils = interstitialAdUtils;
        this.viewPagerStory = viewPagerStory;
        this.dataList = dataList;
    }

    /**
     * Kotlin default-argument bridge. Bit 16 of defaultsMask marks the fifth parameter as omitted,
     * which replaces it with a new empty ArrayList. For example, mask 16 yields an adapter with
     * zero pages, and other bits change nothing here.
     */
    public /* synthetic */ StoriesPagerAdapter(Fragment fragment, CategoryNameSelectedListener categoryNameSelectedListener, InterstitialAdUtils interstitialAdUtils, ViewPager2 viewPager2, ArrayList arrayList, int defaultsMask, DefaultConstructorMarker marker) {
        this(fragment, categoryNameSelectedListener, interstitialAdUtils, viewPager2, (defaultsMask & 16) != 0 ? new ArrayList() : arrayList);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        // position must lie in 0 to size-1. ViewPager2 asks only for positions below getItemCount,
        // but a list that shrinks without the adapter being notified can throw
        // IndexOutOfBoundsException.
        SliderList item = this.dataList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "dataList[position]");
        return StatusVideoPhotoPlay.Companion.newInstance(item, this.categoryNameSelectedListener, this.interstitialAdUtils, this.viewPagerStory);
    }

    public final CategoryNameSelectedListener getCategoryNameSelectedListener() {
        return this.categoryNameSelectedListener;
    }

    public final ArrayList<SliderList> getDataList() {
        return this.dataList;
    }

    public final InterstitialAdUtils getInterstitialAdUtils() {
        return this.interstitialAdUtils;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Read live from dataList, so after the list is changed the adapter must be notified for
        // the count and the pages to stay in step.
        return this.dataList.size();
    }

    public final ViewPager2 getViewPagerStory() {
        return this.viewPagerStory;
    }

    public final void setCategoryNameSelectedListener(CategoryNameSelectedListener categoryNameSelectedListener) {
        Intrinsics.checkNotNullParameter(categoryNameSelectedListener, "<set-?>");
        this.categoryNameSelectedListener = categoryNameSelectedListener;
    }

    /**
     * Swapping the list does not notify the adapter, so the caller must do so afterwards or the
     * pager keeps showing the old pages.
     */
    public final void setDataList(ArrayList<SliderList> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.dataList = arrayList;
    }

    public final void setInterstitialAdUtils(InterstitialAdUtils interstitialAdUtils) {
        Intrinsics.checkNotNullParameter(interstitialAdUtils, "<set-?>");
        this.interstitialAdUtils = interstitialAdUtils;
    }

    /**
     * Changing the pager reference affects only fragments created afterwards through
     * createFragment.
     */
    public final void setViewPagerStory(ViewPager2 viewPager2) {
        Intrinsics.checkNotNullParameter(viewPager2, "<set-?>");
        this.viewPagerStory = viewPager2;
    }
}
