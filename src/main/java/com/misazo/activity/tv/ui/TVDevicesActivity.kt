/*
 * Shows the devices returned by MonoMaxAPI.getDevices in a vertical list and lets the user delete
 * one after confirming. onCreate binds the RecyclerView first, then requests the devices. The
 * success callback replaces the adapter with one built from the response. The adapter reports
 * remove taps back through TVDevicesAdapterDelegate. A confirmed delete calls
 * MonoMaxAPI.deleteDevice and, on success, runs loadDevices again so the list is rebuilt from a
 * fresh response. Load failures are only logged.
 */
package com.misazo.activity.tv.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.DevicesData
import com.misazo.activity.api.model.DevicesResponse
import com.misazo.activity.tv.adapter.TVDevicesAdapter
import com.misazo.activity.tv.adapter.TVDevicesAdapterDelegate
import timber.log.Timber

class TVDevicesActivity : AppCompatActivity(), TVDevicesAdapterDelegate {
    private lateinit var mRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_tv_devices)

        // initViews must run before loadDevices, because onLoadDeviceSuccess reads mRecyclerView,
        // and reading that lateinit field before it is assigned throws
        // UninitializedPropertyAccessException.
        this.initViews()
        this.loadDevices()
    }

    private fun initViews() {
        this.mRecyclerView = this.findViewById(R.id.tv_devices_recycler_view)
        this.mRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun loadDevices() {
        Timber.d("Loading Device recent")
        // Also called after a successful delete to rebuild the list. The bound references
        // ::onLoadDeviceSuccess and ::onLoadDeviceFailed serve as the result callbacks.
        MonoMaxAPI.getDevices(this, ::onLoadDeviceSuccess, ::onLoadDeviceFailed)
    }

    fun onLoadDeviceSuccess(devicesResponse: DevicesResponse?) {
        Timber.d("Devices response  :$devicesResponse ")
        // Each successful load swaps in a new adapter instead of updating the old one. A null
        // response throws NullPointerException at the !! below.
        this.mRecyclerView.adapter = TVDevicesAdapter(
            this,
            devicesResponse!!
        )
    }

    fun onLoadDeviceFailed(
        code: Int,
        message: String
    ) {
        // Failure is only logged. The list keeps whatever adapter it already had, or none if the
        // first load fails.
        Timber.d("On load sport failed ,code : " + code + " ,message : " + message)
    }

    override fun onRemoveClicked(devicesData: DevicesData) {
        Timber.d("remove devices : $devicesData")

        // Deletion runs only from the positive button. The negative button's empty handler just
        // lets the dialog close.
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.do_you_want_to_delete)
            ?.setTitle(R.string.Delete)
            ?.setPositiveButton(R.string.Delete) { _, _ ->

                Timber.d("exception delete devices")
                // devicesData.id must be non-null, or !! throws before any request is made. On
                // success the list reloads and a toast confirms; on failure the callback's message
                // is shown as a toast.
                MonoMaxAPI.deleteDevice(
                    this, devicesData.id!!, {
                        this.loadDevices()
                        Toast.makeText(
                            this,
                            R.string.mb_accound_device_delete,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    },
                    { message ->
                        Toast.makeText(this, message, Toast.LENGTH_SHORT)
                            .show()
                    }
                )
            }
            ?.setNegativeButton(R.string.Cancel) { _, _ ->
            }

        val dialog = builder.create()
        dialog?.show()
    }
}
