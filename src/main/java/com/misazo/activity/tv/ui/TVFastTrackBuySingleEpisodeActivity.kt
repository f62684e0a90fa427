/*
 * Shows a purchase screen for one fast-track episode and runs the whole buy flow: Google Play
 * purchase, then server confirmation, then telling the episode list and detail screens what
 * changed. setupData parses the movie, the episode and the mode from the intent extras, and must
 * run before setupView, because the views read those parsed values. A buy goes through
 * GMSIAPConsumableHandler, whose delegate callbacks post the purchase token to the server and
 * retry it through a dialog when it fails. In parallel, the server may offer an "other" channel
 * button that opens a web page. When the user comes back from that page, onResume reloads the
 * product detail and treats a now-purchased episode as a successful buy.
 */
package com.misazo.activity.tv.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.FastTrackChannelOtherResponse
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.iap.GMSIAPConsumableHandler
import com.misazo.activity.iap.GMSIAPConsumableHandlerDelegate
import com.misazo.activity.util.ProductElementCache
import com.misazo.activity.util.ViewUtil
import com.google.gson.Gson
import timber.log.Timber
import unnamed.PackageResultActivity

/**
 * Acts as its own billing delegate, so every purchase outcome from the handler arrives at the
 * onGMS* overrides below.
 */
class TVFastTrackBuySingleEpisodeActivity : AppCompatActivity() , GMSIAPConsumableHandlerDelegate{

    /**
     * Intent keys plus process-wide flags. The flags are set just before finish() on success, so a
     * screen resumed afterwards can show which episode was bought.
     */
    companion object {
        const val kMode = "kMode"
        const val kMovieElementJsonString = "kMovieElementJsonString"
        /**
         * The value differs in case from the constant name, so callers must pass the constant
         * itself, not a literal copy of its name.
         */
        const val kEpisodeElementJsonString = "KEpisodeElementJsonString"

        var shouldShowBuyEpisodeSuccess = false
        var episodeSuccessNumber = 0
    }


    private lateinit var mDetailLayout : RelativeLayout
    private lateinit var mDetailBanner : ImageView
    private lateinit var mDetailTextView : TextView
    private lateinit var mDetailBuyButton : LinearLayout
    private lateinit var mDetailBackButton : LinearLayout

    private lateinit var mPlayerLayout : RelativeLayout
    private lateinit var mPlayerBanner : ImageView
    private lateinit var mPlayerTitleTextView : TextView
    private lateinit var mPlayerEpisodeTextView : TextView
    private lateinit var mPlayerTextView : TextView
    private lateinit var mPlayerBuyButton : Button
    private lateinit var mPlayerBackButton : LinearLayout

    private lateinit var mProblemButton : Button
    private lateinit var mContactButton : Button

    private lateinit var mOtherTextView : TextView
    private lateinit var mOtherButton : LinearLayout

    /**
     * Only a starting value; setupData replaces it from the kMode extra before any view is set up.
     */
    private var mCurrentMode = TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode


    private var mMovieElement : MovieElement? = null
    private var mProductElement: ProductElement? = null
    private var mEpisodeElement : EpisodeElement? = null

    /**
     * The movie id is sent as the product id in every server call here. It is 0 when the movie
     * extra is missing or fails to parse.
     */
    private var mProductID = 0

    /**
     * Recorded when the purchase starts so that the billing callbacks, which receive only a
     * Purchase, can report which episode was bought.
     */
    var mEpisodeElementBeingBuy: EpisodeElement? = null


    /**
     * The retry dialog gains a Dismiss button only once mRetryCount reaches this value; before
     * that it offers only Try again.
     */
    private val retryCountBeforeDismissAppear = 9
    private var mRetryCount = 0
    /**
     * Kept so that each retry re-posts the same purchase token the store returned.
     */
    private var mRetryPurchase : Purchase? = null


