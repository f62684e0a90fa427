// Stand-in for com.iambedant:outlinetextview's OutlineTextView (not on Maven Central): a TextView (the outline stroke is not drawn).
package com.iambedant.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class OutlineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
