/*
 * Shows a vertical list of short video clips with pull-to-refresh, a retry panel and playback that
 * follows the activity lifecycle and tab selection. onCreate inflates the layout, initViews wires
 * the views and listeners, and loadShortClips asks ShortClipsApi for data, passing success and
 * failure callbacks. On success the response goes to both the recycler view and a new
 * ShortClipsAdapter, the content panel is shown, and playback starts on the main looper 200 ms
 * later. onPause/onResume and the tab callbacks pause or resume the same player. Log text comes
 * from the companion's decode, which runs byte arrays through decryptInPlace.
 */
package com.misazo.activity.mobile.ui.activity.product

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.mobile.ui.activity.player.MBLiveFullScreenPlayerActivity
import com.misazo.activity.mobile.ui.customui.ShortClipsVideoPlayerRecyclerView
import java.nio.charset.StandardCharsets
import unnamed.ActivityTransitions
import unnamed.Anims
import unnamed.AppLog
import unnamed.BaseActivity
import unnamed.IndexAdder
import unnamed.IndexCombiner
import unnamed.IndexMixer
import unnamed.Layouts
import unnamed.LoadingProgressHelper
import unnamed.NavigationHandler
import unnamed.Product
import unnamed.ShortClipsAdapter
import unnamed.ShortClipsApi
import unnamed.ShortClipsData
import unnamed.ShortClipsListener
import unnamed.ShortClipsResponse
import unnamed.StringBuilderUtils
import unnamed.ViewIds

class MBShortClipsActivity : BaseActivity(), ShortClipsListener {
    /**
     * Tracks whether the hosting tab is the selected one; only onTabSelected and onTabDeSelected
     * write it.
     */
    private var mIsTabSelected = false

    fun onTabSelected() {
        // Loads only while isLoadOnce is false; the load started from onCreate does not set the
        // flag, so the first tab selection also triggers a load.
        if (!isLoadOnce) {
            loadShortClips()
            isLoadOnce = true
        }
        mIsTabSelected = true
        // Runs on every selection, including the first, so the player may resume before the load's
        // data has arrived.
        mUpcomingRecyclerView.resumePlayer()
    }

    fun onTabDeSelected() {
        AppLog.log(decode(byteArrayOf(), byteArrayOf()))
        mIsTabSelected = false
        // Pauses the player whenever the tab loses focus, independent of onPause, so a hidden tab
        // never keeps playing.
        mUpcomingRecyclerView.pausePlayer()
    }

    private fun initViews() {
        val layoutMbShortClipsMain: LinearLayout =
            findViewById<LinearLayout>(ViewIds.layout_mb_short_clips_main)
        // setMainLayoutPadding comes from BaseActivity and is applied to the root container before
        // any child view is looked up.
        setMainLayoutPadding(layoutMbShortClipsMain)
        mToolbar = this.findViewById(ViewIds.mb_movie_short_clips_tool_bar)
        setSupportActionBar(mToolbar)
        val actionBar = getSupportActionBar()
        if (actionBar != null) {
            actionBar.m(true)
        }
        mTitle = this.findViewById(ViewIds.mb_movie_short_clips_title_text_view)
        mTitle.text = decode(byteArrayOf(), byteArrayOf())
        mSwipeRefreshLayout = this.findViewById(ViewIds.mb_movie_short_clips_swipe_refresh_layout)
        // Each pull-to-refresh gesture repeats the whole load, including the loading progress
        // overlay.
        mSwipeRefreshLayout.setOnRefreshListener { loadShortClips() }
        mSwipeRefreshLayout.T = 0
        mSwipeRefreshLayout.U = 200
        mSwipeRefreshLayout.g0 = true
        mSwipeRefreshLayout.f()
        mSwipeRefreshLayout.A = false
        this@MBShortClipsActivity.mUpcomingRecyclerView =
            findViewById(ViewIds.mb_short_clips_recycler_view)
        // The recycler view needs a layout manager before onLoadShortClipsSuccess attaches an
        // adapter, so it is set here during setup.
        mUpcomingRecyclerView.setLayoutManager(LinearLayoutManager(1))
        mControlUpcomingLinearLayout = findViewById(ViewIds.mb_short_clips_content_panel)
        mCannotConnectLinearLayout = findViewById(ViewIds.mb_cannot_connect_linear_layout)
        mRetryButton = findViewById(ViewIds.mb_retry_button)
        mErrorCodeTextView = findViewById(ViewIds.mb_code_message_text_view)
        // The retry button sits inside the cannot-connect panel; onRetryPressed hides that panel
        // and reloads after a delay.
        mRetryButton.setOnClickListener { onRetryPressed() }
    }

