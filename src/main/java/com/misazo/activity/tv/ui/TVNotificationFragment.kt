/*
 * Shows the user's recent inbox notifications as a page hosted by a leanback
 * BrowseSupportFragment, one card per row in a vertical grid, with a banner and detail text for
 * the first notification above it. Each onResume asks MonoMaxAPI for recent notifications. On
 * success the rows are built and attached to the grid, the first item's banner and product detail
 * are loaded once, and a mark-as-read request is posted. GlideBackgroundNotificationManager is
 * created in onViewCreated over the banner and text views, shared with every card presenter,
 * paused in onPause and dropped in onDestroyView. lastBannerUrl lets a recreated view show the
 * previous banner again.
 */
package com.misazo.activity.tv.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.VerticalGridView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.InboxData
import com.misazo.activity.api.model.InboxItem
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.tv.customui.GlideBackgroundNotificationManager
import com.misazo.activity.tv.presenter.NotificationCardPresenter
import com.misazo.activity.tv.presenter.RelatedProductCardPresenterDelegate
import com.misazo.activity.util.NotificationInbox
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class TVNotificationFragment : Fragment(), BrowseSupportFragment.MainFragmentAdapterProvider,
    RelatedProductCardPresenterDelegate {

    /**
     * Set the first time loadFirstItemBannerOnce gets past its context check and never reset here,
     * so later successful loads in this fragment instance leave the banner and detail text alone.
     */
    var isLoadFirstItem = false
    /**
     * Created in init and returned from getMainFragmentAdapter, which is how the hosting
     * BrowseSupportFragment reaches this page.
     */
    internal val mMainFragmentAdapter : NotificationFragmentAdapterImpl
    internal var mEntranceTransitionState: Boolean = true
    /**
     * Nullable because it exists only between onViewCreated and onDestroyView;
     * onLoadNotificationSuccess returns early while it is null, so a response that arrives after
     * the view is gone is dropped.
     */
    var mGlideBackgroundManager: GlideBackgroundNotificationManager? = null
    lateinit var mVerticalGridView: VerticalGridView
    private lateinit var mBackgroundBannerImageView: ImageView
    lateinit  var mTitleTextView: TextView
    lateinit  var mTypeTextView: TextView
    lateinit  var mDescriptionTextView: TextView
    lateinit var mYearTextView: TextView

    var mProductElement : ProductElement? = null

    var ID: Int? = 0
    /**
     * Only written, by onItemFocus, with the id of the focused product.
     */
    var focusID : Int? = 0
    var mContext : Context? = null
    val mHandler = Handler(Looper.getMainLooper())

    /**
     * A fragment field rather than view state, so it outlives onDestroyView and is read by
     * restoreBanner when the view is inflated again.
     */
    var lastBannerUrl: String? = null;

    init {

        mMainFragmentAdapter = NotificationFragmentAdapterImpl(this)
    }

    fun setEntranceTransitionState(state: Boolean) {
        mEntranceTransitionState = state
    }

    /**
     * Bridges the browse host to this fragment: scaling is turned off, and entrance-transition
     * calls from the host are forwarded to setEntranceTransitionState.
     */
    internal inner class NotificationFragmentAdapterImpl(fragment: TVNotificationFragment) :
        BrowseSupportFragment.MainFragmentAdapter<TVNotificationFragment>(fragment) {

        init {
            setScalingEnabled(false)
        }

        override fun setEntranceTransitionState(state: Boolean) {
            (getFragment() as TVNotificationFragment).setEntranceTransitionState(state)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

             override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The banner view is looked up here, before onViewCreated, because restoreBanner needs it
        // straight after inflation.
        return inflater.inflate(R.layout.fragment_tv_notification, container, false).also {
            mBackgroundBannerImageView = it.findViewById(R.id.tv_notification_main_banner)
            restoreBanner()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setEntranceTransitionState(mEntranceTransitionState)
        mVerticalGridView = view.findViewById(R.id.tv_notification_vertical_grid_view)

        mVerticalGridView.itemAlignmentOffset


        mBackgroundBannerImageView = view.findViewById(R.id.tv_notification_main_banner)
        mTitleTextView = view.findViewById(R.id.tv_notification_title_text_view)
        mDescriptionTextView = view.findViewById(R.id.tv_notification_description_text_view)
        mTypeTextView = view.findViewById(R.id.tv_notification_type_text_view)
        mYearTextView = view.findViewById(R.id.tv_notification_year_text_view)

        // Has to come after the lookups above, because it receives the lateinit views.
        mGlideBackgroundManager = GlideBackgroundNotificationManager(
            activity = requireActivity(),
            mTVNotificationFragment = this,
            imageView = mBackgroundBannerImageView,
            titleTextView = mTitleTextView,
            descriptionTextView = mDescriptionTextView,
            typeTextView = mTypeTextView,
            yearTextView = mYearTextView
        )
        setEntranceTransitionState(mEntranceTransitionState)
    }

    override fun onResume() {
        super.onResume()

        // load notifications
        loadNotificationData()
    }
    override fun onPause() {
        super.onPause()

        mGlideBackgroundManager?.cancelTimer()

    }
    override fun onDestroyView() {
        super.onDestroyView()

        mGlideBackgroundManager?.cancelEveryting()
        mGlideBackgroundManager = null
    }


    /**
     * reload the last shown banner url, if any
     */
    private fun restoreBanner() {
        Timber.d("restoreBanner()")

        // Null until a first notification has been handled, so a first-time view keeps its
        // layout's default banner.
        if (lastBannerUrl == null) {
            Timber.d("last banner url is null ,returning")
            return
        }
        Timber.d("restoring last banner url")

        Glide.with(requireContext())
            .load(lastBannerUrl)
            .into(mBackgroundBannerImageView)
    }


    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<*> {
        return mMainFragmentAdapter
    }


    override fun onStop() {

        EventBus.getDefault().unregister(this)
        super.onStop()
    }
    private fun loadNotificationData() {
        Timber.d("Loading popular keyword")

        // The callbacks are passed as function references to this fragment's methods.
        MonoMaxAPI.getNotificationInboxRecent(
            requireActivity(),
            ::onLoadNotificationSuccess,
            ::onLoadNotificationFailed
        )
    }

    internal fun onLoadNotificationSuccess(inboxData: InboxData) {
        Timber.d("on Notification : ${inboxData.items?.getOrNull(0)}")
        val glideBackgroundManager = mGlideBackgroundManager ?: return

        val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())

        // Both card dimensions come from resources and are shared by every card presenter built
        // from createCardPresenter.
        val cardWidth = resources.getDimensionPixelSize(R.dimen.tv_notification_card_width)
        val cardHeight = resources.getDimensionPixelSize(R.dimen.tv_notification_card_height)
        val createCardPresenter = NotificationCardPresenter(requireActivity(), cardWidth, cardHeight, glideBackgroundManager)

        val adapterTableRecent = ArrayObjectAdapter(createCardPresenter)
        var firstNotificationItem : InboxItem? =  null

        var indexRecent = 0
        var elementList = inboxData.items
        // Null entries are skipped, so adapterTableRecent holds only the non-null items, in their
        // original order, and firstNotificationItem is the first non-null one.
        elementList?.forEach {


            if (it != null) {
                adapterTableRecent.add(it)
                if (firstNotificationItem == null) {
                    Timber.d("on Notification eachProduct : ${it.target?.product_id}")
                    firstNotificationItem = it
                }

            } else {
                Timber.d("skipping : $it")
            }

        }


        // one row per notification
        adapterTableRecent.size().let {
            // Each notification gets its own single-card ListRow; for items [a, null, b] the size
            // is 2, indexRecent reads positions 0 and 1, and two rows are added. With no items,
            // 1..0 is empty and the grid gets an adapter with no rows.
            for (i in 1..it) {
                val listRowAdapter = ArrayObjectAdapter(createCardPresenter)
                adapterTableRecent.get(indexRecent++)?.let { item -> listRowAdapter.add(item) }

                rowsAdapter.add(ListRow(listRowAdapter))
            }

        }
        // ItemBridgeAdapter lets the VerticalGridView display the ListRow entries through the
        // ListRowPresenter given to rowsAdapter.
        val gridPresenter = ItemBridgeAdapter(rowsAdapter)
        mVerticalGridView.adapter = gridPresenter

        // set focus on first view
        mVerticalGridView.requestFocus()
        // load first item banner

        if (firstNotificationItem !=null) {
            loadFirstItemBannerOnce(firstNotificationItem)
        }

        // send mark as read
        sendMarkAsRead()
    }


    /**
     * Only logged; the grid keeps whatever adapter it already had.
     */
    internal fun onLoadNotificationFailed(code: Int, message: String) {
        Timber.d("on Load notification recent failed ,code : $code, message :$message")

    }

    // implement method to be called when movie item focus

    override fun onItemFocus(productElement: ProductElement) {
        Timber.d("Item focus at :${productElement.id}")

        focusID = productElement.id

    }


    private fun sendMarkAsRead() {
        Timber.d("Sending mask as read ")

        // Posted on every successful load, right after the rows are shown.
        MonoMaxAPI.postNotificationMarkAsRead(
            requireActivity(),
            ::onSendMarkAsReadSuccess,
            ::onSendMarkAsReadFailed
        )

        // Called straight after the request is posted, without waiting for its callbacks, so it
        // also runs when the request fails.
        NotificationInbox.clear()
    }

    internal fun onSendMarkAsReadSuccess() {
        Timber.d("Mask as read success")
    }
    internal fun onSendMarkAsReadFailed(code: Int, message: String) {
        Timber.d("on send mask as read failed ,code : $code ,message : $message")
    }

    /**
     * load banner and detail of the first item, only once
     */
    private fun loadFirstItemBannerOnce(firstElement : InboxItem?) {
        // This returns before the flag is set, so a call made while detached does not use up the
        // single load.
        if (context == null){
            return;
        }
        Timber.d("loadfiestItembanneronce()")

        if (isLoadFirstItem) {
            Timber.d("already load first item , returning")
            return
        } else {
            isLoadFirstItem = true
        }
        // Blanks title, type and description, but leaves the year view as it was.
        if (firstElement == null) {
            Timber.d("First item is null,  setting blank")
            mTitleTextView.setText("")
            mTypeTextView.setText("")
            mDescriptionTextView.setText("")
            return
        }


        Timber.d("first item is NOT null , setting detail")

        // Both the detail request and the banner image depend on product_id; without one, nothing
        // is loaded here.
        if (firstElement.target?.product_id != null) {
            loadMovieData(firstElement.target!!.product_id!!)
            // Shows the gradient placeholder while loading, cross-fades to the image, and shows
            // plain black on error.
            Glide.with(requireContext())
                .load(firstElement.image_url)
                .centerCrop()
                .placeholder(R.drawable.left_to_right_black_gradient)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.color.black)
                .into(mBackgroundBannerImageView)

        }
        // Stored even when product_id was missing, so restoreBanner may later show an image that
        // was not loaded here.
        lastBannerUrl = firstElement.image_url
    }


    /**
     * Fetches full product data for the first notification; results arrive at
     * onProductDetailSuccess or onProductDetailFailed.
     */
    private fun loadMovieData(id : Int) {
        Timber.d("Loading popular keyword")

        MonoMaxAPI.getProductDetail(
            requireActivity(),
            id,
            ::onProductDetailSuccess,
            ::onProductDetailFailed
        )
    }

    internal fun onProductDetailFailed(message: String) {
        Timber.d("on Product detail Failed message :$message")
    }

    /**
     * A null productElement is stored but leaves the current text unchanged.
     */
    internal fun onProductDetailSuccess(productElement: ProductElement?, relatedList: List<ProductElement>?) {
        mProductElement = productElement
        Timber.d("on product detail success  , element : $productElement , related list :  $relatedList")
        if (productElement != null) {

            mTitleTextView.text = mProductElement?.title
            mDescriptionTextView.text = mProductElement?.detail
            // Case-insensitive: a kind of "Movie" or "movie" shows the Movie string; any other
            // value, including null, shows Series.
            mTypeTextView.text = if (mProductElement?.kind.equals("movie",ignoreCase = true))
                this.getString(R.string.Movie) else
                this.getString(R.string.Series)
            mYearTextView.text = mProductElement?.year.toString()
        }
    }


}
