/*
 * Renders a full-screen TV emergency notice from a RemoteConfig. It shows a background made from
 * the app icon under a horizontal black gradient and a column with an image, a localized title and
 * message, and up to two action buttons. When the first matching action has content, it also shows
 * a QR code of that content with its plain text. TVEmergencyContent resolves two actions from
 * config.actions, derives which buttons to show, and passes the flags and one shared
 * FocusRequester down through the info and action sections, so at most one button holds it. A
 * click either opens the action content as a URI in another installed app through
 * openUrlInAnotherApp or closes the activity task through finishApp. Bitmaps are produced off the
 * main thread in LaunchedEffect blocks and written into Compose state, so each picture appears
 * only after it has loaded.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.misazo.activity.R
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Locale
import com.misazo.activity.R.dimen as Dimens
import com.misazo.activity.R.string as StringResources
import unnamed.MainThreads

// Top-level functions of the TV emergency screen: the screen with its background, content, info, action
// and QR-code sections.

@Composable
fun TVEmergencyScreen(remoteConfig: RemoteConfig? = null, message: String) {
    val context = LocalContext.current
    // Null until the effect below finishes; until then the background shows only the gradient over
    // black.
    var bgBitmap by remember { mutableStateOf<Bitmap?>(null) }

    // Load the background bitmap off the main thread
    LaunchedEffect(context) {
        withContext(Dispatchers.IO) {
            // The picture is the app's own icon, rasterised; writing the state from this
            // dispatcher still triggers recomposition of TVEmergencyBackground. Keying the effect
            // on context reruns the load only if the context changes.
            bgBitmap = context.packageManager.getApplicationIcon(context.applicationInfo).toBitmap()
        }
    }

    // The black base is what shows through the transparent end of the gradient while no bitmap is
    // loaded.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black)
    ) {
        // ── Background ──────────────────────────────────────────────────────────────
        TVEmergencyBackground(bgBitmap)

        // ── Content ─────────────────────────────────────────────────────────────────
        TVEmergencyContent(remoteConfig, message)
    }
}

/** The background picture, when there is one, under a gradient from black to transparent. */
@Composable
private fun TVEmergencyBackground(bitmap: Bitmap?, modifier: Modifier = Modifier) {
    // Layers stack in order: the cropped picture first, the gradient box on top of it.
    Box(modifier = modifier.fillMaxSize()) {
        if (bitmap != null) {
            // ContentScale.Crop fills the whole screen and cuts off whatever overflows, so the
            // icon is scaled up rather than letterboxed.
            Image(bitmap.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        // Gradient overlay from black through translucent black to transparent
        val black = Color.Black
        val overlayColors = listOf(
            black,
            black.copy(alpha = 0.95f),
            black.copy(alpha = 0.8f),
            Color.Transparent,
        )
        // horizontalGradient spreads the four stops evenly across the full width (0, 1/3, 2/3, 1),
        // so the left side is solid black behind the text column and the picture shows through
        // only toward the right edge.
        Box(Modifier.fillMaxSize().background(Brush.horizontalGradient(overlayColors)))
    }
}

/**
 * Resolves the two actions, decides which buttons show, and lays out the info column beside an
 * optional QR column. The message argument of TVEmergencyScreen arrives here as language and is
 * what MainThreads.pick receives.
 */
@Composable
private fun TVEmergencyContent(config: RemoteConfig?, language: String, modifier: Modifier = Modifier) {
    val context: Context = LocalContext.current
    // Both lookups are remembered per config, so the scan of actions reruns only when a new config
    // arrives; a null config or a null actions list yields null.
    val firstItem = remember(config) {
        val items = config?.actions
        if (items != null) items.firstOrNull { item ->
            val bArr = byteArrayOf()
            decryptInPlace(bArr, byteArrayOf())
            // An action matches when its type equals the string built from bArr after
            // decryptInPlace; firstOrNull returns the earliest match, or null when none matches.
            item.type == String(bArr, Charsets.UTF_8).intern()
        } else {
            null
        }
    }
    val secondItem = remember(config) {
        val items = config?.actions
        if (items != null) items.firstOrNull { item ->
            val bArr2 = byteArrayOf()
            decryptInPlace(bArr2, byteArrayOf())
            // secondItem is chosen the same way, by comparing type with the string built from
            // bArr2.
            item.type == String(bArr2, Charsets.UTF_8).intern()
        } else {
            null
        }
    }
    // The first action's content serves both as the URL to open and as the QR text. Null becomes
    // an empty string, which hides the QR column and both the browser and open buttons.
    val roleValue = if (firstItem != null) firstItem.content else null
    val roleName = roleValue ?: ""
    val firstItemText = if (firstItem != null) firstItem.text else null
    // firstItem's text goes through MainThreads.pick with language, and the result labels the
    // first button.
    val text2Value = if (firstItemText != null) MainThreads.pick(firstItemText, language) else null
    // Blank texts count as missing
    val text2Blank = if (text2Value.isNullOrBlank()) null else text2Value
    val secondItemText = if (secondItem != null) secondItem.text else null
    // secondItem's text labels the close-app button. For example, a pick result of three spaces
    // counts as absent and hides that button.
    val text1Value = if (secondItemText != null) MainThreads.pick(secondItemText, language) else null
    val text1Blank = if (text1Value.isNullOrBlank()) null else text1Value
    // Resolution is remembered per roleName, so the package manager is queried once per URL rather
    // than on every recomposition.
    val appInstalled = remember(roleName) { isRootAppInstalled(context, roleName) }
    // showBrowserButton and showOpenButton need opposite appInstalled values, so at most one of
    // them is true. Both also need a nonblank roleName and a first-item text.
    val showBrowserButton = roleName.isNotBlank() && appInstalled && text2Blank != null && !text2Blank.isBlank()
    // The close-app button depends only on the second action's text, whatever the URL.
    val showCloseAppButton = !(text1Blank == null || text1Blank.isBlank())
    val showOpenButton = roleName.isNotBlank() && !appInstalled && text2Blank != null && !text2Blank.isBlank()
    val firstButtonFocusRequester = remember { FocusRequester() }
    // Move focus to the first button once any action button is shown
    LaunchedEffect(showBrowserButton, showCloseAppButton) {
        if (showBrowserButton || showCloseAppButton) {
            // requestFocus needs a button that already holds this requester, and every case that
            // fires here has one. showBrowserButton puts it on the first button because
            // showOpenButton is then false. showCloseAppButton alone puts it on the second button.
            firstButtonFocusRequester.requestFocus()
        }
    }

    Row(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(R.dimen.dimen_48),
                vertical = dimensionResource(R.dimen.dimen_32)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Arguments go in positional order, so showOpenButton lands in the action section's
        // hasBrowser and the first-item text in cancelText. With a QR column, weights 1.4 and 0.6
        // give this column 70% of the width left after padding and the spacer; without one, weight
        // 1.0 takes all of it.
        TVEmergencyInfoSection(
            config, language, showOpenButton, showBrowserButton, showCloseAppButton, text2Blank, text1Blank,
            roleName, firstButtonFocusRequester,
            Modifier.weight(if (roleName.isNotBlank()) 1.4f else 1.0f).fillMaxHeight()
        )

        // The QR column and its spacer appear only when there is a URL to encode.
        if (roleName.isNotBlank()) {
            Spacer(Modifier.width(dimensionResource(R.dimen.dimen_12)))
            TVEmergencyQrSection(roleName, Modifier.weight(0.6f).fillMaxHeight())
        }
    }
}

/** The status's image, title and message, then the action buttons when any is shown. */
@Composable
private fun TVEmergencyInfoSection(
    config: RemoteConfig?,
    locale: String,
    showOpenButton: Boolean,
    showBrowserButton: Boolean,
    showCloseAppButton: Boolean,
    browserText: String?,
    closeAppText: String?,
    url: String,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier
) {
    // Content is centred vertically and aligned to the start edge, so it sits over the solid-black
    // part of the gradient.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // A blank or missing image URL becomes null data, so nothing is fetched. icon_live_32
        // serves both as the placeholder while loading and as the error image.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(
                    config?.content?.imageUrl?.takeIf { it.isNotBlank() }
                )
                .placeholder(R.drawable.icon_live_32)

                .error(R.drawable.icon_live_32)  // Show custom error icon if loading fails
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.dimen_36)),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dimen_16)))
        // A missing title falls back to an empty string; the text and the spacers around it still
        // take their place.
        Text(
            text = config?.content?.title?.let { MainThreads.pick(it, locale) } ?: "",
            color = MonomaxColor.onPrimary,
            style = MonomaxTextStyle.h1Bold
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dimen_12)))

        // Limited to 85% of the column width, so long messages wrap before the column edge.
        Text(
            text = config?.content?.message?.let { MainThreads.pick(it, locale) } ?: "",
            modifier = Modifier.fillMaxWidth(0.85f),
            color = MonomaxColor.onPrimary,
            style = MonomaxTextStyle.h5Normal
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dimen_24)))

        // The action row is left out when no flag is set, leaving only the 24 spacer below the
        // message.
        if (showOpenButton || showBrowserButton || showCloseAppButton) {
            TVEmergencyActionSection(
                showOpenButton, showBrowserButton, showCloseAppButton, browserText, closeAppText, url, focusRequester
            )
        }
    }
}

