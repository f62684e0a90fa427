// Stand-in for the geometric progress-view library (not on Maven Central): a plain view that keeps its settings and draws nothing.
package net.bohush.geometricprogressview

import android.content.Context
import android.util.AttributeSet
import android.view.View

enum class TYPE { KITE, TRIANGLE }

class GeometricProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var type: TYPE = TYPE.KITE
        private set
    var numberOfAngles: Int = 6
        private set
    var color: Int = 0
        private set
    var duration: Int = 0
        private set

    fun setType(type: TYPE) { this.type = type }
    fun setNumberOfAngles(numberOfAngles: Int) { this.numberOfAngles = numberOfAngles }
    fun setColor(color: Int) { this.color = color }
    fun setDuration(duration: Int) { this.duration = duration }
}
