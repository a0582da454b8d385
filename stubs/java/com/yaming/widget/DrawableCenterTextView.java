// Stand-in for the maker's widget library com.yaming.widget.DrawableCenterTextView.
package com.yaming.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that centres its left drawable and text as one block, as wide as the text given by
 * setMaxLenghtText, so such views line up.
 */
public class DrawableCenterTextView extends TextView {

    private String maxText;

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLenghtText(int resId) {
        maxText = getContext().getString(resId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (maxText != null) {
            Drawable left = getCompoundDrawables()[0];
            float width = getPaint().measureText(maxText);
            if (left != null) {
                width += left.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
