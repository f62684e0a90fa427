/*
 * Renders a horizontally scrolling row of fixed-size banner cards, each showing an image loaded by
 * Coil with an optional caption over its bottom edge. SportHomeBanner lays out the list and turns
 * a tap on any card into a call of onItemClick with that item's id, page and tracking model.
 * SportHomeBannerItem draws one card and only forwards the tap through its parameterless onClick.
 * Neither function holds state, and cards appear in list order.
 */
package com.misazo.sport.presentation.mobile.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.misazo.sport.domain.model.SportHomeBannerItemUiModel
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle
import com.misazo.ui.model.sport.Event2TrackDataModel

@Composable
fun SportHomeBanner(
    bannerList: List<SportHomeBannerItemUiModel>,
    onItemClick: (Int, String, Event2TrackDataModel?) -> Unit,
) {
    // Content padding of 16dp on each side, plus 16dp between items, keeps the first and last
    // cards inset from the screen edges.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // No key is passed, so items are identified by their position in the list.
        items(bannerList) { item ->
            SportHomeBannerItem(
                model = item,
                onClick = { onItemClick(item.id, item.page, item.event2TrackDataModel) }
            )
        }
    }
}

@Composable
fun SportHomeBannerItem(
    model: SportHomeBannerItemUiModel,
    onClick: () -> Unit,
) {
    // The card is fixed at 270 by 152dp, and because clickable sits on its modifier, the whole
    // card, image included, is the tap target.
    Card(
        modifier = Modifier
            .width(270.dp)
            .height(152.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MonomaxColor.surfaceContainerHeight
        )
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            val context = LocalContext.current
            // Box stacks children in order, so the full-size image is drawn first and the caption
            // card lands on top of it.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(model.imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = "poster",
                modifier = Modifier.fillMaxSize()
            )
            Card(
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(2.dp),
                colors = CardDefaults.cardColors(
                    containerColor = MonomaxColor.onPrimary
                )
            ) {
                // With an empty description the inner card is still composed, just without any
                // text inside.
                if (model.description.isNotEmpty()) {
                    Text(
                        text = model.description,
                        modifier = Modifier
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        color = MonomaxColor.tertiary,
                        style = MonomaxTextStyle.subTextBold
                    )
                }
            }
        }
    }
}
