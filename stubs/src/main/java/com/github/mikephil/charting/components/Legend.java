// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only from JitPack, not from
// Maven Central). Part of the MPAndroidChart stand-in: a plain line chart with the members the app's
// decibel screen calls.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private float formSize = 8f;

    /** Size of the colour square in front of each label, in dp. */
    public void setFormSize(float size) {
        this.formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }
}
