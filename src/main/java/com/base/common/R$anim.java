/*
 * Maps each animation resource name to the int ID that Android resource lookups take. Each value
 * packs the package byte 0x7f, the type byte 0x01 and an entry index, so in_activity 0x7f010048 is
 * entry 0x0048.
 */
package com.base.common;

/**
 * Every field is a compile-time constant, so javac copies its value into each caller.
 */
public final class R$anim {
    public static final int in_activity = 0x7f010048;
    public static final int in_activity_null = 0x7f010049;
    public static final int out_activity = 0x7f010064;
    public static final int protocol_shake = 0x7f010075;
    public static final int window_bottom_in = 0x7f01008d;
    public static final int window_bottom_out = 0x7f01008e;
    public static final int window_ios_in = 0x7f01008f;
    public static final int window_ios_out = 0x7f010090;
    public static final int window_left_in = 0x7f010091;
    public static final int window_left_out = 0x7f010092;
    public static final int window_right_in = 0x7f010093;
    public static final int window_right_out = 0x7f010094;
    public static final int window_scale_in = 0x7f010095;
    public static final int window_scale_out = 0x7f010096;
    public static final int window_top_in = 0x7f010097;
    public static final int window_top_out = 0x7f010098;
}
