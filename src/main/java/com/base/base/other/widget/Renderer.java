/*
 * Declares no members; implementing types take on no obligations from it.
 */
package com.base.base.other.widget;

public interface Renderer {
}
