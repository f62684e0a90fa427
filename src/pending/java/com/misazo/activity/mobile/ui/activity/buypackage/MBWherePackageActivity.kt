/*
 * Shows a screen whose toolbar acts as the action bar with an empty title, and closes the screen
 * when the toolbar's navigation button is tapped.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import android.os.Bundle
import unnamed.OfflineDownloadActivity
import unnamed.WherePackageBinding

class MBWherePackageActivity : OfflineDownloadActivity() {


    /**
     * Set in onCreate before initView and initListener read it; any earlier access throws.
     */
    private lateinit var binding: WherePackageBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = WherePackageBinding.inflate(layoutInflater)
        setContentView(binding.root)


        initView()
        initListener()
    }


    private fun initView() {
        setSupportActionBar(binding.wherePackageToolbar)
        with(binding.wherePackageToolbar) {
            setToolbarPadding(this)
        }
        supportActionBar?.apply {
            setTitleVisible(true)
        }


        // An empty title leaves the toolbar without title text.
        title = ""
    }


    private fun initListener() {
        with(binding.wherePackageToolbar) {
            setNavigationOnClickListener {
                // The qualified this is needed because inside with the plain this is the toolbar.
                this@MBWherePackageActivity.finish()
            }
        }
    }
}
