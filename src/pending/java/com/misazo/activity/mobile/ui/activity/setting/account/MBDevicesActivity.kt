/*
 * Shows the signed-in account's device sessions in a pull-to-refresh list and lets the user remove
 * one after confirming in a dialog. loadDevices turns on the refresh spinner and asks AccountApi2
 * for the devices. Its success callback installs a new DevicesAdapter, and its failure callback
 * logs an error; both turn the spinner off. A removal that succeeds reloads the list. Log texts
 * come from byte arrays that the companion's in-place routine rewrites before they are read as
 * UTF-8.
 */
package com.misazo.activity.mobile.ui.activity.setting.account

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.nio.charset.StandardCharsets
import unnamed.AccountApi2
import unnamed.AnimRes
import unnamed.BlockIndexMath
import unnamed.DeviceActionDelegate
import unnamed.DeviceSession
import unnamed.DevicesAdapter
import unnamed.ErrorFactory2
import unnamed.IdRes
import unnamed.ItemListHolder3
import unnamed.LayoutIds
import unnamed.Logger
import unnamed.OfflineDownloadActivity
import unnamed.StringResourceIds
import unnamed.SystemUtils
import unnamed.TailIndexMath
import unnamed.TailSlotMath

/**
 * Implements DeviceActionDelegate, so onRemoveClicked is this activity's delegate callback.
 * onCreate must run initViews before any load, because the lateinit views are set there.
 */
class MBDevicesActivity : OfflineDownloadActivity(), DeviceActionDelegate {

    //*********************************************************************************************
    //region Variables.

    private lateinit var mToolbar: Toolbar
    /**
     * Set to refreshing by loadDevices and cleared by both load callbacks, so the spinner spans
     * exactly one request.
     */
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    /**
     * Gets a fresh adapter on each successful load; it holds no adapter before the first one.
     */
    private lateinit var mRecyclerView: RecyclerView

