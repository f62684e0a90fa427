/*
 * Shows the screen after a package purchase: onCreate inflates the layout, wires the views,
 * subscribes to the profile view model's profile data and requests the profile. Each emitted state
 * goes through handleResultState to a success handler, which fills the package name and an expiry
 * line, or a failure handler, which shows a toast. Both handlers stop the loading view and the
 * pull-to-refresh spinner. Pull-to-refresh requests the profile again, and the back button and
 * toolbar up action leave through closeScreen.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.nio.charset.StandardCharsets
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AlignMix
import unnamed.AnimRes
import unnamed.DateFormatHelper
import unnamed.Format2
import unnamed.IdRes
import unnamed.IndexMix
import unnamed.IntFold
import unnamed.LayoutIds
import unnamed.MaskMix
import unnamed.OfflineDownloadActivity
import unnamed.Profile
import unnamed.ProfileViewModel
import unnamed.StringResourceIds
import unnamed.SumMix
import unnamed.SystemUtils
import unnamed.XorMix

class MBBuyPackageResultActivity : OfflineDownloadActivity() {

    /**
     * Koin's viewModel delegate creates this lazily on first access and ties it to this activity
     * as a ViewModel owner.
     */
    private val buyPackageViewModel: ProfileViewModel by viewModel()
    /**
     * All lateinit views are assigned in initView, so reading any of them before onCreate has run
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var mCheckIconImageView: ImageView
    private lateinit var mPackageExpiredTextView: TextView
    private lateinit var mGetStartButton: Button
    private lateinit var mToolbar: Toolbar
    private lateinit var mPackageNameTextView: TextView
    private lateinit var mProgressView: LinearLayout
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    /**
     * Calls finish before overriding the transition, so the given animations apply to this
     * activity's exit.
     */
    private fun closeScreen() {
        finish()
        SystemUtils.overrideTransition(this, AnimRes.scale_up, AnimRes.slide_out_exit, false)
    }

    /**
     * Every step of the profile, packageRegistered, packageElementValue and name chain is
     * null-safe, so a missing part sets null text and shows an empty name rather than throwing.
     */
    private fun onLoadProfileSuccess(profileElement: Profile?) {
        hideLoading()
        mSwipeRefreshLayout.isRefreshing = false
        mPackageNameTextView.text = profileElement?.packageRegistered?.packageElementValue?.name
        val sTextFormat = getString(StringResourceIds.profile_expires_at)
        // A missing expiry value becomes an empty string, so the formatter always gets a non-null
        // argument.
        val sDate = DateFormatHelper.formatExpireDate(profileElement?.packageRegistered?.expiresAtValue ?: "")
        // This one-byte array is passed through decodeInPlace with an empty key, and the resulting
        // bytes are read as UTF-8 and interned to form the separator between the label and the
        // date.
        val separator = byteArrayOf(8)
        decodeInPlace(separator, byteArrayOf())
        val sResult = Format2.concat(sTextFormat, String(separator, StandardCharsets.UTF_8).intern(), sDate)
        mPackageExpiredTextView.text = sResult
    }

    /**
     * Must run after setContentView, because every findViewById here searches the inflated layout
     * and would otherwise return null into a non-null property.
     */
    private fun initView() {
        val mainLayout: RelativeLayout =findViewById(IdRes.layout_mb_buy_package_result_main)
        setMainLayoutPadding(mainLayout)
        mSwipeRefreshLayout = findViewById(IdRes.mb_buy_package_result_swipe_refresh)
        // A refresh only issues a new request; the spinner stays on until the success or failure
        // handler clears it.
        mSwipeRefreshLayout.setOnRefreshListener {
            buyPackageViewModel.getProfile()
        }

        mPackageNameTextView = findViewById(IdRes.mb_buy_package_result_package_name_text_view)
        mPackageExpiredTextView =findViewById(IdRes.mb_buy_package_result_package_expire_text_view)
        mCheckIconImageView = findViewById(IdRes.mb_buy_package_result_success_icon_image_view)
        mProgressView = findViewById(IdRes.progressView)

        mGetStartButton = findViewById(IdRes.mb_buy_package_result_back_button)
        mGetStartButton.setOnClickListener {
            closeScreen()
        }
        mToolbar = findViewById(IdRes.mb_buy_package_result_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.m(true)
    }

    /**
     * handleResultState splits each state into onError and onSuccess, and an error with no message
     * is shown as an empty toast.
     */
    private fun observeViewModel() {
        buyPackageViewModel.profileData.e(this) { state ->
            handleResultState(
                resultState = state,
                onError = { onLoadProfileFailed(it.message ?: "") },
                onSuccess = { onLoadProfileSuccess(it) }
            )
        }
    }

    /**
     * Clears the same two indicators as the success path, so a failed refresh does not leave the
     * spinner running.
     */
    private fun onLoadProfileFailed(error: String) {
        hideLoading()
        mSwipeRefreshLayout.isRefreshing = false
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Views are bound before the observer is attached, and the observer is attached before the
     * first getProfile call, so handlers that touch the views find them assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_mb_buy_package_result)
        initView()
        observeViewModel()
        buyPackageViewModel.getProfile()
    }

    /**
     * Returning true marks up navigation as handled after closing by the same path as the back
     * button.
     */
    override fun onSupportNavigateUp(): Boolean {
        closeScreen()
        return true
    }

}