/**
 * Lays out the emergency action buttons. The browser warning comes first when [hasBrowser] is set.
 */
@Composable
private fun TVEmergencyActionSection(
    hasBrowser: Boolean,
    showCancel: Boolean,
    showTryAgain: Boolean,
    cancelText: String?,
    tryAgainText: String?,
    callText: String?,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    val bs = byteArrayOf()
    decryptInPlace(bs, byteArrayOf())
    val charset: Charset = StandardCharsets.UTF_8
    String(bs, charset).intern()
    val bs1 = byteArrayOf()
    decryptInPlace(bs1, byteArrayOf())
    String(bs1, charset).intern()
    // context is captured by both click lambdas below.
    val context: Context = LocalContext.current
    val bs2 = byteArrayOf()
    decryptInPlace(bs2, byteArrayOf())
    String(bs2, charset).intern()
    // Children are centred horizontally with 12 between each adjacent pair.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(Dimens.dimen_12), Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val bs5 = byteArrayOf()
        decryptInPlace(bs5, byteArrayOf())
        String(bs5, charset).intern()
        val bs6 = byteArrayOf()
        decryptInPlace(bs6, byteArrayOf())
        String(bs6, charset).intern()
        // hasBrowser puts the warning banner first in the row.
        if (hasBrowser) {
            val bs7 = byteArrayOf()
            decryptInPlace(bs7, byteArrayOf())
            String(bs7, charset).intern()
            TVEmergencyBrowserWarningBox()
        }
        // This spacer is always emitted, so it adds 8 on top of the row's 12 spacing before the
        // next child, whether or not the banner is there.
        Spacer(Modifier.width(dimensionResource(Dimens.dimen_8)))
        // Shown for showCancel or hasBrowser. With hasBrowser set it is drawn disabled and without
        // a focus border; for example, hasBrowser=true and showCancel=false still draws it
        // inactive.
        if (showCancel || hasBrowser) {
            val bs7 = byteArrayOf()
            decryptInPlace(bs7, byteArrayOf())
            String(bs7, charset).intern()
            val text = cancelText ?: ""
            val enabled = !hasBrowser
            // Focus starts on this button unless the browser warning is shown
            val buttonModifier = if (!hasBrowser) Modifier.focusRequester(focusRequester) else Modifier
            val bs8 = byteArrayOf()
            decryptInPlace(bs8, byteArrayOf())
            String(bs8, charset).intern()
            // The click opens callText through openUrlInAnotherApp, with null passed as an empty
            // string. Remembering by context and callText keeps one lambda instance across
            // recompositions.
            val onClick = remember(context, callText) { { openUrlInAnotherApp(context, callText ?: "") } }
            TVEmergencyActionButton(text, buttonModifier, enabled, enabled, onClick)
        }
        // Only showTryAgain controls this button. It is always enabled and draws the focus border
        // only when hasBrowser is set.
        if (showTryAgain) {
            val bs7 = byteArrayOf()
            decryptInPlace(bs7, byteArrayOf())
            String(bs7, charset).intern()
            val text = tryAgainText ?: ""
            // With the browser warning shown, or no button before this one, focus starts here
            val buttonModifier = if (hasBrowser || !showCancel) Modifier.focusRequester(focusRequester) else Modifier
            val bs8 = byteArrayOf()
            decryptInPlace(bs8, byteArrayOf())
            String(bs8, charset).intern()
            // finishApp closes the activity task when the context is an Activity.
            val onClick = remember(context) { { finishApp(context) } }
            TVEmergencyActionButton(text, buttonModifier, hasBrowser, onClick = onClick)
        }
    }
}

