// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only from JitPack, not from
// Maven Central). Part of the MPAndroidChart stand-in: a plain line chart with the members the app's
// decibel screen calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    boolean addEntry(Entry entry);

    String getLabel();

    int getColor();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    int getCircleColor();

    boolean isDrawValuesEnabled();
}
