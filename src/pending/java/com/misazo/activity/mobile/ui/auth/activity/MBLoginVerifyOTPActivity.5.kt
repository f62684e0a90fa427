package com.misazo.activity.mobile.ui.auth.activity

import android.os.CountDownTimer
import android.view.View
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.AccountApi2
import unnamed.FocusEffects
import unnamed.OfflineDownloadActivity

class MBLoginVerifyOTPActivity : OfflineDownloadActivity() {

    private var mNumberEditText: String? = null
    private var mRef: String? = null
    var checkReSendOTPCountDown: Boolean? = null
        private set
    var reSendOTPCountDown: CountDownTimer? = null
        private set

    // Help center bottom sheet: first link
    private fun onHelpCenterFirstLinkClick(view: View) {
        val bytes = byteArrayOf()
        xorDecryptInPlace(bytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        openWebView(String(bytes, charset).intern())
    }

    // Help center bottom sheet: second link
    private fun onHelpCenterSecondLinkClick(view: View) {
        val bytes = byteArrayOf()
        xorDecryptInPlace(bytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        openWebView(String(bytes, charset).intern())
    }

    // Help center bottom sheet: e-mail option
    private fun onHelpCenterEmailClick(view: View) {
        openEMail()
    }

    private fun verifyOTPLogin() {
        FocusEffects.showLoadingProgressViewForActivity(this)
        if (!this.isFinishing && !isDestroyed) {
            AccountApi2.Companion.verifyOTPToLogin(this, mRef, mNumberEditText, OnVerifySuccessReference(this), OnVerifyFailedReference(this))
        }
    }

    companion object {
        // XORs data with key in place: whole little-endian 4-byte words first, then the trailing bytes
        private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                val mixed = keyWord xor dataWord
                data[offset] = mixed.toByte()
                data[offset + 1] = (mixed ushr 8).toByte()
                data[offset + 2] = (mixed ushr 16).toByte()
                data[offset + 3] = (mixed ushr 24).toByte()
                offset += 4
            }
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }

}
