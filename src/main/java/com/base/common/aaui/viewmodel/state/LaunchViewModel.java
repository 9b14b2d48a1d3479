/*
 * Empty final view model that gets all its behaviour from BaseViewModel.
 */
package com.base.common.aaui.viewmodel.state;

import com.base.common.mvvm.base.viewmodel.BaseViewModel;

public final class LaunchViewModel extends BaseViewModel {
}
