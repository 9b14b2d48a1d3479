/*
 * Lists four corners, then four sides; isEdgePoint is true only for the sides, and false for
 * corners and null.
 */
package com.base.base.other.widget;

public enum EdgePosition  {

    LEFT_TOP,
    RIGHT_TOP,
    RIGHT_BOTTOM,
    LEFT_BOTTOM,

    TOP,
    RIGHT,
    BOTTOM,
    LEFT;



    public static boolean isEdgePoint(EdgePosition edgePosition) {
        return edgePosition == TOP
                || edgePosition == RIGHT
                || edgePosition == BOTTOM
                || edgePosition == LEFT;
    }

}
