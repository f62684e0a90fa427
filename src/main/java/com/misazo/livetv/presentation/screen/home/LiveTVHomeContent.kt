/*
 * Builds the live TV home screen as one vertical grid: full-width rows for the player, the current
 * channel's info, a video quality picker and section header and footer, followed by one grid cell
 * per channel. Video quality is held in local state and moves both ways: the player reports its
 * options and current quality, and the picker writes a chosen quality back as
 * `selectedVideoQuality`. The view model's `uiState` supplies the current channel and its player
 * model, and `setDefaultChannel` is called once when the content first enters composition. A
 * program sheet drawn after the grid shares visibility flags with the info row's program button.
 */
package com.misazo.livetv.presentation.screen.home

import androidx.annotation.OptIn
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.media3.common.util.UnstableApi
import com.misazo.livetv.domain.model.LiveTVChannelProgramUiModel
import com.misazo.livetv.domain.model.LiveTVHomeUiModel
import com.misazo.livetv.presentation.LiveProgramButton
import com.misazo.livetv.presentation.LiveProgramView
import com.misazo.livetv.presentation.screen.home.ComposableSingletonsLiveTVHomeContent.ChannelBadge
import com.misazo.livetv.presentation.screen.home.ComposableSingletonsLiveTVHomeContent.SectionFooter
import com.misazo.livetv.presentation.screen.home.ComposableSingletonsLiveTVHomeContent.SectionHeader
import com.misazo.player.presentation.mobile.component.MonomaxPlayerScreen
import com.misazo.ui.R
import com.misazo.ui.compose.component.DisplayImageComponent
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle
import timber.log.Timber

/**
 * Composes the home grid plus the program sheet and keeps the quality, program and control
 * visibility state that links the player, info row and picker.
 */
@OptIn(UnstableApi::class)
@Composable
fun LiveTVHomeContent(
    viewModel: LiveTVHomeViewModel,
    channels: List<LiveTVHomeUiModel>,
    openFullScreen: () -> Unit
) {

    // Position of the highlighted chip in `qualityOptions`, so 0 points at "Auto" until the player
    // reports its own list.
    var selectedQualityIndex by remember { mutableIntStateOf(0) }
    // Quality value passed to the player; it starts at -1 and is later set from the player's
    // callback or from `viewModel.getVideoQuality` for a tapped label.
    var selectedQuality by remember { mutableIntStateOf(-1) }
    // Observable list, so the picker recomposes when the player's callback clears and refills it;
    // "Auto" shows until that first callback runs.
    val qualityOptions =  remember {
        mutableStateListOf<String>().apply{add("Auto")}
    }

    val uiState by viewModel.uiState.collectAsState()
    // Both flags are toggled together by the info row's button, but each is cleared on its own by
    // a different dismiss callback of `LiveProgramView`.
    var isProgramVisible by remember { mutableStateOf(false) }
    var isControlsVisible by remember { mutableStateOf(false) }

    // A constant key makes this run once per entry into composition, so a later change to
    // `channels` does not pick a new default channel.
    LaunchedEffect(true) {
        viewModel.setDefaultChannel(channels)
    }

    val configuration = LocalConfiguration.current
    // Screen width in dp, read once inside `remember` and kept for the life of this composition.
    val screenWidth = remember { configuration.screenWidthDp }
    Timber.d("Screen Width ====> $screenWidth")
    // Integer division picks the cell minimum: 360dp / 130 = 2, below 3, gives 90dp cells; 411dp /
    // 130 = 3 gives 114dp cells.
    val columnSize = if(screenWidth /130 < 3) 90.dp else 114.dp
    LazyVerticalGrid(
        columns = GridCells.Adaptive(columnSize),
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // `maxLineSpan` makes this item span a whole grid row, so the player sits above the
        // channel cells rather than in one of them.
        item(
            span = { GridItemSpan(this.maxLineSpan) }
        ) {
            Column {
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(TOP_BAR_SPACING)
                    .padding(16.dp))
                // The 16:9 box keeps its size and background even when there is no player model,
                // so the layout below does not move once playback appears.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(16 / 9f)
                        .background(MonomaxColor.surfaceContainerHighest)
                ) {

                    // The player is composed only while the current state has a player model.
                    if (uiState?.playerModel != null) {
                        // The quality callback first replaces the option list and then uses the
                        // new list to work out the matching chip index, so the list must be filled
                        // before `getVideoQualitySelectedIndex` is called.
                        MonomaxPlayerScreen(
                            model = uiState?.playerModel!!,
                            selectedVideoQuality = selectedQuality,
                            openActivity = openFullScreen,
                            onVideoQualityOptions = {
                                qualityOptions.clear()
                                qualityOptions.addAll(it.videoQualityList)
                                selectedQuality = it.videoQuality
                                selectedQualityIndex = viewModel.getVideoQualitySelectedIndex(
                                    selectedQuality,
                                    qualityOptions
                                )
                            }
                        )
                    }

                }
            }
        }

        item(
            span = {
                GridItemSpan(this.maxLineSpan)
            }
        ) {
            // A null `uiState` is passed through, and `ChannelInfo` shows empty text and image for
            // it.
            ChannelInfo(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                model = uiState,
                isSelected = isControlsVisible,
                onClick = {
                    isControlsVisible = !isControlsVisible
                    isProgramVisible = !isProgramVisible
                }
            )
        }

        item(
            span = {
                GridItemSpan(this.maxLineSpan)
            }
        ) {
            // Tapping a chip sets the index first and then turns `qualityOptions[it]` into a
            // quality value through the view model. Changing `selectedQuality` recomposes
            // `MonomaxPlayerScreen` with the new `selectedVideoQuality`.
            ChannelQualitySelector(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                list = qualityOptions,
                selectedIndex = selectedQualityIndex,
                onSelect = {
                    selectedQualityIndex = it
                    selectedQuality = viewModel.getVideoQuality(qualityOptions[it])
                }
            )

        }

        item(
            span = {
                GridItemSpan(this.maxLineSpan)
            }
        ) {
           SectionHeader()
        }

        item(
            span = {
                GridItemSpan(this.maxLineSpan)
            }
        ) {
           SectionFooter()
        }

        // Each channel fills one adaptive cell and is drawn by `ItemContent`, which gets the
        // channel list, the view model and the collected state and is called with this grid scope
        // and the index.
        items(
            count = channels.size
        ) { index ->
            ItemContent(channels, viewModel, viewModel.uiState.collectAsState()).invoke(this, index)
        }
    }

    //Program Data
    val programData = uiState?.programs?.firstOrNull() ?: LiveTVChannelProgramUiModel()
    // Placed after the grid in the same composable. Its two dismiss callbacks clear the button
    // highlight and the sheet flag separately.
    LiveProgramView(
        model = programData,
        show = isProgramVisible,
        onTargetDismiss = { isControlsVisible = false },
        onDismissRequest = { isProgramVisible = false }
    )
}


