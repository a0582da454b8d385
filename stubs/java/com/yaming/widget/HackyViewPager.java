// Stand-in for the maker's widget library com.yaming.widget.HackyViewPager.
package com.yaming.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Plain ViewPager.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
