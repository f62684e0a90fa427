/*
 * Hosts several product screens in one Compose navigation graph and sends playback to a player
 * activity. A caller uses Launcher.start, which writes the chosen screen's name and fields into
 * intent extras. onCreate reads them back into a ProductScreen that becomes the NavHost start
 * destination; an unknown or missing name falls back to Download. The view model supplies the
 * current screen name and top-bar title to TopBar, and its product LiveData feeds
 * handleOfflineData. Most list screens report clicks to handleEpisodeClick, which picks a local or
 * streamed source and calls playProduct, whose launched player returns its result to the view
 * model through activityResultLauncher.
 */
package com.misazo.product.presentation.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.misazo.player.R
import com.misazo.player.domain.model.EpisodePlayerData
import com.misazo.player.domain.model.EpisodePlayerModel
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.mobile.MBMonomaxPlayerActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DownloadRecord
import unnamed.DownloadState
import unnamed.DownloadStatus
import unnamed.JsonHelper
import unnamed.Logger
import unnamed.OfflineDownloadActivity
import unnamed.ProductDetail
import unnamed.ProductMainViewModel
import unnamed.ProductScreen
import unnamed.PurchaseListener

/**
 * Activity whose content is a Scaffold holding a view-model-driven top bar and a NavHost. Most
 * routes end their play callbacks in handleEpisodeClick, playProduct or a direct player launch
 * through navigationHandler.
 */
class MBProductMainActivity : OfflineDownloadActivity() {

    /**
     * Holds the id that FavoritesScreen passes when it registers the purchase listener. It returns
     * to 0 when the screen unregisters and after a successful purchase.
     */
    private var purchaseState = 0
    /**
     * Record looked up by the last handleEpisodeClick for the product's source. Each click
     * overwrites it, and it is null when no record exists for that source.
     */
    private var downloadRecord: DownloadRecord? = null
    /**
     * Resolved lazily through Koin on first access. It owns the screen state, the top-bar title,
     * purchase handling and player-result handling used below.
     */
    private val viewModel by viewModel<ProductMainViewModel>()
    private val requestCode = 9
    /**
     * Registered in a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires. Every result from a player launched through it
     * goes to viewModel.onPlayerResult, whatever its result code.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onPlayerResult(it)
        }

    /**
     * Built on first use, which is the first time FavoritesScreen registers it, so every later
     * registration hands the same instance to purchaseResultListener.
     */
    private val purchaseListener by lazy {
        object : PurchaseListener {

            /**
             * Clears purchaseState before handing the order id to the view model.
             */
            override fun onGMSPurchaseSuccess(orderId: String) {
                Logger.d("purchased ===> purchase success")
                purchaseState = 0
                // Launched in viewModelScope rather than lifecycleScope, so onPurchaseSuccess
                // keeps running if the activity is destroyed and is cancelled only when the view
                // model is cleared.
                viewModel.run {
                    viewModelScope.launch { onPurchaseSuccess(orderId) }
                }
            }

            /**
             * Failure, cancellation and pending only log, and purchaseState keeps the id set at
             * registration until the screen unregisters.
             */
            override fun onGMSPurchaseFailed() {
                Logger.d("purchased ===> purchase failed")
            }

            override fun onGMSPurchaseUserCanceled() {
                Logger.d("purchased ===> user canceled")
            }

            override fun onGMSPurchasePending() {
                Logger.d("purchased ===> purchase pending")
            }
        }
    }

