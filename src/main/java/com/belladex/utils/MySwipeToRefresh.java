/*
 * SwipeRefreshLayout subclass that adds no behaviour of its own; its only constructor is the
 * two-argument one used when a layout is inflated from XML.
 */
package com.belladex.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh container activity_main wraps the navigation host in; screens enable it and
 * set its refresh listener and state through the inherited members.
 */
public class MySwipeToRefresh extends SwipeRefreshLayout {
    public MySwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
