/*
 * Turns each camera frame into a barcode detection and opens a device-login sheet for URL results
 * that pass a prefix check. analyze hands every frame to scanBarcode. That method builds an
 * InputImage: a JPEG frame is decoded and rotated as a bitmap, and a YUV_420_888 frame is wrapped
 * together with its rotation. It logs an image-construction event at most once every 30 seconds
 * and submits detection to a scanner assembled from a shared factory. When the task completes, the
 * frame is closed and readBarcodeData passes qualifying URLs to the one shared
 * AllowDeviceLoginSheet. The prefix and the log texts are stored as byte arrays that the companion
 * routine rewrites in place before they are turned into strings.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.os.SystemClock
import android.util.Size
import androidx.camera.core.ImageProxy
import androidx.fragment.app.FragmentManager
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executor

/**
 * Used as a CameraUseCaseGroup analyzer. The context must be an Activity, because readBarcodeData
 * casts it to one, and fragmentManager hosts the login sheet.
 */
class BarcodeScanAnalyzer(
    private val fragmentManager: FragmentManager,
    private val context: Context
) : CameraUseCaseGroup.Analyzer {

    /**
     * Created once and reused for every scan, so later detections refresh the URL in the sheet
     * that is already open instead of opening another one.
     */
    private var bottomSheet: AllowDeviceLoginSheet = AllowDeviceLoginSheet().apply {
    }

    /**
     * Rebuilds the prefix from its byte array on every call and accepts qrLink only when
     * StringMatcher.startsWith, called with the flag set to true, matches it against that prefix.
     */
    private fun isValidMonomaxURL(qrLink: String): Boolean {
        val prefix = byteArrayOf()
        // The bytes are rewritten in place here, so the String on the next line is built from the
        // rewritten contents.
        xorInplace_ADD_Decrypt_05(prefix, byteArrayOf())
        if (StringMatcher.startsWith(qrLink, String(prefix, StandardCharsets.UTF_8).intern(), true)) {
            return true
        }
        return false
    }

    private fun readBarcodeData(barcodes: List<BarcodeItem>) {
        // A non-Activity context fails at this cast. The early return keeps the sheet from being
        // shown on an activity that is going away.
        if ((context as Activity).isFinishing) {
            // Activity is finishing so can't continue
            return
        }

        for (barcodeItem in barcodes) {
            // valueSource and urlSource are the same object under two names: one is read for the
            // type, the other for the URL.
            val valueSource = barcodeItem.source
            val urlSource = barcodeItem.source
            // Only value type 8 is handled, and its branch reads getUrl. Every other type is
            // skipped without any log.
            when (valueSource.valueType()) {
                8 -> {
                    val url = urlSource.getUrl()
                    // When getUrl returns null, toString turns the null into the text "null", so
                    // the value still goes through the prefix check instead of being dropped.
                    val urlString = url?.url.toString()
                    val logPrefix = byteArrayOf()
                    xorInplace_ADD_Decrypt_05(logPrefix, byteArrayOf())
                    // Logs the rewritten prefix text joined with the raw URL, before the URL has
                    // been checked.
                    Logger.log(
                        StringConcat.join(
                            String(logPrefix, StandardCharsets.UTF_8).intern(),
                            urlSource.getUrl()?.url
                        )
                    )
                    // The show call is guarded by isAdded so that a scan arriving while the sheet
                    // is open does not show it a second time. updateURL runs on every accepted
                    // scan, so the most recent URL wins.
                    if (isValidMonomaxURL(urlString)) {
                        if (!bottomSheet.isAdded)
                            bottomSheet.show(fragmentManager, "")
                        bottomSheet.updateURL(urlSource.getUrl()?.url.toString())
                    } else {
                        // Rejected URLs produce only a log line built from another byte array that
                        // is rewritten in place.
                        val invalidNotice = byteArrayOf()
                        xorInplace_ADD_Decrypt_05(invalidNotice, byteArrayOf())
                        Logger.log(String(invalidNotice, StandardCharsets.UTF_8).intern())
                    }
                }
            }
        }
    }

    /**
     * Converts the frame, logs its metadata and starts an asynchronous detection. The imageProxy
     * is closed in the task's completion listener.
     */
    private fun scanBarcode(imageProxy: ImageProxy) {
        imageProxy.image?.let { image ->
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            // limit is a byte-size figure that is used only for the logged image metadata.
            val limit: Int
            val inputImage: InputImage
            // startMs marks the start of image conversion. durationMs, taken later, also includes
            // the time spent looking up the logger.
            val startMs = SystemClock.elapsedRealtime()
            InputImage.checkRotation(rotationDegrees)

            // Any format other than JPEG or YUV_420_888 stops here through
            // Preconditions.checkArgument.
            Preconditions.checkArgument(
                "Only JPEG and YUV_420_888 are supported now",
                image.format == ImageFormat.JPEG || image.format == ImageFormat.YUV_420_888
            )
            val planes = image.planes

            if (image.format == ImageFormat.JPEG) {
                // For JPEG, the size is the buffer limit of the single plane, which is the length
                // of the compressed data.
                limit = image.planes[0].buffer.limit()
                Preconditions.checkArgument("Only JPEG is supported now", image.format == ImageFormat.JPEG)
                val jpegPlanes = image.planes
                // A JPEG frame must carry exactly one plane. Otherwise the problem is reported and
                // the method returns before any detection starts.
                if (jpegPlanes == null || jpegPlanes.size != 1) {
                    ImageFormatErrors.report("Unexpected image format, JPEG should have exactly 1 image plane")
                    return
                }
                val buffer = jpegPlanes[0].buffer
                // Rewinding reads the plane from position 0 even if an earlier reader advanced the
                // buffer, so remaining covers every byte up to the limit.
                buffer.rewind()
                val remaining = buffer.remaining()
                val bytes = ByteArray(remaining)
                buffer.get(bytes)
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)
                val width = bitmap.width
                val height = bitmap.height
                // With zero rotation the bitmap is copied as it is. Otherwise it is rotated
                // through a Matrix with filtering, so a 640x480 frame at 90 degrees becomes
                // 480x640 and the InputImage carries no separate rotation.
                val rotatedBitmap =
                    if (rotationDegrees == 0) {
                        Bitmap.createBitmap(bitmap, 0, 0, width, height)
                    } else {
                        val matrix = Matrix()
                        matrix.postRotate(rotationDegrees.toFloat())
                        Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                    }
                inputImage = InputImage(rotatedBitmap)
            } else {
                // Each YUV plane is rewound so that the detector reads it from the start.
                for (plane in planes) {
                    if (plane.buffer != null) {
                        plane.buffer.rewind()
                    }
                }
                inputImage =
                    InputImage(image, image.width, image.height, rotationDegrees)
                // The size is estimated as the first plane's limit times 3/2. For example, a
                // 307200-byte plane gives 460800, one full plane plus half as much again.
                limit = image.planes[0].buffer.limit() * 3 / 2
            }

            val format = image.format
            val height = image.height
            val width = image.width
            // The logger comes from a registry cache that is created on first use with the
            // argument 3. The inner synchronized block takes the same class lock as the outer one,
            // and because Java monitors are reentrant this does not block.
            val imageLogger = synchronized(ImageLoggerRegistry::class.java) {
                val loggingOptions = LoggingOptions()
                synchronized(ImageLoggerRegistry::class.java) {
                    if (ImageLoggerRegistry.cache == null)
                        ImageLoggerRegistry.cache = LoggerCache(3)
                    ImageLoggerRegistry.cache.getOrCreate(loggingOptions) as ImageLogger
                }
            }

            val durationMs = SystemClock.elapsedRealtime() - startMs
            val EVENT_TYPE_INPUT_IMAGE_CONSTRUCTION = ImageEventType.INPUT_IMAGE_CONSTRUCTION
            val sdkIdTask = imageLogger.sdkIdTask
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val lastLogTimes = imageLogger.lastLogTimes
            // Log the image construction event at most once every 30 seconds
            var messageIsAvailable = true
            // The event is skipped when the previous log for this type is at most 30000 ms old. If
            // the last log was at 100000 ms, a frame at 125000 is skipped and one at 131000 is
            // logged and becomes the new reference time.
            if (lastLogTimes[EVENT_TYPE_INPUT_IMAGE_CONSTRUCTION] != null && elapsedRealtime - lastLogTimes[EVENT_TYPE_INPUT_IMAGE_CONSTRUCTION] as Long <= 30000L
            ) {
                messageIsAvailable = false
            }

            if (messageIsAvailable) {
                lastLogTimes[EVENT_TYPE_INPUT_IMAGE_CONSTRUCTION] = elapsedRealtime
                val imageInfo = InputImageInfo()
                // The numeric codes are the android.graphics.ImageFormat values for NV16, NV21,
                // YUV_420_888 and YV12, with -1 standing for a bitmap. A JPEG frame matches none
                // of them and is logged as UNKNOWN_FORMAT.
                imageInfo.imageFormat = if (format == -1) ImageFormatType.BITMAP else if (format == 16) ImageFormatType.NV16 else if (format == 17) ImageFormatType.NV21 else if (format == 35) ImageFormatType.YUV_420_888 else if (format == 842094169) ImageFormatType.YV12 else ImageFormatType.UNKNOWN_FORMAT
                val MEDIA_IMAGE = ImageSource.ANDROID_MEDIA_IMAGE
                imageInfo.imageSource = MEDIA_IMAGE
                // Masking with 0x7FFFFFFF clears the sign bit. Non-negative values pass through
                // unchanged, while -1 would become 2147483647.
                imageInfo.byteSize = (limit and 0x7FFFFFFF.toInt()).toInt()
                imageInfo.height = (height and 0x7FFFFFFF.toInt()).toInt()
                imageInfo.width = (width and 0x7FFFFFFF.toInt()).toInt()
                imageInfo.durationMs =
                    (durationMs and 0x7FFFFFFFFFFFFFFF.toLong())
                imageInfo.rotationDegrees = (rotationDegrees and 0x7FFFFFFF.toInt()).toInt()
                val imageDetails = InputImageDetails(imageInfo)
                val eventBuilder = LogEventBuilder()
                eventBuilder.imageDetails = imageDetails
                val logEvent = LogEvent(eventBuilder)

                // getResult is called only when the SDK id task has succeeded. Otherwise the id is
                // resolved from the logger's library name.
                val callerSdkId =
                    if (sdkIdTask.isSuccessful()) {
                        sdkIdTask.getResult() as String
                    } else {
                        SdkIdResolver.shared.resolve(imageLogger.libraryName)
                    }

                // The log event is handed to LoggingExecutor, so the logging work runs off the
                // analyzer's thread.
                LoggingExecutor.INSTANCE.execute(
                    LogTask(
                        imageLogger,
                        logEvent,
                        callerSdkId
                    )
                )
            }

            // The factory is shared through ComponentContext. The detector is cached by the
            // default options, so successive frames reuse one detector and one executor.
            val scannerFactory = ComponentContext.getInstance().get(BarcodeScannerFactory::class.java)
            val options = BarcodeScannerImpl.DEFAULT_OPTIONS
            val detector = scannerFactory.detectorCache.getOrCreate(options) as BarcodeDetector
            val executor = scannerFactory.executorSelector.executorProvider.get() as Executor

            // Picks the library name from the bundled or unbundled variant. That name selects the
            // SdkFeatures passed to the scanner.
            val newLibraryConfiguration =
                if (true == LibraryVariant.isBundled()) {
                    "barcode-scanning"
                } else {
                    "play-services-mlkit-barcode-scanning"
                }

            val libraryFeature = SdkFeatures.forLibrary(newLibraryConfiguration)

            // A new BarcodeScannerImpl is built for every frame, but it wraps the cached detector
            // and executor.
            val cutsom = BarcodeScannerImpl(
                detector,
                executor,
                libraryFeature,
            )
            // Under the scanner's lock, a closed scanner yields a failed task with code 14. An
            // image below 32 pixels in either dimension yields a failed task with code 3.
            // Otherwise a DetectionCallable is queued on the executor with the scanner's
            // cancellation token.
            val task = synchronized(cutsom) {
                if (cutsom.closed.get()) {
                    Tasks.forException(
                        DetectorException(
                            "This detector is already closed!",
                            14
                        )
                    )
                } else if (inputImage.width >= 32 && inputImage.height >= 32) {
                    val byteBuffer =
                        DetectionCallable(cutsom, inputImage)
                    cutsom.taskQueue.submit(
                        cutsom.executor,
                        byteBuffer,
                        cutsom.cancellationSource.token as CancellationToken
                    )
                } else {
                    Tasks.forException(
                        DetectorException(
                            "InputImage width and height should be at least 32!",
                            3
                        )
                    )
                }
            }


            // ResultMapper turns the detector output into the list that readBarcodeData takes. The
            // proxy is closed before the results are handled, so the frame is released whatever
            // the outcome. Failures, including the closed and too-small cases, are only printed.
            task.continueWith(ResultMapper()).addOnCompleteListener { innerTask ->
                imageProxy.close()
                if (innerTask.isSuccessful()) {
                    readBarcodeData(
                        innerTask.getResult()
                    )
                } else {
                    innerTask.getException()
                        ?.printStackTrace()
                }
            }


        }

    }

    /**
     * Each frame CameraX delivers goes straight to scanBarcode.
     */
    override fun analyze(imageProxy: ImageProxy) {
        scanBarcode(imageProxy)
    }

    /**
     * Returns the fixed value 0. updateTransform ignores the matrix it receives, so detection
     * results are not mapped into preview coordinates.
     */
    override fun getTargetCoordinateSystem(): Int {
        return 0
    }

    override fun updateTransform(cropRectToPreview: Matrix?) {

    }

    /**
     * Returning null leaves the analysis resolution to the camera setup.
     */
    override fun getDefaultTargetResolution(): Size? {
        return null;
    }

    companion object {
        // Decrypts the data bytes in place using the given key bytes
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            // source is the caller's array, so every write through target changes data in place
            // and nothing is returned.
            val source = data
            var target: ByteArray? = null
            var remainder = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            var keyBytes: ByteArray? = null
            while (true) {
                val stateMask = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShift = state ushr 8
                val stateMix = ((stateShift.inv() or 0xbeb383ec.toInt() or stateMask) - ((stateShift and 0xbeb383ec.toInt()) or stateMask)).inv()
                val stateSum = -1171264002 - ((stateMix and 2) or (-130029571 - stateMix))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (stateSum.inv() + (stateSum or 1) * 2)) {
                    -1922532006 -> {
                        val targetLength = target!!.size
                        val negRemainder = 0 - remainder
                        val keyValue = keyBytes!![ArithmeticMix.offsetIndex(0, (targetLength and 2) or ArithmeticBlend.maskedSum(negRemainder, -4, 1, targetLength), negRemainder * 3, 1)].toDouble()
                        if ((if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        tailIndex = remainder
                        continue
                    }
                    -1486048729 -> {
                        // The setup branch binds keyBytes and target, resets offset to 0 and
                        // chooses the next state depending on whether data contains any whole
                        // 4-byte block.
                        val dataLength = data.size
                        val tail = 0 - (0 - data.size % 4)
                        val hasBlocks =
                            if ((dataLength and tail.inv()) - (dataLength.inv() and tail) <= 0) {
                                0
                            } else {
                                1
                            }
                        state = if (hasBlocks != 0) -1515449616 else 935800592
                        if (hasBlocks == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val targetLength = target!!.size
                        val negTail = 0 - tailIndex
                        val keyIndex = (targetLength or negTail) * 2 - (targetLength xor negTail)
                        val keyByte = keyBytes!![keyIndex]
                        val currentLength = target!!.size
                        val otherKeyByte = keyBytes!![(negTail or currentLength) - (0x45569591 and negTail.inv() and currentLength) + ((negTail or 0x45569591) and currentLength)]
                        keyBytes!![keyIndex] = (((otherKeyByte.toInt() xor keyByte.toInt().inv()).toByte() + (2 * (otherKeyByte.toInt() or keyByte.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // Because offset is always a multiple of 4 here, index3, index2 and index1
                        // reduce to offset+3, offset+2 and offset+1. For offset 4, (4 or
                        // 0xfffffffc) is -4, so index3 is 4-1+4 = 7.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![index3]
                        val keyWord3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val keyByte2 = keyBytes!![index2]
                        val keyWord2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = ArithmeticSum.sumFour(keyWord2, keyWord3, 1, (-1 - keyWord2) or (-1 - keyWord3))
                        val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes!![index1]
                        val keyWord1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = keyWord1 - 1 - (keyHigh.inv() or keyWord1)
                        val keyWord0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = ((keyWord0 or (keyUpper.inv() or 0xd2faa664.toInt())) - ((keyUpper and 0xd2faa664.toInt()) or keyWord0)).inv()
                        val dataByte3 = target!![index3]
                        val dataByte2 = target!![index2]
                        val dataWord2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataByte1 = target!![index1]
                        val dataWord1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataWord0 = target!![offset].toInt() and 0xff
                        val dataWord3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val keyWordValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val mixA = -659933419 - ((1983400305 - dataWord3) or (dataWord3 and 2))
                        val mixB = (mixA xor dataWord2.inv()) + (mixA or dataWord2) * 2 + 1
                        val mixC = (mixB xor dataWord0) + (mixB and dataWord0) * 2
                        val dataWord = (mixC or dataWord1) - (0x8249843b.toInt() and dataWord1.inv() and mixC) + ((dataWord1 or 0x8249843b.toInt()) and mixC)
                        val result = ArithmeticScale.scaledSum(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The combined word is written back with its low byte at offset and the
                        // next bytes at offset+1 through offset+3, using shifts of 8, 16 and 24.
                        target!![offset] = result.toByte()
                        target!![index1] = (result ushr 8).toByte()
                        target!![index2] = (result ushr 16).toByte()
                        target!![index3] = (result ushr 24).toByte()
                        // This advances offset by 4 for multiples of 4. For 4, (4 xor 4) + (4 and
                        // 4)*2 is 0 + 8 = 8, and for 8 it is 12 + 0 = 12.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val targetLength = target!!.size
                        val negTail = 0 - target!!.size % 4
                        val position = offset.toLong()
                        // (a or b)*2 - (a xor b) equals a + b, so blockEnd is size - size % 4. A
                        // 10-byte array gives 8, so blocks start at 0 and 4 and the loop leaves
                        // the block path when offset reaches 8.
                        val blockEnd = ((targetLength or negTail) * 2 - (targetLength xor negTail)).toLong()
                        val hasMore = ((if (position < blockEnd) -1 else if (position == blockEnd) 0 else 1) ushr 31) and 1
                        state = if (hasMore != 0) -1515449616 else 935800592
                        if (hasMore != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // After the blocks, this branch routes on whether size % 4 is below 1,
                        // which decides if any leftover bytes need the single-byte path.
                        remainder = target!!.size % 4
                        val remainderValue = remainder.toLong()
                        val noTail = ((if (remainderValue < 1L) -1 else if (remainderValue == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // This is the only exit from the loop. Every other branch either continues or
                    // reaches the state assignment below the when.
                    1870596681 -> return
                    1879000533 -> {
                        // Handles one leftover byte at a time. It combines a target byte with a
                        // key byte, writes the result back into target and moves tailIndex along
                        // until the check on 2 sends control on.
                        val targetLength = target!!.size
                        val negTail = 0 - tailIndex
                        val tailOffset = 0 - negTail
                        val combined = tailOffset or targetLength
                        val currentLength = target!!.size
                        val dataByte = target!![(tailOffset xor currentLength) - (currentLength.inv() and tailOffset) * 2]
                        val keyLength = target!!.size
                        val keyByte = keyBytes!![(negTail or keyLength) * 2 - (keyLength xor negTail)]
                        target!![combined - tailOffset * 2 + (targetLength xor tailOffset xor combined)] =
                            ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt() xor 1).toByte()
                        remainder = tailIndex.inv() + tailIndex * 2
                        val tailValue = tailIndex.toLong()
                        val lastTail = ((if (tailValue < 2L) -1 else if (tailValue == 2L) 0 else 1) ushr 31) and 1
                        if (lastTail == 0) {
                            state = 935800592
                        }
                        if (lastTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                // This is the default next state for every pass that did not continue from inside
                // a branch.
                state = 935800592
            }
        }
    }

}
