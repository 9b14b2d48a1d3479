/*
 * Callback pair: one reports a chosen SignImageModel, the other reports a reset.
 */
package com.base.base.other.widget;

import com.base.base.other.model.SignImageModel;

public interface SignImageListener {
    void onImageSelected(SignImageModel signImageModel);

    void onReset();
}