    /**
     * Set just before opening the other-channel page and cleared on the next onResume, so the
     * product reload happens once per visit to that page.
     */
    private var mShouldRefreshDetailForUnlockedEpisode = false
    /**
     * Created lazily on the first buy and reused for later buys on this screen.
     */
    var mGMSIAPHandler : GMSIAPConsumableHandler? = null


    /**
     * setupData and setupView are called before the channel-other request, which fires once each
     * time the activity is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_fast_track_buy)

        setupData()
        setupView()

        onPostFastTrackChannelOther()
        Timber.d("post fast track channel other success : onCreate")


    }

    /**
     * Stays true unless the server returns no other-channel data. While it is true, onKeyDown
     * leaves DPAD-down presses unhandled.
     */
    private var isOtherButton = true

    /**
     * Also runs right after onCreate, so focus is set here on every return to the screen, on the
     * buy button of whichever layout the current mode shows.
     */
    override fun onResume() {
        super.onResume()
        if(mShouldRefreshDetailForUnlockedEpisode){
            mShouldRefreshDetailForUnlockedEpisode = false
            refreshDetailForUnlockedEpisode()
        }
        if (mCurrentMode == TVFastTrackBuySingleEpisodeActivityMode.PlayerMode) {
            mPlayerBuyButton.requestFocus()
        } else {
            mDetailBuyButton.requestFocus()
        }
    }




    /**
     * A parse failure is only logged and leaves the element null, so the screen still opens, with
     * null-derived text and id 0.
     */
    private fun setupData(){
        val movieElementJsonString = intent.getStringExtra(TVFastTrackBuySingleEpisodeActivity.kMovieElementJsonString)
        val episodeElementJsonString = intent.getStringExtra(TVFastTrackBuySingleEpisodeActivity.kEpisodeElementJsonString)

        if(!movieElementJsonString.isNullOrEmpty()){
            try{
                mMovieElement = Gson().fromJson(movieElementJsonString , MovieElement::class.java)
                Timber.d("product element : " + mMovieElement)

            }catch(exception:Exception){
                Timber.d("cast product element failed , $exception")
            }
        }

        if(!episodeElementJsonString.isNullOrEmpty()){
            try{
                mEpisodeElement = Gson().fromJson(episodeElementJsonString,EpisodeElement::class.java)
            }catch(exception:Exception){
                Timber.d("cast episode element failed , $exception")
            }
        }

        mProductID = mMovieElement?.id ?: 0

        // Read once from the shared cache; this screen never updates it.
        mProductElement = ProductElementCache.productElement




        // A missing extra gives 0. Any int that matches neither mode's value falls to the else
        // branch, so unknown modes behave as EpisodeListMode.
        val mode = intent.getIntExtra(kMode, 0)
        mCurrentMode = when(mode){
            TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode.value -> {
                TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode
            }
            TVFastTrackBuySingleEpisodeActivityMode.PlayerMode.value -> {
                TVFastTrackBuySingleEpisodeActivityMode.PlayerMode
            }
            else -> TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode

        }
    }



