/*
 * Lays out the emergency screen's background: an optional full-size bitmap image covered by a
 * full-size gradient overlay, inside a node that uses a top-start box measure policy. The restart
 * helper calls tvEmergencyActionSection again with the flags it captured. tvEmergencyBackground
 * compares its arguments with the stored values, builds the node only when something changed, and
 * registers a lambda so the composer can run it again later.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri

import java.nio.charset.StandardCharsets
import java.util.Locale
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.node.ComposeUiNode as UiNode
import androidx.compose.runtime.Composer as ComposerScope

// tvEmergencyActionSectionLambda000/010 (open the link, close the app) are in src/main/java/unnamed/TVEmergencyScreen.kt;
// what stays here is the compiler's form of the action section's restart lambda and of TVEmergencyBackground.

private fun tvEmergencyActionSectionLambda1(
    showBrowser: Boolean,
    showQrCode: Boolean,
    showLink: Boolean,
    url: String,
    title: String?,
    subtitle: String?,
    focusRequester: ActionFocusRequester,
    modifier: UiModifier?,
    changed: Int,
    changed1: Int,
    composer: ComposerScope,
    force: Int,
): Unit {
    // Sets bit 0 of the captured changed flags before calling in again and passes every other
    // argument through as captured.
    tvEmergencyActionSection(
        showBrowser,
        showQrCode,
        showLink,
        url,
        title,
        subtitle,
        focusRequester,
        modifier,
        composer,
        updateChangedFlags(changed or 1),
        changed1,
    )
    return Unit
}

/**
 * The changed bitmask records, per parameter, whether its value is known to be the same or
 * different. In changed1, bit 2 means the modifier argument was omitted.
 */
private fun tvEmergencyBackground(
    bitmap: Bitmap?,
    modifier: UiModifier?,
    composer: ComposerScope,
    changed: Int,
    changed1: Int,
) {
    val composerState: ComposerState = composer.startRestartGroup(51463949)
    var currentModifier: UiModifier? = modifier
    var dirty: Int
    // For the bitmap, 4 means changed and 2 means unchanged. For the modifier, 32 and 16 mean the
    // same. An omitted modifier is marked 0x30.
    if (changed and 6 == 0) {
        dirty = (if (composerState.changedInstance(bitmap)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = changed1 and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or if (composerState.changed(currentModifier)) 32 else 16
    }
    // Skipping needs dirty and 0x13 to equal 18. For example, an unchanged bitmap (2) and an
    // unchanged modifier (16) give 18, so the body is skipped. A changed bitmap sets 4 instead of
    // 2 and forces the body to run.
    if (composerState.shouldExecute(dirty and 1, dirty and 0x13 != 18)) {
        val emptyModifier: UiModifier = UiModifier.Empty
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        val modifier2: UiModifier = fillSize(currentModifier, 1)
        val measurePolicy = boxMeasurePolicy(UiAlignment.topStart, false)
        val keyLabelBytes = byteArrayOf()
        xorInplaceAddDecrypt03(keyLabelBytes, byteArrayOf())
        val keyHash: Int = compositeKeyHash(String(keyLabelBytes, StandardCharsets.UTF_8), composerState)
        val localMap = composerState.currentLocals()
        val materialized = materializeModifier(composerState, modifier2)
        if (composerState.applier == null) {
            invalidApplier()
        }
        // The node is created on first insertion and reused after that. Its measure policy, locals
        // and key hash are set before the modifier.
        composerState.startReusableNode()
        if (composerState.inserting) {
            composerState.createNode(nodeFactory)
        } else {
            composerState.useNode()
        }
        setNodeValue(composerState, UiNode.setMeasurePolicy, measurePolicy)
        setNodeValue(composerState, UiNode.setLocals, localMap)
        setNodeValue(composerState, UiNode.setKeyHash, keyHash)
        finishNodeUpdate(composerState)
        setNodeValue(composerState, UiNode.setModifier, materialized)
        // Each bitmap case uses its own group key, so switching between null and non-null replaces
        // that group's contents.
        if (bitmap == null) {
            composerState.startReplaceGroup(-2040071084)
        } else {
            composerState.startReplaceGroup(-2040071083)
            showImage(BitmapImage(bitmap), null, fillSize(emptyModifier, 1), composerState, 25008, 232)
        }
        composerState.endGroup(false)
        val overlayModifier: UiModifier = fillSize(emptyModifier, 1)
        // Gradient overlay from black through translucent black to transparent
        val black = ColorValue.black
        val overlayColors = listOf(
            black,
            black.copy(alpha = 0.95f),
            black.copy(alpha = 0.8f),
            ColorValue.transparent,
        )
        // The overlay is placed after the image, so it covers the image.
        box(backgroundBrush(overlayModifier, GradientBrush.fromColors(overlayColors), null, 6), composerState, 6)
        composerState.endGroup(true)
    } else {
        composerState.skipToGroupEnd()
    }
    // The restart lambda captures the resolved modifier and the original flag values.
    val restartScope = composerState.endRestartGroup()
    if (restartScope != null) {
        val scopeModifier = currentModifier
        restartScope.updateBlock = { scopeComposer: ComposerScope, flags: Int ->
            tvEmergencyBackgroundLambda1(bitmap, scopeModifier, changed, changed1, scopeComposer, flags)
        }
    }
}
