// Stand-in for the maker's widget library com.yaming.widget.CatchViewPager (banner pager with dots and caption).
package com.yaming.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager whose dots and caption follow the current page, and which moves to the next page at
 * an interval while resumed when setChange(true) was given.
 */
public class CatchViewPager extends ViewPager {

    private static final long INTERVAL = 5000;

    private final List<ImageView> dots = new ArrayList<ImageView>();
    private int focused;
    private int normal;
    private TextView noteText;
    private boolean change;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 0) {
                setCurrentItem((getCurrentItem() + 1) % count);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public CatchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    public void addDots(ImageView dot) {
        dots.add(dot);
    }

    public void setFocused(int drawable) {
        focused = drawable;
        showPage(getCurrentItem());
    }

    public void setNormal(int drawable) {
        normal = drawable;
        showPage(getCurrentItem());
    }

    public void setNoteText(TextView text) {
        noteText = text;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public void onResume() {
        removeCallbacks(next);
        if (change) {
            postDelayed(next, INTERVAL);
        }
    }

    public void onPause() {
        removeCallbacks(next);
    }

    private void showPage(int position) {
        for (int i = 0; i < dots.size(); i++) {
            int drawable = i == position ? focused : normal;
            if (drawable != 0) {
                dots.get(i).setImageResource(drawable);
            }
        }
        if (noteText != null) {
            // The page's text is the adapter item's getText(), as the banner adapter gives it.
            try {
                Object item = getAdapter().getClass().getMethod("getItem", int.class).invoke(getAdapter(), position);
                noteText.setText((CharSequence) item.getClass().getMethod("getText").invoke(item));
            } catch (ReflectiveOperationException e) {
                // No item text: the caption stays as it is.
            }
        }
    }
}
