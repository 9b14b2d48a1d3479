package app.geometry;

/** A page rectangle: its lower-left corner (x, y) and its width and height, in points. */
public class Rectangle {
    public float x;
    public float y;
    public float width;
    public float height;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Rectangle copy() {
        return new Rectangle(x, y, width, height);
    }
}
