package com.misazo.activity.mobile.ui.activity.main

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.home.presentation.mobile.search.MBSearchActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.nio.charset.StandardCharsets
import unnamed.AccountApi
import unnamed.CustomerProfile
import unnamed.ErrorDialogFragment2
import unnamed.ErrorDialogFragment2.AlertInfo
import unnamed.ErrorDialogFragment2.AlertListener
import unnamed.IndexArithmetic
import unnamed.LogText
import unnamed.LogTextBuilder
import unnamed.Logger
import unnamed.MainActivityCallbacks
import unnamed.NewMessageCounter
import unnamed.OffsetArithmetic
import unnamed.OfflineDownloadActivity
import unnamed.SideMenuAdapter
import unnamed.SideMenuDelegate
import unnamed.SumArithmetic
import unnamed.SystemUtils
import unnamed.TextMessage
import unnamed.v9
import com.google.gson.Gson as vx6

class MBMainActivity : OfflineDownloadActivity(), SideMenuDelegate, MainActivityCallbacks {

    //region Activity Result
    private lateinit var gameLauncher: v9<Intent>
    //endregion

    //region Side Menu
    private fun onLoadProfileSuccess(profileElement: CustomerProfile) {
        NewMessageCounter.refreshNewMessageCount(
            this
        ) { _ ->
            //update menu
            mSideMenuAdapter?.notifyDataSetChanged()
        }
        mSideMenuSwipeRefreshLayout.isRefreshing = false
        val prefixBytes = byteArrayOf()
        xorInplaceAddDecrypt05(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        Logger.log(String(prefixBytes, charset).intern() + profileElement)

        val adapter = SideMenuAdapter(profileElement, this).apply {
            setDownloadEnable(isEnableOfflineDownload())
        }
        mSideMenuAdapter = adapter
        mSideMenuRecyclerView.adapter = adapter
    }
    //endregion

    //region Google Purchase
    private fun onPostPurchaseGoogleFailed(code: Int, message: String) {
        val firstPartBytes = byteArrayOf()
        xorInplaceAddDecrypt05(firstPartBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val firstPart = String(firstPartBytes, charset).intern()
        val secondPartBytes = byteArrayOf()
        xorInplaceAddDecrypt05(secondPartBytes, byteArrayOf())
        Logger.log(LogText.compose(firstPart, String(secondPartBytes, charset).intern(), message, code))
    }

    private fun onPostPurchaseGoogleSuccess(purchasesSuccessResponse: TextMessage) {
        val prefixBytes = byteArrayOf()
        xorInplaceAddDecrypt05(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        Logger.log(String(prefixBytes, charset).intern() + purchasesSuccessResponse)
        runOnUiThread {
            loadDashboard(DashboardLoadSource.PURCHASE_REFRESH)
        }
    }
    //endregion

    //region Variable
    // Side Menu
    private lateinit var mSideMenuSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mSideMenuRecyclerView: RecyclerView
    private var mSideMenuAdapter: SideMenuAdapter? = null

    private var isLogout: Boolean? = false

    val gson: vx6 = vx6()
    //endregion

    //region Search
    private fun onSearchButtonPressed() {
        val messageBytes = byteArrayOf()
        xorInplaceAddDecrypt05(messageBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        Logger.log(String(messageBytes, charset).intern())
        val intent = Intent(this, MBSearchActivity::class.java)
        startActivity(intent)
        SystemUtils.overrideTransition(
            this,
            R.anim.slide_in_enter,
            R.anim.scale_down,
            false
        )
    }
    //endregion

    //region Game WebView
    private fun openGameWebView(token: String){
        val intent = navigationHandler.toGameWebView(this, token)
        gameLauncher.a(intent, null)
    }
    //endregion

    private fun openLogoutDialog() {
        if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
            val alertFragmentDialog = supportFragmentManager.findFragmentByTag(ErrorDialogFragment2.ARGUMENT_KEY)
            if (alertFragmentDialog == null) {
                val title = getString(R.string.logout)
                val message = getString(R.string.do_you_want_to_log_out)
                ErrorDialogFragment2(
                    AlertInfo(
                        title,
                        message,
                        resources.getString(
                            R.string.Confirm
                        ),
                        null,
                        resources.getString(
                            R.string.cancel
                        )
                    ),
                    false,
                    object : AlertListener {
                        // Decodes data in place with key; not called from this listener.
                        private fun xorInplaceSubDecrypt06(data: ByteArray, key: ByteArray) {
                            val input = data
                            lateinit var target: ByteArray
                            var tailOffset = 0
                            var blockIndex = 0
                            var remainder = 0
                            var state = -894652659
                            lateinit var keyBytes: ByteArray
                            while (true) {
                                val high = (state and 0x1000000) * (state or 0x1000000) +
                                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                                val shifted = state ushr 8
                                val merged = shifted + high - (shifted and high)
                                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                                var nextState = 145880015
                                state = 1298988808
                                var flag = 1
                                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                                    -1970406716 -> {
                                        val length = target.size
                                        val negOffset = 0 - tailOffset
                                        val notNegOffset = negOffset.inv()
                                        val index = (length or negOffset) - (0x23ed3929 and notNegOffset and length) +
                                                ((negOffset or 0x23ed3929) and length)
                                        val current = keyBytes[index]
                                        val lengthForPrevious = target.size
                                        val previous = keyBytes[(lengthForPrevious xor notNegOffset) +
                                                (negOffset or lengthForPrevious) * 2 + 1]
                                        val negCurrent = 0 - current
                                        keyBytes[index] = ((2 * (previous.toInt() and negCurrent.inv()).toByte()).toByte() -
                                                (previous.toInt() xor negCurrent).toByte()).toByte()
                                        state = -34715366
                                        continue
                                    }
                                    -1882653318 -> {
                                        val fourth = blockIndex - 1 - (blockIndex or 0xfffffffc.toInt())
                                        val keyByte4 = keyBytes[fourth].toInt()
                                        val keyHigh = (keyByte4 and 0x1000000) * (keyByte4 or 0x1000000) +
                                                (keyByte4 and 0xfeffffff.toInt()) * (keyByte4.inv() and 0x1000000)
                                        val third = blockIndex + 3 + ((-1 - blockIndex) or 0xfffffffd.toInt())
                                        val keyByte3 = keyBytes[third].toInt()
                                        val keyThird = (keyByte3 and 0xff) * ((keyByte3 and 0xff).inv() and 0x10000)
                                        val keyUpper = ((keyThird.inv() or 0x45bca602 or keyHigh) -
                                                ((keyThird and 0x45bca602) or keyHigh)).inv()
                                        val second = IndexArithmetic.combine(
                                            0x29123d34 and blockIndex, blockIndex, 1, 0x29123d35 and blockIndex
                                        )
                                        val keyByte2 = keyBytes[second].toInt()
                                        val keyUpperThree = (keyUpper.inv() and
                                                (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x100)) + keyUpper
                                        val keyWord = keyUpperThree - 1 -
                                                ((keyBytes[blockIndex].toInt() and 0xff).inv() or keyUpperThree)
                                        val dataByte4 = target[fourth].toInt()
                                        val dataHigh = (dataByte4 and 0x1000000) * (dataByte4 or 0x1000000) +
                                                (0xfeffffff.toInt() and dataByte4) * (dataByte4.inv() and 0x1000000)
                                        val dataByte3 = target[third].toInt()
                                        val dataThird = (dataByte3 and 0xff) * ((dataByte3 and 0xff).inv() and 0x10000)
                                        val dataUpper = ((dataHigh or (dataThird.inv() or 0xe56f6087.toInt())) -
                                                ((dataThird and 0xe56f6087.toInt()) or dataHigh)).inv()
                                        val dataByte2 = target[second].toInt()
                                        val dataSecond = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x100)
                                        val dataLow = target[blockIndex].toInt() and 0xff
                                        val dataWord = ((dataSecond + dataUpper - (dataSecond and dataUpper)) and
                                                dataLow.inv()) + dataLow
                                        val keyValue = keyWord.toDouble()
                                        val keyCompare = if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1
                                        val shiftedKey = keyWord shl (keyCompare ushr 31)
                                        val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                                        val decoded = 659933421 - ((combined and 2) or (-1983400303 - combined))
                                        target[blockIndex] = decoded.toByte()
                                        target[second] = (decoded ushr 8).toByte()
                                        target[third] = (decoded ushr 16).toByte()
                                        target[fourth] = (decoded ushr 24).toByte()
                                        blockIndex = (blockIndex xor 4) + (blockIndex and 4) * 2
                                        val length = target.size
                                        val negRemainder = 0 - target.size % 4
                                        val position = blockIndex.toLong()
                                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                                        if (more != 0) {
                                            nextState = 196573321
                                        }
                                        if (more != 0) {
                                            state = -826922365
                                            continue
                                        }
                                        state = nextState
                                        continue
                                    }
                                    -625567707 -> return
                                    172635213 -> {
                                        val length = target.size
                                        val negRemainder = 0 - remainder
                                        val value = keyBytes[(length xor negRemainder) + (length and negRemainder) * 2].toDouble()
                                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                                            flag = 0
                                        }
                                        if (flag != 0) {
                                            state = -34715366
                                        } else {
                                            state = 196573321
                                        }
                                        tailOffset = remainder
                                        continue
                                    }
                                    614184219 -> {
                                        val length = target.size
                                        val negOffset = 0 - tailOffset
                                        val offsetSum = OffsetArithmetic.combine(negOffset, -4, 1, length)
                                        val lengthForData = target.size
                                        val dataByte = target[(lengthForData xor negOffset) + (lengthForData and negOffset) * 2]
                                        val lengthForKey = target.size
                                        val offset = 0 - negOffset
                                        val keyByte = keyBytes[(offset.inv() and lengthForKey) * 2 - (lengthForKey xor offset)]
                                        target[SumArithmetic.combine(0, (length and 2) or offsetSum, negOffset * 3, 1)] =
                                            ((keyByte + dataByte).toByte() -
                                                    ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                                        remainder = (0xebda5001.toInt() or tailOffset) + (0x1425affe or tailOffset)
                                        val offsetLong = tailOffset.toLong()
                                        val below = ((if (offsetLong < 2L) -1 else if (offsetLong == 2L) 0 else 1) ushr 31) and 1
                                        if (below != 0) {
                                            state = 196573321
                                        }
                                        if (below == 0) {
                                            continue
                                        }
                                    }
                                    835516413 -> {
                                        val length = data.size
                                        val remainderComplement = 0 - (0 - data.size % 4)
                                        if ((length xor remainderComplement) - (length.inv() and remainderComplement) * 2 <= 0) {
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
                                        keyBytes = key
                                        target = input
                                        blockIndex = 0
                                        continue
                                    }
                                    1888416065 -> {
                                        remainder = target.size % 4
                                        val remainderLong = remainder.toLong()
                                        val none = ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1
                                        if (none != 0) {
                                            state = 196573321
                                        }
                                        if (none == 0) {
                                            continue
                                        }
                                    }
                                    else -> {
                                        state = 196573321
                                        continue
                                    }
                                }
                                state = -518432968
                            }
                        }

                        override fun onClickPrimaryButton() {
                            this@MBMainActivity.viewModel.sendEventLog()

                            val downloadViewModel = this@MBMainActivity.getDownloadViewModel()
                            downloadViewModel.attach(this@MBMainActivity)
                            downloadViewModel.setLogoutInProgress(true)
                            this@MBMainActivity.isLogout = true
                        }

                        override fun onClickSecondaryButton() {}

                        override fun onClickExternalLink() {}

                        override fun onClickTertiaryButton() {}

                        override fun onDialogDismiss() {}
                    }
                ).show(supportFragmentManager, ErrorDialogFragment2.ARGUMENT_KEY)
            }
        }
    }

    private fun postPurchaseGoogle(orderID: String, purchaseToken: String, sku: String) {
        val firstPartBytes = byteArrayOf()
        xorInplaceAddDecrypt05(firstPartBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val firstPart = String(firstPartBytes, charset).intern()
        val secondPartBytes = byteArrayOf()
        xorInplaceAddDecrypt05(secondPartBytes, byteArrayOf())
        val secondPart = String(secondPartBytes, charset).intern()
        val thirdPartBytes = byteArrayOf()
        xorInplaceAddDecrypt05(thirdPartBytes, byteArrayOf())
        Logger.log(
            LogTextBuilder.start(firstPart, orderID, secondPart, purchaseToken, String(thirdPartBytes, charset).intern())
                .append(sku).toString()
        )

        AccountApi.postPurchasedSuccessGoogle(
            this, orderID,
            this.applicationContext.packageName, sku, purchaseToken,
            ::onPostPurchaseGoogleSuccess,
            ::onPostPurchaseGoogleFailed
        )
    }

    //region Help Center
    private fun showBottomSheetHandleInsideHelpCenter(){
        val bottomSheetView = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val bottomSheetDialog = BottomSheetDialog(
            this,
            R.style.BottomSheetDialogHandleInside
        ).apply {
            setContentView(bottomSheetView)
            show()
        }

        bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                L(BottomSheetBehavior.STATE_EXPANDED)
                K = true
                L = true
            }
        }

        // pre setting ui
        bottomSheetView.findViewById<ImageButton>(R.id.mb_close_imageButton).setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        val linearLayoutChat = bottomSheetView.findViewById<LinearLayout>(R.id.mb_chat_button)
        linearLayoutChat.setOnClickListener {
            onChatButtonClicked(it)
        }


        // set button
        val buttonForgetPassword = bottomSheetView.findViewById<Button>(R.id.mb_forget_password_button)
        buttonForgetPassword.setOnClickListener {
            onForgetPasswordButtonClicked(it)
        }

        val buttonCancelPackage = bottomSheetView.findViewById<Button>(R.id.mb_cancel_package_button)
        buttonCancelPackage.setOnClickListener {
            onCancelPackageButtonClicked(it)
        }

        val buttonErrorWatching = bottomSheetView.findViewById<Button>(R.id.mb_error_watching_button)
        buttonErrorWatching.setOnClickListener {
            onErrorWatchingButtonClicked(it)
        }

        val buttonCannotPlay = bottomSheetView.findViewById<Button>(R.id.mb_cannot_play_button)
        buttonCannotPlay.setOnClickListener {
            onCannotPlayButtonClicked(it)
        }

        val buttonBuyPackage = bottomSheetView.findViewById<Button>(R.id.mb_buy_package_button)
        buttonBuyPackage.setOnClickListener {
            onBuyPackageButtonClicked(it)
        }

        val textViewHelpCenter = bottomSheetView.findViewById<TextView>(R.id.mb_help_center_textView)
        textViewHelpCenter.setOnClickListener {
            onHelpCenterButtonClicked(it)
        }

        val textViewHelpCenterEmail = bottomSheetView.findViewById<TextView>(R.id.mb_help_center_email_textView)
        textViewHelpCenterEmail.setOnClickListener {
            onHelpCenterEmailButtonClicked(it)
        }
    }
    //endregion

}
