package com.belladex.ui.all_categories;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Shared observer that passes each observed value and target to a screen callback chosen by type.
 */
public final class AllCategoryEventObserver implements Observer {

    public final Function1 target;
    // type selects which screen callback receives the observed value
    public final int type;



    /**
     * Type must match the screen that supplied target, because target is handed on unchanged to
     * that screen's static handler.
     */
    public AllCategoryEventObserver(int type, Function1 target) {
        this.type = type;
        this.target = target;
    }

    public final void onChanged(Object obj) {
        // Every screen's handler for its type just invokes the target with the value.
        this.target.invoke(obj);
    }
}
