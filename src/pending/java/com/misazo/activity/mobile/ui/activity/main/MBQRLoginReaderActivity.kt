/*
 * Runs a camera screen that scans QR codes for login: on creation it checks for the camera feature
 * and permission, asks for the permission if needed, and starts the camera once access is granted.
 * initCamera gets or builds a shared camera-provider future and, when it completes on the main
 * executor, hands the provider to bindPreview. bindPreview binds a preview and a frame-analysis
 * use case to this activity, with frames delivered to the BarcodeScanAnalyzer on a single
 * background thread. The feature name, permission name, log lines and toast texts come from byte
 * buffers that decryptInPlace rewrites in place before they are read as UTF-8.
 */
package com.misazo.activity.mobile.ui.activity.main

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.camera.view.PreviewView
import com.google.common.util.concurrent.ListenableFuture
import java.nio.charset.StandardCharsets
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import unnamed.AnalyzerAdapter
import unnamed.AnimRes
import unnamed.BackPressCallbacks
import unnamed.BarcodeScanAnalyzer
import unnamed.ByteMixer
import unnamed.CameraConfigUtil
import unnamed.CameraInfoCache
import unnamed.CameraInfoSource
import unnamed.CameraInitCallback
import unnamed.CameraInitListener
import unnamed.CameraInitTask
import unnamed.CameraProviderFactory
import unnamed.CameraProviderHost
import unnamed.CameraSelectorBuilder
import unnamed.CameraSelectorConfig
import unnamed.CameraUseCaseGroup
import unnamed.ChainedFuture
import unnamed.ConfigBuilder
import androidx.core.content.ContextCompat as ContextColors
import unnamed.EmptySerializers
import unnamed.ErrorFactory2
import unnamed.Executors2
import unnamed.FutureChains
import unnamed.FutureFunction
import unnamed.IdRes
import unnamed.ImageAnalysisConfig
import unnamed.IndexMath2
import unnamed.IntMixer2
import unnamed.LayoutIds
import unnamed.Logger
import unnamed.OfflineDownloadActivity
import unnamed.PermissionRequester
import unnamed.Precondition
import unnamed.PreviewBuilder
import unnamed.PreviewConfig
import unnamed.QrLoginCallback
import unnamed.ShiftMath2
import unnamed.SizeConfig
import unnamed.StringResourceIds
import unnamed.SystemUtils
import unnamed.UseCaseBinding

/**
 * Back presses and the toolbar's up button both finish the activity with a fade transition; the
 * camera only starts after checkCameraPermission or the permission callback reaches initCamera.
 */
