package com.misazo.activity.mobile.ui.activity.main

import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import com.misazo.activity.AppSession
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Date
import unnamed.DateFormatHelper
import unnamed.GmsPurchaseListener
import unnamed.IdRes
import unnamed.Logger
import unnamed.OfflineDownloadActivity
import unnamed.SideMenuDelegate

class MBMainActivity : OfflineDownloadActivity(), SideMenuDelegate, GmsPurchaseListener {

    // Every string is stored encrypted and decoded in place right before use.
    private fun openEMail() {
        val charset: Charset = StandardCharsets.UTF_8
        val recipients: Array<String?> = arrayOfNulls(1)
        val selectorActionBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(selectorActionBytes, byteArrayOf())
        val intent: Intent = Intent(String(selectorActionBytes, charset).intern())
        val firstValueBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(firstValueBytes, byteArrayOf())
        val firstValue = Uri.encode(String(firstValueBytes, charset).intern())
        val secondValueBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(secondValueBytes, byteArrayOf())
        val secondValue = Uri.encode(String(secondValueBytes, charset).intern())
        val uriPrefixBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(uriPrefixBytes, byteArrayOf())
        val uriPrefix = String(uriPrefixBytes, charset).intern()
        val separatorBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(separatorBytes, byteArrayOf())
        val uri = Uri.parse(uriPrefix + firstValue + String(separatorBytes, charset).intern() + secondValue)

        intent.data = uri
        val sendActionBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(sendActionBytes, byteArrayOf())
        val sendIntent = Intent(String(sendActionBytes, charset).intern())
        val recipientsKeyBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(recipientsKeyBytes, byteArrayOf())
        val recipientsKey = String(recipientsKeyBytes, charset).intern()
        val recipientBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(recipientBytes, byteArrayOf())
        recipients[0] = String(recipientBytes, charset).intern()
        sendIntent.putExtra(recipientsKey, recipients)
        val extraKeyBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(extraKeyBytes, byteArrayOf())
        val extraKey = String(extraKeyBytes, charset).intern()
        val extraValueBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(extraValueBytes, byteArrayOf())
        sendIntent.putExtra(extraKey, String(extraValueBytes, charset).intern())
        sendIntent.selector = intent
        val titleBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(titleBytes, byteArrayOf())
        val title: String = String(titleBytes, charset).intern()
        startActivity(Intent.createChooser(sendIntent, title))
    }

    private fun openMassageFaceBook() {
        try {
            val charset: Charset = StandardCharsets.UTF_8
            val actionBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(actionBytes, byteArrayOf())
            val action = String(actionBytes, charset).intern()
            val uriBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(uriBytes, byteArrayOf())
            val uri = Uri.parse(String(uriBytes, charset).intern())
            startActivity(Intent(action, uri))
        } catch (e: Exception) {
            // Fallback target when the first one cannot be opened
            val charset: Charset = StandardCharsets.UTF_8
            val actionBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(actionBytes, byteArrayOf())
            val action = String(actionBytes, charset).intern()
            val uriBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(uriBytes, byteArrayOf())
            val uri = Uri.parse(String(uriBytes, charset).intern())
            startActivity(Intent(action, uri))
        }
    }

    private val pointLayout: LinearLayout by lazy {
        findViewById<LinearLayout>(IdRes.mb_main_toolbar_point_layout)
    }

    private fun onRequestPermissionResult(isPermissionGranted: Boolean) {
        val charset: Charset = StandardCharsets.UTF_8
        if ( isPermissionGranted ) {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
            Logger.log(String(messageBytes, charset).intern())
        } else {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
            Logger.log(String(messageBytes, charset).intern())
        }
    }

    private fun restorePurchase() {
        val charset: Charset = StandardCharsets.UTF_8

        if ( !DateFormatHelper.isGooglePlayServicesAvailable(this) ) {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
            Logger.log(String(messageBytes, charset).intern())
            return
        }

        if ( !AppSession.instanceRef.isLogIn() ) {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
            Logger.log(String(messageBytes, charset).intern())
            return
        }

        val startMessageBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(startMessageBytes, byteArrayOf())
        Logger.log(String(startMessageBytes, charset).intern())

        if ( shouldRestorePurchase() ) {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
            Logger.log(String(messageBytes, charset).intern())

            mLastRestorePurchaseDate = Date()
        } else {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
            Logger.log(String(messageBytes, charset).intern())
        }

    }

    private var mLastRestorePurchaseDate: Date? = null
}
