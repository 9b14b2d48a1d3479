/*
 * Marker interface with no methods, so implementing it adds no behaviour.
 */
package com.base.common.aaui.viewmodel.state;

public interface ViewModelState {
}
