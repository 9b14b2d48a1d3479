package com.base.base.other.widget

/**
 * What the seal picker (SignStepSelectView) hands a picked seal to: the sign screen's
 * ColorPickerActivity, whose activity gets the seal as a sticker.
 */
interface SignStepListener
