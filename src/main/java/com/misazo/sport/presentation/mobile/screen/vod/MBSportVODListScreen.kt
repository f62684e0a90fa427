/*
 * Shows a paged list of sport video items with pull to refresh, where each row has a thumbnail
 * with a duration badge beside three lines of text. SportVODListScreen collects the view model's
 * paging flow as lazy items, asks the view model once to load the list for the given type, and
 * passes each clicked item's id back to the caller. SportVODListItem builds each row and hands the
 * text column to SportVODItemDescription. A null model falls back to empty text and a zero
 * duration.
 */
package com.misazo.sport.presentation.mobile.screen.vod

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.misazo.sport.domain.model.SportVODListUiModel
import com.misazo.ui.compose.component.DisplayImageWithClipDuration
import com.misazo.ui.compose.component.LoadingDialog
import com.misazo.ui.compose.component.error.ErrorDisplayModel
import com.misazo.ui.compose.component.error.MBErrorView
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun SportVODListScreen(
    modifier: Modifier = Modifier,
    vodType: String? = null,
    onCLickItem: (Int) -> Unit,
    viewModel: SportVODListViewModel = koinViewModel(),
) {
    // One items object drives the rows, the refresh indicator and the error view, so each page
    // load or refresh recomposes all three.
    val vodItems = viewModel.vodPagingState.collectAsLazyPagingItems()

    // The constant key runs the load only on first composition, not on recomposition. A null
    // vodType is sent as an empty string.
    LaunchedEffect(true) {
        viewModel.loadSportVODList(vodType ?: "")
    }

    val loadingState = remember { mutableStateOf(false) }

    // The indicator spins while the refresh load state is Loading. Swiping calls refresh on the
    // paging items.
    SwipeRefresh(
        state = rememberSwipeRefreshState(vodItems.loadState.refresh is LoadState.Loading),
        onRefresh = { vodItems.refresh() },
        modifier = Modifier.fillMaxWidth()
    ) {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Reading vodItems by index also tells paging which positions were accessed, which
            // lets it fetch further pages as the user scrolls.
            items(count = vodItems.itemCount) {
                vodItems[it].let { model ->
                    SportVODListItem(
                        modifier = Modifier
                            .clickable {
                                // A null model sends -1 to the caller in place of a real id.
                                onCLickItem(model?.id ?: -1)
                            },
                        model = model
                    )
                }
            }

            // This trailing item is always in the list but draws the error view only when the
            // refresh load failed, so append errors show nothing here. Its retry action calls
            // refresh again.
            item {
                if (vodItems.loadState.refresh is LoadState.Error) {
                    MBErrorView(
                        modifier = Modifier.padding(top = 80.dp),
                        model = ErrorDisplayModel()
                    ) {
                        vodItems.refresh()
                    }
                }
            }
        }
    }

    LoadingDialog(
        visible = loadingState.value
    )
}

@Composable
private fun SportVODListItem(modifier: Modifier, model: SportVODListUiModel?) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbnail is bounded to at most 216dp wide and 123dp tall and asks for a 16:10 shape
        // inside those bounds.
        DisplayImageWithClipDuration(
            modifier = Modifier
                .widthIn(0.dp, 216.dp)
                .heightIn(0.dp, 123.dp)
                .aspectRatio(16f / 10),
            imageUrl = model?.imageUrl ?: "",
            duration = model?.duration ?: 0,
            alignModifier = Modifier
                .padding(end = 8.dp, bottom = 8.dp),
        )

        SportVODItemDescription(
            modifier = Modifier
                .padding(start = 16.dp),
            title = model?.title ?: "",
            subtitle = model?.subtitle ?: "",
            date = model?.date ?: ""
        )
    }
}

/**
 * Stacks title, subtitle and date, each in its own theme color. Title and subtitle share the bold
 * h6 style, and the date uses the smaller subtext style.
 */
@Composable
private fun SportVODItemDescription(modifier: Modifier, title: String, subtitle: String, date: String) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = title,
            color = MonomaxColor.primary,
            style = MonomaxTextStyle.h6Bold
        )
        Text(
            text = subtitle,
            color = MonomaxColor.onPrimary,
            style = MonomaxTextStyle.h6Bold
        )
        Text(
            text = date,
            color = MonomaxColor.onSurfaceVariant,
            style = MonomaxTextStyle.subTextNormal
        )
    }
}