    /**
     * Binds the views of both layouts whatever the mode, because setPlayerBuyMode can later switch
     * from the player layout to the detail layout.
     */
    private fun setupView() {

        mDetailLayout = findViewById(R.id.tv_fast_track_buy_detail_layout)
        mDetailBanner = findViewById(R.id.tv_fast_track_buy_detail_main_banner)
        mDetailTextView = findViewById(R.id.tv_fast_track_buy_detail_text_view)
        mDetailTextView.text = renderText()
        mDetailBuyButton = findViewById(R.id.tv_fast_track_buy_detail_buy_button)
        mDetailBuyButton.setOnClickListener {
            onBuyButtonPressed()
        }
        mDetailBackButton = findViewById(R.id.tv_fast_track_buy_detail_back_button)
        mDetailBackButton.setOnClickListener {
            finish()
        }

        mPlayerLayout = findViewById(R.id.tv_fast_track_buy_player_layout)
        mPlayerBanner = findViewById(R.id.tv_fast_track_buy_player_bg_image_view)
        mPlayerTitleTextView = findViewById(R.id.tv_fast_track_buy_player_title_text_view)
        mPlayerTitleTextView.text = mMovieElement?.name
        mPlayerEpisodeTextView = findViewById(R.id.tv_fast_track_buy_player_episode_text_view)
        mPlayerEpisodeTextView.text = mEpisodeElement?.title
        mPlayerTextView = findViewById(R.id.tv_fast_track_buy_player_text_view)
        mPlayerTextView.text = renderText()
        mPlayerBuyButton = findViewById(R.id.tv_fast_track_buy_player_buy_button)
        mPlayerBuyButton.setOnClickListener {
            // This button does not start a purchase. It swaps to the detail layout, whose buy
            // button does.
            setPlayerBuyMode()
        }
        mPlayerBackButton = findViewById(R.id.tv_fast_track_buy_player_back_button)
        mPlayerBackButton.setOnClickListener {
            finish()
        }
        mOtherButton = findViewById(R.id.tv_fast_track_buy_other_button)
        mOtherTextView = findViewById(R.id.tv_fast_track_buy_other_textview)

        mProblemButton = findViewById(R.id.tv_fast_track_problem_button)
        ViewUtil.setFocusColorAndRediusForView(mProblemButton ,this , R.color.clear , R.color.gray_333333 , 20f)
        mProblemButton.setOnClickListener {
            onFoundProblemButtonPressed()
        }
        mContactButton = findViewById(R.id.tv_fast_track_contact_button)
        ViewUtil.setFocusColorAndRediusForView(mContactButton ,this , R.color.clear , R.color.gray_333333 , 20f)
        mContactButton.setOnClickListener {
            onContactMessagerButtonPressed()
        }

        // The banner is loaded only into the layout for the starting mode, and focus is requested
        // here only when a banner URL exists. onResume requests focus again in either case.
        if (!mMovieElement?.banner_url.isNullOrEmpty()) {
            when (mCurrentMode) {
                TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode -> {
                    Glide.with(this).load(mMovieElement?.banner_url).into(mDetailBanner)

                    mDetailBuyButton.requestFocus()
                }
                TVFastTrackBuySingleEpisodeActivityMode.PlayerMode -> {
                    Glide.with(this).load(mMovieElement?.banner_url).into(mPlayerBanner)

                    mPlayerBuyButton.requestFocus()
                }
            }

        }

        when(mCurrentMode){
            TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode -> {
                setEpisodeListMode()
            }
            TVFastTrackBuySingleEpisodeActivityMode.PlayerMode -> {
                setPlayerMode()
            }
        }


    }

    private fun setPlayerMode(){

        mPlayerLayout.visibility = View.VISIBLE
        mDetailLayout.visibility = View.GONE
    }

    private fun setEpisodeListMode(){

        mDetailLayout.visibility = View.VISIBLE
        mPlayerLayout.visibility = View.GONE
    }

    /**
     * mCurrentMode stays PlayerMode after this swap, so a later success still runs
     * onBuySuccessPlayerMode, even though the detail layout is the one showing.
     */
    private fun setPlayerBuyMode(){

        mDetailLayout.visibility = View.VISIBLE
        mPlayerLayout.visibility = View.GONE

        if(!mMovieElement?.banner_url.isNullOrEmpty()){
            Glide.with(this).load(mMovieElement?.banner_url).into(mDetailBanner)

            mDetailBuyButton.requestFocus()
        }
    }

    /**
     * Builds three newline-separated lines: the fast-track title string, the movie name and the
     * episode title, with no newline after the last line.
     */
    private fun renderText(): String{
        var result  = ""

        result += getString(R.string.fast_track_title) + "\n"
        result += mMovieElement?.name + "\n"
        result += mEpisodeElement?.title

        return result
    }

    /**
     * The progress overlay goes up first and stays until one of the GMS callbacks hides it.
     */
    private fun onBuyButtonPressed() {
        Timber.d("Buy button pressed")

        showProgress()

        // Toast.show() returns Unit, so this line both shows the toast and returns from the method
        // when there is no episode.
        val episode = mEpisodeElement ?: return Toast.makeText(this, "Episode data is null", Toast.LENGTH_SHORT).show()


        initiateBuyEpisode(episode)
    }

