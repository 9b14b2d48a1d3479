/*
 * Page rectangle whose two-argument constructor passes 0, 0 as Rectangle's first two arguments.
 * defaultSize is the same instance as A4.
 */
package app.geometry;

public final class PageSize extends Rectangle {
    public static final PageSize A4 = new PageSize(595, 842);
    public static final PageSize defaultSize = PageSize.A4;

    public PageSize(float width, float height) {
        super(0, 0, width, height);
    }

    public Object clone() {
        return super.copy();
    }

    public PageSize(float x, float y, float width, float height) {
        super(x, y, width, height);
    }
}
