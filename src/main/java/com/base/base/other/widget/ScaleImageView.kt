/*
 * Plain AppCompatImageView with no added behavior; @JvmOverloads provides the constructors that
 * XML inflation calls.
 */
package com.base.base.other.widget

import android.content.Context
import android.util.AttributeSet

class ScaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr)
