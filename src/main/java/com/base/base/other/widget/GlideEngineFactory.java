package com.base.base.other.widget;

/**
 *  Glide图片加载引擎
 */
public final class GlideEngineFactory {

    /**
     * Returns GestureGeometry.instance instead of constructing a new factory.
     */
    public static GlideEngineFactory createGlideEngine() {
        return GestureGeometry.instance;
    }

}
