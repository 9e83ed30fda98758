/*
 * Pairs a Search screen with an int index in two public final fields; the body adds no methods.
 */
package com.belladex.ui.search;

import x7.h_2;

public final class SearchCallback implements h_2 {
    public final int index;
    public final Search search;

    public SearchCallback(Search search, int n) {
        this.index = n;
        this.search = search;
    }
}
