/*
 * Builds the body of a TV emergency screen from a nullable RemoteConfig. TVEmergencyContent works
 * out three presence flags and three localized labels once, then passes them, with one shared
 * FocusRequester, to TVEmergencyInfoSection. That section stacks a banner image, a title, the
 * emergency text and, when any flag is set, the action section. Labels are chosen per locale
 * through MainThreads.pick, and each one falls back to an empty string or a string resource when
 * config or its content is null.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
private fun TVEmergencyContent(
    config: RemoteConfig?,
    locale: String,
    modifier: Modifier
) {
    // Each flag is true only when its field on content is non-null, so a null config or null
    // content makes all three false, while an empty string still counts as present.
    val hasPrimaryAction = config?.content?.text != null
    val hasSecondaryAction = config?.content?.callButtonText != null
    val hasTertiaryAction = config?.content?.emergencyText != null

    val focusRequester = remember { FocusRequester() }

    // Example: with config null, the primary label is "" while the secondary and tertiary labels
    // use the string resources below.
    val primaryPageStarted = config?.content?.text?.let { MainThreads.pick(it, locale) } ?: ""
    // The label is read from actionCallMessage, while hasSecondaryAction is derived from
    // callButtonText, so the label and its flag come from different fields.
    val secondaryPageStarted = config?.content?.actionCallMessage?.let {
        MainThreads.pick(it, locale)
    } ?: stringResource(R.string.vod_error_surface_retry)

    val tertiaryPageStarted = config?.content?.emergencyText?.let {
        MainThreads.pick(it, locale)
    } ?: stringResource(R.string.call_emergency_emergency_error_message)

    // Auto-focus on primary or secondary action
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the composable enters composition, not again when
        // config changes; both branches request focus on the same shared requester, and a
        // tertiary-only screen gets no auto focus.
        when {
            hasPrimaryAction -> focusRequester.requestFocus()
            hasSecondaryAction -> focusRequester.requestFocus()
        }
    }

    // The vertical arrangement is the 16.dp spacedBy value from
    // TVEmergencyScreenDefaults.horizontalAlignment; with a single child here it adds no gap.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = TVEmergencyScreenDefaults.horizontalAlignment
    ) {
        // Emergency info section
        TVEmergencyInfoSection(
            config = config,
            locale = locale,
            hasPrimaryAction = hasPrimaryAction,
            hasSecondaryAction = hasSecondaryAction,
            hasTertiaryAction = hasTertiaryAction,
            primaryPageStarted = primaryPageStarted,
            secondaryPageStarted = secondaryPageStarted,
            tertiaryPageStarted = tertiaryPageStarted,
            focusRequester = focusRequester,
        )
    }
}

@Composable
private fun TVEmergencyInfoSection(
    config: RemoteConfig?,
    locale: String,
    hasPrimaryAction: Boolean,
    hasSecondaryAction: Boolean,
    hasTertiaryAction: Boolean,
    primaryPageStarted: String,
    secondaryPageStarted: String,
    tertiaryPageStarted: String,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A blank or missing bannerImage is passed as null data instead of being requested; the
        // same live icon is used as the placeholder while loading and as the image on failure,
        // drawn at dimen_36 with Fit scaling.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(
                    config?.content?.bannerImage?.takeIf { it.isNotBlank() }
                )
                .placeholder(DrawableIds.icon_live_32)

                .error(DrawableIds.icon_live_32)  // Show custom error icon if loading fails
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(DimenIds.dimen_36)),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(dimensionResource(DimenIds.dimen_16)))
        // The title is picked again from content.text rather than read from primaryPageStarted, so
        // both give the same string and both fall back to "".
        Text(
            text = config?.content?.text?.let { MainThreads.pick(it, locale) } ?: "",
            color = ColorTokens.textPrimary(),
            textAlign = TextAlign.Center,
            style = TvTypography.title
        )

        Spacer(modifier = Modifier.height(dimensionResource(DimenIds.dimen_12)))

        // Limited to 85% of the available width, so long emergency text wraps inside a centered
        // block.
        Text(
            text = config?.content?.emergencyText?.let { MainThreads.pick(it, locale) } ?: "",
            modifier = Modifier.fillMaxWidth(0.85f),
            color = ColorTokens.textPrimary(),
            textAlign = TextAlign.Center,
            style = TvTypography.body
        )

        Spacer(modifier = Modifier.height(dimensionResource(DimenIds.dimen_24)))

        // The action section is left out entirely when content has none of text, callButtonText or
        // emergencyText.
        if (hasPrimaryAction || hasSecondaryAction || hasTertiaryAction) {
            TVEmergencyActionSection(
                hasPrimaryAction = hasPrimaryAction,
                hasSecondaryAction = hasSecondaryAction,
                hasTertiaryAction = hasTertiaryAction,
                primaryPageStarted = primaryPageStarted,
                secondaryPageStarted = secondaryPageStarted,
                tertiaryPageStarted = tertiaryPageStarted,
                focusRequester = focusRequester
            )
        }
    }
}

/**
 * Its Int and Float constants are bare numbers, not Dp values; the composables in this file read
 * only the spacedBy arrangement.
 */
object TVEmergencyScreenDefaults {
    val horizontalAlignment = Arrangement.spacedBy(16.dp)
    val start = Alignment.Start
    val end = Alignment.End
    const val dimen16 = 16
    const val dimen12 = 12
    const val dimen24 = 24
    const val dimen24_2 = 24
    const val dimen16_2 = 16
    const val dimen1_5f = 1.5f
    const val dimen24_3 = 24
    const val dimen24_4 = 24
    const val dimen16_3 = 16
}
