/*
 * Builds the sport home route: it renders SportScreenContent with a callbacks object that turns
 * user actions into tracking calls, navigation events, activity launches and download requests.
 * All callbacks close over the route's parameters and the composition's Context. When an item is
 * currently selected, it also composes a DownloadBottomSheet for it, using the matching entry in
 * downloadReference. Each sheet action hands off to downloadListener and then hides the sheet. The
 * private decodeBytes helper rewrites a byte array in place, and its output bytes become the page
 * labels that banner clicks are matched against.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.misazo.sport.presentation.mobile.MBSportMainActivity
import java.nio.charset.StandardCharsets

@Composable
internal fun SportScreenRoute(
    homeSportViewModel: DeferredTask,
    currentItemPlaying: CacheKeyBuilder?,
    downloadReference: List<BackendContext>,
    isLogin: Boolean,
    onHomeNavigation: (ItemType) -> Unit,
    onShowBottomReference: () -> Unit,
    onHideBottomReference: () -> Unit,
    onBackClick: () -> Unit,
    onGetRequestDownload: (Int?, ReadingEntry) -> Unit,
    downloadListener: DownloadCallback,
    onOpenVOD: (Int, String, ReadingEntry) -> Unit,
) {

    // The Context is read once per composition so that the callbacks, which run later outside
    // composition, can launch the web view and sport activities.
    val context = LocalContext.current

    // Each recomposition passes a new anonymous callbacks object, so every handler sees the
    // current parameter values.
    SportScreenContent(
        homeSportViewModel = homeSportViewModel,
        downloadReference = downloadReference,
        isLogin = isLogin,
        onShowDownloadBottomSheet = onShowBottomReference,
        onHideDownloadBottomSheet = onHideBottomReference,
        sportScreenCallbacks = object : SportScreenCallbacks {
            override fun onClickSeeLiveScore() {
                MBCommonWebViewActivity.openWebView(
                    context = context,
                    url = AppConstants.RESULT_URL
                )
            }

            override fun onClickEnterGamePage() {
                onHomeNavigation(ItemType.GamePage)
            }

            override fun onClickItem(
                id: Int,
                contentId: String,
                layoutType: LayoutType,
                matchStatus: MatchStatus,
                trackData: AnalyticsEvent?,
                item: ReadingEntry
            ) {
                // Tracking runs before any navigation. A null trackData still produces a call,
                // with an empty event name and null params.
                homeSportViewModel.tracker.track(
                    trackData?.event ?: "",
                    trackData?.params
                )
                // Only MATCH layouts navigate to a match screen. Id 7 with LIVE status becomes
                // LiveMatch(7), and id 7 with any other status becomes MatchDetail(7).
                if (layoutType == LayoutType.MATCH) {
                    val idContent = if (matchStatus == MatchStatus.LIVE) {
                        ItemType.LiveMatch(id = id)
                    } else {
                        ItemType.MatchDetail(id = id)
                    }
                    onHomeNavigation.invoke(idContent)
                    // Returning here keeps a match click from also opening the item as VOD.
                    return
                }
                // Every non-match layout is opened as video on demand, with the id, content id and
                // the original entry.
                onOpenVOD(id, contentId, item)

            }

            override fun onClickDownload(id: Int?, sportData: ReadingEntry) {
                onGetRequestDownload(id, sportData)
            }

            override fun onClickRemove(requestId: Int, contentId: String) {
                downloadListener.onClickIconRemove(requestId, contentId)
            }

            // Opens the sport main activity on its Search route, passing the clicked content type
            // as seeMore.
            override fun onClickSeeMore(contentType: String) {
                MBSportMainActivity.open(
                    context,
                    Route2.Search(
                        seeMore = contentType
                    )
                )
            }

            override fun onOpenFormUser() {
                onHomeNavigation(ItemType.FormUser)
            }

            // Tracking runs whether or not navigation happens below.
            override fun onClickBanner(id: Int, page: String, trackData: AnalyticsEvent?) {
                homeSportViewModel.tracker.track(
                    trackData?.event ?: "",
                    trackData?.params
                )
                // An id of -1 means the banner has no target, so after tracking nothing else
                // happens.
                if (id != -1) {
                    // The page label is checked against strings that decodeBytes builds at
                    // runtime. The first branch that matches wins, and a page that matches neither
                    // does nothing.
                    when (page) {

                        String(byteArrayOf().also { decodeBytes(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                            onHomeNavigation.invoke(ItemType.LiveMatch(id = id))
                        }

                        String(byteArrayOf().also { decodeBytes(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                            onHomeNavigation.invoke(ItemType.MatchDetail(id = id))
                        }
                    }
                }
            }
        }
    )

    // The sheet exists only while an item is selected. Its actions read currentItemPlaying through
    // closures, so they act on the item captured in this composition.
    if (currentItemPlaying != null) {
        // The lookup key is config2's message when config2 and that message are non-null, and the
        // label otherwise. The first entry whose name matches supplies the status, and no match
        // gives a null status.
        val isCurrentDownloading =
            downloadReference.find { item -> item.name == currentItemPlaying.config2?.getMessage() ?: currentItemPlaying.getLabel() }?.getPriority()
        // The same match is looked up a second time to get its payload as the video URL, which is
        // null when no entry matches.
        val currentVideoUrl =
            downloadReference.find { item -> item.name == currentItemPlaying.config2?.getMessage() ?: currentItemPlaying.getLabel() }?.payload
        // Every action except onNavigateData delegates to downloadListener and then hides the
        // sheet. onNavigateData only hides it.
        DownloadBottomSheet(
            currentVideo = currentItemPlaying,
            downloadStatus = isCurrentDownloading,
            videoUrl = currentVideoUrl,
            onStartDownloadVOD = {
                downloadListener.onDownloadContent(
                    videoUrl = it,
                    currentVideo = currentItemPlaying,
                    mode = DownloadContentsCallback.SPORT
                )
                onHideBottomReference()
            },
            onStartDownload = {
                downloadListener.onDownloadContent(
                    videoUrl = it,
                    currentVideo = currentItemPlaying,
                    mode = DownloadContentsCallback.SPORT
                )
                onHideBottomReference()
            },
            onStartLicense = {
                downloadListener.onGetLicenseDownload(
                    itemId = currentItemPlaying.count,
                    contentId = currentItemPlaying.label,
                    mode = DownloadContentsCallback.SPORT
                )
                onHideBottomReference()
            },
            onRemoveDownload = {
                downloadListener.onRemoveDownloadContent(
                    currentItemId = currentItemPlaying.count,
                    contentId = currentItemPlaying.label
                )
                onHideBottomReference()
            },
            onNavigateData = { onHideBottomReference() },
            onResumeDownload = {
                downloadListener.onResumeDownload(currentItemPlaying.label)
                onHideBottomReference()
            },
            onPauseDownload = {
                downloadListener.onPauseDownload(currentItemPlaying.label)
                onHideBottomReference()
            }
        )
    }
}

// Decodes the data bytes in place with the given key; each pass picks its next step from state.
private fun decodeBytes(data: ByteArray, key: ByteArray) {
    // The whole loop writes through block, and block is set to this same array, so the caller's
    // data changes in place.
    val source = data
    var keyBytes: ByteArray? = null
    var position = 0
    var tailOffset = 0
    var remainder = 0
    // The initial state seeds the first dispatch. Each pass derives a selector from state, resets
    // state to a fixed value, and then lets the chosen branch overwrite it.
    var state = -1389089525
    var block: ByteArray? = null
    while (true) {
        val shifted = state ushr 8
        // flag is set to 1 again on every pass. Only a branch's own test can clear it for that
        // pass.
        var flag = 1
        val mixed = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
        val selector = (mixed and 2) or (-2104218099 - mixed)
        state = 1522413725
        // Keys with no branch fall to else, which sets a fixed state and loops again. Branches
        // that neither continue nor return end up at the assignment after the when.
        when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
            -1823706763 -> {
                // Reads four consecutive key bytes and four data bytes starting at position. When
                // position is a multiple of 4, the index expressions reduce to position+1, +2 and
                // +3. Each group is assembled little-endian into an Int.
                val keys = keyBytes!!
                val index3 = BitBlend.blend(position and 0x7ef3fee8, position, 3, 0x7ef3feeb and position)
                val key3 = keys[index3].toInt()
                val notPosition = -1 - position
                val index2 = position + 3 + (notPosition or 0xfffffffd.toInt())
                val key2 = keys[index2].toInt()
                val key2Shifted = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                val keyHigh = key2Shifted - 1 - (((key3 and 0x1000000) * (key3 or 0x1000000) +
                        (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)).inv() or key2Shifted)
                val index1 = position + 2 + (notPosition or 0xfffffffe.toInt())
                val key1 = keys[index1].toInt()
                val key1Shifted = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                val keyUpper = ((key1Shifted.inv() or 0x7003ce98 or keyHigh) - ((key1Shifted and 0x7003ce98) or keyHigh)).inv()
                val key0 = keys[position].toInt() and 0xff
                val keyWord = BitJoin.join(keyUpper, key0, 1, (-1 - keyUpper) or (-1 - key0))
                val bytes = block!!
                val data3 = bytes[index3].toInt()
                val data3Shifted = (data3 and 0x1000000) * (data3 or 0x1000000) +
                        (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                val data2 = bytes[index2].toInt()
                val data2Shifted = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                val dataHigh = ((data3Shifted or (data2Shifted.inv() or 0x6d04865b)) - ((data2Shifted and 0x6d04865b) or data3Shifted)).inv()
                val data1 = bytes[index1].toInt()
                val data1Shifted = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                val dataUpper = BitBlend.blend(
                    dataHigh.inv() and 0xa2169ab9.toInt() and data1Shifted,
                    data1Shifted,
                    dataHigh,
                    (dataHigh or 0xa2169ab9.toInt()) and data1Shifted
                )
                val data0 = bytes[position].toInt() and 0xff
                val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or data0) - ((dataUpper and 0xcb4557bf.toInt()) or data0)).inv()
                val keyValue = keyWord.toDouble()
                // Every comparison with NaN is false, so the selector is 1 and 1 ushr 31 is 0. The
                // shift is therefore by zero and keyShifted equals keyWord.
                val keyShifted = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                val word = BitFold.fold(keyShifted, dataWord, (dataWord.inv() or keyShifted) * 2, 2)
                // The combined word is written back little-endian, with the low byte at position
                // and the high byte at index3.
                bytes[position] = word.toByte()
                bytes[index1] = (word ushr 8).toByte()
                bytes[index2] = (word ushr 16).toByte()
                bytes[index3] = (word ushr 24).toByte()
                // For multiples of 4 this always adds 4. For example, 4 xor 4 is 0 and (4 and 4)*2
                // is 8, giving 8, while 8 becomes 12 + 0.
                position = (position xor 4) + (position and 4) * 2
                val length = bytes.size
                val negRemainder = 0 - bytes.size % 4
                val current = position.toLong()
                val limit = IndexShift.shift(
                    0,
                    (length and 2) or MaskSpread.spread(negRemainder, -4, 1, length),
                    negRemainder * 3,
                    1
                ).toLong()
                // reached is 1 while position is below the computed limit and 0 once it reaches or
                // passes it. Only the 0 case changes state, so the word step repeats until then.
                val reached = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                if (reached == 0) {
                    state = -1993570078
                }
                if (reached == 0) {
                    state = 2143844109
                }
                continue
            }
            -1116522636 -> {
                val bytes = block!!
                val length = bytes.size
                // tailPos equals tailOffset. Using the identity (a and b.inv())*2 - (a xor b) = a
                // - b, target is length - tailOffset.
                val tailPos = 0 - (0 - tailOffset)
                val notTail = tailPos.inv()
                val target = (length and notTail) * 2 - (length xor tailPos)
                val keys = keyBytes!!
                val current = keys[target].toInt()
                val length1 = bytes.size
                // This index reduces to length - tailOffset as well, so both operands are the same
                // key byte.
                val other = keys[(notTail and length1) - (tailPos and length1.inv())].toInt()
                // (x xor y) + 2(x and y) equals x + y, truncated to a byte. Because both operands
                // are the same byte here, it is doubled modulo 256.
                keys[target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                state = -2024148284
                continue
            }
            -743683086 -> {
                val length = block!!.size
                val negCount = 0 - remainder
                val value = keyBytes!![(length or negCount) - (0x62a9adf9 and negCount.inv() and length) +
                        ((negCount or 0x62a9adf9) and length)].toInt().toDouble()
                // A comparison with NaN is never true, so this test yields 1 and flag stays 1.
                if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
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
                // The tail count left over after the whole words becomes the offset used by the
                // tail branches.
                tailOffset = remainder
                continue
            }
            52657964 -> {
                // remainder is the count of bytes past the last whole word. Size 10 gives 2, and
                // size 8 gives 0, which leads away from tail processing.
                remainder = block!!.size % 4
                val count = remainder.toLong()
                if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -1993570078
                    continue
                }
            }
            82963314 -> {
                val length = data.size
                val negRemainder = 0 - data.size % 4
                // The left side simplifies to length + negRemainder, which is the number of bytes
                // in whole words. Length 3 gives 0, which clears flag and skips the word step,
                // while length 10 gives 8.
                if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                    flag = 0
                }
                if (flag == 0) {
                    state = -1993570078
                }
                if (flag == 0) {
                    state = 2143844109
                }
                // These assignments start the word step at the first byte, with the key and the
                // caller's array.
                keyBytes = key
                block = source
                position = 0
                continue
            }
            // This branch is the loop's only exit.
            773710557 -> return
            1276874167 -> {
                val bytes = block!!
                val length = bytes.size
                val negTail = 0 - tailOffset
                val tailPos = 0 - negTail
                val length1 = bytes.size
                val merged = tailPos or length1
                val current = bytes[IndexMerge.merge(tailPos, 2, merged, length1 xor tailPos xor merged)].toInt()
                val length2 = bytes.size
                val keyByte = keyBytes!![IndexShift.shift(
                    0,
                    MaskSpread.spread(negTail, -4, 1, length2) or (length2 and 2),
                    negTail * 3,
                    1
                )].toInt()
                // The target is length - tailOffset. 2(k or c) - k - c equals k xor c, so the data
                // byte becomes the key byte xor the current byte.
                bytes[(length and tailPos.inv()) * 2 - (length xor tailPos)] =
                    ((((keyByte or current).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                remainder = (0xc8b636a xor tailOffset) + (tailOffset or 0xf3749c95.toInt()) * 2 - -210461547
                val tail = tailOffset.toLong()
                // A tailOffset below 2 routes to a fixed state, and otherwise the common state
                // after the when applies.
                if ((((if (tail < 2L) -1 else if (tail == 2L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -1993570078
                    continue
                }
            }
            else -> {
                state = -1993570078
                continue
            }
        }
        state = -90985124
    }
}