    /**
     * Every episode is bought with the same consumable store product. Which episode is being
     * bought reaches the server only through mEpisodeElementBeingBuy.
     */
    private fun initiateBuyEpisode(episodeElement: EpisodeElement) {
        mEpisodeElementBeingBuy = episodeElement

        val productId = "fast_track_9_baht"
        //initiate the purchase here
        Timber.d("Initiate google play buy episode here : ")
        Timber.d("Buying with google")

        if (mGMSIAPHandler == null){
            mGMSIAPHandler = GMSIAPConsumableHandler(this , this)
        }

        mGMSIAPHandler?.purchaseSKU(productId)

    }

    /**
     * Linear search of the cached product's episodes by id. Returns false when the list is null or
     * empty.
     */
    private fun isEpisodeExists(episodeId : Int) : Boolean {
        val episodes = mProductElement?.episodes

        if (episodes.isNullOrEmpty()) return false

        for (episode in episodes ) {
            if (episode.id == episodeId) return true
        }

        return false
    }


    /**
     * Runs after the store reports success. It hides the progress overlay, keeps the purchase for
     * retries and resets the retry count, then posts the token to the server with the product id,
     * the episode id (0 if unknown) and the platform string. The result arrives in one of the two
     * function-reference callbacks.
     */
    override fun onGMSPurchaseSuccess(purchase: Purchase?) {
        hideProgress()
        mRetryPurchase = purchase

        val purchaseToken = purchase?.purchaseToken
        Timber.d("Purchase success , " + purchase )
        mRetryCount = 0

        MonoMaxAPI.postFastTrackPurchaseSuccess(this ,
                mProductID ,
                mEpisodeElementBeingBuy?.id ?: 0 ,
                purchaseToken ?: "",
                "androidtv",
                ::onPostFastTrackPurchaseSuccessSuccess ,
                ::onPostFastTrackPurchaseSuccessFailed)

        try {
            val params = Bundle()
            params.putString("currency", "THB")
        } catch (exception: Exception) {
            Timber.e("exception while calling facebook logger : $exception")
        }

        try {
            val params =  Bundle()
            params.putDouble("value",9.00)
            params.putString("currency", "THB")
        } catch (exception: Exception){
            Timber.d("Log failed while trying to log purchase to firebase : $exception")
        }


    }

    /**
     * Skips all work if the activity is already going away when the server answers.
     */
    internal fun onPostFastTrackPurchaseSuccessSuccess(){
        if (isDestroyed || isFinishing) return

        Timber.d("post fast track purchase to server success")

        showPurchaseSuccess()
    }

    /**
     * runOnUiThread runs at once when already on the main thread and posts otherwise, so both the
     * server callback and determineIsEpisodeUnlocked can call this safely. Each branch ends by
     * finishing the activity.
     */
    private fun showPurchaseSuccess(){
        runOnUiThread {
            Toast.makeText(this, R.string.purchase_success, Toast.LENGTH_SHORT).show()
            when(mCurrentMode) {
                TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode -> {
                    onBuySuccessEpisodeListMode()
                }
                TVFastTrackBuySingleEpisodeActivityMode.PlayerMode -> {
                    onBuySuccessPlayerMode()
                }
            }
        }
    }

