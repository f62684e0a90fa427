/*
 * Hosts the sport feature's mobile screens in one activity and picks a Compose screen and top bar
 * from a route string carried in the launch intent. startMBSportFeature packs the route, VOD type,
 * title and an optional match detail model into extras, and onCreate reads them back, falling back
 * to the VOD list route. Clicks on either screen call SportMainViewModel, whose streamResult
 * LiveData drives a lazily built loading dialog and, on success, starts the player activity. The
 * observer is registered in onCreate before setContent, and onDestroy dismisses the dialog only if
 * it was ever created.
 */
package com.misazo.sport.presentation.mobile

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.misazo.data.network.model.ResultState
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.mobile.MBMonomaxPlayerActivity
import com.misazo.sport.R
import com.misazo.sport.domain.model.MatchDetailUiModel
import com.misazo.sport.presentation.mobile.model.SportScreen
import com.misazo.sport.presentation.mobile.screen.detail.MBMatchDetailScreen
import com.misazo.sport.presentation.mobile.screen.vod.SportVODListScreen
import com.misazo.ui.compose.component.button.CommonIconButton
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle
import com.misazo.ui.compose.theme.MonomaxTheme
import com.misazo.ui.util.SystemUtils
import com.misazo.ui.xml.ErrorAlertDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

@Suppress("MagicNumber", "UnusedPrivateProperty")
class MBSportMainActivity : AppCompatActivity() {
    /**
     * Resolved through Koin's viewModel delegate and scoped to this activity, so the composables
     * and the streamResult observer share one instance.
     */
    private val sportMainViewModel: SportMainViewModel by viewModel()
    /**
     * The Lazy object is kept next to the delegate so onDestroy can ask isInitialized without
     * building a dialog just to dismiss it.
     */
    private val loadingDialogLazy = lazy { createLoadingDialog() }
    private val loadingDialog: AlertDialog by loadingDialogLazy

    /**
     * Read from the intent on every access; the literal key matches VOD_TITLE, and a missing extra
     * gives an empty string.
     */
    private val topBarTitle: String
        get() = intent.getStringExtra("VOD_TITLE") ?: ""

