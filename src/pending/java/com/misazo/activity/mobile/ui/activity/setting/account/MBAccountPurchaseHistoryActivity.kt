/*
 * Shows the account's purchase history as a pull-to-refresh list. onCreate inflates the layout and
 * initViews stores the toolbar, title, swipe layout and RecyclerView in fields. Each onResume
 * schedules loadPurchaseHistory 200 ms later on the main looper, and a pull gesture calls it
 * again. loadPurchaseHistory starts the refresh spinner and passes two method references to
 * AccountApi2.getPurchaseHistory: the success one stops the spinner and installs a
 * PurchaseHistoryAdapter when records exist, the failure one stops it and logs the code and
 * message. Each null check on the swipe layout or list reports a string from decryptInPlace and
 * throws NullPointerException, so initViews must run before any load.
 */
package com.misazo.activity.mobile.ui.activity.setting.account

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.nio.charset.StandardCharsets
import unnamed.AccountApi2
import unnamed.AnimRes
import unnamed.BoundMath
import unnamed.ErrorFactory2
import unnamed.ErrorReporter
import unnamed.IdRes
import unnamed.KeyIndexMath
import unnamed.LayoutIds
import unnamed.Logger
import unnamed.MaskBlend
import unnamed.OfflineDownloadActivity
import unnamed.PurchaseHistoryAdapter
import unnamed.RecordList
import unnamed.StepMath
import unnamed.StringResourceIds
import unnamed.SystemUtils
import unnamed.TailMath
import unnamed.WordBlend

