package font.table;

/**
 * The names a font's name table gives, as FontNameTable reads them: e is the family name, c the
 * full names and d the family-name records; each record is {platform, encoding, language, name}.
 */
public final class FontTableRecord {
    public String e;
    public String[][] c;
    public String[][] d;
}
