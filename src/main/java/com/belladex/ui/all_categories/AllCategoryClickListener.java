/*
 * Sends a click on the all-categories screen to one of seven static handlers on that screen,
 * chosen by the type given at construction. No position is kept, and each handler gets only the
 * screen and the clicked view.
 */
package com.belladex.ui.all_categories;

import android.view.View;

public final class AllCategoryClickListener implements View.OnClickListener {

    public final AllCategory category;
    // type selects which screen handler the click is forwarded to
    public final int type;



    public AllCategoryClickListener( AllCategory category, int type) {
        this.type = type;
        this.category = category;
    }

    /**
     * Types 0 to 5 map to the live, home, home-text, menu, all-features menu and category
     * handlers. Type 6 and every other value, such as -1 or 12, go to the video handler, so a
     * wrong type still opens the video path.
     */
    public final void onClick(View view0) {
        switch (this.type) {
            case 0:
                AllCategory.onLiveClick(this.category, view0);
                return;
            case 1:
                AllCategory.onHomeClick(this.category, view0);
                return;
            case 2:
                AllCategory.onTxtHomeClick(this.category, view0);
                return;
            case 3:
                AllCategory.onMenuClick(this.category, view0);
                return;
            case 4:
                AllCategory.onMenuAllFeaturesClick(this.category, view0);
                return;
            case 5:
                AllCategory.onCategoryClick(this.category, view0);
                return;
            default:
                AllCategory.onVideoClick(this.category, view0);
        }
    }
}
