/*
 * Ids of XML resources under res/xml, readable as an XmlResourceParser through Resources.getXml.
 */
package com.base.base;

public final class R$xml {
    public static final int backup_rules = 2132017152;
    public static final int data_extraction_rules = 2132017153;
    public static final int provider_paths = 2132017156;

    public R$xml() {
    }
}
