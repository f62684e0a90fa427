/*
 * Backs a private settings screen that shows the session's user agent and access token and offers
 * test controls. Each button either starts work (a push-topic subscription, opening the stream
 * diagnostic screen, an encryption pass) or writes a fast-track field on AppSession and then calls
 * a render helper so its label follows the new value. onCreate ends by calling both render
 * helpers, so the labels match the current state as soon as the screen opens. Every fixed piece of
 * text comes from decryptString in the companion.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.misazo.activity.AppSession
import com.google.firebase.messaging.FirebaseMessaging
import java.nio.charset.StandardCharsets
import com.misazo.activity.databinding.ActivityMbPrivateSettingBinding
import com.misazo.activity.R.anim as AnimRes
import unnamed.BaseTvActivity
import com.misazo.activity.R.color as ColorRes
import unnamed.InappEncryptor
import unnamed.Logger
import com.misazo.ui.util.SystemUtils

class MBPrivateSettingActivity: BaseTvActivity() {
    /**
     * Lazy, so inflation waits until onCreate first reads it in setContentView, after the activity
     * has its layoutInflater.
     */
    private val binding: ActivityMbPrivateSettingBinding by lazy {
        ActivityMbPrivateSettingBinding.inflate(layoutInflater)
    }

    /**
     * Shows whether the fast-track test flag is set: primaryColor when it is on and red when it is
     * off. It reads the flag through instanceRef, which the enable and disable buttons also write.
     */
    private fun refreshFastTrack() {

        if (AppSession.instanceRef.isFastTrackTestEnable) {
            binding.mbPrivateFastTrackBoolTextView.setText(decryptString(byteArrayOf(), byteArrayOf()))
            binding.mbPrivateFastTrackBoolTextView.setTextColor(getColor(ColorRes.primaryColor))
        } else {
            binding.mbPrivateFastTrackBoolTextView.setText(decryptString(byteArrayOf(), byteArrayOf()))
            binding.mbPrivateFastTrackBoolTextView.setTextColor(getColor(ColorRes.red))
        }

    }

    /**
     * The subscription is asynchronous, so the toast and log appear only once the Task completes,
     * after this method has returned.
     */
    private fun subscribeTestPush() {
        Logger.log(decryptString(byteArrayOf(), byteArrayOf()))

        val topicName = decryptString(byteArrayOf(), byteArrayOf())
        // The listener runs on completion whether it succeeded or failed; the default message is
        // swapped only when isSuccessful is false.
        FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener { task ->
            var msg = decryptString(byteArrayOf(), byteArrayOf())
            if (!task.isSuccessful) {
                msg = decryptString(byteArrayOf(), byteArrayOf())
            }
            Logger.log(msg)
            Toast.makeText(baseContext, msg, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Reads the count through getInstance(this), while the force-fail buttons write it through
     * instanceRef.
     */
    private fun renderForceFailFastTrack() {
        binding.mbPrivateFastTrackForceFailCountTextView.text =
            AppSession.getInstance(this).debugFastTrackForceFailCount.toString()
    }

    /**
     * Encrypts each of twelve strings in turn, each with its own IV from getRandomIV.
     */
    private fun testDecryption() {
        val privateSettingInappTestDeStringList = arrayOf(
            decryptString(byteArrayOf(-86), byteArrayOf()),
            decryptString(byteArrayOf(-9, 52), byteArrayOf()),
            decryptString(byteArrayOf(), byteArrayOf()),
            decryptString(byteArrayOf(), byteArrayOf()),
            decryptString(byteArrayOf(), byteArrayOf()),
            decryptString(byteArrayOf(), byteArrayOf()),
            decryptString(byteArrayOf(), byteArrayOf()),
            decryptString(byteArrayOf(), byteArrayOf()),
            decryptString(byteArrayOf(), byteArrayOf()),
            decryptString(byteArrayOf(), byteArrayOf()),
            decryptString(byteArrayOf(), byteArrayOf()),
            decryptString(byteArrayOf(), byteArrayOf()),
        )

        privateSettingInappTestDeStringList.forEach { decryptStr ->
            val iv = InappEncryptor.getRandomIV()
            InappEncryptor.encryptInappAccountId(decryptStr, iv)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Accessing binding here triggers the lazy inflation, so every later binding access in the
        // click handlers uses this same view tree.
        setContentView(binding.root)

        binding.mbPrivateSettingVersionTextview.text = AppSession.getInstance(this).getUserAgent()

        val accessToken = AppSession.getInstance(this).accessToken
        binding.mbPrivateSettingAuthTextview.text = decryptString(byteArrayOf(), byteArrayOf()) + accessToken

        binding.mbPrivateSettingSubscribePushTest.setOnClickListener {
            subscribeTestPush()
        }


        binding.mbPrivateSettingStreamDiagnosticButton.setOnClickListener {
            startActivity(Intent(this, MBPrivateStreamDiagnosticActivity::class.java))

            SystemUtils.overrideTransition(this, AnimRes.slide_in_enter, AnimRes.scale_down, false)
        }

        binding.mbPrivateEnableFastTrackTestButton.setOnClickListener {
            AppSession.instanceRef.isFastTrackTestEnable = true
            refreshFastTrack()
        }

        binding.mbPrivateDisableFastTrackTestButton.setOnClickListener {
            AppSession.instanceRef.isFastTrackTestEnable = false
            refreshFastTrack()
        }

        binding.mbPrivateFastTrackForceFail0Button.setOnClickListener {
            AppSession.instanceRef.debugFastTrackForceFailCount = 0
            renderForceFailFastTrack()
        }

        // Adds to the current count instead of setting it: two presses starting from 0 give 6, and
        // the 0 button resets it.
        binding.mbPrivateFastTrackForceFail3Button.setOnClickListener {
            AppSession.instanceRef.debugFastTrackForceFailCount += 3
            renderForceFailFastTrack()
        }

        binding.mbPrivateFastTrackTestDecryptButton.setOnClickListener {
            testDecryption()
        }

        // Both labels are drawn once here, because otherwise they would only update after a button
        // press.
        refreshFastTrack()

        renderForceFailFastTrack()
    }

    companion object {
        // Decodes an obfuscated UTF-8 string literal.
        private fun decryptString(data: ByteArray, key: ByteArray): String {
            // The data array is changed in place, so the caller's array holds the converted bytes
            // afterwards.
            xorInPlace(data, key)
            // intern returns the pooled instance, so equal results share a single String object.
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // XORs each byte of data with the key byte at the same index.
        private fun xorInPlace(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
