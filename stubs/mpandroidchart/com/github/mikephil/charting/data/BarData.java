// Stand-in for MPAndroidChart (a charting library no registry serves): the chart is a renderer,
// so this plain stand-in holds the data and settings the app gives it and draws nothing.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;
    private float mGroupFromX;
    private float mGroupSpace;
    private float mBarSpace;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    /** Keeps the spacing of side-by-side bars; laying them out is the renderer's work. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mGroupFromX = fromX;
        mGroupSpace = groupSpace;
        mBarSpace = barSpace;
    }
}
