// Stand-in for the geometric progress-view library (not on Maven Central): a plain view that takes its settings and draws nothing.
package net.bohush.geometricprogressview

import android.content.Context
import android.util.AttributeSet
import android.view.View

enum class TYPE { KITE, TRIANGLE }

class GeometricProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun setType(type: TYPE) {}
    fun setNumberOfAngles(numberOfAngles: Int) {}
    fun setColor(color: Int) {}
    fun setDuration(duration: Int) {}
}
