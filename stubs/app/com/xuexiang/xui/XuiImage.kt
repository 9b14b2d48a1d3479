// Stand-in for XUI's RadiusImageView (com.xuexiang.xui): a stock image view.
@file:Suppress("PackageDirectoryMismatch")

package com.xuexiang.xui.widget.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