    /**
     * Fixes the start destination from the launching intent, wires the observers, starts screen
     * initialisation and then builds the Compose tree. The start screen is read once here and is
     * not re-read from later intents.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setTheme(R.style.MonoMax2025)

        // A missing extra is read as an empty string. Any name that no branch below matches
        // selects Download.
        val screenName = intent.getStringExtra(PRODUCT_SCREEN_NAME_ARG) ?: ""
        // Each branch compares against the screenName of a freshly built instance, so this match
        // relies on screenName not depending on constructor arguments. Object screens such as
        // ShortClips are compared directly.
        val screen =
            when (screenName) {

                // Example: extras carrying id 42 and no flags give Detail(productId = 42,
                // fromDownloadScreen = false, isPlay = false). A missing id gives -1, which is
                // also the nav argument default below.
                ProductScreen.Detail(0, false, false).screenName -> {
                    ProductScreen.Detail(
                        productId = intent.getIntExtra(PRODUCT_ID_ARG, -1),
                        fromDownloadScreen = intent.getBooleanExtra(OPEN_FROM_DOWNLOAD_SCREEN_ARG, false),
                        isPlay = intent.getBooleanExtra(PRODUCT_PLAY_FLAG_ARG, false)
                    )
                }

                // label and slug stay null when absent. type defaults to 0, matching the nav
                // argument default for the list type.
                ProductScreen.CategoryList().screenName -> {
                    ProductScreen.CategoryList(
                        label = intent.getStringExtra(PRODUCT_LIST_LABEL_ARG),
                        slug = intent.getStringExtra(PRODUCT_LIST_SLUG_ARG),
                        type = intent.getIntExtra(PRODUCT_LIST_TYPE_ARG, 0)
                    )
                }

                // The series id is read as a String under PRODUCT_ID_ARG, the same key that Detail
                // reads as an Int.
                ProductScreen.DownloadSeries().screenName -> {
                    ProductScreen.DownloadSeries(
                        seriesId = intent.getStringExtra(PRODUCT_ID_ARG) ?: ""
                    )
                }

                ProductScreen.ShortClips.screenName -> {
                    ProductScreen.ShortClips
                }

                // isGenre defaults to true, so a GenreOrigin launch without the flag ends up on
                // GenreScreen. A missing title becomes an empty string, while titleType and slug
                // may stay null.
                ProductScreen.GenreOrigin().screenName -> {
                    ProductScreen.GenreOrigin(
                        title = intent.getStringExtra(PRODUCT_GENRE_TITLE_ARG) ?: "",
                        titleType = intent.getStringExtra(PRODUCT_GENRE_TITLE_TYPE_ARG),
                        slug = intent.getStringExtra(PRODUCT_GENRE_SLUG_ARG),
                        isGenre = intent.getBooleanExtra(PRODUCT_GENRE_TYPE_FLAG_ARG, true)
                    )
                }

                ProductScreen.Favorite.screenName -> {
                    ProductScreen.Favorite
                }

                ProductScreen.History.screenName -> {
                    ProductScreen.History
                }

                else -> {
                    // Reached for Download's own name and for any screen name that has no branch
                    // above.
                    ProductScreen.Download
                }
            }

        // Null values are skipped. Each non-null product goes to handleOfflineData, and LiveData
        // delivers it only while the activity is at least started.
        viewModel.product.observe(this) { product ->
            val state = product ?: return@observe
            handleOfflineData(state)
        }
        // Launched in lifecycleScope, so this work is tied to the activity's lifetime rather than
        // the view model's.
        lifecycleScope.launch {
            viewModel.initScreens()
        }
        // Every event emitted by the download view model is passed to setupFlowCollector for as
        // long as this activity's lifecycle observes it.
        downloadViewModel.eventSink.observe(this) { setupFlowCollector(it) }
        setContent {
            // Remembered so the same controller survives recomposition. It is passed to Detail and
            // ShortClips, which navigate on their own, and the category-list callbacks use it too.
            val navHostController = rememberNavController()
            MonoMaxTheme {
                // WindowInsets(0) keeps Scaffold from adding system-bar insets to innerPadding, so
                // the NavHost is padded only by the top bar.
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    contentWindowInsets = WindowInsets(0),
                    containerColor = MaterialTheme.colorScheme.background,
                    topBar = {
                        TopBar()
                    },
                    content = { innerPadding ->
                        NavHost(
                            modifier = Modifier.padding(innerPadding),
                            builder = {
                                composable(
                                    route = ProductScreen.Detail(),
                                    arguments = listOf(
                                        navArgument(
                                            name = ProductScreen.Detail.PRODUCT_ID
                                        ) {
                                            // These defaults match the intent defaults in
                                            // onCreate, so a Detail entry without arguments opens
                                            // with productId -1 and both flags false.
                                            type = NavType.IntType
                                            defaultValue = -1
                                        },
                                        navArgument(
                                            name = ProductScreen.Detail.FROM_DOWNLOAD_SCREEN
                                        ) {
                                            type = NavType.BoolType
                                            defaultValue = false
                                        },
                                        navArgument(
                                            name = ProductScreen.Detail.PRODUCT_PLAY_FLAG
                                        ) {
                                            type = NavType.BoolType
                                            defaultValue = false
                                        }
                                    )
                                ) {
                                    // id is null only when the entry has no arguments bundle.
                                    // Otherwise a missing value reads as -1.
                                    val id = it.arguments?.getInt(ProductScreen.Detail.PRODUCT_ID, -1)
                                    val fromDownloadScreen = it.arguments?.getBoolean(ProductScreen.Detail.FROM_DOWNLOAD_SCREEN, false) ?: false
                                    val isPlay = it.arguments?.getBoolean(ProductScreen.Detail.PRODUCT_PLAY_FLAG, false) ?: false
                                    ProductDetailScreen(
                                        productId = id,
                                        fromDownloadScreen = fromDownloadScreen,
                                        isPlay = isPlay,
                                        navHostController = navHostController
                                    )
                                }
                                composable(
                                    route = ProductScreen.Download,
                                ) {
                                    // seasonId is null on this route, whereas the DownloadSeries
                                    // route below passes the id taken from its entry.
                                    ProductDownloadScreen(
                                        seasonId = null,
                                        onPlay = this@MBProductMainActivity::handleEpisodeClick
                                    )
                                }
                                composable(
                                    route = ProductScreen.DownloadSeries()
                                ) {
                                    // Read as a String under the Detail PRODUCT_ID key, because
                                    // this route declares no typed arguments of its own.
                                    val id = it.arguments?.getString(ProductScreen.Detail.PRODUCT_ID)
                                    ProductDownloadScreen(
                                        seasonId = id,
                                        onPlay = this@MBProductMainActivity::handleEpisodeClick
                                    )
                                }
                                composable(
                                    route = ProductScreen.CategoryList(),
                                    arguments = listOf(
                                        navArgument(
                                            name = ProductScreen.CategoryList.TITLE
                                        ) {
                                            type = NavType.StringType
                                            defaultValue = ""
                                        },
                                        navArgument(
                                            name = ProductScreen.CategoryList.SHORT_CLIP_SLUG
                                        ) {
                                            type = NavType.StringType
                                            // The slug defaults to Slugs.SHORT_CLIP_SLUG rather
                                            // than an empty string, unlike the title.
                                            defaultValue = Slugs.SHORT_CLIP_SLUG
                                        },
                                        navArgument(
                                            name = ProductScreen.CategoryList.CATEGORY_LIST_TYPE
                                        ) {
                                            type = NavType.IntType
                                            defaultValue = 0
                                        }
                                    )
                                ) { entry ->
                                    val productName = entry.arguments?.getInt(ProductScreen.CategoryList.CATEGORY_LIST_TYPE)
                                    // The when has no else, so a list type that matches no
                                    // ProductName value leaves this destination empty. getInt
                                    // without a default also yields 0 when the key is missing.
                                    when(productName) {
                                        // These three list types share one screen. Example: a type
                                        // equal to MOST_WATCHED_TODAY.productName shows
                                        // CategoriesListScreen, and its download-screen clicks go
                                        // to handleEpisodeClick.
                                        ProductName.BEST_FILMS_DRAMAS.productName,
                                        ProductName.MOST_WATCHED_TODAY.productName,
                                        ProductName.MOST_WATCHED_IN_MONTH.productName -> {
                                            CategoriesListScreen(
                                                navigateToProductDetail = {
                                                    handleOfflineData(entry)
                                                    navHostController.handleDeepLink(entry)
                                                },
                                                openProductDetailFromDownloadScreen = this@MBProductMainActivity::handleEpisodeClick
                                            )
                                        }

                                        // Sports items skip handleEpisodeClick and open the player
                                        // through navigationHandler with the item's gomafaId as
                                        // source and SPORT_PLAYBACK as type. The result still
                                        // comes back through activityResultLauncher.
                                        ProductName.SPORTS.productName -> {
                                            SportsListScreen(
                                                onPlay = { state, channelTitle ->
                                                    navigationHandler.toMonomaxPlayer(
                                                        context = this@MBProductMainActivity,
                                                        activityResultLauncher = activityResultLauncher,
                                                        PlayerModel(
                                                            source = state.gomafaId,
                                                            channelTitle = channelTitle,
                                                            playerType = FeaturePlayerType.SPORT_PLAYBACK
                                                        )
                                                    )
                                                }
                                            )
                                        }

                                        // Children and Asian-drama lists share the same pair of
                                        // callbacks: their onPlay ignores the clicked state and
                                        // uses the back-stack entry, while download-screen clicks
                                        // go to handleEpisodeClick.
                                        ProductName.CHILDREN_KIDS.productName -> {
                                            ChildrenKidsListScreen(
                                                onPlay = { state ->
                                                    handleOfflineData(entry)
                                                    navHostController.handleDeepLink(entry)
                                                },
                                                openProductDetailFromDownloadScreen = this@MBProductMainActivity::handleEpisodeClick
                                            )
                                        }

                                        ProductName.ASIAN_DRAMAS.productName -> {
                                            AsianDramasListScreen(
                                                onPlay = { state ->
                                                    handleOfflineData(entry)
                                                    navHostController.handleDeepLink(entry)
                                                },
                                                openProductDetailFromDownloadScreen = this@MBProductMainActivity::handleEpisodeClick
                                            )
                                        }

                                        // Multichannel items pass the URL as source and the
                                        // channel title as contentTitle, whereas the sports branch
                                        // passes its title as channelTitle.
                                        ProductName.MUTLICHANNELS.productName -> {
                                            MultichannelsListScreen(
                                                onPlay = { url, channelTitle ->
                                                    navigationHandler.toMonomaxPlayer(
                                                        context = this@MBProductMainActivity,
                                                        activityResultLauncher = activityResultLauncher,
                                                        PlayerModel(
                                                            source = url,
                                                            contentTitle = channelTitle,
                                                            playerType = FeaturePlayerType.MULTICHANNEL_PLAYBACK
                                                        )
                                                    )
                                                }
                                            )
                                        }
                                    }

                                }
                                composable(
                                    route = ProductScreen.ShortClips
                                ) {
                                    // Gets both the nav controller, so it can navigate itself, and
                                    // handleEpisodeClick for playback.
                                    ShortClipsScreen(
                                        navHostController = navHostController,
                                        onPlay = this@MBProductMainActivity::handleEpisodeClick
                                    )
                                }
                                composable(
                                    route = ProductScreen.GenreOrigin(),
                                    arguments = listOf(
                                        navArgument(
                                            name = ProductScreen.GenreOrigin.TITLE
                                        ) {
                                            type = NavType.StringType
                                            defaultValue = ""
                                        },
                                        navArgument(
                                            name = ProductScreen.GenreOrigin.TITLE_TYPE
                                        ) {
                                            type = NavType.StringType
                                            defaultValue = ""
                                        },
                                        navArgument(
                                            name = ProductScreen.GenreOrigin.SLUG
                                        ) {
                                            type = NavType.StringType
                                            defaultValue = ""
                                        },
                                        navArgument(
                                            name = ProductScreen.GenreOrigin.IS_GENRE
                                        ) {
                                            type = NavType.BoolType
                                            defaultValue = true
                                        }
                                    )
                                ) { entry ->
                                        when(entry.arguments?.getBoolean(ProductScreen.GenreOrigin.IS_GENRE, true)) {
                                            // The lookup is null only when the entry has no
                                            // arguments; that case falls to else and shows
                                            // nothing. A missing flag reads as true and shows
                                            // GenreScreen.
                                            true -> {
                                                GenreScreen(
                                                    openProductDetailFromDownloadScreen = this@MBProductMainActivity::handleEpisodeClick
                                                )
                                            }

                                            false -> {
                                                OriginScreen(
                                                    openProductDetailFromDownloadScreen = this@MBProductMainActivity::handleEpisodeClick
                                                )
                                            }
                                            else -> Unit
                                        }
                                }
                                composable(
                                    route = ProductScreen.Favorite
                                ) {
                                    // Favorites is the only route that manages the purchase
                                    // listener. Registering stores the purchase id in
                                    // purchaseState and installs purchaseListener, and
                                    // unregistering resets the state to 0 and removes the
                                    // listener.
                                    FavoritesScreen(
                                        navigateToProductDetail = this@MBProductMainActivity::handleEpisodeClick,
                                        onRegisterPurchaseListener = { purchaseId ->
                                            purchaseState = purchaseId
                                            purchaseResultListener.setListener(purchaseListener)
                                        },
                                        onUnregisterPurchaseListener = {
                                            purchaseState = 0
                                            purchaseResultListener.unsetListener()
                                        }
                                    )
                                }
                                composable(
                                    route = ProductScreen.History
                                ) {
                                    HistoryScreen(
                                        openProductDetailFromDownloadScreen = this@MBProductMainActivity::handleEpisodeClick
                                    )
                                }
                                composable(
                                    route = ProductScreen.SelectCategory()
                                ) {
                                    // Read with getInt and no default, so a missing id gives 0
                                    // rather than the -1 used on the Detail route.
                                    val id = it.arguments?.getInt(ProductScreen.Detail.PRODUCT_ID)
                                    CategorySelectionScreen(
                                        productId = id,
                                        openProductDetailFromDownloadScreen = this@MBProductMainActivity::handleEpisodeClick
                                    )
                                }
                            },
                            navController = navHostController,
                            startDestination = screen
                        )
                    }
                )
            }
        }
    }

    /**
     * Recomposes when the view model's current screen name or title changes.
     * collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED. Every
     * variant wires the action to onBackPressed.
     */
    @Composable
    fun TopBar() {
        val currentScreen by viewModel.currentScreen.collectAsStateWithLifecycle()
        val topbarTitle by viewModel.topbarTitle.collectAsStateWithLifecycle()
        // Download, DownloadSeries, Favorite and History get a title plus a back icon. Only
        // Download uses the fixed my_download string; the others show the view-model title.
        // Example: a current screen equal to History's name shows topbarTitle with the backward
        // icon.
        when (currentScreen) {
            ProductScreen.Download.screenName,
            ProductScreen.DownloadSeries().screenName,
            ProductScreen.Favorite.screenName,
            ProductScreen.History.screenName -> ActionButton(
                title = if (currentScreen == ProductScreen.Download.screenName) stringResource(R.string.my_download) else topbarTitle,
                titleStyle = accentTitleLarge,
                true,
                actionIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_general_backward),
                        contentDescription = null,
                        tint = accentMain
                    )
                },
                onActionClick = this@MBProductMainActivity::onBackPressed
            )

            // List-style screens show the view-model title without an action icon. Any other name,
            // Detail included, falls to the bare ActionButton.
            ProductScreen.SelectCategory().screenName,
            ProductScreen.CategoryList().screenName,
            ProductScreen.ShortClips.screenName,
            ProductScreen.GenreOrigin().screenName -> ActionButton(
                title = topbarTitle,
                titleStyle = accentTitleLarge,
                true,
                onActionClick = this@MBProductMainActivity::onBackPressed
            )

            else -> ActionButton(
                onActionClick = this@MBProductMainActivity::onBackPressed
            )
        }
    }

    // Plays the downloaded copy when one is complete, otherwise streams the product.
    fun handleEpisodeClick(product: ProductDetail, episode: Int?) {
        // Gathers three lookups: the record for the product's source, the episode download under
        // the EPISODE- prefixed key, and the live download item whose id is that episode key, or
        // the source when there is no episode.
        downloadRecord = downloadViewModel.getDownloadRecord(product.source)
        val episodeDownload = downloadViewModel.getEpisodeDownload("EPISODE-$episode")
        val downloadItem = downloadViewModel.downloadState.items.value.firstOrNull {
            it.id == if (episode != null) "EPISODE-$episode" else product.source
        }
        // Only an item in DOWNLOADED state takes the local path. Any other state, or no matching
        // item, streams through playProduct with the source set to an empty string.
        if (downloadItem?.state == DownloadState.DOWNLOADED) {
            // Even for a downloaded item, having no episode download together with a missing or
            // Deleted record falls back to the same streaming call.
            if (episodeDownload == null) {
                val record = downloadRecord
                if (record == null || record.status == DownloadStatus.Deleted.value) {
                    playProduct(product.copy(source = ""), episode)
                    return
                }
            }
            val status = downloadRecord?.status
            // A Remote record starts the player activity directly with SPORT_PLAYBACK and the
            // original source, without passing activityResultLauncher.
            if (status == DownloadStatus.Remote.value) {
                MBMonomaxPlayerActivity.startPlayer(
                    this,
                    PlayerModel(
                        playerType = FeaturePlayerType.SPORT_PLAYBACK,
                        contentTitle = product.title,
                        source = product.source
                    )
                )
                return
            }
            // A Completed record takes priority over an episode download and plays its own path
            // and title with episode null, so no episode list is built. With any other status, an
            // episode download's path and title are used if one exists. Example: episode 3, a
            // record neither Remote nor Completed, and EPISODE-3 downloaded play
            // episodeDownload.path.
            if (status == DownloadStatus.Completed.value) {
                downloadRecord?.let {
                    playProduct(product.copy(source = it.path, title = it.title), null)
                }
            } else if (episodeDownload != null) {
                playProduct(product.copy(source = episodeDownload.path, title = episodeDownload.title), null)
            }
            // Returns after the downloaded branch whichever case applied, so a downloaded item
            // never reaches the streaming call below.
            return
        }
        playProduct(product.copy(source = ""), episode)
    }

    /**
     * Serialises the product, and for episodes its episode list, to JSON, then builds the player
     * intent through navigationHandler. Launching it through activityResultLauncher sends the
     * player's result to viewModel.onPlayerResult.
     */
    fun playProduct(product: ProductDetail, episode: Int?) {
        // watchProgress may be null. In that case position is passed as null and duration as 0.
        val progress = product.watchProgress
        val duration = progress?.duration
        val position = progress?.position
        val episodesJson = if (episode != null) {
            val episodes = product.episodes.map {
                // The sixth argument is true exactly when an episode has no paymentInfo. Example:
                // an episode whose paymentInfo is null is sent as true.
                EpisodePlayerModel(it.id, it.number, it.title, it.imageUrl, it.duration, it.paymentInfo == null, it.progress)
            }
            // The episode list is serialised only when an episode number is given, so the local
            // playback calls that pass null send none.
            JsonHelper().toJson(EpisodePlayerData(episodes))
        } else {
            null
        }
        // The player model carries only the title and the source, so a source set to empty in
        // handleEpisodeClick reaches the player as an empty string.
        val playerJson = JsonHelper().toJson(
            PlayerModel(
                contentTitle = product.title,
                source = product.source
            )
        )
        // Position stays nullable while duration falls back to 0, and contentType and accessType
        // are passed through unchanged from the product.
        val intent = navigationHandler.toProductPlayer(
            this,
            product.id,
            episode,
            product.title,
            position,
            duration ?: 0L,
            episodesJson,
            playerJson,
            product.contentType,
            product.accessType
        )
        // The intent goes through the launcher registered at construction, never through
        // startActivity.
        activityResultLauncher.launch(intent)
    }

    /**
     * Writes the screen name plus the fields each screen type needs, under the keys onCreate reads
     * back. A new screen type needs matching code both here and in onCreate's when.
     */
    companion object Launcher {
        fun start(
            context: Context,
            screen: ProductScreen,
        ) {
            val intent = Intent(context, MBProductMainActivity::class.java)
            intent.putExtra(PRODUCT_SCREEN_NAME_ARG, screen.screenName)
            // Screens without a branch here carry only their name, so onCreate rebuilds them from
            // that name alone.
            when (screen) {
                is ProductScreen.Detail -> {
                    intent.putExtra(PRODUCT_ID_ARG, screen.productId)
                    intent.putExtra(OPEN_FROM_DOWNLOAD_SCREEN_ARG, screen.fromDownloadScreen)
                    intent.putExtra(PRODUCT_PLAY_FLAG_ARG, screen.isPlay)
                }
                is ProductScreen.CategoryList -> {
                    intent.putExtra(PRODUCT_LIST_LABEL_ARG, screen.label)
                    intent.putExtra(PRODUCT_LIST_SLUG_ARG, screen.slug)
                    intent.putExtra(PRODUCT_LIST_TYPE_ARG, screen.type)
                }
                is ProductScreen.GenreOrigin -> {
                    intent.putExtra(PRODUCT_GENRE_TITLE_ARG, screen.title)
                    intent.putExtra(PRODUCT_GENRE_TITLE_TYPE_ARG, screen.titleType)
                    intent.putExtra(PRODUCT_GENRE_SLUG_ARG, screen.slug)
                    intent.putExtra(PRODUCT_GENRE_TYPE_FLAG_ARG, screen.isGenre)
                }
                is ProductScreen.DownloadSeries -> {
                    // The series id goes under PRODUCT_ID_ARG, and onCreate reads it back with
                    // getStringExtra.
                    intent.putExtra(PRODUCT_ID_ARG, screen.contentId)
                }
                else -> { }
            }
            context.startActivity(intent)
        }
    }
}

