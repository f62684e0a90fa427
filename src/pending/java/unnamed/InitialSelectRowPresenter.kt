/*
 * Row presenter that, after each bind, passes the constructor's position (default 0) to
 * setSelectedPosition on the bound row holder's j.
 */
package unnamed

import androidx.leanback.widget.i

class InitialSelectRowPresenter @JvmOverloads constructor(var mInitialSelectPosition: Int = 0) : androidx.leanback.widget.i(2, true) {
  override fun onBindRowViewHolder(viewHolder: androidx.leanback.widget.n.b, item: Any) {
    super.onBindRowViewHolder(viewHolder, item)
    val rowViewHolder = viewHolder as i.d
    rowViewHolder.j.setSelectedPosition(mInitialSelectPosition)
  }
}
