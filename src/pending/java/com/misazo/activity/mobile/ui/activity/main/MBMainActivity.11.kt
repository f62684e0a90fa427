package com.misazo.activity.mobile.ui.activity.main

import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.nio.charset.StandardCharsets
import java.util.Date
import unnamed.AppNavigator
import unnamed.BitBlend
import unnamed.BitFold
import unnamed.BitMerge
import unnamed.BitSum
import unnamed.DrawerToggle
import unnamed.GmsPurchaseListener
import unnamed.IdRes
import unnamed.LogConfig
import unnamed.Logger
import unnamed.OfflineDownloadActivity
import unnamed.SideMenuDelegate
import unnamed.StringResourceIds

class MBMainActivity : OfflineDownloadActivity(), SideMenuDelegate, GmsPurchaseListener {
    lateinit var mBottomNavigationView: BottomNavigationView
    private val restorePurchaseIntervalMS: Int
    private var mLastRestorePurchaseDate: Date? = null
    private var isAllowExit: Boolean = false

    fun getMProductType():String?{
        return mProductType
    }

    private var mProductType: String? = null

    private fun shouldRestorePurchase(): Boolean {
        if (mLastRestorePurchaseDate == null) {
            Logger.log(LogConfig.TAG, String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            return true
        }
        return ((Date().time - mLastRestorePurchaseDate!!.time) >= restorePurchaseIntervalMS).also {
            Logger.log(LogConfig.TAG, String(byteArrayOf().also { bytes -> decryptInPlace(bytes, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + it)
        }
    }

    override fun onBackPressed() {
        if (mBottomNavigationView.selectedItemId != IdRes.navigation_home){
            mBottomNavigationView.setSelectedItemId(IdRes.navigation_home)
            return
        }
        if (isAllowExit)
            super.onBackPressed()
        else {
            Toast.makeText(this@MBMainActivity, StringResourceIds.please_back_again_to_exit, Toast.LENGTH_SHORT).show()
            isAllowExit = true

            Handler(Looper.getMainLooper()).postDelayed({
                isAllowExit = false
            }, 3000)
        }
    }

    private lateinit var mDrawerToggle: DrawerToggle

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mDrawerToggle.onConfigurationChanged(newConfig)
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda1(
        bottomSheetDialog: com.google.android.material.bottomsheet.b,
        v: View,
    ){
        bottomSheetDialog.dismiss()
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda2(
        activity: MBMainActivity,
        v: View,
    ){
        activity.openMassageFaceBook()
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda3(
        activity: MBMainActivity,
        v: View,
    ){
        AppNavigator.navigate(
            activity.navigationHandler,
            activity,
            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda4(
        activity: MBMainActivity,
        v: View,
    ){
        AppNavigator.navigate(
            activity.navigationHandler,
            activity,
            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda5(
        activity: MBMainActivity,
        v: View,
    ){
        AppNavigator.navigate(
            activity.navigationHandler,
            activity,
            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda6(
        activity: MBMainActivity,
        v: View,
    ){
        AppNavigator.navigate(
            activity.navigationHandler,
            activity,
            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda7(
        activity: MBMainActivity,
        v: View,
    ){
        AppNavigator.navigate(
            activity.navigationHandler,
            activity,
            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda8(
        activity: MBMainActivity,
        v: View,
    ){
        AppNavigator.navigate(
            activity.navigationHandler,
            activity,
            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda9(
        activity: MBMainActivity,
        v: View,
    ){
        activity.openEMail()
    }
    override fun onGMSPurchaseUserCanceled() {
        Logger.logMessage(String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
    }

    override fun onGMSPurchaseFailed() {
        Logger.logMessage(String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
    }
    private fun skeletonLoadingPointIconLayoutDelegateLambda0(
        activity: MBMainActivity
    ):SkeletonLayout{
        return activity.findViewById(IdRes.mb_main_toolbar_point_icon_skeleton)
    }
    private fun skeletonLoadingPointValueLayoutDelegateLambda0(
        activity: MBMainActivity
    ):SkeletonLayout{
        return activity.findViewById(IdRes.mb_main_toolbar_point_value_skeleton)
    }

    // Decodes an encrypted string payload in place, mixing it with the key bytes in 4-byte blocks
    // and then handling the leftover tail bytes; the key array is modified as well.
    private fun decryptInPlace(data: ByteArray, key: ByteArray) {
        val source = data
        var target: ByteArray? = null
        var remainder = 0
        var tailIndex = 0
        var offset = 0
        var state = -1003175592
        var keyBytes: ByteArray? = null
        loop@ while (true) {
            val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val stateShifted = state ushr 8
            val stateMixed = ((stateShifted.inv() or 0xbeb383ec.toInt() or stateHigh) -
                ((stateShifted and 0xbeb383ec.toInt()) or stateHigh)).inv()
            val stateNext = -1171264002 - ((stateMixed and 2) or (-130029571 - stateMixed))
            state = -1216566512
            when (0xbdd888e4.toInt() xor (stateNext.inv() + (stateNext or 1) * 2)) {
                -1922532006 -> {
                    val length = target!!.size
                    val negRemainder = 0 - remainder
                    val probe = keyBytes!![BitBlend.blend(0, (length and 2) or BitFold.fold(negRemainder, -4, 1, length), negRemainder * 3, 1)].toDouble()
                    state = if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                        935800592
                    } else {
                        -1671996003
                    }
                    tailIndex = remainder
                    continue@loop
                }
                -1486048729 -> {
                    val length = data.size
                    val tail = 0 - (0 - data.size % 4)
                    val hasBlocks = if ((length and tail.inv()) - (length.inv() and tail) <= 0) 0 else 1
                    state = if (hasBlocks != 0) -1515449616 else 935800592
                    if (hasBlocks == 0) {
                        state = -10521562
                    }
                    keyBytes = key
                    target = source
                    offset = 0
                    continue@loop
                }
                -497756741 -> {
                    val length = target!!.size
                    val negIndex = 0 - tailIndex
                    val keyIndex = (length or negIndex) * 2 - (length xor negIndex)
                    val current = keyBytes!![keyIndex]
                    val length1 = target!!.size
                    val other = keyBytes!![(negIndex or length1) - (0x45569591 and negIndex.inv() and length1) + ((negIndex or 0x45569591) and length1)]
                    keyBytes!![keyIndex] = (((other.toInt() xor current.toInt().inv()).toByte() +
                        (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                }
                256719606 -> {
                    val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                    val keyByte3 = keyBytes!![index3].toInt()
                    val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                        (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                    val index2 = offset + 2 - (offset and 2)
                    val keyByte2 = keyBytes!![index2].toInt()
                    val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                    val keyUpper = BitMerge.merge(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                    val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                    val keyByte1 = keyBytes!![index1].toInt()
                    val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                    val keyWordPart = keyLow - 1 - (keyUpper.inv() or keyLow)
                    val keyByte0 = keyBytes!![offset].toInt() and 0xff
                    val keyWord = ((keyByte0 or (keyWordPart.inv() or 0xd2faa664.toInt())) -
                        ((keyWordPart and 0xd2faa664.toInt()) or keyByte0)).inv()
                    val dataByte3 = target!![index3].toInt()
                    val dataByte2 = target!![index2].toInt()
                    val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                    val dataByte1 = target!![index1].toInt()
                    val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                    val dataByte0 = target!![offset].toInt() and 0xff
                    val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                        (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                    val keyWordDouble = keyWord.toDouble()
                    val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                    val dataStep1 = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                    val dataStep2 = (dataStep1 xor dataMid.inv()) + (dataStep1 or dataMid) * 2 + 1
                    val dataStep3 = (dataStep2 xor dataByte0) + (dataStep2 and dataByte0) * 2
                    val dataWord = (dataStep3 or dataLow) - (0x8249843b.toInt() and dataLow.inv() and dataStep3) +
                        ((dataLow or 0x8249843b.toInt()) and dataStep3)
                    val result = BitSum.sum(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                    target!![offset] = result.toByte()
                    target!![index1] = (result ushr 8).toByte()
                    target!![index2] = (result ushr 16).toByte()
                    target!![index3] = (result ushr 24).toByte()
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = target!!.size
                    val negTail = 0 - target!!.size % 4
                    val offsetLong = offset.toLong()
                    val blockEnd = ((length or negTail) * 2 - (length xor negTail)).toLong()
                    val hasMore = ((if (offsetLong < blockEnd) -1 else if (offsetLong == blockEnd) 0 else 1) ushr 31) and 1
                    state = if (hasMore != 0) -1515449616 else 935800592
                    if (hasMore != 0) {
                        continue@loop
                    }
                    state = -10521562
                    continue@loop
                }
                1429728656 -> {
                    remainder = target!!.size % 4
                    val remainderLong = remainder.toLong()
                    val noRemainder = ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1
                    if (noRemainder == 0) {
                        state = 935800592
                    }
                    if (noRemainder != 0) {
                        continue@loop
                    }
                    state = -1058029970
                    continue@loop
                }
                1870596681 -> return
                1879000533 -> {
                    val length = target!!.size
                    val negIndex = 0 - tailIndex
                    val index = 0 - negIndex
                    val indexOrLength = index or length
                    val length1 = target!!.size
                    val dataByte = target!![(index xor length1) - (length1.inv() and index) * 2]
                    val length2 = target!!.size
                    val keyByte = keyBytes!![(negIndex or length2) * 2 - (length2 xor negIndex)]
                    target!![indexOrLength - index * 2 + (length xor index xor indexOrLength)] =
                        ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt() xor 1).toByte()
                    remainder = tailIndex.inv() + tailIndex * 2
                    val tailLong = tailIndex.toLong()
                    val beforeSecond = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                    if (beforeSecond == 0) {
                        state = 935800592
                    }
                    if (beforeSecond != 0) {
                        continue@loop
                    }
                    state = -1058029970
                    continue@loop
                }
                else -> {
                }
            }
            state = 935800592
        }
    }

}