/**
 * Intent extra keys shared by Launcher.start and onCreate. They are file-private, so only this
 * file refers to them by name.
 */
private const val PRODUCT_SCREEN_NAME_ARG = "PRODUCT_SCREEN_NAME_ARG"
private const val PRODUCT_ID_ARG = "PRODUCT_ID_ARG"
private const val PRODUCT_LIST_LABEL_ARG = "PRODUCT_LIST_LABEL_ARG"
private const val PRODUCT_LIST_SLUG_ARG = "PRODUCT_LIST_SLUG_ARG"
private const val PRODUCT_LIST_TYPE_ARG = "PRODUCT_LIST_TYPE_ARG"
private const val PRODUCT_GENRE_TITLE_TYPE_ARG = "PRODUCT_GENRE_TITLE_TYPE_ARG"
private const val PRODUCT_GENRE_TITLE_ARG = "PRODUCT_GENRE_TITLE_ARG"
private const val PRODUCT_GENRE_SLUG_ARG = "PRODUCT_GENRE_SLUG_ARG"
private const val PRODUCT_GENRE_TYPE_FLAG_ARG = "PRODUCT_GENRE_TYPE_FLAG_ARG"
private const val PRODUCT_PLAY_FLAG_ARG = "PRODUCT_PLAY_FLAG_ARG"
private const val OPEN_FROM_DOWNLOAD_SCREEN_ARG = "OPEN_FROM_DOWNLOAD_SCREEN_ARG"
