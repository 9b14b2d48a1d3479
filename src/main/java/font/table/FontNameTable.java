/*
 * Reduces a font record's name entries to lowercase lookup data. Each entry is a String array
 * holding platform, encoding and language identifiers at positions 0 to 2 and the name at 3. The
 * constructor takes the family, full name and subfamily, picks a localized family using the
 * preferred triples, and builds a set of every name plus a set of names that carry a preferred
 * triple.
 */
package font.table;

import java.util.HashSet;

public final class FontNameTable {
    // Preferred (platform, encoding, language) triples, in order of preference
    public static final String[] platformKeys = {
            "3", "1", "1033",
            "3", "0", "1033",
            "1", "0", "0",
            "0", "3", "0"
    };
    public final HashSet localizedNames;
    public final HashSet allNames;
    public final String fontFamily;
    public final String subfamily;
    public final String fullName;
    public final String localizedFamily;

    public FontNameTable(FontTableRecord tableRecord, float size, boolean bold) {
        this.fontFamily = tableRecord.e.toLowerCase();
        // Reads the first entry of c, so c must hold at least one entry.
        this.fullName = tableRecord.c[0][3].toLowerCase();
        this.subfamily = (tableRecord.d == null || tableRecord.d[0][3] == null) ? null : tableRecord.d[0][3].toLowerCase();
        String localized = null;
        if (tableRecord.d != null) {
            // The triples drive the outer loop, so the earliest triple in preference order wins
            // whatever the entry order in d; the labelled break leaves both loops at the first
            // match.
            search:
            for (int i = 0; i < 12; i += 3) {
                String platformId = platformKeys[i];
                String encodingId = platformKeys[i + 1];
                String languageId = platformKeys[i + 2];
                for (String[] nameEntry : tableRecord.d) {
                    if (platformId.equals(nameEntry[0]) && encodingId.equals(nameEntry[1]) && languageId.equals(nameEntry[2])) {
                        localized = nameEntry[3].toLowerCase();
                        break search;
                    }
                }
            }
        }
        this.localizedFamily = localized;
        this.allNames = new HashSet();
        for (String[] name : tableRecord.c) {
            this.allNames.add(name[3].toLowerCase());
        }
        this.localizedNames = new HashSet();
        // With no localized family found, localizedNames stays empty.
        if (this.localizedFamily == null) {
            return;
        }
        for (String[] name : tableRecord.c) {
            for (int i = 0; i < 12; i += 3) {
                String platformId = platformKeys[i];
                String encodingId = platformKeys[i + 1];
                String languageId = platformKeys[i + 2];
                if (platformId.equals(name[0]) && encodingId.equals(name[1]) && languageId.equals(name[2])) {
                    // Stored in its original case, unlike the entries in allNames; the break adds
                    // each entry at most once.
                    this.localizedNames.add(name[3]);
                    break;
                }
            }
        }
    }

    public FontNameTable(FontTableRecord tableRecord, FontSpec fontSpec) {
        this(tableRecord, fontSpec.i, fontSpec.m);
    }
}
