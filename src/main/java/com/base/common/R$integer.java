/*
 * Holds the single integer resource ID, type byte 0x0a, which is read through
 * Resources.getInteger.
 */
package com.base.common;

public final class R$integer {
    public static final int window_anim_duration = 0x7f0a0045;
}
