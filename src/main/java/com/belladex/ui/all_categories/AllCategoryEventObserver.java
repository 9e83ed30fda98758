package com.belladex.ui.all_categories;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Shared observer that passes each observed value to the screen callback it was created with.
 */
public final class AllCategoryEventObserver implements Observer {

    public final Function1 target;
    // type names the screen and observer the instance was created for
    public final int type;



    public AllCategoryEventObserver(int type, Function1 target) {
        this.type = type;
        this.target = target;
    }

    public final void onChanged(Object obj) {
        // Every screen's handler for its type just invokes the target with the value.
        this.target.invoke(obj);
    }
}
