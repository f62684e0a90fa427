/*
 * Lists the devices returned by MonoMaxAPI.getDevices in a pull-to-refresh list and lets the user
 * delete one after confirming. onCreate binds the views, then every onResume and every swipe calls
 * loadDevices, which shows the spinner until the success or failure callback clears it. Each
 * successful load builds a new MBDevicesAdapter with this activity as its delegate, so the
 * adapter's remove action comes back to onRemoveClicked, and a successful delete there starts
 * another load.
 */
package com.misazo.activity.mobile.ui.activity

import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.DevicesData
import com.misazo.activity.api.model.DevicesResponse
import com.misazo.activity.mobile.ui.adapter.MBDevicesAdapter
import com.misazo.activity.mobile.ui.adapter.MBDevicesAdapterDelegate
import timber.log.Timber

class MBDevicesActivity : AppCompatActivity(), MBDevicesAdapterDelegate {

    private lateinit var mToolbar : Toolbar
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_devices)
        initViews();
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Overriding finish applies the exit animation to every close, including the toolbar Up
     * button, which reaches here through onSupportNavigateUp.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.scale_up,R.anim.slide_out_exit)
    }


    private fun initViews() {
        mToolbar = findViewById(R.id.mb_devices_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        mSwipeRefreshLayout = findViewById(R.id.mb_devices_swipe_refresh_layout)
        mSwipeRefreshLayout.setOnRefreshListener { loadDevices() }

        mRecyclerView = findViewById(R.id.mb_devices_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(this)

    }

    override fun onResume() {
        super.onResume()
        // Loading starts 200 ms after each resume and uses views bound in onCreate, so initViews
        // must keep running before this.
        Handler().postDelayed({
            loadDevices()
        }, 200)
    }

    private fun loadDevices(){
        Timber.d("Loading notification recent")
        mSwipeRefreshLayout.isRefreshing = true
        MonoMaxAPI.getDevices(this,this::onLoadDeviceSuccess,this::onLoadDeviceFailed)
    }

    internal fun onLoadDeviceSuccess(devicesResponse: DevicesResponse?){
        Timber.d("Devices response  :$devicesResponse ")
        mSwipeRefreshLayout.isRefreshing = false
        // A null response throws here; on success the whole adapter is replaced rather than
        // updated, so the list resets to the new data.
        val adapter = MBDevicesAdapter(this, devicesResponse!!)
        mRecyclerView.adapter = adapter
    }


    internal fun onLoadDeviceFailed(code: Int, message: String){
        // Failure only stops the spinner; any earlier list stays on screen and nothing is shown to
        // the user.
        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("On load sport failed ,code : $code ,message : $message")

    }

    override fun onRemoveClicked(devicesData: DevicesData) {
        Timber.d("remove devices : $devicesData")
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.do_you_want_to_delete)
                .setTitle(R.string.Delete)
                .setPositiveButton(R.string.Delete) { _, _ ->
                    Timber.d("exception delete devices")
                    // A null id throws before any request; after a successful delete the list is
                    // reloaded so the removed device disappears, while the failure lambda toasts
                    // the message passed to it.
                    MonoMaxAPI.deleteDevice(this,devicesData.id!!,{
                        loadDevices()
                        Toast.makeText(this, R.string.mb_accound_device_delete, Toast.LENGTH_SHORT).show()
                    },{
                        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                    })

                }
                .setNegativeButton(R.string.Cancel) { _, _ ->
                }
        val dialog = builder.create()
        dialog.show()

    }

}
