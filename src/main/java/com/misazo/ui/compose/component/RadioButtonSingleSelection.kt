/*
 * Draws a title above a vertical list of options and marks as selected each row whose text equals
 * selectedOption. The component keeps no selection state of its own. A tap on a row only reports
 * that option through onOptionSelected, so the check mark moves only after the caller recomposes
 * with a new selectedOption. Each option becomes a 48 dp row with a check-icon slot and its label.
 */
package com.misazo.ui.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misazo.ui.R
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

/**
 * The modifier is applied only to the outer Column. Rows always use fixed modifiers of their own.
 */
@Composable
fun RadioButtonSingleSelection(
    modifier: Modifier = Modifier,
    title: String,
    options: Array<String>,
    onOptionSelected: (String) -> Unit,
    selectedOption: String
) {

    // selectableGroup lets accessibility services treat the selectable rows below as one radio
    // group.
    Column(
        modifier = modifier.selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = MonomaxColor.onPrimary,
            fontSize = 28.sp,
            style = MonomaxTextStyle.h1Bold
        )

        options.forEach { option ->
            val interactionSource = remember {
                MutableInteractionSource()
            }

            // Matching is plain string equality. With options ["A", "B"] and selectedOption "B",
            // only the second row is selected. If nothing matches, no row is selected, and
            // repeated strings would all show as selected.
            val isSelected = (option == selectedOption)
            val selectOption: () -> Unit = { onOptionSelected(option) }

            // The whole row, not only the icon, is the touch target and is announced with the
            // radio button role. indication = null means tapping the row draws no ripple.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(48.dp)
                    .selectable(
                        selected = isSelected,
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.RadioButton,
                        onClick = selectOption
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val RadioButtonInteractionSource = remember {
                    MutableInteractionSource()
                }

                // Selection is handled by the row; the toggle only shows the check icon.
                IconToggleButton(
                    checked = isSelected,
                    onCheckedChange = {},
                    modifier = Modifier.size(24.dp),
                    interactionSource = RadioButtonInteractionSource
                ) {
                    // An unselected option leaves the 24 dp slot empty but still sized, so labels
                    // stay lined up across rows.
                    if (isSelected) {
                        Icon(
                            painterResource(id = R.drawable.ic_check_circle_24),
                            contentDescription = null,
                            tint = MonomaxColor.primary
                        )
                    }
                }

                // The 16 dp start padding separates the label from the icon slot.
                Text(
                    text = option,
                    modifier = Modifier.padding(start = 16.dp),
                    color = MonomaxColor.onPrimary,
                    style = MonomaxTextStyle.h4Bold
                )

            }

        }
    }
}
