/*
 * Shows the app's recent notifications. Each resume waits 200 ms and requests the recent list
 * through AccountApi. A successful load builds an InboxNotificationAdapter from the returned
 * envelope, then asks the server to mark everything read and clears the local unread counter. The
 * swipe-refresh spinner is switched on before each request and off in both the success and failure
 * callbacks. Clicking an item opens a product detail, closes the screen or opens a URL, and a
 * panel links to the system notification settings while notifications are disabled.
 */
package com.misazo.activity.mobile.ui.activity.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.nio.charset.StandardCharsets
import unnamed.AccountApi
import unnamed.AnimRes
import unnamed.EnvelopeData
import unnamed.InboxMessage
import unnamed.InboxNotificationAdapter
import unnamed.Logger
import unnamed.MessageFormatter
import unnamed.MixedBooleanBlend
import unnamed.MixedBooleanCombine
import unnamed.MixedBooleanMask
import unnamed.MixedBooleanOffset
import unnamed.MixedBooleanScale
import unnamed.MixedBooleanSum
import unnamed.OfflineDownloadActivity
import unnamed.OnNotificationClickListener
import unnamed.ResourceIds
import unnamed.UnreadCounter
import unnamed.ViewIds
import unnamed.applyActivityTransition

/**
 * 알림함 화면.
 *
 * 최근 알림 목록을 불러와 RecyclerView 에 표시하고(SwipeRefreshLayout 당겨서 새로고침),
 * 목록을 불러온 뒤 읽음 처리를 요청한다.
 * 알림 권한이 꺼져 있으면 설정 화면으로 이동하는 안내 패널을 보여 준다.
 */
class MBNotificationActivity : OfflineDownloadActivity(), OnNotificationClickListener {

    /**
     * All five views are bound in initViews. Touching one of them before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mToolbar: Toolbar
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mNotificationStatusPanel: LinearLayout
    private lateinit var mEnableNotificationButton: android.widget.Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.activity_mb_notification)
        // This must run before onResume, which reads mNotificationStatusPanel, and before the
        // refresh listener can fire loadNotificationRecent, which uses mSwipeRefreshLayout.
        initViews()

        // The callback is created enabled, so it replaces the default back handling. The fade
        // transition is applied right after finish, so the exit uses the fade animations rather
        // than the default ones.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                applyActivityTransition(this@MBNotificationActivity, AnimRes.fade_in, AnimRes.fade_out)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // 화면 복귀/진입 시 다시 로드
        Handler(Looper.getMainLooper()).postDelayed({ loadNotificationRecent() }, 200)

        // 알림 권한 상태 확인
        val isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        // The check runs on every resume. Coming back from the settings screen opened by the panel
        // button hides the panel once notifications have been enabled, with no other listener
        // needed.
        if (isEnabled) {
            hideNotificationStatusPanel()
        } else {
            showNotificationStatusPanel()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow goes through the same back callback, so up and back both finish
        // with the fade transition.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    // ─── 내부: 헬퍼 / 데이터 ────────────────────────────────────────────────
    private fun initViews() {
        val mainLayout = findViewById<LinearLayout>(ViewIds.layout_mb_notification_main)
        setMainLayoutPadding(mainLayout)

        // setSupportActionBar must come first, because supportActionBar is null until a toolbar
        // has been set.
        mToolbar = findViewById<Toolbar>(ViewIds.mb_notification_tool_bar).also {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        mSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(ViewIds.mb_notification_swipe_refresh_layout).also {
            // Pull-to-refresh reuses the same load path as onResume. loadNotificationRecent sets
            // isRefreshing again, and only its callbacks clear it.
            it.setOnRefreshListener { loadNotificationRecent() }
        }
        mRecyclerView = findViewById<RecyclerView>(ViewIds.mb_notification_recycler_view).also {
            // A LinearLayoutManager gives a single vertical list.
            it.layoutManager = LinearLayoutManager(this@MBNotificationActivity)
        }

        mNotificationStatusPanel = findViewById(ViewIds.mb_notification_status_panel)
        mEnableNotificationButton = findViewById<android.widget.Button>(ViewIds.mb_notification_enable_button).also {
            it.setOnClickListener {
                val intent = Intent()
                // On API 26 (Android 8.0) and newer, the intent gets one action and a package-name
                // extra, and older versions get a different action. The two extras after the
                // branch are added on every version, so older releases still receive the package
                // name and the app uid.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = decryptString(byteArrayOf(), byteArrayOf())
                    intent.putExtra(decryptString(byteArrayOf(), byteArrayOf()), packageName)
                } else {
                    intent.action = decryptString(byteArrayOf(), byteArrayOf())
                }
                intent.putExtra(decryptString(byteArrayOf(), byteArrayOf()), packageName)
                intent.putExtra(decryptString(byteArrayOf(), byteArrayOf()), applicationInfo.uid)
                // The intent is launched with no check that an activity can handle it.
                startActivity(intent)
            }
        }
    }

    private fun showNotificationStatusPanel() {
        // The panel is shown only when notifications are disabled; onResume decides which of these
        // two helpers runs.
        mNotificationStatusPanel.visibility = View.VISIBLE
    }

    private fun hideNotificationStatusPanel() {
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space above the list.
        mNotificationStatusPanel.visibility = View.GONE
    }

    /**
     * This is called from the delayed onResume task and from the refresh gesture. Both callbacks
     * are method references on this instance, so the result lands back on this activity.
     */
    private fun loadNotificationRecent() {
        Logger.log(decryptString(byteArrayOf(), byteArrayOf()))
        mSwipeRefreshLayout.isRefreshing = true
        AccountApi.getNotificationInboxRecent(
            this,
            ::onLoadNotificationRecentSuccess,
            ::onLoadNotificationRecentFailed
        )
    }

