// Stand-in for XUI (com.xuexiang.xui): buttons, edit texts, the rounded image and the layouts, as stock views.
@file:Suppress("PackageDirectoryMismatch")

package com.xuexiang.xui.widget.button.roundbutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

open class RoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