class MBAccountPurchaseHistoryActivity :
    OfflineDownloadActivity() {

    /**
     * These four view references stay null until initViews assigns them from the inflated layout.
     * The load and callback methods read them and throw if they are still null.
     */
    private var mToolbar: Toolbar? = null
    private var mTitleTextView: TextView? = null
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var mRecyclerView: RecyclerView? = null

    companion object {
        /**
         * Restores the bytes of an encrypted string in place, using the given key.
         */
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // target aliases the caller's data array, so every write below changes the array
            // passed in. Nothing is returned.
            val source = data
            lateinit var target: ByteArray
            var index = 0
            var offset = 0
            var tail = 0
            // Each pass turns the state into a selector through the mixing arithmetic, and the
            // when branch for that selector runs. Branches that neither continue nor return fall
            // through to the reset at the bottom of the loop.
            var state = 1516727821
            lateinit var keyBytes: ByteArray
            // Flattened control flow: each pass derives the next branch from the state value.
            while (true) {
                val stateMask = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val mixedState = MaskBlend.merge(
                    0x26cc2060 and stateMask.inv() and stateHigh,
                    stateHigh,
                    stateMask,
                    (stateMask or 0x26cc2060) and stateHigh
                )
                val selector = (mixedState xor 0x264c5215) + (mixedState and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = target.size
                        val negIndex = 0 - index
                        // (x xor y) + (x and y) * 2 equals x + y, so keyIndex is target.size -
                        // index.
                        val keyIndex = (length xor negIndex) + (length and negIndex) * 2
                        val current = keyBytes[keyIndex]
                        val length2 = target.size
                        val restored = 0 - negIndex
                        val combined = restored or length2
                        val previous = keyBytes[KeyIndexMath.resolve(restored, 2, combined, length2 xor restored xor combined)]
                        // 2 * (a or b) - (a xor b) equals a + b, so the key byte at keyIndex
                        // becomes the 8-bit sum of previous and current.
                        keyBytes[keyIndex] = ((2 * (previous.toInt() or current.toInt()).toByte()).toByte() -
                            (previous.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // tail counts the bytes left after the whole 4-byte words. For example, a
                        // 10-byte array gives tail 2.
                        tail = target.size % 4
                        val tailLong = tail.toLong()
                        // A Kotlin comparison result shifted right by 31 keeps a 1 only for the -1
                        // result. So this tests tailLong < 1, meaning no tail bytes remain.
                        if ((((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // Each pass of this branch reads the four bytes of one word from keyBytes
                        // and four from target. It combines them into a single value and writes it
                        // back over the same four target positions.
                        val top = MaskBlend.merge(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keyBytes[top].toInt()
                        val keyTopShifted = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val before = offset - 1
                        val second = before - (offset or 0xfffffffd.toInt())
                        val keySecond = keyBytes[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x10000)
                        val keyUpper = WordBlend.combine(
                            keySecondShifted,
                            keyTopShifted,
                            1,
                            (-1 - keySecondShifted) or (-1 - keyTopShifted)
                        )
                        val third = before - (offset or 0xfffffffe.toInt())
                        val keyThird = keyBytes[third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x100)
                        val keyPartial = keyThirdShifted - 1 - (keyUpper.inv() or keyThirdShifted)
                        val keyLow = keyBytes[offset].toInt() and 0xff
                        val keyWord = WordBlend.combine(keyPartial, keyLow, 1, (-1 - keyPartial) or (-1 - keyLow))
                        val dataTop = target[top].toInt()
                        val dataTopShifted = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataSecond = target[second].toInt() and 0xff
                        val dataUpper = ((dataSecond * (dataSecond.inv() and 0x10000)) and dataTopShifted.inv()) + dataTopShifted
                        val dataThird = target[third].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x100)
                        val dataPartial = ((dataThirdShifted.inv() or 0x3652d953 or dataUpper) -
                            ((dataThirdShifted and 0x3652d953) or dataUpper)).inv()
                        val dataLow = target[offset].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0x557285b4 or dataLow) -
                            ((dataPartial and 0x557285b4) or dataLow)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        val word = adjusted + dataWord - (adjusted and dataWord) * 2
                        // The low byte of word goes to offset and the high byte to top. This is
                        // the reverse of how the data word was read from the same positions.
                        target[offset] = word.toByte()
                        target[third] = (word ushr 8).toByte()
                        target[second] = (word ushr 16).toByte()
                        target[top] = (word ushr 24).toByte()
                        // (x xor 4) + (x and 4) * 2 equals x + 4, which moves offset to the next
                        // 4-byte word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negTail = 0 - target.size % 4
                        val offsetLong = offset.toLong()
                        val limit = BoundMath.compute(
                            0,
                            (length and 2) or TailMath.adjust(negTail, -4, 1, length),
                            negTail * 3,
                            1
                        ).toLong()
                        // more is 1 only when offset is still below limit. In that case the loop
                        // stays in this word branch.
                        val more = ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        // (x xor y.inv()) + (x or y) * 2 + 1 equals x + y, so this tests data.size
                        // - data.size % 4 <= 0. A 6-byte array gives 4, so word processing runs. A
                        // 3-byte array gives 0, so flag becomes 0 and the word pass is skipped.
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // The key and target are bound here, after the branch decision. The word
                        // offset starts at 0.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        val length = target.size
                        val negIndex = 0 - index
                        val restored = 0 - negIndex
                        val length2 = target.size
                        // (x or y) * 2 - (x xor y) equals x + y, so this reads target[target.size
                        // - index].
                        val current = target[(length2 or negIndex) * 2 - (length2 xor negIndex)]
                        val length3 = target.size
                        val keyByte = keyBytes[(negIndex xor length3) + (length3 and negIndex) * 2]
                        // (x xor y) - (x.inv() and y) * 2 equals x - y, so the write goes to
                        // target[target.size - index].
                        target[(length xor restored) - (length.inv() and restored) * 2] =
                            ((keyByte.toInt() - current.toInt()).toByte() +
                                ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        tail = StepMath.advance(index, 3, index.inv() * 2, 1)
                        val indexLong = index.toLong()
                        if ((((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target.size
                        val negTail = 0 - tail
                        val keyValue = keyBytes[(length or negTail) - (0x9dab291 and negTail.inv() and length) +
                            ((negTail or 0x9dab291) and length)].toDouble()
                        // keyValue compared with NaN always gives 1, never <= -1. So flag stays 1
                        // and the state moves to -746753280.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // index takes the position computed from tail for the tail-byte branches
                        // that follow.
                        index = tail
                        continue
                    }
                    else -> {}
                }
                state = -365117735
            }
        }
    }

    /**
     * initViews runs right after setContentView because it looks up views in that layout. It must
     * finish before the first delayed load touches the fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_mb_account_purchase_history)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including the first, posts one reload for 200 ms later on the main thread.
        // Returning to the screen therefore fetches the list again.
        Handler(Looper.getMainLooper()).postDelayed({ loadPurchaseHistory() }, 200)
    }

    private fun loadPurchaseHistory() {
        // Without a swipe layout the spinner can't be shown. The method reports and throws before
        // any request is made.
        if (mSwipeRefreshLayout == null) {
            val bytes = byteArrayOf()
            val bytes2 = byteArrayOf()
            decryptInPlace(bytes, bytes2)
            ErrorReporter.report(String(bytes, StandardCharsets.UTF_8).intern())
            throw NullPointerException()
        }

        // The spinner is turned on before the request. Both callbacks turn it off again.
        mSwipeRefreshLayout!!.isRefreshing = true

        // The two method references are the only paths back from the request. Each of them checks
        // isFinishing and isDestroyed before touching views.
        AccountApi2.getPurchaseHistory(
            this,
            this::onGetPurchaseHistorySuccess,
            this::onGetPurchaseHistoryFailed
        )
    }

    private fun onGetPurchaseHistoryFailed(code: Int, message: String) {
        // A callback that arrives after the screen is closing or destroyed does nothing, so no
        // views are touched.
        if (!isFinishing && !isDestroyed) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout!!.isRefreshing = false
                val bytes = byteArrayOf()
                val bytes2 = byteArrayOf()
                decryptInPlace(bytes, bytes2)
                val text = String(bytes, StandardCharsets.UTF_8).intern()
                val bytes3 = byteArrayOf()
                val bytes4 = byteArrayOf()
                decryptInPlace(bytes3, bytes4)
                // The failure is logged as an object built from two restored strings plus the
                // server message and code. The adapter is left unchanged, so rows from an earlier
                // load stay visible.
                Logger.log(
                    ErrorFactory2.create(
                        text,
                        String(bytes3, StandardCharsets.UTF_8).intern(),
                        message,
                        code
                    )
                )
            } else {
                val bytes = byteArrayOf()
                val bytes2 = byteArrayOf()
                decryptInPlace(bytes, bytes2)
                ErrorReporter.report(String(bytes, StandardCharsets.UTF_8).intern())
                throw NullPointerException()

            }
        }
    }

    private fun onGetPurchaseHistorySuccess(purchaseHistory: RecordList?) {
        // Same lifecycle guard as the failure callback, so a late response is dropped silently.
        if (!isFinishing && !isDestroyed) {
            val swipe = mSwipeRefreshLayout
            if (swipe == null) {
                val bytes = byteArrayOf()
                val bytes2 = byteArrayOf()
                decryptInPlace(bytes, bytes2)
                ErrorReporter.report(String(bytes, StandardCharsets.UTF_8).intern())
                throw NullPointerException()
            }
            swipe.isRefreshing = false
            val logBytes = byteArrayOf()
            val logKey = byteArrayOf()
            decryptInPlace(logBytes, logKey)
            // The whole response is logged, including when it is null.
            Logger.log(String(logBytes, StandardCharsets.UTF_8).intern() + purchaseHistory)
            // A null response or null or empty data returns here after stopping the spinner. For
            // example, a null purchaseHistory makes purchaseHistory?.data null, isNullOrEmpty is
            // true, and any adapter from an earlier load stays.
            if (purchaseHistory?.data.isNullOrEmpty()) {
                return
            }

            val recycler = mRecyclerView
            if (recycler == null) {
                val bytes = byteArrayOf()
                val bytes2 = byteArrayOf()
                decryptInPlace(bytes, bytes2)
                ErrorReporter.report(String(bytes, StandardCharsets.UTF_8).intern())
                throw NullPointerException()
            }

            // purchaseHistory can't be null here because the check above returned for null. Each
            // successful load replaces the adapter with a new one built from the fresh data.
            recycler.adapter = PurchaseHistoryAdapter(purchaseHistory!!.data)
        }
    }

    /**
     * Views are looked up by id and cast to their concrete types. An id bound to a view of another
     * type throws ClassCastException here.
     */
    private fun initViews() {
        val mainLayout = findViewById<LinearLayout>(IdRes.layout_mb_account_purchase_history_main)
        setMainLayoutPadding(mainLayout)
        val toolbarView = findViewById<View>(IdRes.mb_account_purchase_history_toolbar)
        val bytes = byteArrayOf()
        val bytes2 = byteArrayOf()
        decryptInPlace(bytes, bytes2)
        String(bytes, StandardCharsets.UTF_8).intern()
        mToolbar = toolbarView as Toolbar
        // The toolbar becomes the support action bar, which lets onSupportNavigateUp handle its up
        // button.
        setSupportActionBar(mToolbar)
        val actionBar = supportActionBar
        actionBar?.m(true)

        val titleView = findViewById<View>(IdRes.mb_account_purchase_history_title_text_view)
        val bytes3 = byteArrayOf()
        val bytes4 = byteArrayOf()
        decryptInPlace(bytes3, bytes4)
        String(bytes3, StandardCharsets.UTF_8).intern()
        mTitleTextView = titleView as TextView
        mTitleTextView?.text = getString(StringResourceIds.purchase_history)

        val swipeView = findViewById<View>(IdRes.mb_account_purchase_history_swipe_layout)
        val bytes5 = byteArrayOf()
        val bytes6 = byteArrayOf()
        decryptInPlace(bytes5, bytes6)
        String(bytes5, StandardCharsets.UTF_8).intern()
        mSwipeRefreshLayout = swipeView as SwipeRefreshLayout
        // A pull gesture calls the same loader that onResume schedules. Both paths set the spinner
        // and share the same callbacks.
        mSwipeRefreshLayout?.setOnRefreshListener { loadPurchaseHistory() }

        val recyclerView = findViewById<View>(IdRes.mb_account_purchase_history_recyclerview)
        val bytes7 = byteArrayOf()
        val bytes8 = byteArrayOf()
        decryptInPlace(bytes7, bytes8)
        String(bytes7, StandardCharsets.UTF_8).intern()
        mRecyclerView = recyclerView as RecyclerView
        mRecyclerView?.layoutManager = LinearLayoutManager(1)
    }

    /**
     * Up navigation closes the screen and applies the scale_up and slide_out_exit animations
     * through SystemUtils. Returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        SystemUtils.overrideTransition(this, AnimRes.scale_up, AnimRes.slide_out_exit, false)
        return true
    }

}