    /**
     * Each successful load builds a new adapter and replaces the previous one, instead of updating
     * the existing list. The adapter receives this activity as its first argument.
     */
    private fun onLoadNotificationRecentSuccess(inboxData: EnvelopeData) {
        mSwipeRefreshLayout.isRefreshing = false
        Logger.log(decryptString(byteArrayOf(), byteArrayOf()) + inboxData)
        val adapter = InboxNotificationAdapter(
            this@MBNotificationActivity,
            inboxData
        )
        mRecyclerView.adapter = adapter

        // Mark-as-read is requested only after a successful load, so a failed load leaves the
        // unread state on both sides untouched.
        sendMarkAsRead()
    }

    /**
     * The failure only stops the spinner and reports. The same formatted text, built from message
     * and code, goes to the log and to a short toast, and the old adapter stays in place.
     */
    private fun onLoadNotificationRecentFailed(code: Int, message: String) {
        mSwipeRefreshLayout.isRefreshing = false
        Logger.log(MessageFormatter.format(decryptString(byteArrayOf(), byteArrayOf()), decryptString(byteArrayOf(), byteArrayOf()), message, code))
        Toast.makeText(this@MBNotificationActivity, MessageFormatter.format(decryptString(byteArrayOf(), byteArrayOf()), decryptString(byteArrayOf(), byteArrayOf()), message, code), Toast.LENGTH_SHORT).show()
    }

    /** 목록을 불러온 뒤 미확인 알림을 확인 상태로 전환 요청. */
    private fun sendMarkAsRead() {
        Logger.log(decryptString(byteArrayOf(), byteArrayOf()))
        // UnreadCounter.clear runs right after the request is sent, without waiting for
        // onSendMarkAsReadSuccess. The local count is therefore zeroed even if the server call
        // later fails.
        AccountApi.postNotificationMarkAsRead(
            this,
            ::onSendMarkAsReadSuccess,
            ::onSendMarkAsReadFailed
        )
        // Clear local unread counters
        UnreadCounter.clear()
    }

    /**
     * Success and failure of mark-as-read are only logged; neither changes the screen.
     */
    private fun onSendMarkAsReadSuccess() {
        Logger.log(decryptString(byteArrayOf(), byteArrayOf()))
    }

    private fun onSendMarkAsReadFailed(code: Int, message: String) {
        Logger.log(MessageFormatter.format(decryptString(byteArrayOf(), byteArrayOf()), decryptString(byteArrayOf(), byteArrayOf()), message, code))
    }

