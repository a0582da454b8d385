// Stand-in for the maker's widget library com.yaming.widget.slidinglayer.SlidingLayer.
package com.yaming.widget.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layer that opens (shown) and closes (hidden); it starts closed.
 */
public class SlidingLayer extends FrameLayout {

    private boolean opened;

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isOpened() {
        return opened;
    }

    public void openLayer(boolean smoothAnim) {
        opened = true;
        setVisibility(VISIBLE);
    }

    public void closeLayer(boolean smoothAnim) {
        opened = false;
        setVisibility(GONE);
    }
}
