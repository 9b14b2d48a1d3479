/*
 * Holds style resource IDs, with the type byte 0x12 under the package byte 0x7f. They are passed
 * where a theme or style ID is expected, for example to setTheme. BaseDialogTheme sorts first, at
 * entry 0x0128.
 */
package com.base.common;

public final class R$style {
    public static final int BaseDialogTheme = 0x7f120128;
    public static final int BottomAnimStyle = 0x7f12012a;
    public static final int EmptyTheme = 0x7f12015d;
    public static final int IOSAnimStyle = 0x7f120164;
    public static final int LeftAnimStyle = 0x7f120167;
    public static final int RightAnimStyle = 0x7f1201a2;
    public static final int ScaleAnimStyle = 0x7f1201bc;
    public static final int StyleCustomDialog = 0x7f120205;
    public static final int ThemeTrans = 0x7f120373;
    public static final int TopAnimStyle = 0x7f120375;
}
