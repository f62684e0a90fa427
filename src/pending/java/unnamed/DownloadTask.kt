/*
 * Turns the download view model's current data result into a media download request and sends the
 * outcome back to the activity. downloadTask passes the state's value to the activity's
 * handleResultState, whose success branch calls handleResult. handleResult builds a MediaItem and
 * labels from the CacheKeyBuilder, then calls downloadMedia with two callbacks. The success
 * callback hides loading, saves the download info and publishes the data into the MutableState
 * that the screen reads. The error callback hides loading and shows an error banner.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.MediaItem
import java.nio.charset.StandardCharsets

internal suspend fun downloadTask(
    baseActivity: OfflineDownloadActivity,
    downloadViewModel: DownloadViewModel,
    downloadDataResult: MutableState<CacheKeyBuilder?>,
    downloadDataState: State<ApiResult<CacheKeyBuilder>>
) {
    // Only an onSuccess handler is supplied here.
    baseActivity.handleResultState(
        downloadDataState.value,
        onSuccess = { data ->
            handleResult(
                downloadViewModel = downloadViewModel,
                baseActivity = baseActivity,
                downloadDataResult = downloadDataResult,
                data = data
            )
        }
    )
}

private fun handleSuccess(
    baseActivity: OfflineDownloadActivity,
    data: CacheKeyBuilder?,
    downloadDataResult: MutableState<CacheKeyBuilder?>,
    result: DownloadResult?
) {
    baseActivity.hideLoading()
    DownloadUtil.saveDownloadInfo(result, data)
    // The state is set last, so the screen sees the new data only after saveDownloadInfo has run.
    downloadDataResult.value = data
}

private fun handleError(
    baseActivity: OfflineDownloadActivity,
    e: Exception
) {
    baseActivity.hideLoading()
    // When the exception has no message, the banner uses a string built by decodeString.
    baseActivity.showErrorDialog(
        MessageBanner(message = e.message ?: decodeString(byteArrayOf(), byteArrayOf()))
    )
}

private fun handleResult(
    downloadViewModel: DownloadViewModel,
    baseActivity: OfflineDownloadActivity,
    downloadDataResult: MutableState<CacheKeyBuilder?>,
    data: CacheKeyBuilder?,
) {
    // downloadUrl takes precedence over url. If both are null, or data itself is null, the URI is
    // null and the MediaItem is built without one.
    val mediaUrl = data?.downloadUrl ?: data?.url
    val mediaUri = mediaUrl?.let { Uri.parse(it) }
    val mediaItem: MediaItem = MediaItem.Builder().setUri(mediaUri).build()
    // The name serves as the download id and falls back to an empty string when data or its name
    // is null.
    val headerMap = data?.name ?: ""
    val image = data?.thumbnail ?: data?.poster
    // A non-null number is appended to a decoded prefix to form the extension; otherwise the
    // extension stays null.
    val extension = if (data?.number != null) decodeString(byteArrayOf(), byteArrayOf()) + data.number else null
    val id1 = headerMap
    val downloadResult: (DownloadResult?) -> Unit = {
        handleSuccess(
            baseActivity = baseActivity,
            data = data,
            downloadDataResult = downloadDataResult,
            result = it
        )
    }
    downloadViewModel.downloadMedia(
        id1,
        extension,
        mediaItem,
        image,
        downloadResult
    ) { e ->
        handleError(baseActivity, e)
    }
}

/**
 * The passed array is overwritten in place, and the resulting string is interned.
 */
private fun decodeString(data: ByteArray, key: ByteArray): String {
    decryptInPlace(data, key)
    return String(data, StandardCharsets.UTF_8).intern()
}

// Whole 4-byte little-endian words are XORed with the key word plus a fixed offset,
// the remaining tail bytes with the key byte at the same index.
private fun decryptInPlace(data: ByteArray, key: ByteArray) {
    // key must be at least as long as data, because both the word loop and the tail loop index key
    // at the same offsets as data.
    val wordEnd = data.size - data.size % 4
    var offset = 0
    while (offset < wordEnd) {
        val keyWord = readIntLe(key, offset)
        val dataWord = readIntLe(data, offset)
        val plain = (keyWord + 418000873) xor dataWord
        data[offset] = plain.toByte()
        data[offset + 1] = (plain ushr 8).toByte()
        data[offset + 2] = (plain ushr 16).toByte()
        data[offset + 3] = (plain ushr 24).toByte()
        offset += 4
    }
    for (index in wordEnd until data.size) {
        data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
    }
}

/**
 * Masking with 0xff stops sign extension, so bytes 01 02 03 04 at offset give the value
 * 0x04030201.
 */
private fun readIntLe(bytes: ByteArray, offset: Int): Int =
    (bytes[offset].toInt() and 0xff) or
        ((bytes[offset + 1].toInt() and 0xff) shl 8) or
        ((bytes[offset + 2].toInt() and 0xff) shl 16) or
        ((bytes[offset + 3].toInt() and 0xff) shl 24)