    /**
     * The detail screen opens through navigationHandler with no explicit transition, unlike
     * openBrowser.
     */
    private fun gotoDetail(productId: Int) {
        navigationHandler.toDetail(this, productId)
    }

    private fun openBrowser(url: String) {
        navigationHandler.toExternalBrowser(this, url)
        // The slide and scale animations are applied after launching the browser intent, so they
        // override the default activity transition.
        applyActivityTransition(this, AnimRes.slide_in_enter, AnimRes.scale_down)
    }

    /**
     * When target is null the click does nothing. Otherwise page is lowercased before matching, so
     * the comparison ignores case.
     */
    override fun onNotificationClicked(inboxItem: InboxMessage) {
        Logger.log(decryptString(byteArrayOf(), byteArrayOf()) + inboxItem)
        // target.page 값에 따라 상세 화면 이동, 화면 종료, 외부 브라우저 열기로 분기
        val target = inboxItem.target
        if (target != null) {
            val page = target.page?.lowercase()
            if (page != null) {
                // The switch is on hashCode, and each case then confirms the match with equals,
                // because two different strings can share a hash. A hash match whose string
                // differs falls through the when to the URL step below.
                when (page.hashCode()) {
                    -309474065 -> if (page == decryptString(byteArrayOf(), byteArrayOf())) {
                        val productId = target.product_id
                        if (productId != null) {
                            gotoDetail(productId)
                        }
                        // This returns even when product_id is null, so a detail target never
                        // falls back to opening the URL.
                        return
                    }
                    3208415 -> if (page == decryptString(byteArrayOf(), byteArrayOf())) {
                        // Two distinct page values both close the screen, without any transition.
                        finish()
                        return
                    }
                    1027353096 -> if (page == decryptString(byteArrayOf(), byteArrayOf())) {
                        finish()
                        return
                    }
                }
            }
            // This step is reached when page is null or matches no branch. If url is also null,
            // the click has no effect.
            target.url?.let { openBrowser(it) }
        }
    }

