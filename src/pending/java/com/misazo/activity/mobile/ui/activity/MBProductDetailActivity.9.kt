package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.FastTrackOptionElement
import com.misazo.activity.api.model.FastTrackOptionResponse
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.TrailerElement
import com.misazo.activity.iap.GMSIAPConsumableHandlerDelegate
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.MBTrailerAdapter
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.activity.mobile.ui.customui.TrailerVideoPlayerRecyclerView
import com.misazo.ui.util.SystemUtils
import com.misazo.ui.xml.ErrorAlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

class MBProductDetailActivity : AppCompatActivity(),
    MBPosterGridAdapterDelegate,
    MBEpisodeListAdapterDelegate,
    GMSIAPConsumableHandlerDelegate,
    ErrorAlertDialog.OnErrorDialogListener{

    companion object{

        /**
         * Shared by every instance of this activity, so it carries over between screens. A value
         * of 0 preselects the single-episode option and 1 preselects the unlimited option when the
         * fast track sheet opens.
         */
        private var deferedFastTrackPreSelectIndex = 0

    }

    private var mProductID = 0
    private var mIsTabSelected = false
    private var mProductElement: ProductElement? = null
    private var mEpisodeElementBeingBuy: EpisodeElement? = null
    private var mUnlimitedSku: String? = null

    private lateinit var mTrailerListRecyclerView: TrailerVideoPlayerRecyclerView
    private lateinit var mFastTrackEpTextView: TextView
    private lateinit var mFastTrackMemberEpTextView: TextView
    private lateinit var mFastTrackLayout: LinearLayout

    private fun onLoadTrailerSuccess(trailerList: MutableList<TrailerElement>?){
        // Network callbacks can arrive after the screen has closed. Touching views then would act
        // on a dead activity.
        if(isDestroyed || isFinishing){
            return
        }

        if(!trailerList.isNullOrEmpty()){
            mTrailerListRecyclerView.setTrailerResponse(trailerList)
            mTrailerListRecyclerView.adapter = MBTrailerAdapter(trailerList)

            // Playback waits 200 ms so the newly set adapter can lay out its items before the
            // first video is asked to play.
            Handler(Looper.getMainLooper()).postDelayed({
                mTrailerListRecyclerView.playVideo(false)
            }, 200)
            // Set only when a non-empty list was rendered. An empty list leaves the flag unchanged
            // and shows a toast.
            mIsTabSelected = true
            return
        }
        Toast.makeText(this, "Empty trailer list", Toast.LENGTH_SHORT).show()

    }

    private fun onLoadTrailerFailed(code: Int, message: String?){
        Timber.d("on load related failed, code :$code,message : $message " )
    }


    fun checkUserEngagementScoreIfNeeded(){
        // Both conditions are required: the playback time threshold must be reached and the user
        // must be logged in.
        if(MBPlayerActivity.IS_PLAYBACK_TIME_THRESHOLD_REACH
            && Config.getInstanceRef().isLogIn){
            Timber.d("Criteria meet for user engagement score check")
            getUserEngagementScore();
        } else{
            Timber.d("Criteria NOT meet for user engagement score check")
        }
    }


    private fun getUserEngagementScore() {
        MonoMaxAPI.getEngagementScore(this,
            this::onGetScoreSuccess,
            this::onGetScoreFailed
        )
    }

    private fun onGetScoreSuccess(engagementScore: Int?, percentile: Int?) {
        if(isFinishing || isDestroyed){
            return
        }
        Timber.d("on get score success , score : " + engagementScore + " ,percentile : " + percentile)
        //check engagement percentile compare with other people , if over theshold
        //open app review
        if (percentile != null && percentile >= 70) {
            openAppReview();
        }

    }

    private fun onGetScoreFailed(code: Int, message: String?) {
        if(isFinishing || isDestroyed){
            return
        }
        Timber.d("get score failed ,code : " + code + " ,message : " + message)
    }

    private fun openAppReview(){
        // Errors thrown while creating or requesting the review flow are logged and otherwise
        // ignored, so the review prompt can never break this screen.
        try {
            var manager : ReviewManager
            Timber.d("opening app review ")
            Timber.d("Creating real review manager")
            manager = ReviewManagerFactory.create(this)
            val requestReviewFlow = manager.requestReviewFlow()
            // The review flow is launched only after the request task succeeds, because launching
            // needs the ReviewInfo it returns.
            requestReviewFlow.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = request.result
                    Timber.d("Launching review flow")
                    val flow = manager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener { _ ->
                        // The flow has finished; the result is not used.
                        Timber.d("Review finish")
                    }
                } else {
                    Timber.d("Cannot create review flow")
                }
            }
        } catch (e : Exception){
            Timber.d("open app review failed : $e")
        }


    }


    private fun renderFastTrackInfoBox(productElement: ProductElement){

        Timber.d("render fast track info box , allow fast track : ${productElement.allow_fasttrack} , watch permission : ${productElement.watch_permission}")

        // The box is shown only when fast track is allowed and the fast track start episode is
        // above 0. A missing start counts as 0 and hides the box.
        if(productElement.allow_fasttrack == true
            && productElement.watch_permission != null
            && (productElement.watch_permission?.fasttrack?.start_ep ?: 0) > 0){

            Timber.d("show fast track info box " )
            mFastTrackLayout.visibility = View.VISIBLE
            val memberEp = getString(R.string.fast_track_member_ep_text)
            val memberStartEp = productElement.watch_permission?.normal?.start_ep ?: 0
            val memberEndEp = productElement.watch_permission?.normal?.end_ep ?: 0

            // For example, normal episodes 1 to 8 render as "<label> 1 - 8". A missing bound shows
            // as 0.
            val memberText = "$memberEp $memberStartEp - $memberEndEp";

            val fastTrackEp = getString(R.string.fast_track_ep_text)
            val fastTrackStartEp = productElement.watch_permission?.fasttrack?.start_ep ?: 0
            val fastTrackEndEp = productElement.watch_permission?.fasttrack?.end_ep ?: 0

            var fastTrackText = "$fastTrackEp $fastTrackStartEp";

            // An end episode of 0 means the range is shown open-ended. Start 5 and end 10 read
            // "<label> 5 - 10", while start 5 and end 0 read "<label> 5".
            if(fastTrackEndEp != 0){
                fastTrackText += " - $fastTrackEndEp"
            }

            mFastTrackMemberEpTextView.text = memberText
            mFastTrackEpTextView.text = fastTrackText


        } else{
            Timber.d("hiding fast track info box")
            mFastTrackLayout.visibility = View.GONE
        }


    }

    private fun openFastTrackInfoPage(){
        Timber.d("open fast info ")
        val intent = Intent(this, MBWebViewActivity::class.java).apply {
            this.putExtra(MBWebViewActivity.kUrl, "https://www.streamapp.example/app/fasttrack")
        }
        startActivity(intent)
       SystemUtils.overrideTransition(this, R.anim.slide_in_enter, R.anim.scale_down, false)
    }

    override fun buyEpisode(episodeElement: EpisodeElement) {
        // A missing product is treated as having no active package, so the purchase stops at the
        // package prompt.
        val hasPackage: Boolean = mProductElement?.has_active_package ?: false
        if (!hasPackage) {
            showFastTrackNeedPackage()
            return
        }

        // Remembered so the buy button in the option sheet can buy this same episode after the
        // options load.
        mEpisodeElementBeingBuy = episodeElement
        showProgressView()

        Timber.d("Buying fast track for episode : ${episodeElement.episode}")

        MonoMaxAPI.getFastTrackOption(
            this,
            mProductID,
            episodeElement.id ?: 0,
            "android_sku",
            this::onGetFastTrackOptionSuccess,
            this::onGetFastTrackOptionFailed
        )

    }


    private fun onGetFastTrackOptionSuccess(fasttrackOptionResponse: FastTrackOptionResponse?) {

        if(isDestroyed || isFinishing){
            return
        }
        // Hidden before any branch, so the progress view clears whether or not there are options
        // to show.
        hideProgressView()
        Timber.d("fasttrack option response : " + fasttrackOptionResponse);

        // A null response, null data or empty list all fall through to the "empty data" toast
        // instead of opening the sheet.
        if(!fasttrackOptionResponse?.data.isNullOrEmpty()){
            val option = BottomSheetDialog(this)
            val optionView: View =
                layoutInflater.inflate(R.layout.layout_detail_fast_track_buy_option, null)

            val optionDismissImageButton: ImageButton = optionView.findViewById(R.id.layout_detail_fast_track_option_close_button)
            optionDismissImageButton.setOnClickListener {
                option.dismiss()
            }

            var singleFastTrackOption: FastTrackOptionElement? = null
            var unlimitedFastTrackOption: FastTrackOptionElement? = null
            var unlimitedSku: String? = null

            /*option list handler begin*/
            val singleBox: LinearLayout = optionView.findViewById(R.id.layout_detail_fast_track_option_single_episode_box)
            val singleTitle: TextView = optionView.findViewById(R.id.layout_detail_fast_track_option_single_title)
            val singleDetail: TextView = optionView.findViewById(R.id.layout_detail_fast_track_option_single_detail)
            val singleIcon: ImageView = optionView.findViewById(R.id.layout_detail_fast_track_option_single_icon)
            val singlePrice: TextView = optionView.findViewById(R.id.layout_detail_fast_track_option_single_price)
            // Both boxes start hidden and become visible only when the response holds an option of
            // that kind.
            singleBox.visibility = View.GONE

            val unlimitedBox: LinearLayout = optionView.findViewById(R.id.layout_detail_fast_track_option_unlimited_box)
            val unlimitedTitle: TextView = optionView.findViewById(R.id.layout_detail_fast_track_option_unlimited_title)
            val unlimitedDetail: TextView = optionView.findViewById(R.id.layout_detail_fast_track_option_unlimited_detail)
            val unlimitedIcon: ImageView = optionView.findViewById(R.id.layout_detail_fast_track_option_unlimited_icon)
            val unlimitedPrice: TextView = optionView.findViewById(R.id.layout_detail_fast_track_option_unlimited_price)
            unlimitedBox.visibility = View.GONE

            val dismissButton: Button = optionView.findViewById(R.id.layout_detail_fast_track_option_dismiss_button)
            dismissButton.setOnClickListener{
                option.dismiss()
            }

            val buyActionButton: Button = optionView.findViewById(R.id.layout_detail_fast_track_option_buy_button)
            buyActionButton.setOnClickListener {
                option.dismiss()
                // The buy action reads only the single box's selection state. Any other state,
                // including nothing selected, falls through to the unlimited purchase.
                if(singleBox.isSelected){
                    initiateBuyEpisode(mEpisodeElementBeingBuy!!)
                } else{
                    // Kept on the activity so the unlimited SKU is still available after this
                    // sheet is dismissed.
                    mUnlimitedSku = unlimitedSku
                    initiateBuyFastTrackUnlimited(unlimitedSku ?: "")
                }
            }
            /*option list handler end */

            for (fasttrackOptionElement in fasttrackOptionResponse?.data!!) {
                // The type is matched ignoring case. Every type other than "unlimit_fasttrack"
                // counts as the single option. If several entries share a kind, the last one in
                // the list wins.
                if (fasttrackOptionElement.type.equals("unlimit_fasttrack", ignoreCase = true)) {
                    unlimitedFastTrackOption = fasttrackOptionElement
                    unlimitedSku = fasttrackOptionElement.android_sku
                } else {
                    singleFastTrackOption = fasttrackOptionElement
                }

            }

            if (singleFastTrackOption != null) {
                singleBox.visibility = View.VISIBLE
                singleFastTrackOption.let {
                    singleTitle.text = it.primary_title
                    singleDetail.text = it.secondary_title
                    singlePrice.text = it.price
                    Glide.with(this).load(it.image_url).into(singleIcon)
                }

                // A box is preselected only when the shared index names it. If the index points at
                // an option the response did not include, the sheet opens with neither box
                // selected.
                if(deferedFastTrackPreSelectIndex == 0){
                    singleBox.isSelected = true;
                    buyActionButton.text = singleFastTrackOption.button_text
                }

                // Selecting one box clears the other, so at most one is selected and the button
                // text follows that choice.
                singleBox.setOnClickListener {
                    singleBox.isSelected = true;
                    unlimitedBox.isSelected = false;
                    buyActionButton.text = singleFastTrackOption?.button_text
                }
            }

            if (unlimitedFastTrackOption != null) {
                unlimitedBox.visibility = View.VISIBLE
                unlimitedFastTrackOption.let {
                    unlimitedTitle.text = it.primary_title
                    unlimitedDetail.text = it.secondary_title
                    unlimitedPrice.text = it.price

                    Glide.with(this)
                        .load(it.image_url)
                        .into(unlimitedIcon)
                }

                if(deferedFastTrackPreSelectIndex == 1){
                    unlimitedBox.isSelected = true
                    buyActionButton.text = unlimitedFastTrackOption.button_text
                }

                unlimitedBox.setOnClickListener {
                    unlimitedBox.isSelected = true;
                    singleBox.isSelected = false;
                    buyActionButton.text = unlimitedFastTrackOption?.button_text
                }
            }

            option.setContentView(optionView)
            option.show()
            return
        }

        Toast.makeText(this, R.string.empty_data, Toast.LENGTH_SHORT).show()

    }

    private fun onGetFastTrackOptionFailed(code: Int, message: String?){

        if(isDestroyed || isFinishing){
            return
        }
        hideProgressView()
        val generalLoadFailed = getString(R.string.general_load_failed)
        // The error code is appended so the toast shows which failure occurred.
        val showMsg = "$generalLoadFailed code : $code "
        Timber.d("get fast track option failed ")
        Toast.makeText(this, showMsg, Toast.LENGTH_SHORT).show()
    }


    //helper
    private fun getEpisodeIndex(episodeIdArg: Int? = null): Int{
        var index = 0
        val episodeId: Int = episodeIdArg ?: 0

        if (episodeId == 0 || mProductElement?.episodes == null){
            return index
        }

        for(episode in mProductElement!!.episodes!!){
            if(episode.id == episodeId){
                return index;
            }
            index++;
        }

        return index;

    }
}
