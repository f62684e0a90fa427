/*
 * Tells the user they have no package, and colours part of the message red. OK simply closes the
 * screen. Learn more replaces it with TVMainLearnMorePackageActivity, which can lead on to
 * TVPackageActivity.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.Button
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.misazo.activity.R

import timber.log.Timber

class TVNotPackageActivity : Activity() {

    private lateinit var mOKButton : Button;
    private lateinit var mNotPackageTextView: TextView
    private lateinit var mLearnMoreButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_not_package)

        val font = ResourcesCompat.getFont(this, R.font.notosans)

        mOKButton = findViewById(R.id.tv_ok_button)
        mOKButton.setOnClickListener { finish() }
        mOKButton.setTypeface(font)
        mLearnMoreButton = findViewById(R.id.tv_learn_more_button)
        mLearnMoreButton.setOnClickListener { onLearnMorePackageClicked() }
        mLearnMoreButton.setTypeface(font)

        mNotPackageTextView = findViewById(R.id.tv_not_package);
        val notPackageString = getString(R.string.not_package)
        val stringSpannable = SpannableString(notPackageString)
        // If the string resource does not contain this text, indexOf returns -1. setSpan then
        // throws, the empty catch swallows the error, and the message is shown without colour.
        val index = notPackageString.indexOf("tv.example/vip")
        try{
            // 14 is the length of the highlighted link text
            stringSpannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.redColor)), index,
                index + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }catch(e: Exception){

        }
        // The text is still set, with or without the span, even when the highlighting step above
        // failed.
        try{
            mNotPackageTextView.text = stringSpannable
        }catch(e: Exception){

        }
    }

    private fun onLearnMorePackageClicked(){
        Timber.d("On Not Package clicked");
        // The current screen is finished before the next one starts, so each screen in the
        // not-package, learn-more, package chain replaces the one before it instead of stacking.
        finish();
        startActivity(Intent(this, TVMainLearnMorePackageActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
