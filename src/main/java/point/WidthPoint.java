package point;

/**
 * A point of a handwritten stroke with the pen width at that point.
 */
public class WidthPoint {
    public float x;
    public float y;
    public float width;

    public WidthPoint() {
    }

    public WidthPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public WidthPoint set(float x, float y, float width) {
        this.x = x;
        this.y = y;
        this.width = width;
        return this;
    }
}
