/*
 * Three composables each build a one-entry list of PlayerSettingSelectionModel (title, preselected
 * index, option labels) and pass it to PlayerSettingSelectionView. The view's callback returns the
 * chosen label string, which each selector turns back into a typed value. Private helpers map the
 * current value to a preselected index, falling back when it is not found.
 */
package com.misazo.player.presentation.mobile.component.control.component.setting

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.misazo.player.presentation.mobile.component.control.component.setting.model.PlayerSettingSelectionModel
import com.misazo.ui.R
import com.misazo.ui.util.LanguageUtils

@Composable
fun PlaybackSpeedSelector(
    speed: Float,
    visible: Boolean,
    onDismiss: () -> Unit,
    onSelectedResult: (Float) -> Unit,
) {
    // The preselected index points into playback_speed_options, so defaultSpeedIndex's list must
    // follow that array's order.
    val backingList = listOf(
        PlayerSettingSelectionModel(
            stringResource(R.string.choose_playback_speed),
            defaultSpeedIndex(speed),
            stringArrayResource(R.array.playback_speed_options)
        )
    )
    PlayerSettingSelectionView(
        Modifier,
        visible,
        backingList,
        onDismiss = onDismiss
    ) { onSelectedResult(parseSpeed(it)) }
}

/**
 * A label such as "1.25x" splits on "x" and parses to 1.25f; a non-numeric prefix throws
 * NumberFormatException.
 */
private fun parseSpeed(s: String) = s.split("x").first().toFloat()

private fun defaultSpeedIndex(speed : Float) : Int{
    val speedList = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f)
    // Matching is exact float equality, so 1.1f gives -1 and falls back to index 2.
    val index = speedList.indexOf(speed)
    return if (index != -1) index else 2 // 默认选中 1.0f（索引为 2）
}

@Composable
fun VideoQualitySelector(
    visible : Boolean,
    quality : Int,
    options: Array<String>,
    onDismiss: () -> Unit,
    onSelectedResult: (Int) -> Unit,
) {
    // The context is captured here because the selection lambda runs outside composition.
    val context = LocalContext.current
    val backingList = listOf(
        PlayerSettingSelectionModel(
            stringResource(R.string.select_playback_quality),
            defaultQualityIndex(quality, options),
            options
        )
    )
    PlayerSettingSelectionView(Modifier, visible, backingList, onDismiss) {
        onSelectedResult(parseQuality(context, it))
    }
}

/**
 * The auto label maps to the Int.MAX_VALUE sentinel; any other label must be an integer string,
 * like "720" to 720.
 */
private fun parseQuality(context: Context, s: String) = when (s) {
    context.getString(R.string.auto_resolution_select) -> Int.MAX_VALUE
    else -> s.toInt()
}

private fun defaultQualityIndex(quality: Int, options: Array<String>) : Int {
    // With options ["auto", "720", "1080"], quality 1080 gives 2, and Int.MAX_VALUE or an unknown
    // value gives 0.
    val index = when(quality) {
        Int.MAX_VALUE -> 0
        else -> options.indexOf(quality.toString())
    }
    return if (index >= 0) index else 0
}

@Composable
fun LanguageSelector(
    defaultAudioLanguage: String,
    audioOptions: List<String>,
    visible: Boolean,
    onDismiss: () -> Unit,
    onSelectedResult: (String) -> Unit,
) {
    val context = LocalContext.current
    val backingList = listOf(
        PlayerSettingSelectionModel(
            stringResource(R.string.Audio),
            defaultLanguageIndex(audioOptions, defaultAudioLanguage),
            LanguageUtils.convertToLanguageNameList(audioOptions, context).toTypedArray()
        )
    )
    PlayerSettingSelectionView(Modifier, visible, backingList, onDismiss) {
        // The displayed language name is mapped back to its code before reporting.
        val code = LanguageUtils.getLanguageCode(context,it)
        onSelectedResult(code)
    }
}

private fun defaultLanguageIndex(list: List<String>, lan: String) : Int {
    val defIndex = list.indexOf(lan)
    return if (defIndex < 0) 0 else defIndex
}
