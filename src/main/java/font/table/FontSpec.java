package font.table;

/** A font's size (i) and whether it is bold (m), as FontNameTable takes them. */
public final class FontSpec {
    public float i;
    public boolean m;
}