    companion object {
        /**
         * The bytes are transformed in place by TEA_Mini_Dec_01 and then read as UTF-8. intern
         * returns the canonical instance, so equal results share one String object.
         */
        private fun decryptString(data: ByteArray, key: ByteArray): String {
            TEA_Mini_Dec_01(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // data 를 key 로 제자리 복호화한다: 4바이트 블록 단위로 처리한 뒤 남은 바이트를 처리한다.
        @JvmStatic
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            // input and dataBytes alias data, so every write through db changes the caller's
            // array, which is what decryptString reads afterwards.
            val input = data
            var keyBytes: ByteArray? = null
            var offset = 0
            var tailPos = 0
            var remaining = 0
            // state drives a loop-and-dispatch scheme. The top of the loop turns state into a
            // selector for the when, and each branch sets state for the next pass.
            var state = -1389089525
            var dataBytes: ByteArray? = null
            // The loop has no condition and ends only in the branch that returns.
            while (true) {
                val shiftedState = state ushr 8
                var flag = 1
                val mixed = shiftedState - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shiftedState)
                val selector = (mixed and 2) or (-2104218099 - mixed)
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // Bytes at offset and the three positions after it are combined into one
                        // key word and one data word. The decoded word is written back low byte
                        // first: decoded, then shifted right by 8, 16 and 24, across the same four
                        // positions.
                        val kb = keyBytes!!
                        val db = dataBytes!!
                        val index3 = MixedBooleanOffset.compute(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyByte3 = kb[index3].toInt()
                        val notOffset = -1 - offset
                        val index2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val keyByte2 = kb[index2].toInt()
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyHigh = keyPart2 - 1 - (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyPart2)
                        val index1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val keyByte1 = kb[index1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - ((keyPart1 and 0x7003ce98) or keyHigh)).inv()
                        val keyByte0 = kb[offset].toInt() and 0xff
                        val keyWord = MixedBooleanSum.compute(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
                        val dataByte3 = db[index3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = db[index2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = db[index1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpper = MixedBooleanOffset.compute(dataHigh.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataPart1)
                        val dataByte0 = db[offset].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataUpper and 0xcb4557bf.toInt()) or dataByte0)).inv()
                        val keyValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val decoded = MixedBooleanCombine.compute(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        db[offset] = decoded.toByte()
                        db[index1] = (decoded ushr 8).toByte()
                        db[index2] = (decoded ushr 16).toByte()
                        db[index3] = (decoded ushr 24).toByte()
                        // Because xor 4 plus twice (and 4) equals adding 4, this advances one
                        // block. For example, offset 0 becomes 4, and offset 4 becomes 0 + 8 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = db.size
                        val negRemainder = 0 - db.size % 4
                        val position = offset.toLong()
                        val blockEnd = MixedBooleanScale.compute(0, (length and 2) or MixedBooleanMask.compute(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // The new offset is compared with a block end computed from the data
                        // length, to decide whether another whole four-byte block remains.
                        val hasMore = (if (position < blockEnd) -1 else if (position == blockEnd) 0 else 1) ushr 31 and 1
                        if (hasMore == 0) {
                            state = -1993570078
                        }
                        if (hasMore == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        // One key byte is updated from another key byte, at indices derived from
                        // the data length and tailPos.
                        val kb = keyBytes!!
                        val db = dataBytes!!
                        val length = db.size
                        val pos = 0 - (0 - tailPos)
                        val notPos = pos.inv()
                        val keyIndex = (length and notPos) * 2 - (length xor pos)
                        val current = kb[keyIndex].toInt()
                        val length1 = db.size
                        val previous = kb[(notPos and length1) - (pos and length1.inv())].toInt()
                        // (a xor b) + 2 * (a and b) equals a + b, so this stores the byte sum of
                        // previous and current. For example, 3 and 5 give 6 + 2 = 8.
                        kb[keyIndex] = ((previous xor current).toByte() + (2 * (previous and current).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = dataBytes!!.size
                        val kb = keyBytes!!
                        val negRemaining = 0 - remaining
                        val keyValue = kb[(length or negRemaining) - (0x62a9adf9 and negRemaining.inv() and length) + ((negRemaining or 0x62a9adf9) and length)].toInt().toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        // tailPos takes the count of leftover bytes before the trailing-byte
                        // branches run.
                        tailPos = remaining
                        continue
                    }
                    52657964 -> {
                        // remaining is the number of bytes left after whole blocks; for a 10-byte
                        // array it is 2. When it is below 1, there is no tail to process.
                        remaining = dataBytes!!.size % 4
                        val count = remaining.toLong()
                        if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // This is the setup branch. It binds keyBytes and dataBytes and resets
                        // offset to 0, which every later branch relies on when it dereferences
                        // them with !!.
                        keyBytes = key
                        dataBytes = input
                        offset = 0
                        continue
                    }
                    // This is the only exit from the loop.
                    773710557 -> return
                    1276874167 -> {
                        val db = dataBytes!!
                        val length = db.size
                        val negPos = 0 - tailPos
                        val pos = 0 - negPos
                        val length1 = db.size
                        val merged = pos or length1
                        val current = db[MixedBooleanBlend.combine(pos, 2, merged, length1 xor pos xor merged)].toInt()
                        val length2 = db.size
                        val keyByte = keyBytes!![MixedBooleanScale.compute(0, MixedBooleanMask.compute(negPos, -4, 1, length2) or (length2 and 2), negPos * 3, 1)].toInt()
                        // 2 * (k or c) - k - c equals k xor c, so the trailing byte is combined
                        // with the key byte by xor. For example, k = 6 and c = 3 give 14 - 6 - 3 =
                        // 5.
                        db[(length and pos.inv()) * 2 - (length xor pos)] = (((((keyByte or current).toByte() * 2).toByte() - keyByte.toByte()).toByte() - current.toByte()).toByte())
                        remaining = (0xc8b636a xor tailPos) + (tailPos or 0xf3749c95.toInt()) * 2 - (-210461547)
                        val position = tailPos.toLong()
                        // While tailPos is below 2, the branch jumps straight to the next state
                        // instead of falling to the bottom of the loop.
                        if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // An unrecognised selector resets state and tries again on the next pass.
                        state = -1993570078
                        continue
                    }
                }
                // Branches that leave the when without continue reach this line and set the state
                // for the next pass.
                state = -90985124
            }
        }
    }
}