// Decodes the given bytes in place with the key bytes.
private fun decodeInPlace(data: ByteArray, key: ByteArray) {
    // Runs a loop that picks a branch from a value computed from state on each pass, with each
    // branch setting the next state; the only exit is the return branch. keyBuf, dataBuf, index,
    // tailIndex and tailCount carry values between passes.
    var keyBuf: ByteArray? = null
    var index = 0
    var tailIndex = 0
    var tailCount = 0
    var state = -1389089525
    var dataBuf: ByteArray? = null
    while (true) {
        val high = state ushr 8
        var flag = 1
        val mixed = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
        val folded = (mixed and 2) or (-2104218099 - mixed)
        state = 1522413725
        when (1911905970 - folded + ((1643061898 - folded).inv() and 0xeff9c3d8.toInt()) * 2) {
            -1823706763 -> {
                // Gathers four data bytes and four key bytes starting at index, each into a 32-bit
                // word with the byte at index as the lowest eight bits.
                val idx3 = SumMix.sum(index and 0x7ef3fee8, index, 3, 0x7ef3feeb and index)
                val key3 = keyBuf!![idx3].toInt()
                val notIndex = -1 - index
                val idx2 = index + 3 + (notIndex or -3)
                val key2 = keyBuf!![idx2].toInt()
                val key2Part = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                val key32 = key2Part - 1 - (((key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)).inv() or key2Part)
                val idx1 = index + 2 + (notIndex or -2)
                val key1 = keyBuf!![idx1].toInt()
                val key1Part = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                val key321 = ((key1Part.inv() or 0x7003ce98 or key32) - ((key1Part and 0x7003ce98) or key32)).inv()
                val key0 = keyBuf!![index].toInt() and 0xff
                val keyWord = IntFold.fold(key321, key0, 1, (-1 - key321) or (-1 - key0))
                val data3 = dataBuf!![idx3].toInt()
                val data3Part = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                val data2 = dataBuf!![idx2].toInt()
                val data2Part = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                val data32 = ((data3Part or (data2Part.inv() or 0x6d04865b)) - ((data2Part and 0x6d04865b) or data3Part)).inv()
                val data1 = dataBuf!![idx1].toInt()
                val data1Part = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                val data321 = SumMix.sum(data32.inv() and 0xa2169ab9.toInt() and data1Part, data1Part, data32, (data32 or 0xa2169ab9.toInt()) and data1Part)
                val data0 = dataBuf!![index].toInt() and 0xff
                val dataWord = ((data321.inv() or 0xcb4557bf.toInt() or data0) - ((data321 and 0xcb4557bf.toInt()) or data0)).inv()
                val keyAsDouble = keyWord.toDouble()
                val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                val word = XorMix.combine(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                // Writes the combined word back over the same four data bytes, lowest byte first,
                // so the array is changed in place.
                dataBuf!![index] = word.toByte()
                dataBuf!![idx1] = (word ushr 8).toByte()
                dataBuf!![idx2] = (word ushr 16).toByte()
                dataBuf!![idx3] = (word ushr 24).toByte()
                // Because a plus b equals (a xor b) plus twice (a and b), this advances index by
                // four; for example, 4 gives 0 plus 8, which is 8.
                index = (index xor 4) + (index and 4) * 2
                val length = dataBuf!!.size
                val negRemainder = 0 - dataBuf!!.size % 4
                val position = index.toLong()
                val limit = AlignMix.align(0, (length and 2) or MaskMix.mask(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                // below is 1 only when the new index is less than limit, and both state
                // assignments happen only when it is 0.
                val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    state = -1993570078
                }
                if (below == 0) {
                    state = 2143844109
                }
            }
            -1116522636 -> {
                val length = dataBuf!!.size
                val tail = 0 - (0 - tailIndex)
                val notTail = tail.inv()
                // Because a minus b equals twice (a and not b) minus (a xor b), target is length
                // minus tailIndex; with length 5 and tailIndex 1 it is 4.
                val target = (length and notTail) * 2 - (length xor tail)
                val current = keyBuf!![target].toInt()
                val length1 = dataBuf!!.size
                val other = keyBuf!![(notTail and length1) - (tail and length1.inv())].toInt()
                // The xor plus twice the and is the byte sum of other and current, wrapping modulo
                // 256, stored back into the key.
                keyBuf!![target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                state = -2024148284
            }
            -743683086 -> {
                val length = dataBuf!!.size
                val negTail = 0 - tailCount
                val value = keyBuf!![(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toDouble()
                if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                state = if (flag != 0) -2024148284 else -1993570078
                if (flag == 0) {
                    state = 805318515
                }
                tailIndex = tailCount
            }
            52657964 -> {
                // tailCount is the count of bytes left over past the last whole four-byte group;
                // for example, a 1-byte array gives 1.
                tailCount = dataBuf!!.size % 4
                val count = tailCount.toLong()
                state = if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) -1993570078 else -90985124
            }
            82963314 -> {
                val length = data.size
                val negRemainder = 0 - data.size % 4
                // The length and its negated remainder decide, through flag, which state this pass
                // ends on; the buffers and index are set either way.
                if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                    flag = 0
                }
                if (flag == 0) {
                    state = -1993570078
                }
                if (flag == 0) {
                    state = 2143844109
                }
                // Stores the caller's arrays directly, so every later write lands in the caller's
                // data and key.
                keyBuf = key
                dataBuf = data
                index = 0
            }
            773710557 -> return
            1276874167 -> {
                val length = dataBuf!!.size
                val negTail = 0 - tailIndex
                val tail = 0 - negTail
                val length1 = dataBuf!!.size
                val merged = tail or length1
                val current = dataBuf!![IndexMix.index(tail, 2, merged, length1 xor tail xor merged)].toInt()
                val length2 = dataBuf!!.size
                val other = keyBuf!![AlignMix.align(0, MaskMix.mask(negTail, -4, 1, length2) or (length2 and 2), negTail * 3, 1)].toInt()
                // Twice (other or current) minus both equals other xor current, written at data
                // position length minus tailIndex.
                dataBuf!![(length and tail.inv()) * 2 - (length xor tail)] =
                    (((((other or current).toByte() * 2).toByte() - other.toByte()).toByte() - current.toByte()).toByte())
                tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                val position = tailIndex.toLong()
                // The next state depends on whether tailIndex is below 2.
                state = if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) -1993570078 else -90985124
            }
            else -> state = -1993570078
        }
    }
}
