package com.misazo.player.presentation.tv.related

import androidx.leanback.widget.VerticalGridView
import com.misazo.activity.R
import unnamed.BaseActivity

class TVPlayerRelatedActivity : BaseActivity() {

    lateinit var relatedGrid: VerticalGridView

    object ByteCipher {
        // XORs each byte of data with the key byte at the same index, in place
        @JvmStatic
        fun decryptInPlace(data: ByteArray, key: ByteArray) {
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }

    fun setupVerticalGridView() {
        relatedGrid.setWindowAlignment(1)
        relatedGrid.setWindowAlignmentOffset(resources.getDimensionPixelSize(R.dimen.dimen_0))
        relatedGrid.setWindowAlignmentOffsetPercent(38f)
        relatedGrid.setVerticalSpacing(resources.getDimensionPixelSize(R.dimen.dimen_4))
        relatedGrid.setClipChildren(false)
        relatedGrid.setClipToPadding(false)
        relatedGrid.setPadding(resources.getDimensionPixelSize(R.dimen.dimen_48), resources.getDimensionPixelSize(R.dimen.dimen_0), resources.getDimensionPixelSize(R.dimen.dimen_8), resources.getDimensionPixelSize(R.dimen.dimen_0))
    }

}
