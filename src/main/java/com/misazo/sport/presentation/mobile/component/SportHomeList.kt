/*
 * Renders one sport section as a header row, holding the title and an optional "more" button,
 * above a horizontally scrolling row of match cards. Clicks are only forwarded: a card tap passes
 * that match's id, status and tracking model to onItemClick, and the header button passes the
 * section's contentType to onClickMore.
 */
package com.misazo.sport.presentation.mobile.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.misazo.sport.R
import com.misazo.sport.domain.model.SportsHomeUiTypeModel
import com.misazo.ui.compose.component.button.CommonIconButton
import com.misazo.ui.compose.component.sport.home.SportHomeMatchItem
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle
import com.misazo.ui.model.sport.Event2TrackDataModel
import com.misazo.ui.model.sport.MatchStatus

@Composable
fun SportHomeList(
    model: SportsHomeUiTypeModel.SportMatchModel,
    onItemClick: (gameId: Int, MatchStatus?, event2TrackDataModel: Event2TrackDataModel?) -> Unit,
    onClickMore: (contentType: String?) -> Unit,
) {
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        SportHomeListHeader(model, onClickMore)
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A null item list is treated as empty, so the section still shows its header but no
            // cards.
            val listItems = model.items ?: emptyList()
            // Cards are built by index with no key, so they are tracked by position; every card
            // gets the section-wide layoutType and contentType.
            items(listItems.size) {
                val item = listItems[it]
                Column {
                    SportHomeMatchItem(
                        item = item,
                        type = model.layoutType,
                        contentType = model.contentType
                    ) {
                        // Forwards the tapped item's own fields; status and tracking model may be
                        // null, as the callback signature allows.
                        onItemClick.invoke(
                            item.id,
                            item.status,
                            item.event2TrackDataModel
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun SportHomeListHeader(
    model: SportsHomeUiTypeModel.SportMatchModel,
    onClickMore: (contentType: String?) -> Unit,
) {
    Row(
        modifier = Modifier.padding(
            horizontal = 16.dp
        )
    ) {
        // A null title becomes an empty string, so the header row still renders.
        val title = model.title ?: ""
        // Weight 4 against the button column's weight 1 gives the title four fifths of the row
        // when the button shows; long titles are cut to one line with an ellipsis.
        Text(
            text = title,
            modifier = Modifier
                .weight(4f)
                .align(Alignment.CenterVertically),
            color = MonomaxColor.onPrimary,
            style = MonomaxTextStyle.h4Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Without canSeeMore the button column is left out, so the title takes the row's whole
        // width.
        if (model.canSeeMore) {
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
            ) {
                // End alignment pins the caret to the right edge of its column.
                CommonIconButton(
                    modifier = Modifier
                        .align(Alignment.End),
                    iconId = R.drawable.ic_caret_right_16,
                    contentDescription = "right",
                ) {
                    onClickMore.invoke(model.contentType)
                }
            }
        }
    }
}
