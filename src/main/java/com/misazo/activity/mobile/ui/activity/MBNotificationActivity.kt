/*
 * Shows the user's recent notification inbox in a pull-to-refresh list and handles taps on its
 * items. Each resume queues a fetch through MonoMaxAPI and shows or hides a panel depending on
 * whether the app may post notifications; the panel's button opens the system notification
 * settings. A successful fetch replaces the list adapter with a new MBNotificationAdapter, which
 * reports taps back to onNotificationClicked, then posts mark-as-read and clears
 * NotificationInbox. Views are bound in onCreate, before any of these callbacks can reach them.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.InboxData
import com.misazo.activity.api.model.InboxItem
import com.misazo.activity.mobile.ui.adapter.MBNotificationAdapter
import com.misazo.activity.mobile.ui.adapter.MBNotificationAdapterDelegate
import com.misazo.activity.util.NotificationInbox

import timber.log.Timber

class MBNotificationActivity : AppCompatActivity(), MBNotificationAdapterDelegate {
    private lateinit var mToolbar: Toolbar
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView

    private lateinit var mNotificationStatusPanel : LinearLayout
    private lateinit var mEnableNotificationButton : Button

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_notification)
        initViews()
    }

    private fun initViews() {
        mToolbar = findViewById(R.id.mb_notification_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mSwipeRefreshLayout = findViewById(R.id.mb_notification_swipe_refresh_layout)
        // Manual pulls use the same load path as resume, so the spinner is set and cleared the
        // same way.
        mSwipeRefreshLayout.setOnRefreshListener {
            loadNotificationRecent()
        }
        mRecyclerView = findViewById(R.id.mb_notification_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(this)

        mNotificationStatusPanel = findViewById(R.id.mb_notification_status_panel)

        mEnableNotificationButton = findViewById(R.id.mb_notification_enable_button)
        mEnableNotificationButton.setOnClickListener{
            openAppNotificationSetting()
        }

    }

    override fun onResume() {
        super.onResume()

        // The load is posted to the main looper after 200 ms rather than run inline, and a new
        // load is queued on every resume, including returns from settings, a detail screen or the
        // browser.
        Handler().postDelayed({ loadNotificationRecent() }, 200)


        // Checked on each resume so that coming back from the settings screen opened by the panel
        // button updates the panel.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()){
            hideNotificationStatusPanel()
        }else{
            showNotificationStatusPanel()
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // region Load notification from server
    private fun loadNotificationRecent() {
        Timber.d("Loading notification recent")
        // Only the success and failure callbacks turn the spinner off again.
        mSwipeRefreshLayout.setRefreshing(true)
        MonoMaxAPI.getNotificationInboxRecent(
            this,
            this::onLoadNotificationRecentSuccess,
            this::onLoadNotificationRecentFailed
        )
    }

    internal fun onLoadNotificationRecentSuccess(data: InboxData) {
        mSwipeRefreshLayout.setRefreshing(false)
        Timber.d("on load notification success : $data")
        // A fresh adapter is built for every load, with this activity as the delegate that
        // receives item clicks.
        mRecyclerView.adapter = MBNotificationAdapter(this, data)
        // Mark-as-read is sent only after a successful load; a failed load leaves the inbox as it
        // was.
        sendMarkAsRead()
    }

    internal fun onLoadNotificationRecentFailed(
        code: Int,
        message: String
    ) {
        mSwipeRefreshLayout.setRefreshing(false)
        Timber.d("on Load notification recent failed ,code : $code, message :$message")
        Toast.makeText(this, "recent load failed ,code : $code, message : $message", Toast.LENGTH_SHORT).show()
    }

    // endregion

    // region send mark as read

    private fun sendMarkAsRead() {
        Timber.d("Sending mask as read ")
        MonoMaxAPI.postNotificationMarkAsRead(
            this,
            this::onSendMarkAsReadSuccess,
            this::onSendMarkAsReadFailed
        )
        // The local inbox is cleared as soon as the request is issued, without waiting for its
        // result, so it is emptied even if the server call later fails.
        NotificationInbox.clear()
    }

    internal fun onSendMarkAsReadSuccess() {
        Timber.d("Mask as read success")

    }

    internal fun onSendMarkAsReadFailed(
        code: Int,
        message: String
    ) {
        Timber.d("on send mask as read failed ,code : $code ,message : $message")
    }

    // endregion

    // region notification item clicked
    override fun onNotificationClicked(inboxItem: InboxItem) {
        Timber.d("Notifcation clicked : $inboxItem")


        // Items without a target do nothing when tapped.
        val target = inboxItem.target ?: return

        // Page names match case-insensitively, and a null page falls to the else branch and tries
        // the URL. For example, page "Product" with product_id 12 opens detail 12, while
        // "LiveSport" just closes this screen.
        when (target.page?.lowercase()) {
            "product" -> {
                target.product_id?.let {
                    gotoDetail(it)
                }
            }
            "livesport", "home" -> {
                finish()
            }
            else -> {
                target.url?.let {
                    openBrowser(it)
                }
            }
        }
    }
    // endregion


    //region navigation
    private fun gotoDetail(productID: Int) {
        val intent = Intent(this, MBProductDetailActivity::class.java)
        // The receiving activity has to read the id under this same "kProductID" key.
        intent.putExtra("kProductID", productID)
        startActivity(intent)

        overridePendingTransition(
            R.anim.slide_in_enter,
            R.anim.scale_down
        )
    }

    private fun openBrowser(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.d("No activity can open url : $url")
            return
        }
        overridePendingTransition(
            R.anim.slide_in_enter,
            R.anim.scale_down
        )
    }
    // endregion

    // region Not Enable Notification status panel
    private fun showNotificationStatusPanel(){
        mNotificationStatusPanel.visibility = View.VISIBLE
    }

    private fun hideNotificationStatusPanel(){
        mNotificationStatusPanel.visibility = View.GONE
    }

    private fun openAppNotificationSetting(){
        val intent = Intent()
        // API 26 and newer use the public settings constants; older versions use the raw action
        // string with "app_package" and "app_uid" extras instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        startActivity(intent)
    }
    // endregion
}
