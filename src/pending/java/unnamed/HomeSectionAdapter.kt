/*
 * Builds a row of page indicator dots in a TabLayout, one tab per item of a section, once the
 * watched view has been laid out, and then makes the dots non-interactive.
 */
package unnamed

import android.view.View
import com.google.android.material.tabs.TabLayout

class HomeSectionAdapter {

    inner class SectionViewHolder {
        var pageTabDots: TabLayout? = null

        inner class SectionTabsLayoutListener(
            private val section: ContentSection
        ) : View.OnLayoutChangeListener {

            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing itself first makes this run only on the first layout change; later
                // layouts would otherwise add another full set of dots.
                view.removeOnLayoutChangeListener(this)

                // One dot per item of the section
                val itemCount = section.items.size

                repeat(itemCount) {
                    val tab = pageTabDots?.newTab()
                    // Requires pageTabDots to be set before the first layout, since a null value
                    // throws here.
                    pageTabDots!!.addTab(tab!!)
                }
                pageTabDots?.clearOnTabSelectedListeners()
                // The dots only show the position and do not react to touches
                for (touchable in pageTabDots!!.touchables) {
                    touchable.isEnabled = false
                }
            }
        }
    }
}
