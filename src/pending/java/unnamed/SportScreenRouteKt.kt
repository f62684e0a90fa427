/*
 * Shows the sport home screen and routes its clicks to tracking, navigation, web views or download
 * requests through the lambdas passed in. One listener object turns each click into a call on the
 * view model, onHomeNavigation, onOpenVOD, onGetRequestDownload, downloadListener or an activity
 * launch. When downloadItemState is non-null, the matching entry in list supplies the download
 * state and metadata for a SportDetailScreen drawn after the home screen. Every detail action
 * except onShowLogin calls a downloadListener method and then onRetry.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.misazo.sport.presentation.mobile.MBSportMainActivity

@Composable
fun SportScreenRoute(
    viewModel: SportHomesViewModel,
    downloadItemState: DownloadItemState?,
    list: List<ButtonShape>,
    onHomeNavigation: (SportNavigationEvent) -> Unit,
    onNavigateBack: () -> Unit,
    onRetry: () -> Unit,
    onGetRequestDownload: (Int?, ButtonState) -> Unit,
    downloadListener: DownloadListener,
    onOpenVOD: (Int, String, ButtonState) -> Unit,
) {
    val context: Context = LocalContext.current
    // The listener is not remembered, so it is rebuilt on each recomposition and captures the
    // current context, view model and callbacks.
    val listener =
        object : SportHomeListener {
            override fun onClickBanner(
                id: Int,
                page: String,
                trackData: TrackData,
            ) {
                // Tracking runs before the id check, so a banner with id -1 is still tracked but
                // navigates nowhere.
                viewModel.trackScreenEvent(trackData)
                if (id != -1) {
                    // The page is compared with two decrypted constants: the first leads to match
                    // detail, the second to sport detail, and any other page does nothing.
                    when (page) {
                        StringCipher.decrypt(
                            byteArrayOf(
                                0x25,
                                0x6B,
                                0xBE.toByte(),
                                0x25,
                                0x8E.toByte(),
                                0xD0.toByte(),
                                0xFC.toByte(),
                                0x16,
                            ),
                            byteArrayOf(
                                0x21,
                                0x38,
                                0xED.toByte(),
                                0x59,
                                0xE3.toByte(),
                                0xA6.toByte(),
                                0x8F.toByte(),
                                0x66,
                            ),
                        ) -> onHomeNavigation(SportNavigationEvent.MatchDetailEvent(id))
                        StringCipher.decrypt(
                            byteArrayOf(
                                0x2D,
                                0xC6.toByte(),
                                0xFE.toByte(),
                                0x9F.toByte(),
                                0x1F,
                                0x45,
                                0xCB.toByte(),
                                0xBF.toByte(),
                            ),
                            byteArrayOf(
                                0x2B,
                                0x9F.toByte(),
                                0xE7.toByte(),
                                0xF2.toByte(),
                                0x53,
                                0x2A,
                                0x9E.toByte(),
                                0xDA.toByte(),
                            ),
                        ) -> onHomeNavigation(SportNavigationEvent.SportDetailEvent(id))
                    }
                }
            }

            override fun onClickEnterGamePage() {
                onHomeNavigation(SportNavigationEvent.EnterGameEvent)
            }

            override fun onClickSeeLiveScore() {
                // The web view is opened with the context taken from LocalContext.
                MBCommonWebViewActivity.openWebView(context, SportUrls.seeLiveScoreUrl)
            }

            override fun onClickItem(
                id: Int,
                contentId: String,
                layoutType: ButtonTheme,
                matchStatus: MatchStatus,
                trackData: TrackData,
                item: ButtonState,
            ) {
                viewModel.trackScreenEvent(trackData)
                // A MATCH item with LIVE status goes to MatchDetailEvent(id), and a MATCH item
                // with any other status goes to SportDetailEvent(id). Every other layout type
                // opens the VOD with its contentId and item.
                if (layoutType == ButtonTheme.MATCH) {
                    val event =
                        if (matchStatus == MatchStatus.LIVE) {
                            SportNavigationEvent.MatchDetailEvent(id)
                        } else {
                            SportNavigationEvent.SportDetailEvent(id)
                        }
                    onHomeNavigation(event)
                } else {
                    onOpenVOD(id, contentId, item)
                }
            }

            override fun onClickDownload(
                id: Int?,
                sportData: ButtonState,
            ) {
                // A null id is forwarded unchanged and left to the caller.
                onGetRequestDownload(id, sportData)
            }

            override fun onClickRemove(
                requestId: Int,
                contentId: String,
            ) {
                downloadListener.onClickIconRemove(requestId, contentId)
            }

            override fun onClickSeeMore(contentType: String) {
                // The content type is passed with a fixed second value of 2 for every call.
                MBSportMainActivity.navigate(
                    context,
                    PairParams(contentType, 2),
                )
            }
        }

    // Keying on onNavigateBack keeps the same wrapper lambda across recompositions until the
    // callback itself changes.
    val onBack = remember(onNavigateBack) { { onNavigateBack() } }
    // The home screen is always composed; the detail screen below is added only while a download
    // item is selected.
    SportHomeScreen(null, viewModel, list, onBack, listener)

    if (downloadItemState != null) {
        // The lookup key is source?.value when present, else id(). For example, a null source and
        // id() of 7 finds the entry with id 7. If nothing matches, item is null, so downloadState
        // and metadata are null too.
        val item =
            list.find { it.id == (downloadItemState.source?.value ?: downloadItemState.id()) }

        val downloadState = item?.downloadState()

        val metadata = item?.metadata

        // The keys include downloadItemState, so the lambda is recreated and never keeps a stale
        // item after the selection changes.
        val onGetSubtitleData =
            remember(downloadListener, downloadItemState, onRetry) {
                { request: RequestContext ->
                    downloadListener.onDownloadContent(request, downloadItemState, AuthMode3.SPORT)
                    onRetry()
                }
            }
        // Has the same body as onGetSubtitleData: both start a SPORT download for the given
        // request and then call onRetry.
        val onGetLinkPlay =
            remember(downloadListener, downloadItemState, onRetry) {
                { request: RequestContext ->
                    downloadListener.onDownloadContent(request, downloadItemState, AuthMode3.SPORT)
                    onRetry()
                }
            }
        // Fetches the license using the requestId and contentId of the selected item.
        val onInstallLicense =
            remember(downloadListener, downloadItemState, onRetry) {
                {
                    downloadListener.onGetLicenseDownload(
                        downloadItemState.requestId,
                        downloadItemState.contentId,
                        authMode = AuthMode3.SPORT,
                    )
                    onRetry()
                }
            }
        val onRemove =
            remember(downloadListener, downloadItemState, onRetry) {
                {
                    downloadListener.onRemoveDownloadContent(downloadItemState.requestId, downloadItemState.contentId)
                    onRetry()
                }
            }
        // Only calls onRetry and makes no downloadListener call.
        val onShowLogin = remember(onRetry) { { onRetry() } }
        val onResume =
            remember(downloadListener, downloadItemState, onRetry) {
                {
                    // Resume and pause are addressed by contentId alone, not by requestId.
                    downloadListener.onResumeDownload(downloadItemState.contentId)
                    onRetry()
                }
            }
        val onPause =
            remember(downloadListener, downloadItemState, onRetry) {
                {
                    downloadListener.onPauseDownload(downloadItemState.contentId)
                    onRetry()
                }
            }

        // The first and last arguments are passed as null.
        SportDetailScreen(
            null,
            downloadItemState,
            downloadState,
            metadata,
            onGetSubtitleData,
            onGetLinkPlay,
            onInstallLicense,
            onRemove,
            onShowLogin,
            onResume,
            onPause,
            null,
        )
    }
}