    //endregion.
    companion object {

        // Decodes [data] in place with [key].
        private fun xorInplaceDecrypt06(data: ByteArray, key: ByteArray) {
            // source, and later target, point to the same array as data, so every write lands in
            // the caller's array.
            val source = data
            lateinit var target: ByteArray
            var tailPos = 0
            var blockPos = 0
            var tailCount = 0
            // Drives a dispatch loop: each pass scrambles state into a selector, runs the matching
            // case, and that case sets the next state. Only the -625567707 case leaves the loop.
            var state = -894652659
            lateinit var keyBytes: ByteArray
            while (true) {
                val highBits = (state and 0x1000000) * (state or 0x1000000) + (state and -0x1000001) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = shifted + highBits - (shifted and highBits)
                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                // flag and nextState are reset at the top of every pass, so a case sees only its
                // own defaults.
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Writes into keyBytes, which is the caller's key array, so the key is
                        // also changed in place.
                        val size = target.size
                        val negTail = 0 - tailPos
                        val notNegTail = negTail.inv()
                        val index = (size or negTail) - (0x23ed3929 and notNegTail and size) + ((negTail or 0x23ed3929) and size)
                        val current = keyBytes[index].toInt()
                        val size2 = target.size
                        val previous = keyBytes[(size2 xor notNegTail) + (negTail or size2) * 2 + 1].toInt()
                        val negCurrent = 0 - current
                        keyBytes[index] = ((2 * (previous and negCurrent.inv()).toByte()).toByte() - (previous xor negCurrent).toByte()).toByte()
                        state = -34715366
                    }
                    -1882653318 -> {
                        // For blockPos a multiple of four, pos3 is blockPos + 3. For example, 8 or
                        // -4 is -4, and 8 - 1 + 4 gives 11. Together pos1 and pos2 make four bytes
                        // read as one little-endian 32-bit word.
                        val pos3 = blockPos - 1 - (blockPos or -4)
                        val key3 = keyBytes[pos3].toInt()
                        val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and -0x1000001) * (key3.inv() and 0x1000000)
                        val pos2 = blockPos + 3 + ((-1 - blockPos) or -3)
                        val key2 = keyBytes[pos2].toInt()
                        val keyMid = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyMid.inv() or 0x45bca602 or keyHigh) - ((keyMid and 0x45bca602) or keyHigh)).inv()
                        val pos1 = BlockIndexMath.offset(0x29123d34 and blockPos, blockPos, 1, 0x29123d35 and blockPos)
                        val key1 = keyBytes[pos1].toInt()
                        val keyLower = (keyUpper.inv() and ((key1 and 0xff) * ((key1 and 0xff).inv() and 0x100))) + keyUpper
                        val keyWord = keyLower - 1 - ((keyBytes[blockPos].toInt() and 0xff).inv() or keyLower)
                        val data3 = target[pos3].toInt()
                        val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) + (-0x1000001 and data3) * (data3.inv() and 0x1000000)
                        val data2 = target[pos2].toInt()
                        val dataMid = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid.inv() or 0xe56f6087.toInt())) - ((dataMid and 0xe56f6087.toInt()) or dataHigh)).inv()
                        val data1 = target[pos1].toInt()
                        val dataSecond = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                        val data0 = target[blockPos].toInt() and 0xff
                        val dataWord = ((dataSecond + dataUpper - (dataSecond and dataUpper)) and data0.inv()) + data0
                        val keyAsDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the sign expression is 1, and 1
                        // ushr 31 is 0. The key word is shifted by zero.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val word = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // The combined word goes back low byte first into the same four slots it
                        // was read from.
                        target[blockPos] = word.toByte()
                        target[pos1] = (word ushr 8).toByte()
                        target[pos2] = (word ushr 16).toByte()
                        target[pos3] = (word ushr 24).toByte()
                        // (x xor 4) + (x and 4) * 2 equals x + 4, so 8 becomes 12.
                        blockPos = (blockPos xor 4) + (blockPos and 4) * 2
                        val size = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = blockPos.toLong()
                        // The limit is size minus size % 4; a size of 10 gives 8. Whole words are
                        // processed while blockPos is below it, and the leftover bytes go to the
                        // tail steps.
                        val limit = ((size xor negRemainder) + (size and negRemainder) * 2).toLong()
                        val more = (position.compareTo(limit) ushr 31) and 1
                        if (more != 0) {
                            nextState = 196573321
                        }
                        state = if (more != 0) -826922365 else nextState
                    }
                    -625567707 -> return
                    172635213 -> {
                        val size = target.size
                        val negCount = 0 - tailCount
                        // The probe is compared with NaN, which is always false, so the sign is 1
                        // and flag stays 1.
                        val probe = keyBytes[(size xor negCount) + (size and negCount) * 2].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -34715366 else 196573321
                        tailPos = tailCount
                    }
                    614184219 -> {
                        val size = target.size
                        val negTail = 0 - tailPos
                        val offset = TailIndexMath.offset(negTail, -4, 1, size)
                        val size2 = target.size
                        // The index works out to size - tailPos, so tail bytes are read counting
                        // in from the end.
                        val value = target[(size2 xor negTail) + (size2 and negTail) * 2].toInt()
                        val size3 = target.size
                        val tail = 0 - negTail
                        val keyValue = keyBytes[(tail.inv() and size3) * 2 - (size3 xor tail)].toInt()
                        target[TailSlotMath.slot(0, (size and 2) or offset, negTail * 3, 1)] =
                            ((keyValue + value).toByte() - ((keyValue and value).toByte() * 2).toByte()).toByte()
                        // The two constants are bitwise complements, so this works out to tailPos
                        // - 1. Each tail pass steps one byte closer to the end.
                        tailCount = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                        val position = tailPos.toLong()
                        val last = (position.compareTo(2L) ushr 31) and 1
                        if (last != 0) {
                            state = 196573321
                        }
                        if (last != 0) {
                            state = -518432968
                        }
                    }
                    835516413 -> {
                        // The whole-word phase is skipped when size - size % 4 is not positive. A
                        // 3-byte array gives 3 - 3 = 0, so it goes straight to the tail steps.
                        val size = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        if ((size xor remainder) - (size.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        state = if (flag != 0) -826922365 else nextState
                        // The lateinit keyBytes and target are set here, before any case that
                        // reads them.
                        keyBytes = key
                        target = source
                        blockPos = 0
                    }
                    1888416065 -> {
                        // The trailing byte count, 0 to 3. When it is zero, the tail steps are
                        // bypassed.
                        tailCount = target.size % 4
                        val count = tailCount.toLong()
                        val none = (count.compareTo(1L) ushr 31) and 1
                        if (none != 0) {
                            state = 196573321
                        }
                        if (none != 0) {
                            state = -518432968
                        }
                    }
                    else -> state = 196573321
                }
            }
        }

        /**
         * Failure callback for a device deletion; it shows the server's message as a short toast.
         */
        private fun showDeleteError(activity: MBDevicesActivity, errorMessage: String) {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT)
                .show()
        }

        /**
         * Reloads the list before showing the confirmation toast, so the removed session drops out
         * of view.
         */
        private fun onDeviceDeleted(activity: MBDevicesActivity) {
            activity.loadDevices()
            Toast.makeText(
                activity,
                StringResourceIds.mb_accound_device_delete,
                Toast.LENGTH_SHORT
            )
                .show()
        }

        /**
         * Does nothing on purpose: a Cancel press only closes the dialog.
         */
        private fun ignoreDialogClick(dialog: DialogInterface?, which: Int) {

        }
    }

    //*********************************************************************************************
    // Methods.

    private fun initViews() {
        // Passes the root layout to the inherited setMainLayoutPadding before the toolbar is set
        // up.
        val mainLayout = findViewById<LinearLayout>(IdRes.layout_mb_devices_main)
        setMainLayoutPadding(mainLayout)

        //Prepare toolbar.
        mToolbar = findViewById(IdRes.mb_devices_tool_bar)
        // supportActionBar exists only after setSupportActionBar, and it is still nullable, hence
        // the checks.
        setSupportActionBar(mToolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        val actionBar2 = supportActionBar
        if (actionBar2 != null) {
            // An empty title, so the toolbar shows no text next to the up arrow.
            actionBar2.setTitle("")
        }
        mSwipeRefreshLayout = findViewById(IdRes.mb_devices_swipe_refresh_layout)
        // Pull-to-refresh reuses the same load path as onResume.
        mSwipeRefreshLayout.setOnRefreshListener {
            loadDevices()
        }

        //Prepare recycler view.
        val recyclerView =
            findViewById<RecyclerView>(IdRes.mb_devices_recycler_view)
        mRecyclerView = recyclerView
        // A vertical LinearLayoutManager; the adapter is attached later, by onLoadDeviceSuccess.
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager
    }

    private fun onLoadDeviceFailed(code: Int, message: String) {
        // Turns the spinner off before logging, so a failure does not leave it spinning.
        mSwipeRefreshLayout.isRefreshing = false
        val firstPart = byteArrayOf()
        xorInplaceDecrypt06(firstPart, byteArrayOf())
        val secondPart = byteArrayOf()
        xorInplaceDecrypt06(secondPart, byteArrayOf())
        // Builds one error object from two decoded strings, the server message and the code, then
        // logs it.
        Logger.log(
            ErrorFactory2.create(
                String(firstPart, StandardCharsets.UTF_8).intern(),
                String(secondPart, StandardCharsets.UTF_8).intern(),
                message,
                code
            )
        )
    }

    private fun onLoadDeviceSuccess(devicesResponse: ItemListHolder3) {
        val prefix = byteArrayOf()
        xorInplaceDecrypt06(prefix, byteArrayOf())
        val suffix = byteArrayOf(-118)
        xorInplaceDecrypt06(suffix, byteArrayOf())
        Logger.log(
            String(prefix, StandardCharsets.UTF_8).intern() + devicesResponse +
                String(suffix, StandardCharsets.UTF_8).intern()
        )
        mSwipeRefreshLayout.isRefreshing = false
        // Replaces the adapter outright instead of updating the old one; this activity is passed
        // along as context and delegate.
        mRecyclerView.adapter = DevicesAdapter(this, devicesResponse)
    }

    private fun loadDevices() {
        val logMessage = byteArrayOf()
        xorInplaceDecrypt06(logMessage, byteArrayOf())
        Logger.log(String(logMessage, StandardCharsets.UTF_8).intern())
        // Turned on before the request, so a swipe refresh and a programmatic load show the same
        // spinner.
        mSwipeRefreshLayout.isRefreshing = true
        // Both outcomes come back through method references to the callbacks above.
        AccountApi2.getDevices(
            this,
            this::onLoadDeviceSuccess,
            this::onLoadDeviceFailed
        )
    }

    //endregion.
    override fun finish() {
        // Sets the exit animation right after super.finish, so it applies to this close. Up
        // navigation also goes through it.
        super.finish()
        SystemUtils.overrideTransition(
            this@MBDevicesActivity,
            AnimRes.scale_up, AnimRes.slide_out_exit, false
        )
    }

    /**
     * Logs the chosen session, then asks for confirmation; nothing is deleted until Delete is
     * pressed.
     */
    override fun onRemoveClicked(devicesData: DeviceSession) {
        val logPrefix = byteArrayOf()
        xorInplaceDecrypt06(logPrefix, byteArrayOf())
        Logger.log(String(logPrefix, StandardCharsets.UTF_8).intern() + devicesData)
        val builder = AlertDialog.Builder(this)
        builder.setMessage(StringResourceIds.do_you_want_to_delete)
        builder.setTitle(StringResourceIds.Delete)
        builder.setPositiveButton(StringResourceIds.Delete) { _, _ ->
            val confirmMessage = byteArrayOf()
            xorInplaceDecrypt06(confirmMessage, byteArrayOf())
            Logger.log(String(confirmMessage, StandardCharsets.UTF_8).intern())
            // Deletes by the session id. Success reloads the list with a toast, and failure toasts
            // the error text.
            AccountApi2.deleteDevice(
                this,
                devicesData.id!!,
                { onDeviceDeleted(this) },
                { showDeleteError(this, it) }
            )
        }?.setNegativeButton(
            StringResourceIds.Cancel
        ) { dialogInterface, which -> ignoreDialogClick(dialogInterface, which) }
        // Built only after both buttons are set, so the dialog has Delete and Cancel.
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    //region Events.

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initViews calls findViewById.
        setContentView(LayoutIds.activity_mb_devices)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Loads 200 ms later on the main thread, on every resume, including the first one after
        // onCreate.
        Handler(Looper.getMainLooper()).postDelayed({
            loadDevices()
        }, 200)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns true to mark up navigation as handled, after finish() has run with its
        // transition.
        finish()
        return true
    }
}
