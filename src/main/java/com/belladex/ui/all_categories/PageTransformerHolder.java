/*
 * Implements l_2 by pairing a ZoomOutPageTransformer with a page position, both fixed at
 * construction.
 */
package com.belladex.ui.all_categories;

import com.belladex.ui.dots_indicator.ZoomOutPageTransformer;

import s1.l_2;

public final class PageTransformerHolder implements l_2 {

    public final int position;
    public final ZoomOutPageTransformer transformer;



    public PageTransformerHolder( ZoomOutPageTransformer transformer, int position) {
        this.position = position;
        this.transformer = transformer;
    }

}
