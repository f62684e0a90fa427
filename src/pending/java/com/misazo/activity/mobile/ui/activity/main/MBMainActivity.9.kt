package com.misazo.activity.mobile.ui.activity.main

import android.content.DialogInterface
import android.media.MediaDrm
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.misazo.activity.AppSession
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.mobile.MBMonomaxPlayerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.nio.charset.StandardCharsets
import unnamed.AndMath
import unnamed.AppStrings
import unnamed.BaseActivity2
import unnamed.DeepLinkHandler
import unnamed.DeepLinkMode
import unnamed.DrmScheme
import unnamed.ErrorDialogFragment
import unnamed.FeatureFlags
import unnamed.FeatureKey
import unnamed.GmsPurchaseListener
import unnamed.JsonConverter
import unnamed.Logger
import unnamed.MaskMath
import unnamed.NavTvItems
import unnamed.OffsetMath
import unnamed.OrMath
import unnamed.SideMenuDelegate
import unnamed.StepMath
import unnamed.SumMath

class MBMainActivity : BaseActivity2(), SideMenuDelegate, GmsPurchaseListener {
    private var isAllowExit = false

    private var isDownloadDeviceManage: Boolean? = false

    lateinit var mBottomNavigationView: BottomNavigationView

    private val gson = JsonConverter()

    private val isEnableGamificationDelegate = lazy {
        isGamificationFeatureEnabled()
    }