    /**
     * Initializes the MBSportMainActivity, setting up the UI, intent extras, and ViewModel observation. Called
     * automatically by the Android system when the activity is created.
     *
     * @param savedInstanceState A saved instance of the activity's previous state, or null if none exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.MonoMax2020)
        // Only on API levels below 35 is the status bar colour set here, derived from the theme's
        // surfaceContainerHighest value.
        if (Build.VERSION.SDK_INT < 35) {
            window.statusBarColor = MonomaxColor.surfaceContainerHighest.hashCode()
        }
        Timber.d("Start : MBSportMainActivity")
        // Without a SCREEN_ARG extra the activity opens the VOD list; a missing VOD type becomes
        // an empty string.
        val screen = intent.getStringExtra(SCREEN_ARG) ?: SportScreen.VOD_LIST.route
        val vodType = intent.getStringExtra(VOD_TYPE_ARG) ?: ""
        // May be null, for example when launched for the VOD list; the match detail branch
        // substitutes a default model.
        val matchDetailUiModel =
            SystemUtils.getModelExtra(intent, MATCH_DETAIL_MODEL, MatchDetailUiModel::class.java)
        // Observing with the activity as lifecycle owner means results are delivered only while it
        // is started and the observer is removed on destroy.
        observeViewModel()
        setContent {
            MonomaxTheme {
                Scaffold(
                    topBar = { DisplaySportMainTopBar(screen) }
                ) { innerPadding ->
                    DisplaySportMainScreen(Modifier.padding(innerPadding), screen, vodType, matchDetailUiModel)
                }
            }
        }
    }

    override fun onDestroy() {
        // Reading loadingDialog when the Lazy is uninitialized would create the dialog, so the
        // check comes first.
        if (loadingDialogLazy.isInitialized()) loadingDialog.dismiss()
        super.onDestroy()
    }

    @Composable
    fun DisplaySportMainScreen(
        modifier: Modifier,
        route: String,
        vodType: String,
        matchDetailUiModel: MatchDetailUiModel?
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A route matching neither case leaves the column empty.
            when (route) {
                SportScreen.VOD_LIST.route -> {
                    // The click only starts the request; the playback result comes back through
                    // streamResult to the observer.
                    SportVODListScreen(vodType = vodType, onCLickItem = { sportMainViewModel.getVODPlayback(it) })
                }
                SportScreen.MATCH_DETAIL.route -> {
                    // A null model becomes a default-constructed MatchDetailUiModel, so the detail
                    // screen always gets a non-null model.
                    val model = matchDetailUiModel ?: MatchDetailUiModel()
                    MBMatchDetailScreen(
                        model = model,
                        onClick = { sportMainViewModel.getLiveStream(it) }
                    )
                }
                else -> {}
            }
        }
    }

    @Composable
    private fun DisplaySportMainTopBar(
        route: String
    ) {
        // Any other route shows no top bar at all.
        when (route) {
            // Only the VOD list passes a title; the match detail bar gets null, so its title slot
            // stays empty.
            SportScreen.VOD_LIST.route -> SportMainTopBar(topBarTitle)
            SportScreen.MATCH_DETAIL.route -> SportMainTopBar()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun SportMainTopBar(title: String? = null) {
        val containerColor = MonomaxColor.surfaceContainerHighest
        val titleContentColor = MonomaxColor.onPrimary
        val colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
            titleContentColor = titleContentColor
        )
        TopAppBar(
            title = {
                if (title != null) {
                    // The shown text is the topBarTitle property, not the parameter; the parameter
                    // only decides whether any text is shown.
                    Text(
                        text = topBarTitle,
                        modifier = Modifier.padding(top = 8.dp),
                        color = titleContentColor,
                        style = MonomaxTextStyle.h4Normal
                    )
                }
            },
            navigationIcon = {
                CommonIconButton(
                    iconId = R.drawable.ic_back_24,
                    contentDescription = "back",
                ) {
                    // Going through the dispatcher lets registered back callbacks run before the
                    // default behaviour of finishing the activity.
                    onBackPressedDispatcher.onBackPressed()
                }
            },
            colors = colors
        )
    }

    /**
     * Creates a progress dialog with a custom layout and styling.
     *
     * This function is responsible for:
     * 1. Creating an AlertDialog using the Builder pattern
     * 2. Setting the custom progress dialog layout
     * 3. Setting the dialog as non-cancelable (user can't dismiss by tapping outside)
     * 4. Removing the default dialog background to show custom styling
     * 5. Returning the fully configured dialog instance
     *
     * @return AlertDialog A configured progress dialog ready to be shown
     */
    private fun createLoadingDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this)
        builder.setView(R.layout.progress_dialog_view)
        builder.setCancelable(false)
        return builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Sets up LiveData observers for the ViewModel's stream result.
     *
     * This function observes changes to the streamResult LiveData and handles different states:
     * - Success: Dismisses loading dialog and navigates to player
     * - Loading: Shows the loading dialog
     * - Failed: Dismisses loading dialog and shows the error, if any
     */
    private fun observeViewModel() {
        // Each ResultState case toggles the same dialog instance, so repeated requests reuse one
        // dialog.
        sportMainViewModel.streamResult.observe(this) { result ->
            when (result) {
                is ResultState.Success<PlayerModel> -> {
                    // hide keeps the dialog for the next Loading state; a null response just hides
                    // it without navigating.
                    loadingDialog.hide()
                    result.response?.let { navigateToMonomaxPlayer(it) }
                }
                is ResultState.Loading -> loadingDialog.show()
                is ResultState.Failed -> {
                    loadingDialog.hide()
                    // When the error body or its error field is null, the dialog is hidden and
                    // nothing else is shown.
                    val message = result.errorModel.body?.error
                    if (message != null) {
                        // The fragment tag is fixed, so every error dialog from this screen is
                        // added under the same tag.
                        ErrorAlertDialog(message).show(supportFragmentManager, "CommonErrorAlertDialog")
                    }
                }
            }
        }
    }

    /**
     * Navigates to the MonomaxPlayer activity.
     *
     * @param playerModel The model passed to the player
     */
    private fun navigateToMonomaxPlayer(playerModel: PlayerModel) {
        // Control leaves this activity here; it stays on the back stack under the player.
        MBMonomaxPlayerActivity.startPlayer(this, playerModel)
    }

    companion object {
        const val SCREEN_ARG = "SCREEN_ARG"
        const val VOD_TYPE_ARG = "VOD_TYPE_ARG"
        const val VOD_TITLE = "VOD_TITLE"
        /**
         * onCreate reads this extra back with SystemUtils.getModelExtra under the same key.
         */
        const val MATCH_DETAIL_MODEL = "match detail"
        fun startMBSportFeature(
            context: Context,
            title: String = "",
            screen: SportScreen,
            vodType: String? = null,
            matchDetailUiModel: MatchDetailUiModel? = null
        ) {
            // Route, VOD type, title and model are all stored as extras on this one explicit
            // intent.
            val intent = Intent(context, MBSportMainActivity::class.java)
            intent.putExtra(SCREEN_ARG, screen.route)
            // A null vodType is stored as a null extra and becomes an empty string in onCreate.
            intent.putExtra(VOD_TYPE_ARG, vodType)
            // With the default empty title the VOD list top bar shows an empty text.
            intent.putExtra(VOD_TITLE, title)
            intent.putExtra(MATCH_DETAIL_MODEL, matchDetailUiModel)
            context.startActivity(intent)
        }
    }
}