class MBQRLoginReaderActivity : OfflineDownloadActivity() {
    /**
     * Single thread created in initCamera; it receives every analysis frame, so the analyzer never
     * runs on the main thread.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Assigned in initCamera before its done listener is added, and read inside that listener to
     * get the provider.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<CameraProviderHost>
    private lateinit var previewView: PreviewView
    private lateinit var mToolbar: Toolbar
    /**
     * Created in initCamera and attached to the analysis use case in bindPreview, so bindPreview
     * must not run before initCamera.
     */
    private lateinit var analyzer: BarcodeScanAnalyzer

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_mb_qrlogin_reader)

        // Runs before previewView is looked up; bindPreview reads previewView only from the done
        // listener that initCamera registers on the main executor.
        checkCameraPermission()
        previewView = findViewById(IdRes.previewView)
        mToolbar = findViewById<Toolbar>(IdRes.mb_qr_login_tool_bar)
        setSupportActionBar(mToolbar)
        setToolbarPadding(mToolbar)

        val actBa = supportActionBar
        actBa?.setDisplayHomeAsUpEnabled(true)

        // Applied after setDisplayHomeAsUpEnabled so the up button reflects that setting.
        supportActionBar?.refreshHomeButton()

        // Registered with this activity as owner, so the callback is tied to its lifecycle; it
        // finishes the screen and then applies the fade-in and fade-out animations.
        BackPressCallbacks.addCallback(onBackPressedDispatcher, this) {
            finish()
            SystemUtils.overrideTransition(
                this@MBQRLoginReaderActivity,
                AnimRes.fade_in,
                AnimRes.fade_out,
                false
            )
        }

    }

    /**
     * Sends the toolbar up button through the back dispatcher so it takes the same exit path as a
     * back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Called only after the camera permission is granted, from checkCameraPermission or
     * onRequestPermissionsResult.
     */
    private fun initCamera() {
        val fragmentManager = supportFragmentManager
        // The fragment manager is checked with requireNonNull, which throws at once instead of
        // building an analyzer that holds a null.
        analyzer = BarcodeScanAnalyzer(Objects.requireNonNull(fragmentManager), this)
        // A new executor is made on each call, so each call starts its own analysis thread.
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Obtain (or start initialising) the shared camera provider for this context's device
        val holder = CameraProviderHost.sharedHolder
        // All reads and writes of the holder happen under its lock, so concurrent callers cannot
        // both build the provider chain.
        val providerFuture = synchronized(holder.lock) {
            CameraProviderFactory.LOCK
            // On API 34 and above the provider is keyed by the context's device id; below that
            // every context shares key 0.
            val deviceId = if (Build.VERSION.SDK_INT >= 34) CameraProviderFactory.Api34.deviceId(this) else 0
            val infoCache = CameraInfoCache.byDeviceId
            // Looks up the per-device info source in the shared cache, creating and storing one
            // the first time a device id is seen; later calls get the same instance.
            val infoSource = synchronized(infoCache) {
                var cached = infoCache[deviceId]
                if (cached == null) {
                    cached = CameraInfoSource(0)
                    infoCache[deviceId] = cached
                }
                cached as CameraInfoSource
            }
            holder.infoSource = infoSource
            var future = holder.providerFuture
            // Only the first caller builds the initialisation chain; after it is stored in
            // holder.providerFuture, later calls return that stored future unchanged.
            if (future == null) {
                val initTask = CameraInitTask(this, null)
                val pending = holder.pendingFuture
                // First stage: when the holder's pending future completes, CameraInitCallback runs
                // the init task; a pending future that is not already a ChainedFuture is wrapped
                // so it can be chained.
                val initialized = FutureChains.transform(
                    if (pending is ChainedFuture<*>) pending else ChainedFuture(pending),
                    CameraInitCallback(initTask)::invoke,
                    Executors2.direct()
                )
                // Second stage maps the initialised result through QrLoginCallback, which gets the
                // holder, the init task and this activity.
                val mapper = QrLoginCallback(holder, initTask, this)::invoke
                val directExecutor = Executors2.direct()
                val chained = FutureChains.transform(initialized, FutureFunction(mapper), directExecutor)
                holder.providerFuture = chained
                val listener = CameraInitListener(holder)
                val listenerExecutor = Executors2.direct()
                // CameraInitListener gets the holder once the chain completes, whether it
                // succeeded or failed; every stage runs on the direct executor, on whichever
                // thread completes the previous one.
                chained.addDoneListener(FutureChains.CallbackListener(chained, listener), listenerExecutor)
                // The first caller gets a wrapper from nonCancelling rather than the stored future
                // itself.
                future = FutureChains.nonCancelling(chained)
            }
            future
        }
        Precondition(2)
        val errorFactory = ErrorFactory2()
        val directExecutor = Executors2.direct()
        // Maps the provider future through ErrorFactory2 before it is stored in the field the
        // listener reads.
        val chainedProvider = FutureChains.transform(providerFuture, FutureFunction(errorFactory), directExecutor)
        cameraProviderFuture = chainedProvider
        // The listener runs on the main executor, so bindPreview and its view access stay on the
        // UI thread.
        chainedProvider.addDoneListener({
            val cameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)
        }, ContextColors.mainExecutor(this))
    }

    /**
     * Builds two use cases, preview and image analysis, and binds both in one call so they share
     * the same selected camera and lifecycle.
     */
    private fun bindPreview(cameraProvider: CameraProviderHost) {
        val previewBuilder = PreviewBuilder.Builder()
        val previewConfig = PreviewConfig(ConfigBuilder.from(previewBuilder.config))
        // Each use-case config is validated before its use case is built from it.
        CameraConfigUtil.validate(previewConfig)
        val preview = PreviewBuilder(previewConfig)
        preview.executor = PreviewBuilder.DEFAULT_EXECUTOR
        val cameraFilters = LinkedHashSet<CameraSelectorBuilder>()
        // The selector holds a single filter, so camera choice depends only on that one
        // CameraSelectorBuilder.
        cameraFilters.add(CameraSelectorBuilder(1))
        val cameraSelector = CameraSelectorConfig(cameraFilters)
        // Connects the preview to the on-screen PreviewView that onCreate looked up.
        preview.setSurfaceProvider(previewView.surfaceProvider)

        val analysisBuilder = CameraUseCaseGroup.Builder()
        val defaultStrategy = EmptySerializers.DEFAULT
        // Sets the analysis resolution to 1280×720 by storing a UseCaseBinding under
        // RESOLUTION_OPTION.
        val sizeConfig = SizeConfig(Size(1280, 720))
        val resolution = UseCaseBinding(defaultStrategy, sizeConfig, null)
        analysisBuilder.config.insertOption(CameraConfigUtil.RESOLUTION_OPTION, resolution)
        analysisBuilder.config.insertOption(ImageAnalysisConfig.BACKPRESSURE_OPTION, 0)
        val analysisConfig = ImageAnalysisConfig(ConfigBuilder.from(analysisBuilder.config))
        CameraConfigUtil.validate(analysisConfig)
        val imageAnalysis = CameraUseCaseGroup(analysisConfig)

        // Attach the analyzer so frames are delivered on the camera executor
        val executor: Executor = cameraExecutor
        val currentAnalyzer = analyzer
        // Replaces the analyzer under the use case's lock so a frame cannot see a half-updated
        // analyzer and executor pair.
        synchronized(imageAnalysis.analyzerLock) {
            val binding = imageAnalysis.analyzerBinding
            // An existing binding gets the new analyzer, wrapped in AnalyzerAdapter, and the
            // executor together under the binding's own lock.
            if (binding != null) {
                val adapter = AnalyzerAdapter(currentAnalyzer)
                synchronized(binding.lock) {
                    binding.analyzer = adapter
                    binding.executor = executor
                }
            }
            // notifyActive is called only when no analyzer was set before, that is, on the first
            // attach.
            if (imageAnalysis.analyzer == null) {
                imageAnalysis.notifyActive()
            }
            imageAnalysis.analyzerExecutor = executor
            imageAnalysis.analyzer = currentAnalyzer
        }

        // Binds both use cases to this activity's lifecycle, so the camera follows its start and
        // stop.
        try {
            cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                imageAnalysis,
                preview
            )
        } catch (ex: Exception) {
            // Any failure while binding only shows the camera-required toast; the screen stays
            // open with no camera output.
            runOnUiThread { Toast.makeText(this@MBQRLoginReaderActivity, StringResourceIds.camera_required, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Asks for the single permission named in the rewritten buffer; 101 is the request code that
     * onRequestPermissionsResult checks.
     */
    private fun makeRequest() {
        val requestText = byteArrayOf()
        decryptInPlace(requestText, byteArrayOf())
        Logger.log(String(requestText, StandardCharsets.UTF_8).intern())
        val cameraPermission = byteArrayOf()
        decryptInPlace(cameraPermission, byteArrayOf())
        val permission = arrayOf(String(cameraPermission, StandardCharsets.UTF_8).intern())
        PermissionRequester.requestPermissions(
            this,
            permission,
            101
        )
    }

    /**
     * Three outcomes: no camera feature shows a toast and returns without starting anything;
     * permission missing leads to makeRequest; permission held starts the camera at once.
     */
    private fun checkCameraPermission() {
        val checkingText = byteArrayOf()
        decryptInPlace(checkingText, byteArrayOf())
        Logger.log(String(checkingText, StandardCharsets.UTF_8).intern())
        val cameraFeature = byteArrayOf()
        decryptInPlace(cameraFeature, byteArrayOf())
        // The feature name is built from a buffer rewritten by decryptInPlace, then read as UTF-8.
        if (!packageManager.hasSystemFeature(String(cameraFeature, StandardCharsets.UTF_8).intern())) {
            Toast.makeText(this, StringResourceIds.camera_required, Toast.LENGTH_SHORT).show()
            return
        }
        val cameraPermission = byteArrayOf()
        decryptInPlace(cameraPermission, byteArrayOf())
        // Compares the permission state with PERMISSION_GRANTED, so any other result leads to the
        // request path.
        if (ContextColors.checkPermission(
                this,
                String(cameraPermission, StandardCharsets.UTF_8).intern()
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val notGrantedText = byteArrayOf()
            decryptInPlace(notGrantedText, byteArrayOf())
            Logger.log(String(notGrantedText, StandardCharsets.UTF_8).intern())
            makeRequest()
        } else {
            val grantedText = byteArrayOf()
            decryptInPlace(grantedText, byteArrayOf())
            Logger.log(String(grantedText, StandardCharsets.UTF_8).intern())
            initCamera()
        }
    }

    /**
     * Results for any request code other than 101 are passed to super only.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        val requestCode2 = 101
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCode2) {
            // An empty result array, which happens when the request is interrupted, counts as a
            // denial, so grantResults[0] is never read on an empty array.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                val deniedText = byteArrayOf()
                decryptInPlace(deniedText, byteArrayOf())
                Toast.makeText(this, String(deniedText, StandardCharsets.UTF_8).intern(), Toast.LENGTH_SHORT).show()
            } else {
                val grantedText = byteArrayOf()
                decryptInPlace(grantedText, byteArrayOf())
                Toast.makeText(this, String(grantedText, StandardCharsets.UTF_8).intern(), Toast.LENGTH_SHORT).show()
                // Starts the camera only after the grant, completing the path that makeRequest
                // began.
                initCamera()
            }
        }
    }

    companion object {

        // Decodes an obfuscated string buffer in place with the given key bytes
        @JvmStatic
        private fun decryptInPlace(buffer: ByteArray, keyBuffer: ByteArray) {
            // target later points at this same array and key at keyBuffer, so the caller's buffer
            // and key array are both rewritten in place and no copy is returned.
            val source = buffer
            var target: ByteArray? = null
            var remainder = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            var key: ByteArray? = null
            // Runs as a state machine: each pass mixes state into a selector for the when, and it
            // only ends through the case that returns.
            while (true) {
                val maskedState = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedState = state ushr 8
                val foldedState = ((shiftedState.inv() or 0xbeb383ec.toInt() or maskedState) -
                    ((shiftedState and 0xbeb383ec.toInt()) or maskedState)).inv()
                val mixedState = -1171264002 - ((foldedState and 2) or (-130029571 - foldedState))
                // Set before dispatch so any case that does not assign state leaves this value.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (mixedState.inv() + (mixedState or 1) * 2)) {
                    -1922532006 -> {
                        val length = target!!.size
                        val negRemainder = 0 - remainder
                        val probe = key!![IndexMath2.combineIndex(
                            0,
                            (length and 2) or ShiftMath2.shiftCombine(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        )].toDouble()
                        val order = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
                        state = if ((if (order <= -1) 0 else 1) != 0) 935800592 else -1671996003
                        tailIndex = remainder
                        continue
                    }
                    -1486048729 -> {
                        // Setup case: the double negation leaves adjusted equal to size % 4, and
                        // the bit expression equals length - adjusted, so hasBody is 1 only when
                        // there is at least one full 4-byte block; size 3 gives 0, size 5 gives 1.
                        val length = buffer.size
                        val adjusted = 0 - (0 - buffer.size % 4)
                        val hasBody = if ((length and adjusted.inv()) - (length.inv() and adjusted) <= 0) 0 else 1
                        state = if (hasBody != 0) -1515449616 else 935800592
                        if (hasBody == 0) {
                            state = -10521562
                        }
                        key = keyBuffer
                        target = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        // keyIndex works out to length - tailIndex; that key byte is replaced by a
                        // mix of itself and a second key byte, and the case then falls through to
                        // the state set after the when.
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val keyIndex = (length or negTail) * 2 - (length xor negTail)
                        val current = key!![keyIndex]
                        val lengthForKey = target.size
                        val other = key[(negTail or lengthForKey) - (0x45569591 and negTail.inv() and lengthForKey) +
                            ((negTail or 0x45569591) and lengthForKey)]
                        val xorPart = (other.toInt() xor current.toInt().inv()).toByte()
                        val orPart = (2 * (other.toInt() or current.toInt()).toByte()).toByte()
                        key[keyIndex] = ((xorPart + orPart).toByte() + 1).toByte()
                    }
                    // Block case: index1, index2 and index3 come out as offset+1, offset+2 and
                    // offset+3, so with offset 0 it uses bytes 0 to 3 of both arrays and packs
                    // each group little-endian into a 32-bit word.
                    256719606 -> {
                        val index3 = offset - 1 - (offset or -4)
                        val keyHigh = key!![index3].toInt()
                        val keyHighMixed = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                            (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val keyMid = key[index2]
                        val keyMidMixed = (keyMid.toInt() and 0xff) * ((keyMid.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ByteMixer.mixBytes(
                            keyMidMixed,
                            keyHighMixed,
                            1,
                            (-1 - keyMidMixed) or (-1 - keyHighMixed)
                        )
                        val index1 = offset + 2 + ((-1 - offset) or -2)
                        val keyLow = key[index1]
                        val keyLowMixed = (keyLow.toInt() and 0xff) * ((keyLow.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = keyLowMixed - 1 - (keyUpper.inv() or keyLowMixed)
                        val keyBase = key[offset].toInt() and 0xff
                        val keyWord = ((keyBase or (keyPartial.inv() or 0xd2faa664.toInt())) -
                            ((keyPartial and 0xd2faa664.toInt()) or keyBase)).inv()
                        val dataHigh = target!![index3].toInt()
                        val dataMid = target[index2]
                        val dataMidMixed = (dataMid.toInt() and 0xff) * ((dataMid.toInt() and 0xff).inv() and 0x10000)
                        val dataLow = target[index1]
                        val dataLowMixed = (dataLow.toInt() and 0xff) * ((dataLow.toInt() and 0xff).inv() and 0x100)
                        val dataBase = target[offset].toInt() and 0xff
                        val dataHighMixed = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                            (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val keyWordDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1
                        else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val step1 = -659933419 - ((1983400305 - dataHighMixed) or (dataHighMixed and 2))
                        val step2 = (step1 xor dataMidMixed.inv()) + (step1 or dataMidMixed) * 2 + 1
                        val step3 = (step2 xor dataBase) + (step2 and dataBase) * 2
                        val dataWord = (step3 or dataLowMixed) - (0x8249843b.toInt() and dataLowMixed.inv() and step3) +
                            ((dataLowMixed or 0x8249843b.toInt()) and step3)
                        val result = IntMixer2.mixInts(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // Writes the mixed word back little-endian over the same four bytes,
                        // lowest byte first.
                        target[offset] = result.toByte()
                        target[index1] = (result ushr 8).toByte()
                        target[index2] = (result ushr 16).toByte()
                        target[index3] = (result ushr 24).toByte()
                        // (x xor 4) + (x and 4)*2 equals x + 4, so the offset moves to the next
                        // 4-byte block.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val current = offset.toLong()
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        // limit equals length - length % 4; for a 10-byte buffer it is 8, so only
                        // blocks at offsets 0 and 4 are processed and 2 bytes remain.
                        val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // Bytes not covered by full blocks; below is 1 when there are none.
                        remainder = target!!.size % 4
                        val remainderLong = remainder.toLong()
                        val below = ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // The only exit from the loop.
                    1870596681 -> return
                    1879000533 -> {
                        // Tail case: the read, key and write indices all reduce to length -
                        // tailIndex, so for a 10-byte buffer with tailIndex 2 it rewrites byte 8
                        // from itself and key byte 8.
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val tailMask = tail or length
                        val lengthForRead = target.size
                        val dataByte = target[(tail xor lengthForRead) - (lengthForRead.inv() and tail) * 2]
                        val lengthForKey = target.size
                        val keyByte = key!![(negTail or lengthForKey) * 2 - (lengthForKey xor negTail)]
                        target[tailMask - tail * 2 + (length xor tail xor tailMask)] =
                            ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor
                                dataByte.toInt() xor 1).toByte()
                        // tailIndex.inv() + tailIndex*2 equals tailIndex - 1, giving the next
                        // trailing position; below is 1 once tailIndex is under 2.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val tailLong = tailIndex.toLong()
                        val below = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                // Reached only by cases that do not continue, and by selectors that match no case.
                state = 935800592
            }
        }
    }


}
