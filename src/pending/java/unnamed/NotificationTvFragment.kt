/*
 * Shows recent inbox notifications on a TV screen as a vertical list with one card per row, plus a
 * banner and a text panel that describe the first message's product. Each onResume asks AuthApi
 * for the recent inbox. A successful load builds the row adapters and installs them on the
 * VerticalGridView, loads the first message's banner and product detail once per fragment
 * instance, and then asks the server to mark the messages as read. Every network callback holds
 * the fragment only through a WeakReference, so results that arrive after the fragment is
 * collected are dropped. The state shared between calls is lastBannerUrl, isLoadFirstItem and the
 * text views, which are filled by the product-detail callback.
 */
package unnamed

import android.annotation.SuppressLint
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
import androidx.leanback.widget.VerticalGridView
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import androidx.leanback.widget.ArrayObjectAdapter as wd0
import androidx.leanback.widget.ListRow as AdapterRow

/**
 * Implements ItemFocusListener so that focusing a card records that message's id. The paging
 * adapter it exposes is built once when the fragment is constructed.
 */
class NotificationTvFragment : Fragment(), ItemFocusListener {

    var mContext: Context? = null
    /**
     * Koin resolves this lazily on first access under a synchronized lazy, which happens when the
     * first successful load hands it to InboxPresenter.
     */
    private val navigateTVHelper by inject<CameraCaptureService>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private lateinit var mBackgroundBannerImageView: ImageView
    lateinit var mVerticalGridView: VerticalGridView
    lateinit var mTitleTextView: TextView
    lateinit var mDescriptionTextView: TextView
    lateinit var mTypeTextView: TextView
    lateinit var mYearTextView: TextView
    /**
     * Written only through setEntranceTransitionState, which NotificationFragmentAdapter forwards
     * to.
     */
    internal var mEntranceTransitionState = true
    /**
     * Nullable because it exists only between onViewCreated and onDestroyView; callers use ?. so
     * that calls after the view is destroyed do nothing.
     */
    var mGlideBackgroundManager: GlideBackgroundManager? = null
    var mProductElement: MediaItem? = null
    val mHandler = Handler(Looper.getMainLooper())

    /**
     * Starts at 0 and changes only in onItemFocus.
     */
    var focusID: Int? = 0

    /**
     * Set by loadFirstItemBannerOnce and read by restoreBanner; while it stays null, restoreBanner
     * returns without touching the image view.
     */
    var lastBannerUrl: String? = null
    /**
     * Once set to true it is never cleared here, so later onResume reloads rebuild the list
     * without reloading the banner or product detail.
     */
    var isLoadFirstItem = false

    internal val mMainFragmentAdapter =
        NotificationFragmentAdapter(
            fragment = this,
        )

    /**
     * Returns the same adapter instance on every call.
     */
    override fun getMainFragmentAdapter(): db1<*> = mMainFragmentAdapter

