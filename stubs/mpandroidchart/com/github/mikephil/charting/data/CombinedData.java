// Stand-in for MPAndroidChart (a charting library no registry serves): the chart is a renderer,
// so this plain stand-in holds the data and settings the app gives it and draws nothing.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Line and bar data shown together: the line sets come first, then the bar sets. */
public class CombinedData extends ChartData<DataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    @Override
    public List<DataSet<? extends Entry>> getDataSets() {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        if (mLineData != null) {
            sets.addAll(mLineData.getDataSets());
        }
        if (mBarData != null) {
            sets.addAll(mBarData.getDataSets());
        }
        return sets;
    }

    @Override
    public boolean removeDataSet(DataSet<? extends Entry> dataSet) {
        boolean removed = false;
        if (dataSet instanceof LineDataSet && mLineData != null) {
            removed = mLineData.removeDataSet((LineDataSet) dataSet);
        } else if (dataSet instanceof BarDataSet && mBarData != null) {
            removed = mBarData.removeDataSet((BarDataSet) dataSet);
        }
        if (removed) {
            notifyDataChanged();
        }
        return removed;
    }
}
