// Stand-in for MPAndroidChart (a charting library no registry serves): the chart is a renderer,
// so this plain stand-in holds the data and settings the app gives it and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private float mMaxHighlightDistance;
    private int mAnimateXMillis;
    private int mAnimateYMillis;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Works the axes' ranges out again from the data. */
    public void notifyDataSetChanged() {
        if (mData != null && mData.getDataSetCount() > 0) {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
        }
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /**
     * Keeps the distance exactly as given, unlike MPAndroidChart, which converts it from dp to
     * pixels before storing it.
     */
    public void setMaxHighlightDistance(float distance) {
        mMaxHighlightDistance = distance;
    }

    /**
     * Only stores the durations and redraws at once, unlike MPAndroidChart, whose animateXY runs
     * animators that bring the chart in over those times.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimateXMillis = durationMillisX;
        mAnimateYMillis = durationMillisY;
        invalidate();
    }
}
