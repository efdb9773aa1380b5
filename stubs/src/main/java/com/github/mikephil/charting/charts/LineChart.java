// Stand-in for com.github.mikephil.charting.charts.LineChart of MPAndroidChart
// (com.github.PhilJay:MPAndroidChart, served only from JitPack, not from Maven Central). This is a
// stand-in: a View that draws its LineData as lines over a grid, with a y axis, a legend and a
// viewport of at most the set visible x range, animated in x and y. Touch gestures are not
// handled; their switches are only kept.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();

    private LineData data;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    /**
     * These five switches are only stored and never read, so no gesture is handled and the y range
     * is not refitted to the visible entries, unlike MPAndroidChart, which uses them for dragging,
     * zooming and auto min-max scaling.
     */
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean autoScaleMinMax;
    private boolean pinchZoom;
    private float minOffset = 15f;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewportLeft = -Float.MAX_VALUE;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        this.gridBackgroundColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMax = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /** Space kept free around the drawing area, in dp. */
    public void setMinOffset(float offset) {
        this.minOffset = offset;
    }

    public void setVisibleXRangeMaximum(float range) {
        this.visibleXRangeMaximum = range;
        invalidate();
    }

    /** Puts the left edge of the viewport at xValue, within the data's x range. */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        // yValue and axis are ignored, unlike MPAndroidChart, which also centres the viewport
        // vertically on yValue.
        this.viewportLeft = xValue;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float offset = dp(minOffset);
        float legendHeight = legend.isEnabled() ? dp(Math.max(legend.getFormSize(), legend.getTextSize())) + offset / 2 : 0f;
        content.set(offset, offset, getWidth() - offset, getHeight() - offset - legendHeight);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        if (data == null || data.getEntryCount() == 0) {
            return;
        }

        float xRange = Math.min(visibleXRangeMaximum, data.getXMax() - data.getXMin());
        float left = Math.max(data.getXMin(), Math.min(viewportLeft, data.getXMax() - xRange));
        float right = left + xRange * phaseX;
        float yMin = data.getYMin();
        // Only a custom maximum is honoured, and the minimum is the data minimum with no spacing
        // added, unlike MPAndroidChart, which also takes a custom axis minimum and adds top and
        // bottom space by default.
        float yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : data.getYMax();
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        // The right axis is never drawn and the x axis gets no labels, unlike MPAndroidChart,
        // where both are drawn by default.
        drawYAxis(canvas, yMin, yMax);
        drawXAxis(canvas);

        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean started = false;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() < left || e.getX() > right) {
                    continue;
                }
                float px = toPixelX(e.getX(), left, xRange);
                float py = toPixelY(e.getY() * phaseY, yMin, yMax);
                if (started) {
                    path.lineTo(px, py);
                } else {
                    path.moveTo(px, py);
                    started = true;
                }
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(px, py, dp(4f), paint);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(set.getColor());
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setTextSize(dp(9f));
                    canvas.drawText(String.valueOf(e.getY()), px, py - dp(6f), paint);
                    paint.setStyle(Paint.Style.STROKE);
                }
            }
            canvas.drawPath(path, paint);
        }

        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
        if (description.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right, content.bottom - dp(4f), paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawYAxis(Canvas canvas, float yMin, float yMax) {
        if (!axisLeft.isEnabled()) {
            return;
        }
        int labelCount = 6;
        paint.setTextSize(dp(axisLeft.getTextSize()));
        for (int i = 0; i < labelCount; i++) {
            float value = yMin + (yMax - yMin) * i / (labelCount - 1);
            float py = toPixelY(value, yMin, yMax);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(axisLeft.getGridColor());
                canvas.drawLine(content.left, py, content.right, py, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axisLeft.getTextColor());
            canvas.drawText(String.valueOf(Math.round(value)), content.left + dp(2f), py - dp(2f), paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        if (xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            int lines = 6;
            for (int i = 0; i < lines; i++) {
                // The six x grid lines are spaced evenly across the area whatever the x values
                // are, unlike MPAndroidChart, which places them at the x axis label positions.
                float px = content.left + content.width() * i / (lines - 1);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getTextColor());
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
    }

    private void drawLegend(Canvas canvas) {
        float form = dp(legend.getFormSize());
        float x = content.left;
        float y = getHeight() - dp(minOffset) / 2;
        paint.setTextSize(dp(legend.getTextSize()));
        for (ILineDataSet set : data.getDataSets()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - form, x + form, y, paint);
            x += form + dp(4f);
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + dp(8f);
        }
    }

    private float toPixelX(float x, float left, float xRange) {
        if (xRange <= 0f) {
            return content.left;
        }
        return content.left + (x - left) / xRange * content.width();
    }

    private float toPixelY(float y, float yMin, float yMax) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }
}