/**
 * A fixed 220 by 46 button. The two colour arguments chosen by enabled switch between
 * TVColors.primary and TVColors.inactive, and between TVColors.outline and TVColors.accent.
 */
@Composable
private fun TVEmergencyActionButton(
    text: String,
    modifier: Modifier = Modifier,
    showFocusBorder: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    TVButton(
        text,
        onClick,
        modifier.size(
            width = dimensionResource(id = R.dimen.dimen_220),
            height = dimensionResource(id = R.dimen.dimen_46)
        ),
        enabled,
        if (enabled) TVColors.primary else TVColors.inactive,
        TVColors.onPrimary,
        if (enabled) TVColors.outline else TVColors.accent,
        TVColors.outline,
        dimensionResource(id = R.dimen.dimen_8),
        BorderStroke(dimensionResource(id = R.dimen.dimen_1), TVColors.outline),
        // The accent border is only passed when requested; otherwise there is none.
        if (showFocusBorder) BorderStroke(dimensionResource(id = R.dimen.dimen_1), TVColors.accent) else null,
    )
}

// Bordered banner with a warning icon followed by the emergency warning text.
@Composable
private fun TVEmergencyBrowserWarningBox(modifier: Modifier = Modifier) {
    // Takes 60% of the row's width, with a translucent white fill over the black background.
    Box(
        modifier = modifier
            .fillMaxWidth(0.6f)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.dimen_6)))
            .border(
                dimensionResource(R.dimen.dimen_1),
                Color.White,
                RoundedCornerShape(dimensionResource(R.dimen.dimen_8))
            )
            .background(Color.White.copy(alpha = 0.1f))
            .padding(
                horizontal = dimensionResource(R.dimen.dimen_12),
                vertical = dimensionResource(R.dimen.dimen_8)
            )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.dimen_16)),
                tint = Color.White
            )
            Spacer(Modifier.width(dimensionResource(R.dimen.dimen_8)))
            // The text comes from emergency__warning in the current locale's resources.
            Text(
                text = stringResource(R.string.emergency__warning),
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * The column's width comes from the 0.6 weight that TVEmergencyContent gives it.
 */
@Composable
private fun TVEmergencyQrSection(
    qrText: String,
    modifier: Modifier = Modifier,
) {
    // QR-Code, darunter der Hinweis auf den Backup-Kanal und der Klartext.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TVEmergencyQrCode(qrText)
        Spacer(Modifier.height(dimensionResource(R.dimen.dimen_16)))
        Text(
            text = stringResource(StringResources.emergency_scan_backup_channel),
            color = MonomaxColor.textWhiteSecondary,
            textAlign = TextAlign.Center,
            style = MonomaxTextStyle.h6Normal,
        )
        Spacer(Modifier.size(dimensionResource(R.dimen.dimen_4)))
        // The plain qrText repeats what the code encodes, so it stays readable without scanning.
        Text(
            text = qrText,
            color = MonomaxColor.textWhiteSecondary,
            textAlign = TextAlign.Center,
            style = MonomaxTextStyle.h6Normal,
        )
    }
}

