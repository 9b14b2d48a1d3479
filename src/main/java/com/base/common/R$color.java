/*
 * Lists the color resource IDs, each an int built from the package byte 0x7f, the type byte 0x06
 * and a 16-bit entry index. Entries run in the string order of their names and the IDs rise with
 * them, so a numeric suffix does not set the position: black5 (0x7f060035) sits between black45
 * and black50.
 */
package com.base.common;

/**
 * Every field is a static final int with a constant initializer, so javac copies the value into
 * each class that reads it. A changed value reaches those callers only after they are recompiled.
 */
public final class R$color {
    public static final int app_content_bg_color = 0x7f060024;
    public static final int black = 0x7f06002c;
    public static final int black10 = 0x7f06002d;
    public static final int black15 = 0x7f06002e;
    public static final int black20 = 0x7f06002f;
    public static final int black25 = 0x7f060030;
    public static final int black30 = 0x7f060031;
    public static final int black35 = 0x7f060032;
    public static final int black40 = 0x7f060033;
    public static final int black45 = 0x7f060034;
    /**
     * black5 follows black45 because the names compare as strings and the character 4 comes before
     * 5. Its entry, 0x0035, is one above black45's 0x0034.
     */
    public static final int black5 = 0x7f060035;
    public static final int black50 = 0x7f060036;
    public static final int black55 = 0x7f060037;
    public static final int black60 = 0x7f060038;
    public static final int black65 = 0x7f060039;
    public static final int black70 = 0x7f06003a;
    public static final int black75 = 0x7f06003b;
    public static final int black80 = 0x7f06003c;
    public static final int black85 = 0x7f06003d;
    public static final int black90 = 0x7f06003e;
    public static final int black95 = 0x7f06003f;
    public static final int blue = 0x7f060040;
    public static final int colorPrimary = 0x7f060058;
    /**
     * colorPrimary75 (entry 0x0059) comes before color_02B798 (0x005b) because the capital P sorts
     * below the underscore.
     */
    public static final int colorPrimary75 = 0x7f060059;
    public static final int color_02B798 = 0x7f06005b;
    public static final int color_F2FF57EE = 0x7f06005e;
    public static final int color_privacy = 0x7f060063;
    public static final int common_cancel_text_color = 0x7f060064;
    public static final int common_confirm_text_color = 0x7f060065;
    public static final int common_line_color = 0x7f060066;
    public static final int def_bg_color = 0x7f060068;
    public static final int gold = 0x7f0600b2;
    public static final int gray = 0x7f0600b3;
    public static final int green = 0x7f0600b4;
    public static final int orange = 0x7f060338;
    public static final int panda = 0x7f060339;
    public static final int pink = 0x7f06033c;
    public static final int purple = 0x7f060371;
    public static final int purple_200 = 0x7f060372;
    public static final int purple_500 = 0x7f060373;
    public static final int purple_700 = 0x7f060374;
    public static final int red = 0x7f060377;
    public static final int teal_200 = 0x7f060390;
    public static final int teal_700 = 0x7f060391;
    /**
     * A color ID is not a color value; it must be resolved through the resources, for example with
     * Context.getColor, before it can be drawn.
     */
    public static final int transparent = 0x7f06039a;
    public static final int white = 0x7f0603a6;
    public static final int white10 = 0x7f0603a7;
    public static final int white15 = 0x7f0603a8;
    public static final int white20 = 0x7f0603a9;
    public static final int white25 = 0x7f0603aa;
    public static final int white30 = 0x7f0603ab;
    public static final int white35 = 0x7f0603ac;
    public static final int white40 = 0x7f0603ad;
    public static final int white45 = 0x7f0603ae;
    /**
     * white5 takes entry 0x03af, between white45 at 0x03ae and white50 at 0x03b0, by the same
     * string ordering as black5.
     */
    public static final int white5 = 0x7f0603af;
    public static final int white50 = 0x7f0603b0;
    public static final int white55 = 0x7f0603b1;
    public static final int white60 = 0x7f0603b2;
    public static final int white65 = 0x7f0603b3;
    public static final int white70 = 0x7f0603b4;
    public static final int white75 = 0x7f0603b5;
    public static final int white80 = 0x7f0603b6;
    public static final int white85 = 0x7f0603b7;
    public static final int white90 = 0x7f0603b8;
    public static final int white95 = 0x7f0603b9;
    public static final int yellow = 0x7f06040b;
}
