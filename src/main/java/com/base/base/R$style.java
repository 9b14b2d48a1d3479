/*
 * Ids of style and theme resources, such as those passed to setTheme.
 */
package com.base.base;

public final class R$style {
    public static final int SmoothCheckBoxStyle = 2131886592;
    public static final int Theme_MBase = 2131886773;
    public static final int TransparentTheme = 2131886966;

    public R$style() {
    }
}
