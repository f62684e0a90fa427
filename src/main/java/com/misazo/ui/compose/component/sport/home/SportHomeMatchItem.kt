/*
 * Draws one fixed-width, clickable sports card for the home screen, with an image section stacked
 * above a text section inside a Card. Both sections get the same layout type. For VOD it picks a
 * clip-duration overlay and a created-time line. For MATCH the image overlay is chosen by the
 * content type string, and the text shows the formatted match date. The composables keep no state
 * of their own; every value comes from the UI model.
 */
package com.misazo.ui.compose.component.sport.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.misazo.data.config.util.AppLanguage
import com.misazo.ui.compose.component.DisplayImageWithClipDuration
import com.misazo.ui.compose.component.DisplayImageWithCountDown
import com.misazo.ui.compose.component.DisplayImageWithStatus
import com.misazo.ui.compose.component.sport.home.model.SportHomeMatchItemUiModel
import com.misazo.ui.compose.component.sport.home.model.SportLayoutType
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle
import com.misazo.ui.model.sport.MatchContentType
import com.misazo.ui.util.datetime.DateTimeUtils.convertToDisplayDateTime
import com.misazo.ui.util.datetime.DateTimeUtils.getCreatedTimeDurationString
import java.util.Locale

/**
 * Touches anywhere on the card call onClick. Width is fixed at 270dp, while height wraps the image
 * and text sections.
 */
@Composable
fun SportHomeMatchItem(
    item: SportHomeMatchItemUiModel,
    type: SportLayoutType?,
    contentType: String?,
    onClick: () -> Unit
) {
    val cardWidth = 270.dp
    // Only the image section gets this height, so the card is 152dp plus however tall the three
    // text lines render.
    val cardHeight = 152.dp

    Card(
        modifier = Modifier
            .width(cardWidth)
            .wrapContentHeight()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MonomaxColor.surfaceContainerHeight
        )
    ) {
        SportHomeItemImageSection(
            Modifier.fillMaxWidth().height(cardHeight),
            item,
            type,
            contentType
        )
        SportHomeItemDescribeSection(Modifier.padding(8.dp), item, type)
    }
}

@Composable
private fun SportHomeItemImageSection(
    modifier: Modifier,
    model: SportHomeMatchItemUiModel,
    type: SportLayoutType?,
    contentType: String?
) {
    // With a null or other layout type no image composable is emitted, so the image area takes no
    // space and the card shows only text.
    when (type) {
        SportLayoutType.VOD -> DisplayImageWithClipDuration(modifier, model.imageUrl, model.duration)
        SportLayoutType.MATCH -> {
            // The plain string is compared with each enum's nameValue. Any other value, including
            // null, draws no image for a MATCH card.
            when (contentType) {
                MatchContentType.UPCOMING.nameValue -> DisplayImageWithCountDown(modifier, model.imageUrl, model.matchDate)
                // Without a known status the badge falls back to "LIVE"
                MatchContentType.LIVE.nameValue -> DisplayImageWithStatus(modifier, model.imageUrl, (model.status?.name ?: "LIVE").uppercase(Locale.ROOT))
            }
        }
        else -> {}
    }
}

@Composable
private fun SportHomeItemDescribeSection(
    modifier: Modifier,
    model: SportHomeMatchItemUiModel,
    type: SportLayoutType?
) {
    Column(modifier = modifier) {
        Text(
            text = model.title,
            color = MonomaxColor.primary,
            style = MonomaxTextStyle.h6Bold
        )
        Text(
            text = model.describe,
            color = MonomaxColor.onPrimary,
            style = MonomaxTextStyle.h6Bold
        )
        // Every non-VOD type, including null, falls to the else branch and shows the match date.
        if (type == SportLayoutType.VOD) {
            Text(
                text = model.createdDuration.getCreatedTimeDurationString(LocalContext.current),
                color = MonomaxColor.onSurfaceVariant,
                style = MonomaxTextStyle.h6Normal
            )
        } else {
            // Formats the date with the device language from AppLanguage, so the same match date
            // can read differently across devices.
            Text(
                text = model.matchDate.convertToDisplayDateTime(
                    locale = AppLanguage.getDeviceLanguage()
                ),
                color = MonomaxColor.onSurfaceVariant,
                style = MonomaxTextStyle.h6Normal
            )
        }
    }
}
