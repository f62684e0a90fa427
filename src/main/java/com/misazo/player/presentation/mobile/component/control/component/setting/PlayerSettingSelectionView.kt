/*
 * Shows a full-screen, semi-transparent settings overlay that fades in and out with a visibility
 * flag, lets the user pick one option from a radio list, and then apply or cancel.
 * PlayerSettingSelectionView reads only the first model, keeps the pending choice in remembered
 * local state, and passes it to onSelectedResult only when Apply is pressed. Cancel calls
 * onDismiss and does not report the pending choice. SettingButton only lays out the two buttons
 * and forwards their clicks.
 */
package com.misazo.player.presentation.mobile.component.control.component.setting

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.misazo.player.presentation.mobile.component.control.component.setting.model.PlayerSettingSelectionModel
import com.misazo.ui.R
import com.misazo.ui.compose.component.RadioButtonSingleSelection
import com.misazo.ui.compose.component.button.CommonButton
import com.misazo.ui.compose.theme.MonomaxColor

@Composable
fun PlayerSettingSelectionView(
    modifier: Modifier = Modifier,
    visible: Boolean,
    items: List<PlayerSettingSelectionModel>,
    onDismiss: () -> Unit,
    onSelectedResult: (String) -> Unit,
) {
    // Only the first element is used, and an empty list makes first() throw
    // NoSuchElementException.
    val models = items.first()
    // The initial selection is keyed on the options, the current setting and visibility, so it
    // resets whenever any of them changes.
    // models.selectedOption must be a valid index into models.options, or indexing throws.
    val (selectedOption, onSelectOption) = remember(models.options.toList(), models.selectedOption, visible) {
        // Holds the option text, not its index, so the value passed out is the string from
        // options; for example, options [a, b, c] with selectedOption 1 start with "b" selected.
        mutableStateOf(models.options[models.selectedOption])
    }
    // Visibility drives the fade and also resets the remembered selection when hiding and
    // showing again.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(
            modifier = modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    // Intercepts taps so they don't fall through the overlay.
                    onClick = {}
                )
                .fillMaxSize()
                .background(MonomaxColor.backgroundTransparency),
            contentAlignment = Alignment.TopStart,
        ) {
            // Radio taps only change the local state through onSelectOption, and the caller hears
            // nothing until Apply is pressed.
            RadioButtonSingleSelection(
                modifier = Modifier
                    .padding(40.dp)
                    .wrapContentSize()
                    .align(Alignment.TopCenter),
                title = models.title,
                options = models.options,
                onOptionSelected = onSelectOption,
                selectedOption = selectedOption,
            )
            SettingButton(
                modifier = Modifier.align(Alignment.BottomEnd),
                onPositiveClick = remember(onSelectedResult, selectedOption) {
                    {
                        onSelectedResult(selectedOption)
                    }
                },
                onNegativeClick = onDismiss,
            )
        }
    }
}

/**
 * Places Cancel, then Apply, from left to right, with 40dp of outer padding and a 16dp gap between
 * them, and holds no state of its own.
 */
@Composable
fun SettingButton(
    modifier: Modifier = Modifier,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
) {
    Row(
        modifier = modifier.padding(40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Cancel uses the tertiary container color, while Apply keeps the default button colors.
        CommonButton(
            buttonText = stringResource(R.string.cancel),
            shape = RoundedCornerShape(30.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MonomaxColor.tertiary,
            )
        ) {
            onNegativeClick()
        }
        CommonButton(
            modifier = Modifier.padding(start = 16.dp),
            buttonText = stringResource(R.string.Apply),
            shape = RoundedCornerShape(30.dp),
        ) {
            onPositiveClick()
        }
    }
}