    private fun handleDeferredDeepLink() {
        Logger.i(String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        when (val deeplinkMode = DeepLinkHandler.getDeferredDeepLinkMode()) {

            is DeepLinkMode.DeeplinkMode -> handleDeeplinkSport(deeplinkMode)

            is DeepLinkMode.Item -> {
                navigationHandler.toMovieDetail(this, deeplinkMode.id)
                DeepLinkHandler.clearPending()
                runOnUiThread {
                    Handler(Looper.getMainLooper()).postDelayed({
                        handleDeferredDeepLinkDelayed(this)
                    }, 300)
                }
            }

            is DeepLinkMode.Tagged -> {
                navigationHandler.toProductTag(this, deeplinkMode.tag, deeplinkMode.tag)
            }

            is DeepLinkMode.Onboarding -> {
                DeepLinkHandler.clearPending()
                gotoBuyPackage()
            }

            is DeepLinkMode.Detail -> {
                DeepLinkHandler.clearPending()
                navigationHandler.toDownloadDetail(this, deeplinkMode.id)
            }

            is DeepLinkMode.Favorites -> {
                DeepLinkHandler.clearPending()
                var position = 0
                var selectedIndex = -1
                val navItemLiveData =
                    gson.fromJson(NavTvItems::class.java, AppSession.getInstanceRef().navItemData)
                val navItems = navItemLiveData.nav_items
                if (navItems != null) {
                    for (item in navItems) {
                        if (item.equals(
                                String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                                ignoreCase = true
                            )
                        ) {
                            selectedIndex = position
                            break
                        }
                        position++
                    }
                    mBottomNavigationView.setSelectedItemId(mBottomNavigationView.menu.findItem(selectedIndex + 1).itemId)
                }
            }

            is DeepLinkMode.Login -> {
                DeepLinkHandler.clearPending()
                var position = 0
                var selectedIndex = -1
                val navItemLiveData =
                    gson.fromJson(NavTvItems::class.java, AppSession.getInstanceRef().navItemData)
                val navItems = navItemLiveData.nav_items
                if (navItems != null) {
                    for (item in navItems) {
                        if (item.equals(
                                String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                                ignoreCase = true
                            )
                        ) {
                            selectedIndex = position
                            break
                        }
                        position++
                    }
                    mBottomNavigationView.setSelectedItemId(mBottomNavigationView.menu.findItem(selectedIndex + 1).itemId)
                }
            }

            is DeepLinkMode.Browse -> {
                DeepLinkHandler.clearPending()
                handleDeeplinkProfile(deeplinkMode)
            }

            is DeepLinkMode.Splash -> {
                DeepLinkHandler.clearPending()
                handleOnClickMovieMenu(0)
            }

            is DeepLinkMode.Help -> {
                DeepLinkHandler.clearPending()
                handleOnClickSeriesMenu(0)
            }

            is DeepLinkMode.Profile -> {
                DeepLinkHandler.clearPending()
                getOneTimeToken()
            }

            is DeepLinkMode.Home -> {
                DeepLinkHandler.clearPending()
                isDownloadDeviceManage = true
                handleDeviceDownloadDeeplink()
            }

            is DeepLinkMode.Settings2 -> {
                DeepLinkHandler.clearPending()
                navigationHandler.toProductDownload(this)
            }

            is DeepLinkMode.Search -> {
                DeepLinkHandler.clearPending()
                showBottomSheetHandleInsideHelpCenter()
            }

            else -> {}
        }
        DeepLinkHandler.clearPending()
    }

    private fun handlePointLayoutVisibility(isShow: Boolean) {
        val isAllowUserToAccess = isEnableGamification()
        val pointLayout = getPointLayout()
        when (isAllowUserToAccess) {
            true -> when (isShow) {
                true -> { pointLayout.visibility = View.VISIBLE }
                false -> { pointLayout.visibility = View.GONE }
            }

            false -> { pointLayout.visibility = View.GONE }
        }
    }

    private fun initErrorDialog() {
        setErrorListener(object : ErrorDialogFragment.Listener {
            // In-place byte decoding routine with flattened control flow.
            private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
                val source = data
                var target: ByteArray? = null
                var tailCount = 0
                var blockIndex = 0
                var remaining = 0
                var state = 1516727821
                var keyBytes: ByteArray? = null
                while (true) {
                    val stateMix = (state and 0x1000000) * (state or 0x1000000) +
                            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val stateHigh = state ushr 8
                    val stateMasked = MaskMath.combine(
                        0x26cc2060 and stateMix.inv() and stateHigh,
                        stateHigh,
                        stateMix,
                        (stateMix or 0x26cc2060) and stateHigh
                    )
                    val stateKey = (stateMasked xor 0x264c5215) + (stateMasked and 0x264c5215) * 2
                    state = -365117735
                    var flag = 1
                    when ((stateKey.inv() + (stateKey or 1) * 2) xor 0x3962f1ef) {
                        -1896910703 -> {
                            val len = target!!.size
                            val negTail = 0 - tailCount
                            val pos = (len xor negTail) + (len and negTail) * 2
                            val low = keyBytes!![pos]
                            val len2 = target.size
                            val tail = 0 - negTail
                            val spread = tail or len2
                            val high = keyBytes[OffsetMath.combine(tail, 2, spread, len2 xor tail xor spread)]
                            keyBytes[pos] = ((2 * (high.toInt() or low.toInt()).toByte()).toByte() -
                                    (high.toInt() xor low.toInt()).toByte()).toByte()
                            state = -746753280
                            continue
                        }

                        -1725904394 -> {
                            remaining = target!!.size % 4
                            val wide = remaining.toLong()
                            if (((if (wide < 1L) -1 else if (wide == 1L) 0 else 1) ushr 31 and 1) != 0) {
                                state = -458924450
                                continue
                            }
                        }

                        -1399959314 -> {
                            val top = MaskMath.combine(
                                0xb82b9fa4.toInt() and blockIndex,
                                blockIndex,
                                3,
                                0xb82b9fa7.toInt() and blockIndex
                            )
                            val keyTop = keyBytes!![top].toInt()
                            val keyTopMix = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                                    (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                            val prev = blockIndex - 1
                            val second = prev - (blockIndex or 0xfffffffd.toInt())
                            val keySecond = keyBytes[second].toInt()
                            val keySecondMix = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x10000)
                            val keyUpper = OrMath.combine(keySecondMix, keyTopMix, 1, (-1 - keySecondMix) or (-1 - keyTopMix))
                            val third = prev - (blockIndex or 0xfffffffe.toInt())
                            val keyThird = keyBytes[third].toInt()
                            val keyThirdMix = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x100)
                            val keyUpperMix = keyThirdMix - 1 - (keyUpper.inv() or keyThirdMix)
                            val keyLow = keyBytes[blockIndex].toInt() and 0xff
                            val keyWord = OrMath.combine(keyUpperMix, keyLow, 1, (-1 - keyUpperMix) or (-1 - keyLow))
                            val dataTop = target!![top].toInt()
                            val dataTopMix = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                                    (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                            val dataSecond = target[second].toInt()
                            val dataUpper = (((dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x10000)) and dataTopMix.inv()) + dataTopMix
                            val dataThird = target[third].toInt()
                            val dataThirdMix = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x100)
                            val dataUpperMix = ((dataThirdMix.inv() or 0x3652d953 or dataUpper) -
                                    ((dataThirdMix and 0x3652d953) or dataUpper)).inv()
                            val dataLow = target[blockIndex].toInt() and 0xff
                            val dataWord = ((dataUpperMix.inv() or 0x557285b4 or dataLow) -
                                    ((dataUpperMix and 0x557285b4) or dataLow)).inv()
                            val keyWordValue = keyWord.toDouble()
                            val shiftedKey = keyWord shl
                                    ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                            val keyAdjust = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                            val word = keyAdjust + dataWord - (keyAdjust and dataWord) * 2
                            target[blockIndex] = word.toByte()
                            target[third] = (word ushr 8).toByte()
                            target[second] = (word ushr 16).toByte()
                            target[top] = (word ushr 24).toByte()
                            blockIndex = (blockIndex xor 4) + (blockIndex and 4) * 2
                            val len = target.size
                            val negRemainder = 0 - target.size % 4
                            val wideIndex = blockIndex.toLong()
                            val limit = SumMath.combine(
                                0,
                                (len and 2) or AndMath.combine(negRemainder, -4, 1, len),
                                negRemainder * 3,
                                1
                            ).toLong()
                            val below = ((if (wideIndex < limit) -1 else if (wideIndex == limit) 0 else 1) ushr 31) and 1
                            state = if (below != 0) -1605440657 else -365117735
                            if (below != 0) {
                                continue
                            }
                            state = -169475207
                            continue
                        }

                        -1135475043 -> return

                        180635757 -> {
                            val len = data.size
                            val negRemainder = 0 - data.size % 4
                            if ((len xor negRemainder.inv()) + (len or negRemainder) * 2 + 1 <= 0) {
                                flag = 0
                            }
                            state = if (flag != 0) -1605440657 else -365117735
                            if (flag == 0) {
                                state = -169475207
                            }
                            keyBytes = key
                            target = source
                            blockIndex = 0
                            continue
                        }

                        511524454 -> {
                            val len = target!!.size
                            val negTail = 0 - tailCount
                            val tail = 0 - negTail
                            val len1 = target.size
                            val dataByte = target[(len1 or negTail) * 2 - (len1 xor negTail)]
                            val len2 = target.size
                            val keyByte = keyBytes!![(negTail xor len2) + (len2 and negTail) * 2]
                            target[(len xor tail) - (len.inv() and tail) * 2] =
                                ((keyByte - dataByte).toByte() +
                                        ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                            remaining = StepMath.combine(tailCount, 3, tailCount.inv() * 2, 1)
                            val wide = tailCount.toLong()
                            if (((if (wide < 2L) -1 else if (wide == 2L) 0 else 1) ushr 31 and 1) != 0) {
                                state = -458924450
                                continue
                            }
                        }

                        961838909 -> {
                            val len = target!!.size
                            val negRemaining = 0 - remaining
                            val keyValue = keyBytes!![(len or negRemaining) - (0x9dab291 and negRemaining.inv() and len) +
                                    ((negRemaining or 0x9dab291) and len)].toDouble()
                            if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                                flag = 0
                            }
                            if (flag == 0) {
                                state = 1093626513
                            }
                            if (flag != 0) {
                                state = -746753280
                            }
                            tailCount = remaining
                            continue
                        }

                        else -> {}
                    }
                    state = -365117735
                }
            }

            override fun onErrorDialogDismiss() {}

            override fun onPlaySport(id: Int) {
                getViewModel().getLiveStream(id)
            }
        })
    }

    private fun reloadProfileOnSideMenu(activity: MBMainActivity) {
        activity.loadProfile()
    }

    private fun isEnableGamification(): Boolean {
        return isEnableGamificationDelegate.value
    }

    private fun isGamificationFeatureEnabled(): Boolean {
        return FeatureFlags.isFeatureEnabled(FeatureKey.GAMIFICATION)
    }

    private fun isRootAvailable(): Boolean {

        val envValue = System.getenv(
            String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )

        val directories =
            envValue?.split(
                String(byteArrayOf(-86).also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            )?.toTypedArray()

        if (directories != null) {
            for (directory in directories) {
                val candidate = File(
                    directory,
                    String(byteArrayOf(99, 59).also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
                if (candidate.exists()) {
                    return true
                }
            }
        }

        return false
    }

    private fun isWideVineDRMAvailable(): Boolean {
        return try {
            MediaDrm.isCryptoSchemeSupported(DrmScheme.WIDEVINE_UUID)
        } catch (exception: Exception) {
            false
        }
    }

    private fun loadProfile() {
        getViewModel().getProfile()
    }

    private fun navigateToMonomaxPlayer(playerModel: PlayerModel) {
        MBMonomaxPlayerActivity.startPlayer(this, playerModel)
    }

    private fun clearExitFlag(activity: MBMainActivity) {
        activity.isAllowExit = false
    }

    private fun onCreateGenreClick(activity: MBMainActivity, v: View?) {
        activity.onGenreSelectButtonPressed()
    }

    private fun onCreateOneTimeTokenClick(activity: MBMainActivity, v: View?) {
        activity.getOneTimeToken()
    }

    private fun onCreateSearchClick(activity: MBMainActivity, v: View?) {
        activity.onSearchButtonPressed()
    }

    private fun onCreateDownloadClick(activity: MBMainActivity, v: View?) {
        activity.navigationHandler.toProductDownload(activity)
    }

    private fun onPostPurchaseSuccessToast(activity: MBMainActivity) {
        Toast.makeText(activity, AppStrings.purchase_success, Toast.LENGTH_SHORT).show()
    }

    private fun showRootDialogIfNeeded(activity: MBMainActivity) {
        val isRooted = activity.isRootGiven()

        activity.runOnUiThread {
            if (isRooted) {
                AlertDialog.Builder(activity).apply {
                    c(AppStrings.rooted)
                    setPositiveButton(AppStrings.OK) { dialog, which -> onRootDialogDismiss(dialog, which) }
                    create()?.run { show() }
                }
            }
        }
    }

    private fun onRootDialogDismiss(dialog: DialogInterface, which: Int) {}

    private fun onRootDialogCancel(dialog: DialogInterface, which: Int) {}

    private fun onRootDialogAction(dialog: DialogInterface, which: Int) {}

    private fun onRootDialogAskNotification(
        activity: MBMainActivity, dialog: DialogInterface, which: Int
    ) {
        activity.askNotificationPermission()
    }

}