    private fun loadShortClips() {
        // Turns on the refresh indicator before the request; only the success callback turns it
        // off again.
        mSwipeRefreshLayout.setRefreshing(true)
        ShortClipsApi.getShortClips(
            this,
            this::onLoadShortClipsSuccess,
            this::onLoadShortClipsFailed
        )
        // The progress overlay is shown after the request is issued, and
        // hideLoadingProgressViewForActivity is called only on success.
        LoadingProgressHelper.showLoadingProgressViewForActivity(this)
    }

    internal fun onLoadShortClipsSuccess(shortClipsResponse: ShortClipsResponse?) {
        // A null response returns at once, so the refresh indicator and progress overlay stay as
        // they are.
        if (shortClipsResponse == null) {
            return
        }
        mSwipeRefreshLayout.setRefreshing(false)
        // 4 and 0 are View.INVISIBLE and View.VISIBLE: the error panel is hidden while keeping its
        // space, and the content panel is shown.
        mCannotConnectLinearLayout.setVisibility(4)
        mControlUpcomingLinearLayout.setVisibility(0)
        LoadingProgressHelper.hideLoadingProgressViewForActivity(this@MBShortClipsActivity)
        AppLog.log(decode(byteArrayOf(), byteArrayOf()) + shortClipsResponse + " ")
        // The recycler view gets the response directly as well as through the adapter, so both
        // hold the same ShortClipsResponse.
        mUpcomingRecyclerView.setShortClipsResponse(shortClipsResponse)
        mUpcomingRecyclerView.setAdapter(
            ShortClipsAdapter(
                this@MBShortClipsActivity,
                shortClipsResponse
            )
        )
        // Posts to the main looper so playVideo runs 200 ms later, after the adapter set just
        // above is attached; false is passed unchanged to playVideo.
        Handler(Looper.getMainLooper()).postDelayed({ mUpcomingRecyclerView.playVideo(false) }, 200L)
    }

    /**
     * Only logs the failure; no view visibility, refresh indicator or progress overlay is changed
     * here.
     */
    internal fun onLoadShortClipsFailed(code: Int, message: String) {
        // The log text is a decoded prefix, then the numeric code, then a suffix decrypted in
        // place, then the server message, joined by StringBuilderUtils.appendAndBuild.
        val builder = StringBuilder().append(decode(byteArrayOf(), byteArrayOf())).append(code)
        val suffixBytes = byteArrayOf()
        decryptInPlace(suffixBytes, byteArrayOf())
        AppLog.log(
            StringBuilderUtils.appendAndBuild(String(suffixBytes, StandardCharsets.UTF_8), message, builder)
        )
    }

