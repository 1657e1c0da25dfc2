/*
 * A ViewPager that ignores every touch, so its pages change only through setCurrentItem.
 */
package de.peldavan.HomeDroid.Activities.Wizard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The wizard's pages: they change by the pages' buttons only, not by swiping.
 */
public class WizardViewPager extends ViewPager {

    public WizardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets touches pass on to the page's own views.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
