package unnamed

import androidx.leanback.widget.i
import androidx.leanback.widget.n

class SelectableRowPresenter(var mInitialSelectPosition: Int = 0) :
    i(2, true) {

    public override fun onBindRowViewHolder(vh: n.b, item: Any) {
        super.onBindRowViewHolder(vh, item)
        // Move the row's grid to the configured initial position on every bind
        val d = vh as i.d
        d.j.setSelectedPosition(mInitialSelectPosition)
    }
}
