/*
 * A BaseFragment typed with HomeViewModel and FragTestBinding whose initView hook is empty, so it
 * adds no setup of its own.
 */
package com.base.base.other.fragment.test;

import android.os.Bundle;

import com.base.base.databinding.FragTestBinding;
import com.base.base.other.base.BaseFragment;
import com.base.base.other.viewmodel.state.HomeViewModel;

public final class TestFragment extends BaseFragment<HomeViewModel, FragTestBinding> {
    @Override
    public final void initView(Bundle savedInstanceState) {
    }
}
