/*
 * Four edges, with ordinals in the order Left, Right, Top, Bottom.
 */
package edge;

public enum Side {
    Left,
    Right,
    Top,
    Bottom
}