    fun setEntranceTransitionState(state: Boolean) {
        mEntranceTransitionState = state
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_tv_notification, container, false)
        restoreBanner()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending background work is cancelled before the reference is dropped. Afterwards
        // onPause's ?. call becomes a no-op.
        mGlideBackgroundManager?.cancelEveryting()
        mGlideBackgroundManager = null
    }

    override fun onItemFocus(productElement: MediaItem) {
        Logger.i(decodeString(byteArrayOf(), byteArrayOf()) + productElement.id)
        focusID = productElement.id
    }

    override fun onPause() {
        super.onPause()
        // Stops the background manager's timer while the fragment is not in front.
        mGlideBackgroundManager?.cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the whole list is fetched again and rebuilt each time the
        // fragment returns to the foreground.
        loadNotificationData()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setEntranceTransitionState(mEntranceTransitionState)

        mVerticalGridView =
            view.findViewById(
                R.id.tv_notification_vertical_grid_view,
            )
        val mVerticalGridViewMarginTop = mVerticalGridView.itemAlignmentOffset
        mBackgroundBannerImageView = view.findViewById(R.id.tv_notification_main_banner)
        mTitleTextView = view.findViewById(R.id.tv_notification_title_text_view)
        mDescriptionTextView = view.findViewById(R.id.tv_notification_description_text_view)
        mTypeTextView = view.findViewById(R.id.tv_notification_type_text_view)
        mYearTextView = view.findViewById(R.id.tv_notification_year_text_view)
        // The same manager instance is later handed to every card presenter, so the presenters and
        // this fragment drive one shared banner and text panel.
        mGlideBackgroundManager = GlideBackgroundManager(
            requireActivity(),
            this,
            mBackgroundBannerImageView,
            mTitleTextView,
            mDescriptionTextView,
            mTypeTextView,
            mYearTextView,
        )
        setEntranceTransitionState(mEntranceTransitionState)
    }

    @SuppressLint("CheckResult")
    private fun loadNotificationData() {
        Logger.i(decodeString(byteArrayOf(), byteArrayOf()))

        // Both callbacks hold the fragment weakly, so this request does not keep the fragment
        // alive.
        AuthApi.getNotificationInboxRecent(
            requireActivity(),
            OnLoadSuccess(
                this,
            ),
            OnLoadFailed(
                this,
            ),
        )
    }

    private fun restoreBanner() {
        Logger.i(decodeString(byteArrayOf(), byteArrayOf()))
        // The first time a view is created, nothing has been loaded yet, so the method exits here.
        if (lastBannerUrl == null) {
            Logger.i(decodeString(byteArrayOf(), byteArrayOf()))
            return
        }
        Logger.i(decodeString(byteArrayOf(), byteArrayOf()))
        Glide
            .with(requireContext())
            .load(lastBannerUrl)
            .into(mBackgroundBannerImageView)
    }

    private fun loadFirstItemBannerOnce(firstElement: InboxMessage?) {
        // Callbacks can arrive after the fragment is detached, when requireContext would throw.
        if (context == null) {
            return // Fragment 尚未初始化或已销毁，直接返回
        }
        Logger.i(decodeString(byteArrayOf(), byteArrayOf()))

        // 如果不是第一次加载，直接返回，不执行后续逻辑
        if (isLoadFirstItem) {
            Logger.i(decodeString(byteArrayOf(), byteArrayOf()))
            return
        } else {
            // The flag is set before the null check below, so a null first element still uses up
            // the one-shot load.
            isLoadFirstItem = true // 设置标志，表示首次加载已完成
        }

        // 处理 firstElement 为 null 的情况
        if (firstElement == null) {
            Logger.i(decodeString(byteArrayOf(), byteArrayOf()))
            mTitleTextView.text = ""
            mTypeTextView.text = ""
            mDescriptionTextView.text = ""
            // The type, title and description fields are cleared; the year field is left
            // unchanged.
            return // 直接返回，注意如果只希望首次加载，则不需要重置标志
        }

        Logger.i(decodeString(byteArrayOf(), byteArrayOf()))

        // 加载首个项目的详细信息
        firstElement.target?.product_id?.let { productId ->
            loadMovieData(productId)
            // Shows a left-to-right black gradient while the image loads and solid black if it
            // fails.
            Glide
                .with(requireContext())
                .load(firstElement.image_url)
                .centerCrop()
                .placeholder(DrawableIds.left_to_right_black_gradient)
                .apply(GlideOptions.centerCropTransform())
                .error(ColorResources.black)
                .into(mBackgroundBannerImageView)
        }
        // Saved whether or not the image load above ran, so a recreated view reloads the same URL.
        lastBannerUrl = firstElement.image_url
    }

    @SuppressLint("CheckResult")
    private fun loadMovieData(productID: Int) {
        Logger.i(decodeString(byteArrayOf(), byteArrayOf()))
        // Both callbacks are weak references, so a detached fragment simply ignores the detail
        // response.
        AuthApi.getProductDetail(
            activity = requireActivity(),
            movieID = productID,
            successReference =
                ProductDetailSuccessReference(
                    this,
                ),
            failureReference =
                ProductDetailFailureReference(
                    this,
                ),
        )
    }

    private fun sendMarkAsRead() {
        Logger.i(decodeString(byteArrayOf(), byteArrayOf()))
        // The result is only logged. The read state is not rechecked before the list is rebuilt on
        // the next resume.
        AuthApi.postNotificationMarkAsRead(
            activity = requireActivity(),
            successReference =
                MarkAsReadSuccessReference(
                    this,
                ),
            failureReference =
                MarkAsReadFailedReference(
                    this,
                ),
        )
        // Cleared as soon as the request is sent rather than in the success callback, so the local
        // count resets even if the server call fails.
        UnreadCounter.clear()
    }

    /**
     * Adapts the AuthApi success callback to the fragment without keeping the fragment alive.
     */
    internal class OnLoadSuccess internal constructor(
        fragment: NotificationTvFragment,
    ) : AuthApiOnSuccess<EnvelopeData?>() {
        private val mReference: WeakReference<NotificationTvFragment>
        /**
         * Forwards only while the fragment is still reachable; otherwise the inbox data is
         * discarded.
         */
        override fun success(inboxData: EnvelopeData) {
            mReference.get()?.apply {
                onLoadNotificationSuccess(inboxData)
            }
        }

        init {
            mReference = WeakReference(fragment)
        }
    }

    /**
     * Adapts the AuthApi failure callback in the same weak-reference way as the success callback.
     */
    internal class OnLoadFailed internal constructor(
        fragment: NotificationTvFragment,
    ) : AuthApiOnAuthFailure() {
        private val mReference: WeakReference<NotificationTvFragment>
        public override fun failure(
            code: Int,
            message: String?,
        ) {
            mReference.get()?.apply {
                onLoadNotificationFailed(code, message)
            }
        }

        init {
            mReference = WeakReference(fragment)
        }
    }

    @SuppressLint("CheckResult")
    fun onLoadNotificationSuccess(inboxData: EnvelopeData) {
        // Skips UI work when the fragment is detached or its activity is finishing or destroyed,
        // since resources and requireActivity below need a live host.
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }

        val mRowsAdapter = wd0(androidx.leanback.widget.i())
        // One presenter instance is shared by every row. Card size comes from dimension resources,
        // and the presenter gets the shared background manager and navigation helper.
        val notificationRowPresenter =
            InboxPresenter(
                activity = requireActivity(),
                width =
                    resources.getDimensionPixelSize(
                        DimenIds.tv_notification_card_width,
                    ),
                height =
                    resources.getDimensionPixelSize(
                        DimenIds.tv_notification_card_height,
                    ),
                mGlideBackgroundManager = mGlideBackgroundManager,
                navigateTVHelper = navigateTVHelper,
            )

        val listRowAdapter = androidx.leanback.widget.j.a()
        var firstItem: InboxMessage? = null
        val itemList: MutableList<InboxMessage> = ArrayList<InboxMessage>()
        // Copies the messages in order and keeps the first one. For items [A, B, C], itemList
        // becomes [A, B, C] and firstItem is A.
        for (inboxMessage in inboxData.items) {
            val position = itemList.size
            itemList.add(position, inboxMessage)
            listRowAdapter.c(position)

            if (firstItem == null) {
                Logger.i(
                    decodeString(byteArrayOf(), byteArrayOf()) + inboxMessage.target?.product_id,
                )
                firstItem = inboxMessage
            }
        }

        // Append each column to the list
        val size = itemList.size
        // Gives each message its own ArrayObjectAdapter wrapped in a ListRow, so three messages
        // produce three rows of one card each.
        for (componentIndex in 0 until size) {
            val inboxAdapter = wd0(notificationRowPresenter)
            val value: InboxMessage? = itemList[componentIndex]
            if (value != null) {
                inboxAdapter.c(value) // Each row has only one element
            }

            mRowsAdapter.c(AdapterRow(inboxAdapter))
        }

        // The rows adapter is wrapped and installed on the grid, then focus is requested so remote
        // navigation starts inside the list.
        val tvListRowPresenter = androidx.leanback.widget.g(mRowsAdapter)
        mVerticalGridView.adapter = tvListRowPresenter
        mVerticalGridView.requestFocus()

        // With an empty inbox, firstItem stays null and the banner text is left as it was, because
        // the null branch of loadFirstItemBannerOnce is never reached from here.
        if (firstItem != null) {
            loadFirstItemBannerOnce(firstItem)
        }
        // Sent after every successful load, including a load that returns no messages.
        sendMarkAsRead()
    }

    /**
     * Handles a failed inbox load, which is only logged.
     */
    fun onLoadNotificationFailed(
        code: Int,
        message: String?,
    ) {
        // Applies the same liveness guard as the success path, so nothing is logged once the host
        // is gone.
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }

        // The message is built from two decoded strings, the server message (which may be null)
        // and the numeric code.
        Logger.i(
            ErrorMessageFormatter.format(
                decodeString(byteArrayOf(), byteArrayOf()),
                decodeString(byteArrayOf(), byteArrayOf()),
                message,
                code,
            ),
        )
    }

    /**
     * Disables scaling when it is created and forwards entrance-transition changes to the owning
     * fragment by casting the held fragment.
     */
    class NotificationFragmentAdapter(
        fragment: NotificationTvFragment,
    ) : db1<NotificationTvFragment>(
            fragment,
        ) {
        init {
            setScalingEnabled(false)
        }

        override fun setEntranceTransitionState(state: Boolean) {
            (fragment as NotificationTvFragment).setEntranceTransitionState(state)
        }
    }

    /**
     * Forwards the product-detail result to the fragment, held weakly.
     */
    internal class ProductDetailSuccessReference internal constructor(
        fragment: NotificationTvFragment,
    ) : AuthApiOnSuccess<Array<Reference<GroupedResponse>>>() {
        private val mReference: WeakReference<NotificationTvFragment>

        override fun success(vararg result: Reference<GroupedResponse>) {
            mReference.get()?.apply {
                // Reads the first Reference and its first product, so an empty result array or
                // empty product list throws here. The whole product list is passed on as
                // relatedList.
                val productElement = result[0].product[0]
                val productService = result[0].product
                onProductDetailSuccess(productElement, productService)
            }
        }

        init {
            mReference = WeakReference(fragment)
        }
    }

    /**
     * Stores the product and fills the text panel. A null product leaves the panel unchanged.
     */
    fun onProductDetailSuccess(
        productElement: MediaItem?,
        relatedList: MutableList<MediaItem>,
    ) {
        mProductElement = productElement
        Logger.i(
            decodeString(byteArrayOf(), byteArrayOf()) + productElement +
                decodeString(byteArrayOf(), byteArrayOf()) + relatedList,
        )

        if (productElement != null) {
            mTitleTextView.text = mProductElement?.title
            mDescriptionTextView.text = mProductElement?.detail
            // Uses Kotlin's nullable equals with ignoreCase, so a kind that matches the decoded
            // string case-insensitively shows the movie label. Anything else, including a null
            // kind, shows the series label.
            mTypeTextView.text =
                if (mProductElement?.kind.equals(decodeString(byteArrayOf(), byteArrayOf()), true)
                ) {
                    getString(
                        StringResources.movie,
                    )
                } else {
                    getString(
                        StringResources.series,
                    )
                }
            // Kotlin's toString on a nullable value yields the text null when year is absent.
            mYearTextView.text = mProductElement?.year.toString()
        }
    }

    /**
     * Routes product-detail failures to onProductDetailFailed, keeping only the message and
     * ignoring the code.
     */
    internal class ProductDetailFailureReference internal constructor(
        fragment: NotificationTvFragment,
    ) : AuthApiOnAuthFailure() {
        private val mReference: WeakReference<NotificationTvFragment>

        public override fun failure(
            code: Int,
            message: String?,
        ) {
            mReference.get()?.onProductDetailFailed(message)
        }

        init {
            mReference = WeakReference(fragment)
        }
    }

    /**
     * Logs the decoded prefix joined with the failure message.
     */
    fun onProductDetailFailed(message: String?) {
        Logger.i(TextConcat.join(decodeString(byteArrayOf(), byteArrayOf()), message))
    }

    /**
     * Reports a successful mark-as-read request; the result payload is ignored and only the
     * fragment callback runs.
     */
    class MarkAsReadSuccessReference internal constructor(
        fragment: NotificationTvFragment,
    ) : AuthApiOnSuccess<Nothing?>() {
        private val mReference: WeakReference<NotificationTvFragment>
        override fun success(vararg result: Reference<GroupedResponse?>?) {
            mReference.get()?.apply {
                onSendMarkAsReadSuccess()
            }
        }

        init {
            mReference = WeakReference(fragment)
        }
    }

    fun onSendMarkAsReadSuccess() {
        Logger.i(decodeString(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Routes mark-as-read failures, with both code and message, to the fragment while it is still
     * reachable.
     */
    class MarkAsReadFailedReference internal constructor(
        fragment: NotificationTvFragment,
    ) : AuthApiOnAuthFailure() {
        private val mReference: WeakReference<NotificationTvFragment>
        public override fun failure(
            code: Int,
            message: String?,
        ) {
            mReference.get()?.apply {
                onSendMarkAsReadFailed(code, message)
            }
        }

        init {
            mReference = WeakReference(fragment)
        }
    }

    /**
     * Logs the failure in the same format as onLoadNotificationFailed, but without the liveness
     * guard.
     */
    fun onSendMarkAsReadFailed(
        code: Int,
        message: String?,
    ) {
        Logger.i(
            ErrorMessageFormatter.format(
                decodeString(byteArrayOf(), byteArrayOf()),
                decodeString(byteArrayOf(), byteArrayOf()),
                message,
                code,
            ),
        )
    }

    companion object {
        /**
         * Decodes the bytes in place, so the caller's array is modified, then reads them as UTF-8.
         * intern makes equal results share one String instance.
         */
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            decodeBytes(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decodes [data] in place using [key]; control flow is driven by a state word.
        private fun decodeBytes(data: ByteArray, key: ByteArray) {
            // Each pass of the loop derives a branch selector from the state word. A branch
            // assigns the next state and continues, or falls through to the reset at the bottom.
            // The only exit is the return branch.
            val source = data
            var text: ByteArray? = null
            var tail = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            var keyBytes: ByteArray? = null
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xbeb383ec.toInt() or high) -
                    ((shifted and 0xbeb383ec.toInt()) or high)).inv()
                val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                // State is reset before the dispatch, so a branch that sets nothing continues from
                // this value.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1922532006 -> {
                        val length = text!!.size
                        val negTail = 0 - tail
                        val probe = keyBytes!![
                            IndexMath.combine(0, (length and 2) or OffsetMath.combine(negTail, -4, 1, length), negTail * 3, 1),
                        ].toDouble()
                        val order = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
                        if ((if (order <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        tailIndex = tail
                        continue
                    }
                    -1486048729 -> {
                        // rem is length mod 4, and the test reduces to length minus rem being
                        // above zero. An input shorter than four bytes therefore has no full word
                        // to process.
                        val length = data.size
                        val rem = 0 - (0 - data.size % 4)
                        val hasBody = if (((length and rem.inv()) - (length.inv() and rem)) <= 0) 0 else 1
                        state = if (hasBody != 0) -1515449616 else 935800592
                        if (hasBody == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        text = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        // target simplifies to length minus tailIndex. The key byte there is
                        // rewritten from itself and a second key byte, and with no continue,
                        // control falls through to the reset at the bottom.
                        val textBytes = text!!
                        val keys = keyBytes!!
                        val length = textBytes.size
                        val negIndex = 0 - tailIndex
                        val target = (length or negIndex) * 2 - (length xor negIndex)
                        val current = keys[target].toInt()
                        val length1 = textBytes.size
                        val other = keys[
                            (negIndex or length1) - (0x45569591 and negIndex.inv() and length1) +
                                ((negIndex or 0x45569591) and length1),
                        ].toInt()
                        keys[target] = (
                            ((other xor current.inv()).toByte() + (2 * (other or current).toByte()).toByte())
                                .toByte() + 1
                            ).toByte()
                    }
                    256719606 -> {
                        val textBytes = text!!
                        val keys = keyBytes!!
                        // For an offset that is a multiple of four, index3, index2 and index1
                        // reduce to offset + 3, offset + 2 and offset + 1, so one pass handles one
                        // four-byte word.
                        val index3 = offset - 1 - (offset or -4)
                        val k3 = keys[index3].toInt()
                        val keyHigh = (k3 and 0x1000000) * (k3 or 0x1000000) +
                            (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val k2 = keys[index2].toInt()
                        val keyMid = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                        val keyUpper = BitMath.combine(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val index1 = offset + 2 + ((-1 - offset) or -2)
                        val k1 = keys[index1].toInt()
                        val keyLow = (k1 and 0xff) * ((k1 and 0xff).inv() and 0x100)
                        val keyUpperLow = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val k0 = keys[offset].toInt() and 0xff
                        val keyWord = ((k0 or (keyUpperLow.inv() or 0xd2faa664.toInt())) -
                            ((keyUpperLow and 0xd2faa664.toInt()) or k0)).inv()
                        val t3 = textBytes[index3].toInt()
                        val t2 = textBytes[index2].toInt()
                        val textMid = (t2 and 0xff) * ((t2 and 0xff).inv() and 0x10000)
                        val t1 = textBytes[index1].toInt()
                        val textLow = (t1 and 0xff) * ((t1 and 0xff).inv() and 0x100)
                        val t0 = textBytes[offset].toInt() and 0xff
                        val textHigh = (t3 and 0x1000000) * (t3 or 0x1000000) +
                            (t3 and 0xfeffffff.toInt()) * (t3.inv() and 0x1000000)
                        val keyProbe = keyWord.toDouble()
                        val keyShifted = keyWord shl
                            ((if (keyProbe < Double.NaN) -1 else if (keyProbe == Double.NaN) 0 else 1) ushr 31)
                        val sum1 = -659933419 - ((1983400305 - textHigh) or (textHigh and 2))
                        val sum2 = (sum1 xor textMid.inv()) + (sum1 or textMid) * 2 + 1
                        val sum3 = (sum2 xor t0) + (sum2 and t0) * 2
                        val textWord = (sum3 or textLow) - (0x8249843b.toInt() and textLow.inv() and sum3) +
                            ((textLow or 0x8249843b.toInt()) and sum3)
                        val result = WordMath.combine(keyShifted or textWord, 2, keyShifted, textWord)
                        // The result is written back low byte first: the byte at offset gets bits
                        // 0–7 and index3 gets bits 24–31.
                        textBytes[offset] = result.toByte()
                        textBytes[index1] = (result ushr 8).toByte()
                        textBytes[index2] = (result ushr 16).toByte()
                        textBytes[index3] = (result ushr 24).toByte()
                        // This expression equals offset + 4. limit is length minus length mod 4,
                        // so for a 10-byte array the words at 0 and 4 are processed and bytes 8
                        // and 9 are left for the tail branches.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = textBytes.size
                        val negRem = 0 - textBytes.size % 4
                        val position = offset.toLong()
                        val limit = ((length or negRem) * 2 - (length xor negRem)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // tail is the number of bytes past the last full word, from 0 to 3, and
                        // the next state depends on whether it is zero.
                        tail = text!!.size % 4
                        val tailLong = tail.toLong()
                        val noTail = ((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val textBytes = text!!
                        val keys = keyBytes!!
                        val length = textBytes.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val spread = index or length
                        val length1 = textBytes.size
                        // Both array indices simplify to length minus tailIndex, so each pass
                        // rewrites one trailing byte from the key byte at the same position. With
                        // length 10 and tail 2, byte 8 is handled first and then byte 9.
                        val current = textBytes[(index xor length1) - (length1.inv() and index) * 2].toInt()
                        val length2 = textBytes.size
                        val keyByte = keys[(negIndex or length2) * 2 - (length2 xor negIndex)].toInt()
                        textBytes[spread - index * 2 + (length xor index xor spread)] =
                            (((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor current) xor 1)
                                .toByte()
                        // The expression equals tailIndex minus 1. The tail run ends once
                        // tailIndex is below 2, that is, after the last byte of the array has been
                        // handled.
                        tail = tailIndex.inv() + tailIndex * 2
                        val indexLong = tailIndex.toLong()
                        val done = ((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1
                        if (done == 0) {
                            state = 935800592
                        }
                        if (done != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {}
                }
                state = 935800592
            }
        }
    }
}
