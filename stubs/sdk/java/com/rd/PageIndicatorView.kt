// Stand-in for com.rd:pageindicatorview's PageIndicatorView (not on Maven Central): a row of dots, the selected one filled.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.rd.animation.type.AnimationType

class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 4f * resources.displayMetrics.density
    private var animationType = AnimationType.NONE

    var count: Int = 0
        set(value) {
            field = maxOf(0, value)
            if (selection >= field) selection = maxOf(0, field - 1)
            requestLayout()
            invalidate()
        }

    var selection: Int = 0
        set(value) {
            field = value.coerceIn(0, maxOf(0, count - 1))
            invalidate()
        }

    fun setAnimationType(type: AnimationType) {
        animationType = type
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (count * radius * 4).toInt() + paddingLeft + paddingRight
        val height = (radius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            paint.style = if (i == selection) Paint.Style.FILL else Paint.Style.STROKE
            paint.color = if (i == selection) 0xFFFFFFFF.toInt() else 0x80FFFFFF.toInt()
            canvas.drawCircle(paddingLeft + radius * (4 * i + 2), paddingTop + radius, radius, paint)
        }
    }
}
