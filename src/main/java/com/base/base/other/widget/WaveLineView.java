/*
 * Draws one horizontal wave across the view's full width, sampled a pixel at a time from
 * WaveMath.waveY with frequency times x, the amplitude and the vertical center. Each setter stores
 * its value, updates the paint where needed and invalidates, so the next onDraw picks up the
 * change.
 */
package com.base.base.other.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import wave.WaveMath;

public class WaveLineView extends View {
    public Paint paint;
    public Path path;
    public int lineColor = Color.BLUE;
    public float lineWidth = 5f;
    public float amplitude = 50f;
    public float frequency = 0.02f;

    public WaveLineView(Context context) {
        super(context);
        initPaint();
    }

    public WaveLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public WaveLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Run by every constructor after the field initializers, so the paint starts with the default
     * color and width.
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);

        path = new Path();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        int centerY = height / 2;

        // Reset each frame so that earlier segments don't pile up.
        path.reset();
        path.moveTo(0, centerY);

        // With the default frequency of 0.02, x = 100 passes 2.0 to waveY; a width of zero adds no
        // segments.
        for (float x = 0; x < width; x++) {
            float y = (float) WaveMath.waveY(frequency * x, amplitude, centerY);
            path.lineTo(x, y);
        }

        canvas.drawPath(path, paint);
    }

    public void setLineColor(int color) {
        lineColor = color;
        paint.setColor(color);
        invalidate();
    }

    public void setLineWidth(float width) {
        lineWidth = width;
        paint.setStrokeWidth(width);
        invalidate();
    }

    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
        invalidate();
    }

    public void setFrequency(float frequency) {
        this.frequency = frequency;
        invalidate();
    }
}
