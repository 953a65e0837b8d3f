package com.rentalia.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * A simple class that implements empty methods of {@link ViewPager.OnPageChangeListener}
 * for convenience.
 */
public class SimpleOnPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Every callback is empty, so subclasses override only the ones they need.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

}