    private fun onRetryPressed() {
        // Hides the error panel and shows the refresh indicator at once, then waits 800 ms before
        // calling loadShortClips on the main looper.
        mCannotConnectLinearLayout.setVisibility(4)
        mSwipeRefreshLayout.setRefreshing(true)
        Handler(Looper.getMainLooper()).postDelayed({ loadShortClips() }, 800L)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The activity finishes first and the fade transition is applied to that exit; returning
        // true reports the up navigation as handled.
        finish()
        ActivityTransitions.overrideTransition(this, Anims.fade_in, Anims.fade_out)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activity_mb_short_clips)
        initViews()
        // initViews must run before this call, because loadShortClips uses the lateinit swipe
        // refresh layout it assigns.
        loadShortClips()
    }

    override fun onPause() {
        super.onPause()
        AppLog.log(decode(byteArrayOf(), byteArrayOf()))
        // Pausing happens after super.onPause, so the player stops whenever the activity leaves
        // the foreground, whether or not the tab is selected.
        mUpcomingRecyclerView.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        AppLog.log(decode(byteArrayOf(), byteArrayOf()))
        mUpcomingRecyclerView.resumePlayer()
        // After resuming, playVideo is called directly rather than with the 200 ms delay used
        // after loading, since the adapter is already attached.
        mUpcomingRecyclerView.playVideo(false)
    }

    /**
     * Opens product detail for the tapped clip; a clip with no product, or a null id, falls back
     * to id 0.
     */
    override fun onInfoSelect(shortClipsData: ShortClipsData) {
        val navigationHandler: NavigationHandler = getNavigationHandler()
        val product: Product? = shortClipsData.getProduct()
        navigationHandler.openProductDetail(
            this,
            product?.getId() ?: 0
        )
        ActivityTransitions.overrideTransition(this, Anims.slide_in_enter, Anims.fade_out)
    }

    /**
     * Only streamUrl is put into the intent, under MBLiveFullScreenPlayerActivity.kStreamUrl; the
     * id argument is not forwarded.
     */
    override fun onClickFullScreen(id: Int, streamUrl: String) {
        AppLog.log(decode(byteArrayOf(), byteArrayOf()))
        val intent = Intent(this, MBLiveFullScreenPlayerActivity::class.java)
        intent.putExtra(MBLiveFullScreenPlayerActivity.kStreamUrl, streamUrl)
        startActivity(intent)
        ActivityTransitions.overrideTransition(this, Anims.slide_in_enter, Anims.scale_down)
    }

    companion object {
        /**
         * Kept in the companion, so one value is shared by every instance of this activity rather
         * than held per screen.
         */
        var isTrailerMuted: Boolean = false

        /**
         * The input array is overwritten by decryptInPlace, so it cannot be decoded twice; intern
         * returns the pooled String instance, so equal results share one object.
         */
        private fun decode(bytes: ByteArray, key: ByteArray): String {
            decryptInPlace(bytes, key)
            return String(bytes, StandardCharsets.UTF_8).intern()
        }

        // Decrypts the bytes in place with the key, driven by a flattened state machine
        private fun decryptInPlace(bytes: ByteArray, key: ByteArray) {
            val source = bytes
            var data: ByteArray? = null
            var tail = 0
            var offset = 0
            var remaining = 0
            // Every branch assigns the next state; the when does not match state itself but a
            // selector computed from it by shifts and mixed bitwise arithmetic.
            var state = -894652659
            var keyBytes: ByteArray? = null
            while (true) {
                val highBit = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = shifted + highBit - (shifted and highBit)
                val selectorBase = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                // Reset on each pass: a branch that continues without assigning state goes on with
                // 1298988808, and nextState defaults to 145880015.
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (selectorBase - 1434379843 + (selectorBase.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val target = data!!
                        val keyData = keyBytes!!
                        val length = target.size
                        val negTail = 0 - tail
                        val notNegTail = negTail.inv()
                        // Reduces to length minus tail: (L or n) plus (L and n) equals L plus n,
                        // with n = -tail.
                        val index = (length or negTail) - (0x23ed3929 and notNegTail and length) +
                            ((negTail or 0x23ed3929) and length)
                        val current = keyData[index]
                        val length1 = target.size
                        // Reduces to the same index, length minus tail, so previous and current
                        // are one key byte.
                        val previous = keyData[(length1 xor notNegTail) + (negTail or length1) * 2 + 1]
                        val negCurrent = 0 - current
                        // Computes previous plus current modulo 256, so the key byte at length
                        // minus tail is doubled and written back into the caller's key array, not
                        // a copy.
                        keyData[index] = ((2 * (previous.toInt() and negCurrent.inv()).toByte()).toByte() -
                            (previous.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        val target = data!!
                        val keyData = keyBytes!!
                        // For offsets that are multiples of 4, (offset or -4) is -4, so index3 is
                        // offset + 3; index2 below is offset + 2.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyData[index3].toInt()
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyData[index2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyHigh = ((keyPart2.inv() or 0x45bca602 or keyPart3) -
                            ((keyPart2 and 0x45bca602) or keyPart3)).inv()
                        val index1 = IndexAdder.add(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keyByte1 = keyData[index1].toInt() and 0xff
                        val keyUpper = (keyHigh.inv() and keyByte1 * (keyByte1.inv() and 0x100)) + keyHigh
                        // Assembles a 32-bit word from the four key bytes; the writes below use
                        // shifts of 0, 8, 16 and 24, so byte offset is the lowest.
                        val keyWord = keyUpper - 1 - ((keyData[offset].toInt() and 0xff).inv() or keyUpper)
                        val dataByte3 = target[index3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (0xfeffffff.toInt() and dataByte3) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target[index2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0xe56f6087.toInt())) -
                            ((dataPart2 and 0xe56f6087.toInt()) or dataPart3)).inv()
                        val dataByte1 = target[index1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = target[offset].toInt() and 0xff
                        // Assembles the matching 32-bit word from the data bytes at the same four
                        // indices.
                        val dataWord = ((dataPart1 + dataHigh - (dataPart1 and dataHigh)) and dataByte0.inv()) + dataByte0
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b, so combined is the key word xor the
                        // data word.
                        val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val word = 659933421 - ((combined and 2) or (-1983400303 - combined))
                        target[offset] = word.toByte()
                        target[index1] = (word ushr 8).toByte()
                        target[index2] = (word ushr 16).toByte()
                        target[index3] = (word ushr 24).toByte()
                        // (offset xor 4) + 2(offset and 4) equals offset + 4, moving to the next
                        // 4-byte group.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = offset.toLong()
                        // length + negRemainder is length minus length % 4; with 10 bytes the
                        // limit is 8, so offsets 0 and 4 are processed and 2 bytes remain.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val hasMore = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        if (hasMore != 0) {
                            nextState = 196573321
                        }
                        if (hasMore != 0) {
                            state = -826922365
                            continue
                        }
                        state = nextState
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val target = data!!
                        val length = target.size
                        val negRemaining = 0 - remaining
                        // The index reduces to length minus remaining; the key value is read but,
                        // as NaN comparisons are false, flag stays 1 and control goes to
                        // -34715366.
                        val keyValue = keyBytes!![(length xor negRemaining) + (length and negRemaining) * 2].toInt().toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tail = remaining
                        continue
                    }
                    614184219 -> {
                        val target = data!!
                        val keyData = keyBytes!!
                        val length = target.size
                        val negTail = 0 - tail
                        val mixedIndex = IndexMixer.mix(negTail, -4, 1, length)
                        val length1 = target.size
                        val dataByte = target[(length1 xor negTail) + (length1 and negTail) * 2]
                        val length2 = target.size
                        val tailBack = 0 - negTail
                        // Both the data index and this key index reduce to length minus tail, so
                        // one data byte is paired with the key byte at the same position.
                        val keyByte = keyData[(tailBack.inv() and length2) * 2 - (length2 xor tailBack)]
                        target[IndexCombiner.combine(0, (length and 2) or mixedIndex, negTail * 3, 1)] =
                            ((keyByte + dataByte).toByte() -
                                ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // The two masks are bitwise complements, so (A or t) + (~A or t) equals t
                        // - 1; remaining counts down from tail, for example 2 becomes 1.
                        remaining = (0xebda5001.toInt() or tail) + (0x1425affe or tail)
                        val position = tail.toLong()
                        // While tail is 2 or more the loop continues with 1298988808; below 2,
                        // control leaves the when.
                        val belowTwo = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (belowTwo != 0) {
                            state = 196573321
                        }
                        if (belowTwo == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = bytes.size
                        val remainder = 0 - (0 - bytes.size % 4)
                        // (L xor r) - 2(~L and r) equals L - r, the byte count in whole 4-byte
                        // groups; with 3 bytes it is 0 and the word pass is skipped.
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = nextState
                        }
                        // Binds the working references to the caller's arrays, so all later writes
                        // change bytes and key directly.
                        keyBytes = key
                        data = source
                        offset = 0
                        continue
                    }
                    1888416065 -> {
                        // With 10 bytes remaining is 2; with a size that is a multiple of 4 it is
                        // 0 and control leaves the when.
                        remaining = data!!.size % 4
                        val count = remaining.toLong()
                        val belowOne = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        if (belowOne != 0) {
                            state = 196573321
                        }
                        if (belowOne == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any selector without a case sends the loop to 196573321.
                        state = 196573321
                        continue
                    }
                }
                // Reached only when the trailing-byte or remainder branch falls out of the when;
                // the state those branches set is replaced by this value.
                state = -518432968
            }
        }
    }

    /**
     * Written only by onTabSelected, after its first load.
     */
    private var isLoadOnce = false
    /**
     * Assigned in initViews; touching it or the other lateinit views before initViews runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mUpcomingRecyclerView: ShortClipsVideoPlayerRecyclerView
    lateinit var mControlUpcomingLinearLayout: LinearLayout
    lateinit var mRetryButton: Button
    lateinit var mCannotConnectLinearLayout: LinearLayout
    lateinit var mErrorCodeTextView: TextView
  private lateinit var mToolbar: Toolbar
  private lateinit var mTitle: TextView
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
}
