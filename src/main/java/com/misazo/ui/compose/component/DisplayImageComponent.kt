/*
 * Loads a remote image into a cropped, full-size slot, showing the same placeholder drawable while
 * loading and when loading fails. Three wrappers stack that image in a Box and overlay a badge on
 * it: a clip duration at the bottom end, or a tinted card at the top end that holds either a
 * countdown to a match date or a status text. Both top-end cards go through one private helper, so
 * they share its shape.
 */
package com.misazo.ui.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.misazo.ui.R
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle
import com.misazo.ui.util.datetime.DateTimeUtils

@Composable
fun DisplayImageComponent(
  imageUrl: String
) {
  val context = LocalContext.current
  // Placeholder and error use the same drawable, so a failed load looks the same as one still in
  // progress, and crossfade fades the loaded image in over it.
  val request = ImageRequest.Builder(context).data(imageUrl)
    .placeholder(R.drawable.img_monomax_placeholder)
    .error(R.drawable.img_monomax_placeholder)
    .crossfade(true).build()
  AsyncImage(
    model = request,
    contentDescription = "image display",
    modifier = Modifier.fillMaxSize(),
    contentScale = ContentScale.Crop
  )
}

@Composable
fun DisplayImageWithClipDuration(
  modifier: Modifier,
  imageUrl: String,
  duration: Long,
  alignModifier: Modifier = Modifier.padding(end = 16.dp, bottom = 8.dp)
) {
  // Box draws its children in order, so the badge sits over the image; TopStart is only the
  // default, because each badge picks its own corner with align.
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    DisplayImageComponent(imageUrl)
    VODClipDurationComponent(
      alignModifier.align(Alignment.BottomEnd),
      with(DateTimeUtils) { duration.convertToClipDuration() }
    )
  }
}

@Composable
fun DisplayImageWithCountDown(
  modifier: Modifier,
  imageUrl: String,
  matchDate: String,
) {
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    DisplayImageComponent(imageUrl)
    DisplayImageTag(
      modifier = Modifier.align(Alignment.TopEnd),
      colors = CardDefaults.cardColors(containerColor = MonomaxColor.disabled)
    ) {
      CountdownTimer(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
        text = stringResource(id = R.string.starting_in) + " ",
        matchDate = matchDate
      )
    }
  }
}

@Composable
fun DisplayImageWithStatus(
  modifier: Modifier,
  imageUrl: String,
  status: String,
) {
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    DisplayImageComponent(imageUrl)
    DisplayImageTag(
      modifier = Modifier.align(Alignment.TopEnd),
      colors = CardDefaults.cardColors(containerColor = MonomaxColor.uiStatusNegative)
    ) {
      Text(
        text = status,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
        color = MonomaxColor.onPrimary,
        style = MonomaxTextStyle.h6Bold
      )
    }
  }
}

@Composable
private fun DisplayImageTag(
  modifier: Modifier = Modifier,
  colors: CardColors,
  content: @Composable ColumnScope.() -> Unit
) {
  // Only the bottom-start corner is rounded, so a card pinned to the image's top-end corner stays
  // square against the image edges and curves only on the side facing into the picture.
  Card(
    modifier = modifier,
    shape = RoundedCornerShape(
      bottomStart = 8.dp
    ),
    colors = colors,
    content = content
  )
}
