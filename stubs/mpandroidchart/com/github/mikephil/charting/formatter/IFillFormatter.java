// Stand-in for MPAndroidChart (a charting library no registry serves): the chart is a renderer,
// so this plain stand-in holds the data and settings the app gives it and draws nothing.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Where the area under a line is filled down (or up) to. */
public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
