/*
 * Alert screen with two choices: the buy button closes it and opens TVPackageActivity with a fade
 * transition, and the cancel button just closes it.
 */
package com.misazo.activity.tv.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.misazo.activity.R

class TVSpecialPackageAlertActivity : AppCompatActivity() {

    private lateinit var mCancelButton: Button
    private lateinit var mBuyPackageButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tv_special_package_alert)

        mBuyPackageButton = findViewById(R.id.tv_special_package_buy_button)
        mBuyPackageButton.setOnClickListener {
            // Finishing first keeps this alert off the back stack, so going back from the package
            // screen skips it.
            this.finish()
            startActivity(Intent(this, TVPackageActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        }

        mCancelButton = findViewById(R.id.tv_special_package_cancel_button)
        mCancelButton.setOnClickListener {
            this.finish()

        }
    }

}