/** The QR code of [qrText], drawn once TVEmergencyQrCodeLoader has made it off the main thread. */
@Composable
private fun TVEmergencyQrCode(qrText: String, modifier: Modifier = Modifier) {
    // Both states are keyed on qrText, so a new text starts with no bitmap and loading set to
    // true, and the old code never shows for the new text.
    val qrBitmap = remember(qrText) { mutableStateOf<Bitmap?>(null) }
    val isLoading = remember(qrText) { mutableStateOf(true) }
    LaunchedEffect(qrText) {
        // The loader runs on Dispatchers.Default and reports through the two states. The effect is
        // cancelled and restarted when qrText changes.
        withContext(Dispatchers.Default) { TVEmergencyQrCodeLoader(qrText, qrBitmap, isLoading).load() }
    }
    val bitmap = qrBitmap.value
    // Nothing is drawn while loading, or if the loader leaves the bitmap null; the column then
    // holds only the two texts.
    if (!isLoading.value && bitmap != null) {
        Image(bitmap.asImageBitmap(), null, modifier.size(dimensionResource(R.dimen.dimen_220)))
    }
}

/**
 * Encodes content as a QR code into a black-and-white ARGB_8888 bitmap of about size pixels
 * square.
 */
fun generateQrCodeBitmap(content: String, size: Int = 200): Bitmap? {
    return try {
        // The MARGIN 0 hint asks for no quiet zone around the modules, so the code reaches the
        // bitmap edges.
        val bitMatrix = QRCodeWriter().encode(
            content,
            BarcodeFormat.QR_CODE,
            size,
            size,
            Collections.singletonMap(EncodeHintType.MARGIN, 0)
        )
        // Width and height are read back from the matrix, so the pixel loop and the bitmap match
        // it exactly.
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixelCount = width * height
        val pixels = IntArray(pixelCount)
        // Row-major walk: index maps to x = index % width and y = index / width. For example, with
        // width 200, index 401 is (1, 2).
        for (index in 0 until pixelCount) {
            // Opaque black for set modules, white otherwise
            pixels[index] = if (bitMatrix.get(index % width, index / width)) -16777216 else -1
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The stride equals width because the array has no padding between rows.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        bitmap
    } catch (e: Exception) {
        null
    }
}

/** Whether an installed app can open [url] (the browser button is shown then; else the no-browser warning). */
private fun isRootAppInstalled(context: Context, url: String): Boolean =
    url.isNotBlank() && Intent(Intent.ACTION_VIEW, Uri.parse(url)).resolveActivity(context.packageManager) != null

/** The browser packages the page tried before the system's choice; the tree does not hold their names. */
private val rootPackageNames: List<String> = emptyList()

/** Whether this launcher package is another app than [appPackage]. */
private fun String.isUnrelatedPackage(appPackage: String): Boolean = this != appPackage

/**
 * Opens url in the first launcher app other than this one, then in a listed package, then wherever
 * the system resolves it. Failures are printed, never thrown.
 */
private fun openUrlInAnotherApp(
    context: Context,
    url: String,
): Unit {
    try {
        val uri: Uri = Uri.parse(url)

        val packageManager: PackageManager = context.packageManager
        // Builds a launcher query intent from the action and category strings produced by
        // decryptInPlace.
        val mainActionBytes = byteArrayOf()
        decryptInPlace(mainActionBytes, byteArrayOf())
        val launcherIntent = Intent(String(mainActionBytes, StandardCharsets.UTF_8).intern())
        val mainCategoryBytes = byteArrayOf()
        decryptInPlace(mainCategoryBytes, byteArrayOf())
        launcherIntent.addCategory(String(mainCategoryBytes, StandardCharsets.UTF_8).intern())

        // MATCH_ALL tells the package manager not to apply any extra filtering to the result list.
        val resolveInfos = packageManager.queryIntentActivities(launcherIntent,
            PackageManager.MATCH_ALL)
        var launcherActivity : ResolveInfo? = null

        // Pick the first launcher activity whose package passes isUnrelatedPackage
        for (item in resolveInfos) {
            // Both package names are lowercased with Locale.ROOT, so the comparison does not
            // depend on the device language.
            val packageName = item.activityInfo.packageName.lowercase(Locale.ROOT)
            val appPackage = context.packageName.lowercase(Locale.ROOT)
            // Entries from this app's own package are skipped; the first other package wins, in
            // the order the package manager returned them.
            if (!packageName.isUnrelatedPackage(appPackage))
                continue

            launcherActivity = item
            break
        }

        // When one is found, the URI is sent to that package directly.
        if (launcherActivity != null) {
            val packageName = launcherActivity.activityInfo.packageName

            val actionBytes = byteArrayOf()
            decryptInPlace(actionBytes, byteArrayOf())
            val settingsIntent = Intent(String(actionBytes, StandardCharsets.UTF_8).intern(), uri)
            settingsIntent.setPackage(packageName)
            val categoryBytes = byteArrayOf()
            decryptInPlace(categoryBytes, byteArrayOf())
            settingsIntent.addCategory(String(categoryBytes, StandardCharsets.UTF_8).intern())
            // NEW_TASK is needed to start an activity from a context that is not an Activity.
            // CLEAR_TOP closes activities above an existing instance of the target in its task
            // instead of stacking another one.
            val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

            settingsIntent.addFlags(flags)

            context.startActivity(settingsIntent)
        } else {
            // Each listed package is probed with getPackageInfo, which throws when the package is
            // not installed. The catch moves on to the next name, and the first package that
            // starts returns early.
            for (startPackage: String in rootPackageNames) {
                try {
                    packageManager.getPackageInfo(startPackage, 0)

                    val actionBytes = byteArrayOf()
                    decryptInPlace(actionBytes, byteArrayOf())
                    val settingsIntent = Intent(String(actionBytes, StandardCharsets.UTF_8).intern(), uri)

                    settingsIntent.setPackage(startPackage)
                    val categoryBytes = byteArrayOf()
                    decryptInPlace(categoryBytes, byteArrayOf())
                    settingsIntent.addCategory(String(categoryBytes, StandardCharsets.UTF_8).intern())
                    val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

                    settingsIntent.addFlags(flags)
                    context.startActivity(settingsIntent)

                    // Returning here skips the system fallback below.
                    return Unit
                } catch (ignored: Exception) {
                }

            }

            // No known package could handle it: let the system choose
            val actionBytes = byteArrayOf()
            decryptInPlace(actionBytes, byteArrayOf())
            // Without setPackage, the system resolves the handler itself.
            val settingsIntent = Intent(String(actionBytes, StandardCharsets.UTF_8).intern(), uri)
            val categoryBytes = byteArrayOf()
            decryptInPlace(categoryBytes, byteArrayOf())
            settingsIntent.addCategory(String(categoryBytes, StandardCharsets.UTF_8).intern())
            // Only NEW_TASK here, so activities already in the target task are not cleared.
            val flags = Intent.FLAG_ACTIVITY_NEW_TASK
            settingsIntent.addFlags(flags)
            context.startActivity(settingsIntent)
        }

    } catch (e: Exception) {
        // Any failure, such as no activity handling the intent, is logged and swallowed, so the
        // click then does nothing visible.
        e.printStackTrace()
    }
    return Unit
}

/**
 * Closes this activity and every activity below it in the task that shares its affinity. A context
 * that is not an Activity makes the click a no-op.
 */
private fun finishApp(
    context: Context,
): Unit {
    (context as? Activity)?.finishAffinity()
    return Unit
}

/**
 * Decrypts [input] in place with [key], which must be at least as long as [input].
 * Each whole 4-byte little-endian word is XORed with the key word at the same position plus a
 * fixed offset; the trailing bytes are XORed with the key bytes at the same positions.
 */
private fun decryptInPlace(input: ByteArray, key: ByteArray) {
    return // hidden string: not decoded (see README)
    val len = input.size;
    val wordEnd = len - len % 4;
    var i = 0;

    while (i < wordEnd) {
        val keyWord = (key[i].toInt() and 0xff) or
            ((key[i + 1].toInt() and 0xff) shl 8) or
            ((key[i + 2].toInt() and 0xff) shl 16) or
            (key[i + 3].toInt() shl 24);
        val dataWord = (input[i].toInt() and 0xff) or
            ((input[i + 1].toInt() and 0xff) shl 8) or
            ((input[i + 2].toInt() and 0xff) shl 16) or
            (input[i + 3].toInt() shl 24);
        val result = dataWord xor (keyWord + 418000873);

        input[i] = result.toByte();
        input[i + 1] = (result ushr 8).toByte();
        input[i + 2] = (result ushr 16).toByte();
        input[i + 3] = (result ushr 24).toByte();

        i += 4;
    }

    for (j in wordEnd until len) {
        input[j] = (input[j].toInt() xor key[j].toInt()).toByte();
    }
}