    /**
     * Code 461 returns with no log and no dialog. Any other failure shows a dialog that cannot be
     * cancelled, whose Try again re-posts the stored token and then reports through these same two
     * callbacks.
     */
    internal fun onPostFastTrackPurchaseSuccessFailed(code: Int, message: String?){
        if (isDestroyed || isFinishing) return
        if (code == 461) return

        Timber.d("post fast track purchase to server failed ,code : $code ,message : $message")

        runOnUiThread {
            val debug  = "Code : $code, message : $message"

            val builder = AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
            builder.setMessage(debug)
                    .setCancelable(false).setTitle(R.string.purchase_failed_try_again)
                    .setPositiveButton(R.string.try_again) { _, _ ->
                        // If pressed try again , try again ensure that this purchase is success
                        mRetryCount++
                        MonoMaxAPI.postFastTrackPurchaseSuccess(this ,
                                mProductID ,
                                mEpisodeElementBeingBuy?.id ?: 0,
                                mRetryPurchase?.purchaseToken ?: "",
                                "androidtv",
                                ::onPostFastTrackPurchaseSuccessSuccess ,
                                ::onPostFastTrackPurchaseSuccessFailed )
                    }

            // Each failure builds a new dialog, so this check sees the updated count. For example:
            // first failure, count 0, only Try again; after the ninth Try again also fails, the
            // count is 9 and Dismiss appears. Dismiss only closes the dialog, and the screen stays
            // open.
            if (mRetryCount >= retryCountBeforeDismissAppear) {
                builder.setNegativeButton(R.string.dismiss) { _, _ ->                    }
            }
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }



    /**
     * A store-side failure makes no server call. mEpisodeElementBeingBuy stays set until the next
     * buy overwrites it.
     */
    override fun onGMSPurchaseFailed() {
        hideProgress()
        Timber.d("Purchase failed")
        Toast.makeText(this, R.string.purchase_failed_try_again, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only removes the overlay, so the user can press buy again.
     */
    override fun onGMSPurchaseUserCanceled() {
        hideProgress()
        Timber.d("user cancelled")
    }

    override fun onGMSRestoreSuccess() {
        super.onGMSRestoreSuccess()
    }

    override fun onGMSRestoreNotFound() {
        super.onGMSRestoreNotFound()
    }

    /**
     * A pending purchase is not posted to the server here; only the overlay is removed.
     */
    override fun onGMSPurchasePending(purchase: Purchase?) {
        hideProgress()

        Timber.d("Purchase pending")
    }

    /**
     * Before finishing, this marks the episode list screen for refresh and records which episode
     * was bought. The number falls back to 1 when it is missing.
     */
    private fun onBuySuccessEpisodeListMode(){
        shouldShowBuyEpisodeSuccess = true
        episodeSuccessNumber = mEpisodeElement?.episode ?: 1
        TVPlayerEpisodeListActivity.shouldRefresh = true
        finish()

    }

    /**
     * Same as the list-mode success, plus a flag asking TVDetailActivity to auto-play the newest
     * episode when it shows again.
     */
    private fun onBuySuccessPlayerMode(){
        shouldShowBuyEpisodeSuccess = true
        episodeSuccessNumber = mEpisodeElement?.episode ?: 1
        TVPlayerEpisodeListActivity.shouldRefresh = true
        TVDetailActivity.shouldAutoPlayNewestEpisode = true
        finish()
    }







    /**
     * Looked up on each call rather than cached. Requesting focus on the overlay moves DPAD focus
     * off the buttons while a request is running.
     */
    private fun showProgress(){
        if (isDestroyed || isFinishing) return
        //calls these lines every time load data to have progress indicator on top of everything
        val progressView = findViewById<LinearLayout>(R.id.progressView)
        progressView.visibility = View.VISIBLE
        progressView.requestFocus()

    }

    private fun hideProgress() {
        if (isDestroyed || isFinishing) return
        val progressView = findViewById<LinearLayout>(R.id.progressView)
        progressView.visibility = View.GONE
        progressView.requestFocus()
    }

    private fun onFoundProblemButtonPressed() {
        val intent = Intent(this , TVHelpCenterActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in , R.anim.fade_out)
    }

    private fun onContactMessagerButtonPressed() {
        val intent = Intent(this , TVContactMessagerActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in , R.anim.fade_out)
    }

    /**
     * Asks the server whether another way to unlock this episode exists; the answer decides
     * whether the other button is shown.
     */
    private fun onPostFastTrackChannelOther(){
        MonoMaxAPI.postFastTrackChannelOther(this ,
                mProductID ,
                mEpisodeElement?.id ?: 0 ,
                ::onPostFastTrackChannelOtherSuccess ,
                ::onPostFastTrackChannelOtherFailed)
    }

    /**
     * Non-null data shows the button with the server's label and binds the whole response to its
     * click. Null data hides the button and turns on the custom DPAD-down navigation in onKeyDown.
     */
    internal fun onPostFastTrackChannelOtherSuccess(fastTrackChanelOtherResponse : FastTrackChannelOtherResponse?){
        if (isDestroyed || isFinishing) return

        Timber.d("post fast track channel other success : " +  fastTrackChanelOtherResponse)

        if (fastTrackChanelOtherResponse?.data != null){
            mOtherButton.visibility = View.VISIBLE
            mOtherTextView.text = fastTrackChanelOtherResponse.data?.button_text
            mOtherButton.setOnClickListener {
                onOtherButtonPressed(fastTrackChanelOtherResponse)
            }
        }else{
            mOtherButton.visibility = View.GONE
            isOtherButton = false
        }

    }

    /**
     * With no other button, DPAD-down moves focus in a fixed chain: buy, then problem, then
     * contact, then back. The key is consumed even when focus is elsewhere, in which case nothing
     * moves. Other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (isOtherButton) return false

                if (mDetailBuyButton.isFocused){
                    mProblemButton.requestFocus()

                }else if (mProblemButton.isFocused){
                    mContactButton.requestFocus()

                }else if (mContactButton.isFocused){
                    mDetailBackButton.requestFocus()

                }
                return true

            }
            else ->{}
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only logs. isOtherButton and the button's visibility are left as they were.
     */
    internal fun onPostFastTrackChannelOtherFailed(code: Int, message: String?){
        if (isDestroyed || isFinishing) return

        Timber.d("post fast track purchase to server failed ,code : $code ,message : $message")

    }

    /**
     * The flag is set before the launch, so the onResume on return reloads the product and checks
     * whether the episode was unlocked on that page.
     */
    private fun onOtherButtonPressed(fastTrackChanelOtherResponse : FastTrackChannelOtherResponse?) {
        val data = fastTrackChanelOtherResponse?.data ?: return
        mShouldRefreshDetailForUnlockedEpisode = true

        val intent = Intent(this , PackageResultActivity::class.java)
        intent.putExtra("TVSpecialWebViewActivityKUrl" , data.target_url)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in , R.anim.fade_out)

    }

    /**
     * Reuses the same overlay; either product-detail callback hides it.
     */
    private fun refreshDetailForUnlockedEpisode(){
        showProgress()
        Timber.d("refreshing detail for unlocked episode")
        MonoMaxAPI.getProductDetail(this,
                mProductID,
                ::onGetProductDetailSuccess,
                ::onGetProductDetailFailed)
    }

    /**
     * Only the product itself is checked; the related list is ignored.
     */
    internal fun onGetProductDetailSuccess(productElement: ProductElement?, relatedList: List<ProductElement>?) {
        hideProgress()
        Timber.d("got product element : " + productElement)

        determineIsEpisodeUnlocked(productElement)
    }

    internal fun onGetProductDetailFailed(message: String?) {
        hideProgress()
        Timber.d("Get product detail failed : " + message)

    }

    /**
     * Finds the episode whose id matches the one shown here. A non-null fasttrack purchased_at
     * counts as bought and runs the same success path as a server-confirmed purchase, which
     * finishes the screen. If the episode is missing or not bought, the screen stays as it is
     * without any message.
     */
    private fun determineIsEpisodeUnlocked(productElement: ProductElement?){
        if (productElement == null || productElement.episodes.isNullOrEmpty()){
            Timber.d("product element is null or empty , not unlocked")

            return
        }

        val episodes = productElement.episodes ?: return

        for (episodeElement in episodes){
            if (episodeElement.id == mEpisodeElement?.id){
                Timber.d("found episode")
                if (episodeElement.fasttrack?.purchased_at != null){
                    Timber.d("episode unlocked")
                    showPurchaseSuccess()
                    break
                }
            }
        }
    }






}
