/*
 * Declares no members; it only tags the types that implement it.
 */
package com.base.base.other.widget;

public interface Marker {

}