/**
 * Draws one channel tile: a square outer card with an 8dp inset for the logo, then the title below
 * it.
 */
@OptIn(UnstableApi::class)
@Composable
internal fun ChannelItem(
    modifier: Modifier,
    model: LiveTVHomeUiModel,
    isSelected: Boolean
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            shape = RoundedCornerShape(4.dp),
            colors = CardDefaults.cardColors(containerColor = MonomaxColor.surfaceContainerHeight),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            Box(modifier = Modifier.fillMaxSize().padding(8.dp)) {
                Card(
                    modifier = Modifier.fillMaxSize(),
                    shape = RoundedCornerShape(8.dp),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    border = if (isSelected) BorderStroke(2.dp, MonomaxColor.primary) else null
                ) {
                    DisplayImageComponent(model.imageUrl)
                }
                // Channels whose `isAllow` is false get the VIP icon in the tile's top-start
                // corner, drawn over the logo.
                if (!model.isAllow) {
                    Image(
                        painter = painterResource(R.drawable.ic_vip_24),
                        contentDescription = "vip",
                        modifier = Modifier
                            .padding(9.dp)
                            .align(Alignment.TopStart)
                    )
                }

            }

        }
        Text(
            text = model.title,
            modifier = Modifier.padding(8.dp),
            color = MonomaxColor.onPrimary,
            textAlign = TextAlign.Center,
            style = MonomaxTextStyle.h6Normal
        )
    }
}

/**
 * Header row for the current channel: a 64dp logo card, then the title with a badge, the
 * description and the live program button. A null model shows empty strings.
 */
@Composable
private fun ChannelInfo(
    modifier: Modifier,
    model: LiveTVHomeUiModel?,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Card(
            modifier = Modifier
                .width(64.dp)
                .height(64.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = null
        ) {
            // An empty string is passed when there is no model, so the image component always
            // receives a value.
            DisplayImageComponent(model?.imageUrl ?: "")
        }
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = model?.title ?: "",
                    color = MonomaxColor.textWhiteSecondary,
                    style = MonomaxTextStyle.h3Normal,
                    textAlign = TextAlign.Center
                )
                // Badge card in the primary color, padded 8dp from the title and sized to its
                // content.
                Card(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            start = 8.dp
                        ),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = MonomaxColor.primary),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                ) {
                    ChannelBadge()
                }
            }


            Text(
                text = model?.description ?: "",
                color = MonomaxColor.textWhiteSecondary,
                style = MonomaxTextStyle.h5Normal,
                textAlign = TextAlign.Center
            )

            // `isSelected` drives the button's open state, and taps go straight to the parent's
            // toggle.
            LiveProgramButton(
                modifier = Modifier,
                openLiveProgramState = isSelected,
                onClick = onClick
            )

        }
    }
}

/**
 * Card holding a resolutions label and a horizontal row of quality chips. Selection is shown only
 * by text color and reported to the caller by index.
 */
@Composable
private fun ChannelQualitySelector(
    modifier: Modifier,
    list: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    Card(
       modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = MonomaxColor.surfaceContainerHeight),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.resolutions),
                color = Color(0xFFE8E8E8),
                style = MonomaxTextStyle.h5Normal,
                textAlign = TextAlign.Center
            )
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Chips are keyed by position. If `selectedIndex` falls outside the list, no chip
                // is highlighted.
                items(list.size) {index ->
                    val isCurrent = index == selectedIndex
                    Card(
                        modifier = Modifier
                            .wrapContentSize()
                            .clickable {
                                // Only the index is reported; the caller maps it back to a label
                                // in its own list.
                                onSelect(index)
                            },
                        shape = RoundedCornerShape(4.dp),
                        colors = CardDefaults.cardColors(containerColor =  MonomaxColor.surfaceContainer),
                        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                    ) {
                        Text(
                            text = list[index],
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                            color = if (isCurrent) MonomaxColor.primary else Color(0xFFE8E8E8),
                            style = MonomaxTextStyle.h5Normal,
                            textAlign = TextAlign.Center
                        )
                    }

                }
            }
        }
    }
}
