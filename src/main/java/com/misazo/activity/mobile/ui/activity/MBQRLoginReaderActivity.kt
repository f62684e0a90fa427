/*
 * Shows a back-camera preview and passes its frames to MyImageAnalyzer. onCreate checks for a
 * camera and for camera permission. If permission is already granted, initCamera runs at once;
 * otherwise request code 101 is sent, and onRequestPermissionsResult calls initCamera on a grant.
 * initCamera creates the analyzer and a single analysis thread, then fetches the camera provider
 * asynchronously, and bindPreview ties the preview and the analysis to this activity's lifecycle.
 * onDestroy shuts down the analysis thread only if it was created.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.misazo.activity.R
import com.misazo.activity.mobile.qr.MyImageAnalyzer
import com.google.common.util.concurrent.ListenableFuture

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import timber.log.Timber

class MBQRLoginReaderActivity : AppCompatActivity() {
    private lateinit var previewView: PreviewView
    /**
     * Created only in initCamera, so it stays unassigned when the device has no camera or
     * permission is denied.
     */
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var cameraProviderFuture : ListenableFuture<ProcessCameraProvider>
    private lateinit var analyzer: MyImageAnalyzer
    private lateinit var mToolbar: Toolbar
    private var mTitleTextView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_qrlogin_reader)

        // This runs before previewView is assigned. That works only because bindPreview is reached
        // later, through a listener dispatched on the main executor after onCreate returns.
        checkCameraPermission()
        previewView = findViewById<PreviewView>(R.id.previewView)

        mToolbar = findViewById(R.id.mb_qr_login_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::cameraExecutor.isInitialized) {
            cameraExecutor.shutdown()
        }
    }

    private fun makeRequest() {
        Timber.d("Making request for camera permission")
        // Request code 101 must match the branch in onRequestPermissionsResult, or the grant will
        // never start the camera.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(android.Manifest.permission.CAMERA),
            101
        )
    }

    private fun checkCameraPermission() {
        Timber.d("Checking camera permission")
        // Without a camera feature, only a toast is shown, and none of the camera objects are
        // created.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Toast.makeText(
                this,
                R.string.camera_required,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val cameraPermission = ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            )
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                Timber.d("Camera not allowed")
                makeRequest()
            } else {
                Timber.d("Camera already allowed")
                initCamera()
            }
        }
    }

    private fun initCamera() {
        analyzer = MyImageAnalyzer(supportFragmentManager, this)
        cameraExecutor = Executors.newSingleThreadExecutor()
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The provider is fetched asynchronously; the listener runs on the main thread once it is
        // ready and then binds the use cases.
        cameraProviderFuture.addListener(Runnable {
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)
        }, ContextCompat.getMainExecutor(this))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            101 -> {
                // grantResults can be empty when the request is interrupted, so it is checked
                // before index 0 is read.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Log.i("", "Permission has been granted by user")
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show()
                    initCamera()
                } else {
                    Log.i("", "Permission has been denied by user")
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
    }

    private fun bindPreview(cameraProvider : ProcessCameraProvider) {
        val preview: Preview = Preview.Builder().build()
        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        preview.setSurfaceProvider(previewView.createSurfaceProvider(null))
        // The 1280×720 size is a target, and CameraX picks the closest supported size.
        // KEEP_ONLY_LATEST drops frames while the single analysis thread is busy, so frames never
        // queue up.
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(1280, 720))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        imageAnalysis.setAnalyzer(cameraExecutor, analyzer)
        try {
            // Binding to the lifecycle starts and stops the camera with the activity. If binding
            // fails, for example because there is no back camera, the camera_required toast is
            // shown.
            cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis, preview)
        } catch (e: Exception) {
            runOnUiThread {
                Toast.makeText(this, R.string.camera_required, Toast.LENGTH_SHORT).show()
            }
        }
    }


}
