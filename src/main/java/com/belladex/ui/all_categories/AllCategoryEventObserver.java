package com.belladex.ui.all_categories;

import androidx.lifecycle.Observer;

import com.belladex.ui.all_features.AllFeatures;
import com.belladex.ui.base.MainActivity;
import com.belladex.ui.category_detail.CategoryDetail;
import com.belladex.ui.contact_us.ContactUs;
import com.belladex.ui.downloads.Downloads;
import com.belladex.ui.home.Home;
import com.belladex.ui.language_selection.LanguageSelection;
import com.belladex.ui.nek_hidayat.NekHidayat;
import com.belladex.ui.search.Search;
import com.belladex.ui.setting.Setting;

import ie.l_2;

/**
 * Shared observer that passes each observed value and target to a screen callback chosen by type.
 * The a() method ignores type completely.
 */
public final class AllCategoryEventObserver implements Observer, u8.c_2 {

    public final l_2 target;
    // type selects which screen callback receives the observed value
    public final int type;



    /**
     * Type must match the screen that supplied target, because target is handed on unchanged to
     * that screen's static handler.
     */
    public AllCategoryEventObserver(int type, l_2 target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Every instance routes a() to Home's update check, whatever its type.
     */
    public final void a(Object obj) {
        Home.forwardCheckUpdateEvent(this.target, obj);
    }

    public final void onChanged(Object obj) {
        // There is no case 22. Type 22 therefore falls to the default rating observer, as does any
        // value above 28 or below 0.
        switch (this.type) {
            case 0:
                AllCategory.dispatchHomePageData(this.target, obj);
                return;
            case 1:
                AllCategory.dispatchCategoryList(this.target, obj);
                return;
            case 2:
                AllFeatures.invokeObserverCallback(this.target, obj);
                return;
            case 3:
                AllFeatures.forwardToObserver(this.target, obj);
                return;
            case 4:
                MainActivity.forwardObservedValue(this.target, obj);
                return;
            case 5:
                CategoryDetail.forwardValueToObserver1(this.target, obj);
                return;
            case 6:
                CategoryDetail.forwardValueToObserver2(this.target, obj);
                return;
            case 7:
                CategoryDetail.forwardValueToObserver3(this.target, obj);
                return;
            case 8:
                CategoryDetail.forwardValueToObserver4(this.target, obj);
                return;
            case 9:
                CategoryDetail.forwardValueToObserver5(this.target, obj);
                return;
            case 10:
                ContactUs.dispatchToLambda0(this.target, obj);
                return;
            case 11:
                ContactUs.dispatchToLambda1(this.target, obj);
                return;
            case 12:
                ContactUs.dispatchToLambda2(this.target, obj);
                return;
            case 13:
                Downloads.dispatchObserverCallback1(this.target, obj);
                return;
            case 14:
                Downloads.dispatchObserverCallback2(this.target, obj);
                return;
            case 15:
                Downloads.dispatchObserverCallback3(this.target, obj);
                return;
            case 16:
                Home.forwardDownloadStatusEvent(this.target, obj);
                return;
            case 17:
                Home.forwardAppConfigEvent(this.target, obj);
                return;
            case 18:
                Home.forwardStatusListEvent(this.target, obj);
                return;
            case 19:
                Home.forwardCategoryListEvent(this.target, obj);
                return;
            case 20:
                Home.forwardHomePageEvent(this.target, obj);
                return;
            case 21:
                Home.forwardLiveLinkEvent(this.target, obj);
                return;
            // Case 22 is skipped, so the numbers used for types no longer match the order of the
            // cases.
            case 23:
                LanguageSelection.observeValue(this.target, obj);
                return;
            case 24:
                NekHidayat.forwardObservedValue(this.target, obj);
                return;
            case 25:
                Search.dispatchTagObserver(this.target, obj);
                return;
            case 26:
                Search.dispatchCategoryObserver(this.target, obj);
                return;
            case 27:
                Search.dispatchStatusObserver(this.target, obj);
                return;
            case 28:
                Setting.forwardContactObserver(this.target, obj);
                return;
            default:
                Setting.forwardRatingObserver(this.target, obj);
        }
    }
}
