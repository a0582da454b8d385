// Stand-in for the maker's widget library com.yaming.widget.DrawableCenterTextView.
package com.yaming.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Plain TextView; the centring of its drawable and text is not stood in for.
 */
public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text whose width the real widget centres over; ignored here.
     */
    public void setMaxLenghtText(int resId) {
    }
}
