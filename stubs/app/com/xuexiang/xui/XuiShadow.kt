// Stand-in for XUI's ShadowButton (com.xuexiang.xui): a stock button.
@file:Suppress("PackageDirectoryMismatch")

package com.xuexiang.xui.widget.button.shadowbutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class ShadowButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
