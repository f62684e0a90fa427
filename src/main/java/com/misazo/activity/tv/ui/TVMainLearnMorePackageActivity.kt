/*
 * Shows a package information screen with a single button, styled with the Noto Sans font.
 * Pressing it closes this screen and opens TVPackageActivity with a fade.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.core.content.res.ResourcesCompat

import com.misazo.activity.R

import timber.log.Timber

class TVMainLearnMorePackageActivity : Activity() {

    private lateinit var mOKButton : Button;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_main_learn_more_package)

        val font = ResourcesCompat.getFont(this, R.font.notosans)

        mOKButton = findViewById(R.id.tv_understand_button)
        mOKButton.setOnClickListener { onBuyPackageClicked() }
        mOKButton.setTypeface(font)
    }

    private fun onBuyPackageClicked(){
        Timber.d("On Not Package clicked");
        // finish is called before startActivity, so this screen is dropped from the back stack,
        // and Back from the package screen does not come back here.
        finish();
        startActivity(Intent(this, TVPackageActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
