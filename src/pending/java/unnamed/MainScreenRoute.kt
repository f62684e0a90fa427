/*
 * Registers the main navigation destinations on a NavGraphBuilder and connects each one's view
 * model, state and callbacks to its screen composable. mainScreen adds the home, download,
 * upcoming, reminder and profile routes; every route except reminder delegates to a private
 * composable here. The download destination does the most work. It reads the hosting activity's
 * DownloadViewModel and reruns downloadTask whenever the download data changes. It also turns item
 * clicks and long clicks into download starts, detail navigation or offline playback. Some
 * callbacks carry route strings rather than their named meaning; for example, onSearch receives
 * routes from the logo and edit-profile taps.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.misazo.player.domain.model.PlayerModel
import org.koin.androidx.compose.koinViewModel
import java.nio.charset.StandardCharsets

fun mainScreen(
    navBuilder: NavGraphBuilder,
    moreRowCount: List<Int>,
    backgroundRes: Int,
    isPipEnabled: Boolean,
    onItemClick: (item: ItemType) -> Unit,
    onSearch: (query: String) -> Unit,
    onBack: () -> Unit,
    onTab: (Int) -> Unit,
    downloadCallback: DownloadCallback,
    dataResult: ApiResult<CustomerProfile>,
    likedStreamCount: Int,
    onRetry: () -> Unit,
    onSelect: (data: QualityData) -> Unit,
    onOpen: (data: ReadingEntry) -> Unit,
    isSubscribed: Boolean
) {
    // Home screen
    navBuilder.composable(
        MainRoutes.HomeRoute.route
    ) {
        homeContent(backgroundRes, moreRowCount, onItemClick, onSearch, onTab)
    }

    // Download Screen
    navBuilder.composable(
        MainRoutes.DownloadRoute.route
    ) {
        downloadContent(isPipEnabled, onItemClick, onSearch, onBack, downloadCallback)
    }

    // Upcoming reminder screen
    navBuilder.composable(
        MainRoutes.UpcomingRoute.route
    ) {
        upcomingContent(onItemClick)
    }

    // The reminder route uses a prebuilt composable lambda instead of a local function.
    navBuilder.composable(
        MainRoutes.ReminderRoute.route,
        content = LiveTVScreenComposables.`lambda$43872349`
    )

    // Profile Screen
    navBuilder.composable(
        MainRoutes.ProfileRoute.route
    ) {
        profileContent(dataResult, likedStreamCount, onRetry, onSearch, onSelect, onOpen, isSubscribed)
    }
}

@Composable
private fun homeContent(
    backgroundRes: Int,
    moreRowCount: List<Int>,
    onItemClick: (item: ItemType) -> Unit,
    onSearch: (query: String) -> Unit,
    onTab: (Int) -> Unit
) {
    // The view model is resolved through Koin's koinViewModel.
    val viewModel: HomeViewModel2 = koinViewModel()

    MBHomeMainScreen(
        viewModel = viewModel,
        backgroundResId = backgroundRes,
        moreItemCount = moreRowCount,
        onLogoClick = { onSearch(MainRoutes.HomeRoute.route) },
        onSearchClick = onTab,
        onItemClick = onItemClick
    )
}

@Composable
private fun downloadContent(
    isPipEnabled: Boolean,
    onItemClick: (item: ItemType) -> Unit,
    onSearch: (query: String) -> Unit,
    onBack: () -> Unit,
    downloadCallback: DownloadCallback
) {
    val viewModel: SportScreenViewModel = koinViewModel()

    // Nothing is rendered when the context is not an OfflineDownloadActivity or the activity has
    // no download view model. Both early returns happen before any state is collected.
    val baseActivity = LocalContext.current as? OfflineDownloadActivity ?: return
    val downloadViewModel = baseActivity.getDownloadViewModel() ?: return
    // downloads is read through delegation for the list. downloadDataState is kept as a State
    // object because downloadTask reads its value itself.
    val downloadResult by downloadViewModel.downloads.collectAsState()
    val downloadDataState = downloadViewModel.downloadData.collectAsState()
    // Remembered across recompositions. It is filled by the success handler in downloadTask and
    // cleared by delete-all.
    val downloadDataResult = remember { mutableStateOf<CacheKeyBuilder?>(null) }

    // The effect is keyed on the data value, so each new ApiResult cancels any earlier run and
    // handles the new result once.
    LaunchedEffect(downloadDataState.value) {
        downloadTask(baseActivity, downloadViewModel, downloadDataResult, downloadDataState)
    }

    val downloadClick = { id: Int?, entry: DownloadEntry? ->
        downloadItemClick(
            baseActivity = baseActivity,
            downloadViewModel = downloadViewModel,
            id = id,
            entry = entry
        )
    }
    val longClick = { id: Int, contentId: String?, entry: DownloadEntry? ->
        downloadLongClick(
            downloadViewModel = downloadViewModel,
            baseActivity = baseActivity,
            onItemClick = onItemClick,
            id = id,
            contentId = contentId,
            entry = entry,
        )
    }

    SportScreenRoute(
        sportScreenViewModel = viewModel,
        downloadDataResult = downloadDataResult.value,
        downloadResult = downloadResult,
        isPipEnabled = isPipEnabled,
        onItemClick = onItemClick,
        onSearch = { onSearch(MainRoutes.DownloadRoute.route) },
        onDeleteAllDownloads = { downloadDataResult.value = null; downloadViewModel.clear() },
        onBack = onBack,
        downloadItemClick = downloadClick,
        downloadCallback = downloadCallback,
        downloadLongClick = longClick
    )
}

private fun downloadItemClick(
    baseActivity: OfflineDownloadActivity,
    downloadViewModel: DownloadViewModel,
    id: Int?,
    entry: DownloadEntry?
) {
    // The connection type is compared with a string decoded into matchType. The Wi-Fi dialog
    // replaces the download only when the two match and wifiOnly is true.
    val connectionType = NetworkUtils.connectionType(baseActivity)
    val matchType = byteArrayOf()
    NetworkUtils.decryptInPlace(matchType, byteArrayOf())
    // Downloads are held back behind the Wi-Fi setting dialog while the Wi-Fi-only option is on
    if (connectionType == String(matchType, StandardCharsets.UTF_8).intern() && downloadViewModel.wifiOnly.value) {
        baseActivity.showSettingWIFIDialog()
    } else {
        // Missing values get defaults: id becomes 0 and the content id and title become empty
        // strings, while the thumbnail may stay null.
        downloadViewModel.startDownload(
            id ?: 0,
            DownloadType.NORMAL,
            entry?.contentId ?: "",
            entry?.title ?: "",
            entry?.thumbnail
        )
    }
}

private fun downloadLongClick(
    downloadViewModel: DownloadViewModel,
    baseActivity: OfflineDownloadActivity,
    onItemClick: (item: ItemType) -> Unit,
    id: Int,
    contentId: String?,
    entry: DownloadEntry?
) {
    // A long click without a content id does nothing.
    if (contentId != null) {
        // Completion is read from the in-memory downloads list, while the file state comes from
        // DownloadStatusUtil.
        val item = downloadViewModel.downloads.value.firstOrNull { it.id == contentId }
        val isCompleted = item?.status == DownloadItemStatus.COMPLETED
        val fileStatus = DownloadStatusUtil.getStatus(baseActivity, contentId)
        // A file that has not started or has failed is started again. Any other file state leads
        // to offline playback or the detail screen.
        if (fileStatus != DownloadFileStatus.NOT_STARTED && fileStatus != DownloadFileStatus.FAILED) {
            val record = downloadViewModel.findDownload(contentId)
            // Playback needs both a stored record, for its filePath, and a COMPLETED list item.
            // For example, a record whose list item is still in progress goes to DownloadDetail.
            if (record != null && isCompleted) {
                val model = PlayerModel(url = record.filePath, downloadId = contentId)
                onItemClick(ItemType.OfflinePlayer(model))
            } else {
                onItemClick(ItemType.DownloadDetail(id, contentId))
            }
        } else {
            // Unlike downloadItemClick, this path skips the Wi-Fi check and passes an empty
            // thumbnail instead of null.
            downloadViewModel.startDownload(
                id,
                DownloadType.NORMAL,
                contentId,
                entry?.title ?: "",
                entry?.thumbnail ?: ""
            )
        }
    }
}

@Composable
private fun upcomingContent(onItemClick: (item: ItemType) -> Unit) {
    val viewModel: UpcomingReminderViewModel = koinViewModel()
    // Both states are collected, so the screen recomposes when either the list or the tab changes.
    val data by viewModel.getUpcomingListState().collectAsState()
    val tab by viewModel.getUpcomingTabState().collectAsState()

    upcomingScreen(
        upcomingList = data,
        tabState = tab,
        onUpcoming = { viewModel.getUpcoming() },
        onDeleteUpcomingReminder = { viewModel.deleteReminder(it) },
        addReminder = { viewModel.addReminder(it) }
    ) {
        // Choosing an upcoming stream always navigates with isLive set to false.
        onItemClick(ItemType.Upcoming(stream = it, isLive = false))
    }
}

@Composable
private fun profileContent(
    dataResult: ApiResult<CustomerProfile>,
    likedStreamCount: Int,
    onRetry: () -> Unit,
    onSearch: (query: String) -> Unit,
    onSelect: (data: QualityData) -> Unit,
    onOpen: (data: ReadingEntry) -> Unit,
    isSubscribed: Boolean
) {
    MBProfileScreen(
        dataResult = dataResult,
        likedStreamCount = likedStreamCount,
        onRetry = onRetry,
        onEditProfileClick = {
            onSearch(MainRoutes.ProfileRoute.route)
        },
        onPackageClick = onSelect,
        onLikedStreamClick = onOpen,
        isSubscribed = isSubscribed
    )
}
