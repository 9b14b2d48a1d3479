/*
 * Behaves as a plain ImageView: the three constructors pass their arguments straight to ImageView,
 * and onDraw only calls the superclass.
 */
package com.base.base.other.mask;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class DrawingView extends ImageView {
    public DrawingView(Context context) {
        super(context);
    }

    /**
     * Declared final, so subclasses cannot change how it draws.
     */
    @Override // android.widget.ImageView, android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public DrawingView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DrawingView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
