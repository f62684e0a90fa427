// Stand-in for net.bohush:geometricprogressview's GeometricProgressView (not on Maven Central): a turning polygon as a busy sign.
package net.bohush.geometricprogressview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class GeometricProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private var type = TYPE.KITE
    private var numberOfAngles = 6
    private var duration = 1500
    private val startTime = System.currentTimeMillis()

    fun setType(type: TYPE) {
        this.type = type
        invalidate()
    }

    fun setNumberOfAngles(numberOfAngles: Int) {
        this.numberOfAngles = maxOf(3, numberOfAngles)
        invalidate()
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setDuration(duration: Int) {
        this.duration = maxOf(1, duration)
    }

    override fun onDraw(canvas: Canvas) {
        val radius = min(width, height) / 2f
        if (radius <= 0f) return
        val turn = ((System.currentTimeMillis() - startTime) % duration) / duration.toFloat() * 2 * Math.PI
        path.reset()
        for (i in 0 until numberOfAngles) {
            val angle = turn + 2 * Math.PI * i / numberOfAngles
            val r = if (type == TYPE.KITE && i % 2 == 1) radius * 0.6f else radius
            val x = width / 2f + (r * cos(angle)).toFloat()
            val y = height / 2f + (r * sin(angle)).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        canvas.drawPath(path, paint)
        if (isShown) postInvalidateOnAnimation()
    }
}
