/*
 * Shows a screen inflated through view binding, with a toolbar whose up arrow closes the activity;
 * initView must set the toolbar as the action bar before the title is cleared.
 */
package com.misazo.activity.mobile.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.misazo.activity.databinding.ActivityMbWherePackageBinding

class MBWherePackageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMbWherePackageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMbWherePackageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
    }

    private fun initView() {
        this.setSupportActionBar(binding.wherePackageToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty title keeps the toolbar free of text.
        setTitle("")
    }

    private fun initListener() {
        // Tapping the navigation icon simply finishes the activity.
        binding.wherePackageToolbar.setNavigationOnClickListener {
            this.finish()
        }
    }
}
