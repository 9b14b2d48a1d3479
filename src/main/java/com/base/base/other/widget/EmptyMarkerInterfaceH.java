/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package com.base.base.other.widget;

public interface EmptyMarkerInterfaceH {
}
