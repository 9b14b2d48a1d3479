/*
 * Holds two XML resource IDs, type byte 0x14, which are read with Resources.getXml.
 */
package com.base.common;

public final class R$xml {
    public static final int filepaths = 0x7f140002;
    public static final int network_security_config = 0x7f140003;
}
