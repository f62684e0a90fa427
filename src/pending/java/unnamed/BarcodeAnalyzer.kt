/*
 * Scans camera frames for barcodes and, when a URL barcode starts with a prefix built at runtime,
 * shows a device-login bottom sheet and passes it the URL. analyze hands each frame to
 * scanBarcode. scanBarcode turns the frame into a ScanImage: a JPEG frame is decoded and rotated
 * into a bitmap, and a YUV frame is passed through with its rotation. It logs an
 * image-construction event at most every 30 seconds and sends the image to a barcode scanner
 * client. When the scan task ends, the frame is closed and any results go to readBarcodeData,
 * which keeps URL barcodes and checks them with isValidMonomaxURL. The URL prefix and two log
 * texts come from byte arrays that TEA_Mini_Dec_01 rewrites in place before they are read as
 * UTF-8.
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
import androidx.camera.core.e
import androidx.fragment.app.k

import java.nio.charset.StandardCharsets
import java.util.concurrent.Executor

public class BarcodeAnalyzer(
    private val fragmentManager: k,
    private val context: Context
) : FrameAnalysis.FrameAnalyzer {
    /**
     * One sheet instance serves the analyzer's whole life, so later matching scans update the
     * sheet already shown instead of creating a new one.
     */
    private var bottomSheet = DeviceLoginBottomSheet()

    override fun getDefaultTargetResolution(): Size? {
        return null
    }

    fun getTargetCoordinateSystem(): Int {
        return 0
    }

    fun updateTransform(matrix: Matrix?) {

    }

    /**
     * TEA_Mini_Dec_01 rewrites prefixBytes in place first, so the comparison uses the transformed
     * bytes, matched case-insensitively at the start of the scanned text.
     */
    private fun isValidMonomaxURL(scannedUrl: String): Boolean {
        val prefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        return scannedUrl.startsWith(String(prefixBytes, charset).intern(), ignoreCase = true)
    }
    private fun readBarcodeData(barcodes: List<BarcodeResult>) {
        // The context must be an Activity; any other Context makes this cast throw. A finishing
        // Activity causes every result to be dropped, so no sheet is shown on a closing screen.
        val listener = context as Activity
        if(listener.isFinishing){
            return
        }
            barcodes.forEach{
                // Only barcodes whose valueType is 8 are handled; all others are ignored silently.
                if (it.source.valueType == 8) {
                    // The string template turns a null url value into the text "null", so a
                    // missing URL reaches the prefix check as that text rather than as null.
                    val scannedUrl =  "${it.source.url?.value}"
                    val logPrefixBytes = byteArrayOf()
                    TEA_Mini_Dec_01(logPrefixBytes, byteArrayOf())
                    val charset = StandardCharsets.UTF_8
                    Logger4.Default.log(StringConcat.join(String(logPrefixBytes, charset).intern(), it.source.url?.value))
                    if(isValidMonomaxURL(scannedUrl)) {
                        // The isAdded check keeps the sheet from being shown twice while it is up.
                        // updateURL still runs on every match, so with several matching barcodes
                        // in one frame the last one wins.
                        if (!bottomSheet.isAdded) {
                            bottomSheet.show(fragmentManager, "")
                        }
                        bottomSheet.updateURL(it.source.url?.value.toString())
                    }else{
                        val errorBytes = byteArrayOf()
                        TEA_Mini_Dec_01(errorBytes, byteArrayOf())
                        val errorLog = String(errorBytes, charset).intern()
                        Logger4.Default.log(errorLog)
                    }
                }
            }
    }



    /**
     * Each call builds a new scanner client for one frame. The frame is closed only in the
     * completion listener, after the scan has finished, whether it succeeded or failed.
     */
    private fun scanBarcode(imageProxy: e) {
        val mediaImage = imageProxy.C1()
        if (mediaImage == null) return
        val rotation: Int = imageProxy.x1().e()
        // This start time is used to measure how long building the ScanImage took, and that
        // duration is logged below.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        ScanImage.checkRotation(rotation)
        ArgumentCheck.require(
            "Only JPEG and YUV_420_888 are supported now",
            mediaImage.format == ImageFormat.JPEG || mediaImage.format == ImageFormat.YUV_420_888
        )
        val imagePlanes = mediaImage.planes
        val inputImage: ScanImage
        val size: Int
        if (mediaImage.format == ImageFormat.JPEG) {
            // JPEG frames report the raw byte count of their single plane as the logged size.
            size = mediaImage.planes[0].buffer.limit()

            ArgumentCheck.require("Only JPEG is supported now", mediaImage.format == ImageFormat.JPEG)
            val planes = mediaImage.planes
            if (planes == null || planes.size != 1) {
                ErrorLog.report("Unexpected image format, JPEG should have exactly 1 image plane")
                return
            }
            val buffer = planes[0].buffer
            // Rewinding sets the buffer position back to its start, so the copy below reads the
            // whole compressed image even if the buffer was read before.
            buffer.rewind()
            val remaining = buffer.remaining()
            val bytes = ByteArray(remaining)
            buffer[bytes]
            val originalBitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)
            val width = originalBitmap.width
            val height = originalBitmap.height
            val rotationDegrees = rotation
            // With no rotation, a plain copy is made. Otherwise the bitmap is rotated by the
            // frame's rotation in degrees, with filtering turned on to smooth the resampled
            // pixels.
            val rotatedBitmap: Bitmap = if (rotationDegrees == 0) {
                Bitmap.createBitmap(originalBitmap, 0, 0, width, height)
            } else {
                val matrix = Matrix()
                matrix.postRotate(rotationDegrees.toFloat())
                Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true)
            }
            val bitMap = rotatedBitmap

            inputImage = ScanImage(bitMap)
        } else {
            for (plane in imagePlanes) {
                // Each plane buffer is rewound so the scanner reads the pixel data from its first
                // byte.
                plane.buffer?.rewind()
            }
            inputImage = ScanImage(mediaImage, mediaImage.width, mediaImage.height, rotation)
            // The YUV size is estimated as 1.5 times the first plane's limit, for example a limit
            // of 307200 gives 460800, which covers the two chroma planes at quarter size.
            size = mediaImage.planes[0].buffer.limit() * 3 / 2
        }
        val format: Int = mediaImage.format
        val height = mediaImage.height
        val width = mediaImage.width

        val registryLock = VisionLoggerRegistry::class.java
        // Both blocks lock the same class object, and Kotlin's synchronized is reentrant, so the
        // inner block cannot deadlock. The cache is created on first use and then reused by every
        // later frame.
        val logger = synchronized(registryLock) {
            val loggerKey = VisionLoggerKey()
            synchronized(registryLock) {
                if (VisionLoggerRegistry.cache == null) {
                    VisionLoggerRegistry.cache = VisionLoggerCache(3)
                }
                VisionLoggerRegistry.cache!!.get(loggerKey) as VisionLogger
            }
        }
        val duration = SystemClock.elapsedRealtime() - elapsedRealtime
        val event = VisionEvent.INPUT_IMAGE_CONSTRUCTION
        val versionTask = logger.versionTask
        val now = SystemClock.elapsedRealtime()
        val lastLogTimes = logger.lastLogTimes
        // The image construction event is logged at most once every 30 seconds
        if (lastLogTimes.get(event) == null || now - (lastLogTimes.get(event) as Long) > 30000L) {
            lastLogTimes.put(event, now)
            val infoBuilder = ImageInfoBuilder()
            // The switch maps Android image-format constants to log kinds. -1 stands for a bitmap,
            // and any other value is logged as an unknown format.
            infoBuilder.format = when (format) {
                -1 -> ImageFormatKind.BITMAP
                35 -> ImageFormatKind.YUV_420_888
                842094169 -> ImageFormatKind.YV12
                16 -> ImageFormatKind.NV16
                17 -> ImageFormatKind.NV21
                else -> ImageFormatKind.UNKNOWN_FORMAT
            }
            infoBuilder.source = ImageSourceKind.ANDROID_MEDIA_IMAGE
            // Masking with 0x7fffffff clears the sign bit, so every logged number is non-negative.
            // For example, -1 would be logged as 2147483647.
            infoBuilder.byteSize = size and 0x7fffffff
            infoBuilder.height = height and 0x7fffffff
            infoBuilder.width = width and 0x7fffffff
            infoBuilder.durationMs = 0x7fffffffffffffffL and duration
            infoBuilder.rotation = rotation and 0x7fffffff
            val imageInfo = ImageInfoRecord(infoBuilder)
            val eventBuilder = ImageEventBuilder()
            eventBuilder.imageInfo = imageInfo
            val logEvent = ImageLogEvent(eventBuilder)
            // A finished version task supplies the version string. Otherwise the version is looked
            // up by the logger's library name. The event is then written on the logging executor,
            // off this thread.
            val version = if (versionTask.isSuccessful()) {
                versionTask.getResult() as String
            } else {
                LibraryVersions.shared.versionOf(logger.libraryName)
            }
            LoggingExecutor.INSTANCE.execute(LogEventTask(logger, logEvent, version))
        }

        val scannerFactory = ComponentContext.getInstance().get(ScannerFactory::class.java)
        val defaultOptions = BarcodeScannerClient.DEFAULT_OPTIONS
        val engine = scannerFactory.engines.get(defaultOptions) as ScannerEngine
        val executor = scannerFactory.executors.provider.get() as Executor
        val moduleNames = ModuleNames.single(
            if (true != ScannerModule.isBundled()) "play-services-mlkit-barcode-scanning" else "barcode-scanning"
        )
        val scanner = BarcodeScannerClient(engine, executor, moduleNames)
        // Locking the scanner makes the closed check and the submit one step. A closed scanner
        // fails with code 14, and an image under 32 pixels in either dimension fails with code 3
        // without being scanned.
        val result = synchronized(scanner) {
            if (scanner.closed.get()) {
                TaskResults.failed(ScanException("This detector is already closed!", 14))
            } else if (inputImage.width >= 32 && inputImage.height >= 32) {
                scanner.worker.run(scanner.executor, ProcessImageCallable(scanner, inputImage), scanner.cancellation.token)
            } else {
                TaskResults.failed(ScanException("InputImage width and height should be at least 32!", 3))
            }
        }
        result.continueWith(ResultContinuation())
            .addCompleteListener { task ->
                imageProxy.close()
                if (task.isSuccessful()) {
                    readBarcodeData(task.getResult() as List<BarcodeResult>)
                } else {
                    val throwable: Throwable? = task.getException()
                    // A failed scan only prints its stack trace. The frame was already closed
                    // above, so analysis goes on with later frames.
                    throwable?.printStackTrace()
                }
            }
        }

    override fun analyze(image: e) {
        scanBarcode(image)
    }

    companion object {
        /**
         * Rewrites data in place using key and returns nothing, so callers read the result from
         * the same array. A loop drives an integer state. Each pass derives a selector from the
         * previous state, resets state, and picks a branch; the branch sets the next state and
         * continues. A branch can also fall through to the shared assignment at the end of the
         * loop. The loop ends only in the branch that returns.
         */
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            val source = data
            var keyBytes: ByteArray? = null
            var index = 0
            var tailIndex = 0
            var remainder = 0
            var state = -1389089525
            var dataBytes: ByteArray? = null
            while (true) {
                // The selector depends only on the state left by the previous pass, which is why
                // state can be overwritten right after it is computed.
                val high = state ushr 8
                var flag = 1
                val folded = high - 1 - (((state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val selector = (folded and 2) or (-2104218099 - folded)
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // This branch combines four key bytes and four data bytes at the current
                        // index into 32-bit words, little-endian. It mixes the two words and
                        // writes the result back over the same four data bytes, low byte first.
                        val topIndex = WordMixer.mix(index and 0x7ef3fee8, index, 3, 0x7ef3feeb and index)
                        val keyTop = keyBytes!![topIndex]
                        val notIndex = -1 - index
                        val highIndex = index + 3 + (notIndex or 0xfffffffd.toInt())
                        val keyHigh = keyBytes!![highIndex]
                        val keyHighTerm = (keyHigh.toInt() and 0xff) * ((keyHigh.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = keyHighTerm - 1 - (((keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) +
                                (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)).inv() or keyHighTerm)
                        val midIndex = index + 2 + (notIndex or 0xfffffffe.toInt())
                        val keyMid = keyBytes!![midIndex]
                        val keyMidTerm = (keyMid.toInt() and 0xff) * ((keyMid.toInt() and 0xff).inv() and 0x100)
                        val keyUpperThree = ((keyMidTerm.inv() or 0x7003ce98 or keyUpper) - ((keyMidTerm and 0x7003ce98) or keyUpper)).inv()
                        val keyLow = keyBytes!![index].toInt() and 0xff
                        val keyWord = ByteJoiner.mix(keyUpperThree, keyLow, 1, (-1 - keyUpperThree) or (-1 - keyLow))
                        val dataTop = dataBytes!![topIndex]
                        val dataTopTerm = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) +
                                (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                        val dataHigh = dataBytes!![highIndex]
                        val dataHighTerm = (dataHigh.toInt() and 0xff) * ((dataHigh.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataTopTerm or (dataHighTerm.inv() or 0x6d04865b)) - ((dataHighTerm and 0x6d04865b) or dataTopTerm)).inv()
                        val dataMid = dataBytes!![midIndex]
                        val dataMidTerm = (dataMid.toInt() and 0xff) * ((dataMid.toInt() and 0xff).inv() and 0x100)
                        val dataUpperThree = WordMixer.mix(
                            dataUpper.inv() and 0xa2169ab9.toInt() and dataMidTerm,
                            dataMidTerm,
                            dataUpper,
                            (dataUpper or 0xa2169ab9.toInt()) and dataMidTerm
                        )
                        val dataLow = dataBytes!![index].toInt() and 0xff
                        val dataWord = ((dataUpperThree.inv() or 0xcb4557bf.toInt() or dataLow) -
                                ((dataUpperThree and 0xcb4557bf.toInt()) or dataLow)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the inner expression is always 1.
                        // Since 1 ushr 31 is 0, keyWord is shifted by nothing.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val mixedWord = KeyMixer.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        dataBytes!![index] = mixedWord.toByte()
                        dataBytes!![midIndex] = (mixedWord ushr 8).toByte()
                        dataBytes!![highIndex] = (mixedWord ushr 16).toByte()
                        dataBytes!![topIndex] = (mixedWord ushr 24).toByte()
                        // Because (a xor b) + 2 * (a and b) equals a + b, this advances the index
                        // by 4, for example 0 to 4 and 4 to 8.
                        index = (index xor 4) + (index and 4) * 2
                        val length = dataBytes!!.size
                        val negRemainder = 0 - dataBytes!!.size % 4
                        val position = index.toLong()
                        val alignedEnd = LengthMixer.mix(0, (length and 2) or MaskMixer.mix(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // A compare result of -1 shifted right by 31 gives 1, so before is 1 only
                        // while position is still below alignedEnd. Once the end is reached,
                        // before is 0 and the second assignment leaves state at 2143844109.
                        val before = ((if (position < alignedEnd) -1 else if (position == alignedEnd) 0 else 1) ushr 31) and 1
                        if (before == 0) {
                            state = -1993570078
                        }
                        if (before == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = dataBytes!!.size
                        // Subtracting twice cancels out, so offset equals tailIndex. The target
                        // expression on the next lines reduces to length minus offset.
                        val offset = 0 - (0 - tailIndex)
                        val notOffset = offset.inv()
                        val target = (length and notOffset) * 2 - (length xor offset)
                        val current = keyBytes!![target]
                        val currentLength = dataBytes!!.size
                        val other = keyBytes!![(notOffset and currentLength) - (offset and currentLength.inv())]
                        // Adding the xor to twice the and is byte addition, so the key byte at
                        // target gets the sum of the two bytes read.
                        keyBytes!![target] = ((other.toInt() xor current.toInt()).toByte() +
                                (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = dataBytes!!.size
                        val negRemainder = 0 - remainder
                        val keyValue = keyBytes!![(length or negRemainder) - (0x62a9adf9 and negRemainder.inv() and length) +
                                ((negRemainder or 0x62a9adf9) and length)].toDouble()
                        // keyValue is compared with NaN, so both tests are false and the result is
                        // 1. flag therefore stays 1 and state becomes -2024148284.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        tailIndex = remainder
                        continue
                    }
                    52657964 -> {
                        // If the data length is a multiple of four, the remainder is 0 and the
                        // branch jumps. Otherwise, since a when arm does not fall through to the
                        // next, control reaches the assignment after the when.
                        remainder = dataBytes!!.size % 4
                        val remainderValue = remainder.toLong()
                        if ((((if (remainderValue < 1L) -1 else if (remainderValue == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to length plus negRemainder, which is length
                        // rounded down to a multiple of 4. For example, a length of 6 gives 4, so
                        // flag stays 1. Any length under 4 clears flag, and the second assignment
                        // then sets state to 2143844109.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // The working arrays and the index are set here, so the branches that use
                        // keyBytes and dataBytes depend on this branch having run first.
                        keyBytes = key
                        dataBytes = source
                        index = 0
                        continue
                    }
                    773710557 -> return
                    1276874167 -> {
                        val length = dataBytes!!.size
                        val negTail = 0 - tailIndex
                        val offset = 0 - negTail
                        val currentLength = dataBytes!!.size
                        val merged = offset or currentLength
                        val current = dataBytes!![OffsetMixer.mix(offset, 2, merged, currentLength xor offset xor merged)]
                        val lastLength = dataBytes!!.size
                        val keyByte = keyBytes!![LengthMixer.mix(0, MaskMixer.mix(negTail, -4, 1, lastLength) or (lastLength and 2), negTail * 3, 1)]
                        // The target index reduces to length minus tailIndex. The stored value,
                        // twice the or minus both bytes, equals keyByte xor current in byte
                        // arithmetic.
                        dataBytes!![(length and offset.inv()) * 2 - (length xor offset)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        remainder = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val tailValue = tailIndex.toLong()
                        // When tailIndex is below 2, the branch jumps to the next state. Otherwise
                        // it falls through to the shared assignment after the when.
                        if ((((if (tailValue < 2L) -1 else if (tailValue == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Any selector value with no matching branch goes to this fixed state, so
                        // the loop keeps running instead of stopping.
                        state = -1993570078
                        continue
                    }
                }
                state = -90985124
            }
        }
    }
}
