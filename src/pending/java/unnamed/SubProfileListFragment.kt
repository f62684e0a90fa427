/*
 * Shows the user's sub-profiles in a two-column grid and lets the user either open one for editing
 * or switch to it. The fragment asks its Koin-injected view model for the list in onResume and on
 * pull-to-refresh. It observes subProfileListData, where Loading, Success and Failure results
 * drive the refresh spinner, a new adapter or an error toast. Clicks come back from the adapter
 * through the SubProfileEventListener callbacks, and isEditMode decides between pushing an edit
 * screen and storing the chosen id in SessionStore before closing the activity. Log and toast text
 * comes from decodeString, which runs the in-place byte transform in xorDecryptInPlace.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.SessionStore
import com.misazo.activity.mobile.ui.activity.main.MBSubProfileActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.nio.charset.StandardCharsets

/**
 * isEditMode is mutable and takes effect only where it is read: onResume uses it for the toolbar
 * and label, each adapter built in onLoadSubProfileSuccess copies its current value, and
 * onSubProfileClicked branches on it.
 */
class SubProfileListFragment(
    var isEditMode: Boolean = false
) : Fragment(), SubProfileEventListener {

    /**
     * The view model is resolved lazily through Koin's viewModel delegate and is scoped to this
     * fragment.
     */
    private val viewModel: SubProfileListViewModel by viewModel()

    /**
     * These three views are assigned in onViewCreated, and touching one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mSelectProfileTextView: TextView

    override fun onCreateProfileClicked() {
        Logger4.Logger2.log(decodeString(byteArrayOf(), byteArrayOf()))
        // Only an MBSubProfileActivity host can open the create screen, and under any other host
        // the click does nothing beyond the log call.
        if (activity is MBSubProfileActivity) {
            (activity as MBSubProfileActivity).pushCreateSubProfile()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(ResourceIds.fragment_mb_sub_profile_list, container, false)
    }

    override fun onResume() {
        super.onResume()

        // The list reloads on every resume, so coming back from a create or edit screen refetches
        // it, while pull-to-refresh calls getSubProfile(true) instead of this default.
        viewModel.getSubProfile()
        val activity = activity as MBSubProfileActivity
        if (isEditMode) {
            activity.setToolbarTitle(getString(StringResources.edit_profile))
            activity.hideEditButton()
            activity.showDoneButton()
            // INVISIBLE in switch mode keeps the label's space in the layout, so the grid does not
            // shift between modes.
            mSelectProfileTextView.visibility = View.VISIBLE
        }
        else {
            activity.setToolbarTitle(getString(StringResources.switch_profile))
            activity.hideDoneButton()
            activity.showEditButton()
            mSelectProfileTextView.visibility = View.INVISIBLE
        }
    }

    override fun onSubProfileClicked(subProfileElement: UserProfile?) {
        Logger4.Logger2.log(decodeString(byteArrayOf(), byteArrayOf()) + subProfileElement)
        if (isEditMode) {
            if (activity is MBSubProfileActivity) {
                (activity as MBSubProfileActivity).pushEditSubProfileForSubProfile(subProfileElement)
            } else {
                Logger4.Logger2.log(decodeString(byteArrayOf(), byteArrayOf()))
            }
        } else {
            Logger4.Logger2.log(decodeString(byteArrayOf(), byteArrayOf()) + subProfileElement)
            Toast.makeText(
                requireContext(),
                getString(StringResources.switch_to_profile) + subProfileElement?.nameValue,
                Toast.LENGTH_SHORT
            )
                .show()
            // A null profile or a null id stores 0 as the selected id.
            SessionStore.Companion.getInstance(requireContext()).selectedSubProfileID =
                subProfileElement?.idValue ?: 0
            // The selection is saved before ResponseCache is cleared and the activity is closed.
            SessionStore.Companion.getInstance(requireContext()).savePersistence()
            ResponseCache.clearAll()

            // finish() is requested first, and the transition is applied afterwards to the same
            // activity.
            getActivity()?.finish()
            getActivity()?.let {
                DeviceUtils.applyActivityTransition(
                    it,
                    AnimResources.scale_up, AnimResources.slide_out_exit
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSelectProfileTextView =
            view.findViewById<TextView>(ViewIds.mb_select_profile_text_view)
        //下拉刷新
        mSwipeRefreshLayout =
            view.findViewById<SwipeRefreshLayout>(ViewIds.mb_sub_profile_list_swipe_refresh_layout)
        mSwipeRefreshLayout.setOnRefreshListener {
            viewModel.getSubProfile(true)
        }

        mRecyclerView = view.findViewById(ViewIds.mb_sub_profile_list_recycler_view)
        // The grid has two columns per row.
        mRecyclerView.setLayoutManager(GridLayoutManager(requireActivity(), 2))

        // Observation starts here because it is bound to viewLifecycleOwner, which exists only
        // once the view is created, and updates stop after the view is destroyed.
        observeViewModel()
    }

    private fun onLoadSubProfileFailed(errorData: ApiNotice?) {
        // Results can arrive after the fragment has detached, and returning early keeps
        // requireActivity() from throwing IllegalStateException.
        if (activity == null) {
            return
        }

        mSwipeRefreshLayout.setRefreshing(false)
        Logger4.Logger2.log(decodeString(byteArrayOf(), byteArrayOf()) + errorData)
        Toast.makeText(requireActivity(), decodeString(byteArrayOf(), byteArrayOf()), Toast.LENGTH_LONG).show()
        // Removing the adapter empties the grid, so a failed load does not leave the previous list
        // on screen.
        mRecyclerView.setAdapter(null)
    }

    private fun onLoadSubProfileSuccess(subProfileList: List<UserProfile>) {
        if (activity == null) {
            return
        }

        mSwipeRefreshLayout.setRefreshing(false)
        Logger4.Logger2.log(
            EventFactory.buildMessage(
                decodeString(byteArrayOf(), byteArrayOf()),
                subProfileList
            )
        )

        // Each result builds a new adapter that carries this fragment as listener and the current
        // isEditMode.
        val adapter = SubProfileAdapter(subProfileList, this, isEditMode)
        mRecyclerView.setAdapter(adapter)
    }

    fun observeViewModel() {
        viewModel.subProfileListData.observe(viewLifecycleOwner) { subProfileList: ApiResult<List<UserProfile>> ->
            when (subProfileList) {
                is ApiResult.Success -> {
                    val result = subProfileList.response
                    onLoadSubProfileSuccess(result)
                }


                is ApiResult.Failure<*> -> {
                    // A missing body or error yields null, which onLoadSubProfileFailed only logs.
                    val errorData = subProfileList.errorModel.body?.error
                    onLoadSubProfileFailed(errorData)
                }

                is ApiResult.Loading -> {
                    // activity?. skips the spinner update when the fragment is detached.
                    activity?.runOnUiThread {
                        mSwipeRefreshLayout.setRefreshing(true)
                    }
                }
            }
        }
    }
}

// Decrypts the encoded bytes in place and returns them as interned UTF-8 text.
private fun decodeString(encoded: ByteArray, key: ByteArray): String {
    xorDecryptInPlace(encoded, key)
    // The String is built from the caller's modified array, and intern() returns the pooled
    // instance, so equal results share one object.
    return String(encoded, StandardCharsets.UTF_8).intern()
}

/**
 * The result is -1, 0 or 1, and callers test it with ushr 31 and 1, which gives 1 only for -1. For
 * example, compareSign(3, 5) is -1, and -1 ushr 31 is 1.
 */
private fun compareSign(left: Long, right: Long): Int =
    if (left < right) -1 else if (left == right) 0 else 1

// Every comparison with NaN is false, so this always yields 1.
private fun compareToNaN(value: Double): Int =
    if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1

// State-machine decryption: full 4-byte blocks are combined with the key words,
// then the trailing bytes are handled one by one from the end.
private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
    // buffer and keyBuffer are set to data and key in the setup case. blockOffset walks the full
    // 4-byte blocks, while tailStart and tailIndex walk the leftover bytes.
    var buffer: ByteArray? = null
    var keyBuffer: ByteArray? = null
    var tailIndex = 0
    var blockOffset = 0
    var tailStart = 0
    var state = -894652659
    // Each pass derives a case selector from state and runs one case. Cases ending in continue
    // choose the next state themselves, cases that fall out of the when get the fixed state at the
    // bottom, and only the return case leaves the loop.
    while (true) {
        val highBits = (state and 0x1000000) * (state or 0x1000000) +
            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val lowBits = state ushr 8
        val rotated = lowBits + highBits - (lowBits and highBits)
        val biased = (rotated xor 0x56e7650f) + (rotated and 0x56e7650f) * 2
        // nextState and flag are reset on every pass before a case can overwrite them.
        var nextState = 145880015
        state = 1298988808
        var flag = 1
        when (biased - 1434379843 + (biased.inv() and 0x557ee643) * 2) {
            -1970406716 -> {
                // This case rewrites one byte of keyBuffer from another key byte, and because
                // keyBuffer is the caller's key array, key itself changes.
                val bytes = buffer!!
                val keyBytes = keyBuffer!!
                val length = bytes.size
                val negIndex = -tailIndex
                val notNegIndex = negIndex.inv()
                val target = (length or negIndex) - (0x23ed3929 and notNegIndex and length) +
                    ((negIndex or 0x23ed3929) and length)
                val current = keyBytes[target]
                val previous = keyBytes[(length xor notNegIndex) + (negIndex or length) * 2 + 1]
                val negated = -current
                keyBytes[target] = ((2 * (previous.toInt() and negated.inv()).toByte()).toByte() -
                    (previous.toInt() xor negated).toByte()).toByte()
                state = -34715366
                continue
            }

            -1882653318 -> {
                val bytes = buffer!!
                val keyBytes = keyBuffer!!
                // For a block start b, topIndex is b + 3: with b = 0, (0 or 0xfffffffc) is -4, so
                // 0 - 1 + 4 = 3. thirdIndex comes out as b + 2 the same way.
                val topIndex = blockOffset - 1 - (blockOffset or 0xfffffffc.toInt())
                val keyTop = keyBytes[topIndex].toInt()
                val keyTopBits = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                    (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                val thirdIndex = blockOffset + 3 + ((-1 - blockOffset) or 0xfffffffd.toInt())
                val keyThird = keyBytes[thirdIndex].toInt() and 0xff
                val keyThirdBits = keyThird * (keyThird.inv() and 0x10000)
                val keyUpper = ((keyThirdBits.inv() or 0x45bca602 or keyTopBits) -
                    ((keyThirdBits and 0x45bca602) or keyTopBits)).inv()
                val secondIndex = IndexArithmetic.offset(
                    0x29123d34 and blockOffset, blockOffset, 1, 0x29123d35 and blockOffset
                )
                val keySecond = keyBytes[secondIndex].toInt() and 0xff
                val keyMiddle = (keyUpper.inv() and keySecond * (keySecond.inv() and 0x100)) + keyUpper
                // keyWord is assembled from the key bytes at the same four offsets as the data
                // block.
                val keyWord = keyMiddle - 1 - ((keyBytes[blockOffset].toInt() and 0xff).inv() or keyMiddle)
                val dataTop = bytes[topIndex].toInt()
                val dataTopBits = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                    (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                val dataThird = bytes[thirdIndex].toInt() and 0xff
                val dataThirdBits = dataThird * (dataThird.inv() and 0x10000)
                val dataUpper = ((dataTopBits or (dataThirdBits.inv() or 0xe56f6087.toInt())) -
                    ((dataThirdBits and 0xe56f6087.toInt()) or dataTopBits)).inv()
                val dataSecond = bytes[secondIndex].toInt() and 0xff
                val dataSecondBits = dataSecond * (dataSecond.inv() and 0x100)
                val dataLow = bytes[blockOffset].toInt() and 0xff
                // (x and low.inv()) + low equals x or low, so dataWord packs the four data bytes
                // little-endian, with the byte at blockOffset lowest.
                val dataWord = ((dataSecondBits + dataUpper - (dataSecondBits and dataUpper)) and dataLow.inv()) + dataLow
                // compareToNaN returns 1 and 1 ushr 31 is 0, so the shift is zero and shiftedKey
                // equals keyWord.
                val shiftedKey = keyWord shl (compareToNaN(keyWord.toDouble()) ushr 31)
                // a + b - 2 * (a and b) equals a xor b, so mixed is keyWord XOR dataWord.
                val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                val plain = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                // The result is written back little-endian into the same four positions.
                bytes[blockOffset] = plain.toByte()
                bytes[secondIndex] = (plain ushr 8).toByte()
                bytes[thirdIndex] = (plain ushr 16).toByte()
                bytes[topIndex] = (plain ushr 24).toByte()
                // (b xor 4) + 2 * (b and 4) equals b + 4, which advances one block.
                blockOffset = (blockOffset xor 4) + (blockOffset and 4) * 2
                val length = bytes.size
                val negRemainder = -(bytes.size % 4)
                // blockEnd is length minus length % 4. For length 10 it is 8, so blocks 0 and 4
                // are processed and bytes 8 and 9 are left for the tail.
                val blockEnd = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                // moreBlocks is 1 while blockOffset < blockEnd, and in that case the block case
                // runs again.
                val moreBlocks = (compareSign(blockOffset.toLong(), blockEnd) ushr 31) and 1
                if (moreBlocks != 0) nextState = 196573321
                if (moreBlocks != 0) {
                    state = -826922365
                    continue
                }
                state = nextState
                continue
            }

            -625567707 -> return

            // This case reads the key byte at length - tailStart and starts tailIndex at
            // tailStart. compareToNaN gives 1 here, so flag stays 1.
            172635213 -> {
                val bytes = buffer!!
                val keyBytes = keyBuffer!!
                val length = bytes.size
                val negStart = -tailStart
                val value = keyBytes[(length xor negStart) + (length and negStart) * 2].toInt().toDouble()
                if (compareToNaN(value) <= -1) flag = 0
                state = if (flag != 0) -34715366 else 196573321
                tailIndex = tailStart
                continue
            }

            614184219 -> {
                val bytes = buffer!!
                val keyBytes = keyBuffer!!
                val length = bytes.size
                val negIndex = -tailIndex
                val aligned = LengthArithmetic.align(negIndex, -4, 1, length)
                // Both indexes reduce to length - tailIndex, so with length 10 and tailIndex 2 the
                // byte at position 8 is used.
                val dataByte = bytes[(length xor negIndex) + (length and negIndex) * 2]
                val posIndex = -negIndex
                val keyByte = keyBytes[(posIndex.inv() and length) * 2 - (length xor posIndex)]
                bytes[PositionArithmetic.resolve(0, (length and 2) or aligned, negIndex * 3, 1)] =
                    ((keyByte + dataByte).toByte() -
                        ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                // The two constants are bitwise complements, so the sum equals tailIndex - 1.
                tailStart = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                // reachedStart is 1 when tailIndex < 2.
                val reachedStart = (compareSign(tailIndex.toLong(), 2L) ushr 31) and 1
                if (reachedStart != 0) state = 196573321
                if (reachedStart == 0) continue
            }

            835516413 -> {
                val length = data.size
                val remainder = data.size % 4
                // The expression equals length - remainder, the bytes covered by full blocks. When
                // it is 0, as with fewer than 4 bytes or an empty array, flag becomes 0 and the
                // block pass is skipped.
                if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) flag = 0
                if (flag != 0) nextState = 196573321
                state = if (flag != 0) -826922365 else nextState
                keyBuffer = key
                buffer = data
                blockOffset = 0
                continue
            }

            1888416065 -> {
                // The tail length is 0 to 3, and noTail is 1 only when it is 0.
                tailStart = buffer!!.size % 4
                val noTail = (compareSign(tailStart.toLong(), 1L) ushr 31) and 1
                if (noTail != 0) state = 196573321
                if (noTail == 0) continue
            }

            else -> {
                // Any selector that matches no case jumps to one fixed state.
                state = 196573321
                continue
            }
        }
        // Cases that fall out of the when without continue resume from this fixed state.
        state = -518432968
    }
}
