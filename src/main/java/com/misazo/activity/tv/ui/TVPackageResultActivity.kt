/*
 * Shows the outcome of a package purchase by reloading the user's profile. Each onResume shows the
 * progress view, waits 200 ms and then asks MonoMaxAPI for the profile. On success the package
 * name and formatted expiry date are filled in, and on failure the server message is shown as a
 * toast. Both callbacks hide the progress view first. The back button just finishes the activity.
 * onOpenDetail replaces this screen with TVDetailActivity and forwards the movie JSON it received.
 */
package com.misazo.activity.tv.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.util.Utils

class TVPackageResultActivity : AppCompatActivity() {

    private lateinit var mPackageNameTextView: TextView
    private lateinit var mPackageExpiredTextView: TextView
    private lateinit var mCheckIconImageView: ImageView
    private lateinit var mProgressView: LinearLayout
    private lateinit var mGetStartButton: Button

    companion object{
        val kMovieElementJson = "kMovieElementJson"
    }
    private var mMovieElementJson: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_package_result)

        initView()
    }


    private fun initView() {

        mPackageNameTextView = findViewById(R.id.tv_buy_package_result_package_name_text_view)
        mPackageExpiredTextView= findViewById(R.id.tv_buy_package_result_package_expire_text_view)
        mCheckIconImageView= findViewById(R.id.tv_buy_package_result_success_icon_image_view)
        mProgressView = findViewById(R.id.progressView)
        mGetStartButton = findViewById(R.id.tv_buy_package_result_back_button)


        mGetStartButton.setOnClickListener {
            finish()
        }


    }

    /**
     * Loading in onResume refreshes the profile every time the screen returns to the foreground,
     * not only on creation.
     */
    override fun onResume() {
        super.onResume()
        loadProfile()
    }

    private fun showLoadProgress(){
        mProgressView.visibility = View.VISIBLE
    }

    private fun hideLoadProgress(){
        mProgressView.visibility = View.GONE
    }

    private fun loadProfile(){
        showLoadProgress()
        // The no-argument Handler posts to the looper of the calling thread, here the main thread.
        // The profile request starts 200 ms after the progress view is shown.
        Handler().postDelayed(
            {
                MonoMaxAPI.getProfile(this, this::onLoadProfileSuccess, this::onLoadProfileFailed)
            },
            200)
    }

    fun onLoadProfileSuccess(profileElement: ProfileElement){
        hideLoadProgress()
        // If package_registered or its package is null, the safe-call chain yields null and the
        // name field shows empty.
        mPackageNameTextView.text = profileElement.package_registered?._package?.name
        // A missing expires_at is passed to formatExpireDate as an empty string. The text is the
        // localized prefix, one space, then the formatted date.
        mPackageExpiredTextView.text = getString(R.string.profile_expires_at) + " " + Utils.formatExpireDate(profileElement.package_registered?.expires_at?: "")
    }

    fun onLoadProfileFailed(code: Int, message: String){
        hideLoadProgress()
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


    private fun onOpenDetail(){

        // The JSON is read under TVPackageActivity's key and forwarded under TVDetailActivity's
        // key.
        mMovieElementJson = intent.getStringExtra(TVPackageActivity.kMovieElementJson)

        // This local intent shadows the activity's own intent, so the extra has to be read before
        // this line.
        val intent = Intent(this, TVDetailActivity::class.java)
        intent.putExtra(TVDetailActivity.kMovieElementJson, mMovieElementJson)
        // This screen is finished before the detail screen starts, so the detail screen replaces
        // it and Back does not return here.
        finish()
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
