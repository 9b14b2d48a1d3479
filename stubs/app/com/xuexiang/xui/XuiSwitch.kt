// Stand-in for XUI's SwitchButton (com.xuexiang.xui): a stock switch.
@file:Suppress("PackageDirectoryMismatch")

package com.xuexiang.xui.widget.button.switchbutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs)
