package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration : RecyclerView.ItemDecoration {
    private val mItemOffset: Int

    constructor(`context`: Context, `itemOffsetId`: Int) : this(`context`.`resources`.getDimensionPixelSize(`itemOffsetId`)) {
    }

    constructor(`mItemOffset`: Int) {
        this.mItemOffset = `mItemOffset`
    }

    /**
     * Insets every item by [mItemOffset] pixels on all four sides.
     *
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    override fun getItemOffsets(`outRect`: Rect, `view`: View, `parent`: RecyclerView, `state`: RecyclerView.State) {
        super.getItemOffsets(`outRect`, `view`, `parent`, `state`)
        `outRect`.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset)
    }
}
