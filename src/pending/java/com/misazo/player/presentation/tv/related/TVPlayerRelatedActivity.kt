/*
 * Holds the state of a TV screen for related videos, mostly as Compose mutable state plus a start
 * position read from the launching intent. It also sets up a leanback vertical grid and can move
 * focus to it. Two companion helpers XOR-decode byte arrays in place.
 */
package com.misazo.player.presentation.tv.related

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.leanback.widget.VerticalGridView
import com.misazo.activity.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityTvRelatedBinding
import unnamed.BaseActivity
import unnamed.RelatedItemList
import unnamed.RelatedPlayer
import unnamed.RelatedRepository
import unnamed.RelatedViewModel
import unnamed.StateValue

class TVPlayerRelatedActivity : BaseActivity() {

    private val viewModel: RelatedViewModel by viewModel()

    private lateinit var binding: ActivityTvRelatedBinding
    private var relatedGrid: VerticalGridView? = null

    private var mainAdapter: RelatedPlayer? = null
    private var adapter: RelatedItemList? = null
    private var gridPresenter: RelatedItemList? = null
    private val repository: RelatedRepository by inject()

    /**
     * The lambda reads the position extra from the launching intent and yields 0 when either the
     * intent or the extra is absent.
     */
    private val positionState: StateValue<Long> = StateValue { intent?.getLongExtra(EXTRA_POSITION, 0L) ?: 0L }
    private val errorTitle = mutableStateOf("")

    /**
     * This stays an empty string until something writes errorTitle.
     */
    fun getErrorTitle(): String = errorTitle.value as String

    private var relatedVideoId by mutableStateOf("")
    private val selectedItemState = mutableStateOf<RelatedVideoItem?>(null)
    private val focusedItemState = mutableStateOf<RelatedVideoItem?>(null)
    private val descriptionData = mutableStateOf<RelatedVideoDescription?>(null)
    private val progressState = mutableStateOf<ScalePwpProgress?>(null)

    companion object {
        // This reads the lateinit binding, so calling it before binding is assigned throws
        // UninitializedPropertyAccessException. It uses the binding's grid, not the relatedGrid
        // field.
        fun requestGridFocus(activity: TVPlayerRelatedActivity) {
            activity.binding.relatedGrid.requestFocus()
        }

        // Whole 4-byte words are read little-endian, offset by a fixed value and XORed with the
        // matching key word; the trailing bytes are XORed with the key bytes directly.
        @JvmStatic
        fun xorInplace_ADD_Decrypt_05(buf: ByteArray, key: ByteArray) {
            // For a 10-byte buffer, padLen is 2 and wordEnd is 8, so bytes 0 to 7 form two words
            // and bytes 8 and 9 take the tail loop.
            val padLen = buf.size % 4
            val wordEnd = buf.size - padLen
            var offset = 0
            while (offset < wordEnd) {
                // The key must be at least as long as buf, or indexing throws. The top byte needs
                // no mask because shl 24 drops its sign-extended bits.
                val keyWord = (key[offset].toInt() and 0xff) or
                        ((key[offset + 1].toInt() and 0xff) shl 8) or
                        ((key[offset + 2].toInt() and 0xff) shl 16) or
                        (key[offset + 3].toInt() shl 24)
                val dataWord = (buf[offset].toInt() and 0xff) or
                        ((buf[offset + 1].toInt() and 0xff) shl 8) or
                        ((buf[offset + 2].toInt() and 0xff) shl 16) or
                        (buf[offset + 3].toInt() shl 24)
                // The addition wraps on Int overflow, and the four stores below write the result
                // back little-endian.
                val result = keyWord xor (dataWord + 0x6271EDA4)
                buf[offset] = result.toByte()
                buf[offset + 1] = (result ushr 8).toByte()
                buf[offset + 2] = (result ushr 16).toByte()
                buf[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            for (i in wordEnd until buf.size) {
                buf[i] = (buf[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }

    object ByteCipher {
        // XORs each byte of data with the key byte at the same index, in place
        @JvmStatic
        fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Any key shorter than data throws ArrayIndexOutOfBoundsException partway, leaving the
            // earlier bytes already changed.
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }

    /**
     * Each call is skipped while relatedGrid is null.
     */
    fun setupVerticalGridView() {
        relatedGrid?.setWindowAlignment(1)
        relatedGrid?.setWindowAlignmentOffset(resources.getDimensionPixelSize(R.dimen.dimen_0))
        relatedGrid?.setWindowAlignmentOffsetPercent(38f)
        relatedGrid?.setVerticalSpacing(resources.getDimensionPixelSize(R.dimen.dimen_4))
        // With clipping off, children may draw past the grid's bounds and padding.
        relatedGrid?.setClipChildren(false)
        relatedGrid?.setClipToPadding(false)
        relatedGrid?.setPadding(resources.getDimensionPixelSize(R.dimen.dimen_48), resources.getDimensionPixelSize(R.dimen.dimen_0), resources.getDimensionPixelSize(R.dimen.dimen_8), resources.getDimensionPixelSize(R.dimen.dimen_0))
    }
}
