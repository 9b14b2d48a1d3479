// Stand-in for XUI (com.xuexiang.xui), which no registry here serves: the views and the toast helper that the
// app's layouts and code use, each a plain subclass of the stock Android view it stands for.
@file:Suppress("PackageDirectoryMismatch")

package com.xuexiang.xui.widget.alpha

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

class XUIAlphaImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageButton(context, attrs)
class XUIAlphaImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
class XUIAlphaTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
