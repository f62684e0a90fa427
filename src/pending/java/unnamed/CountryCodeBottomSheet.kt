/*
 * Shows a full-height modal bottom sheet listing country codes, but only while `visible` is true.
 * Tapping a row reports that entry's code and animates the sheet closed. The header button
 * animates the sheet closed and then calls `onDismiss`, while swipe, scrim or back dismissal calls
 * `onDismiss` directly. The remembered sheet state and coroutine scope are shared by both click
 * paths.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.misazo.player.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryCodeBottomSheet(
    countries: List<CountryCode>,
    visible: Boolean,
    onCountrySelected: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Created outside the `if` so the same state survives changes to `visible`, and both click
    // handlers can call `hide()` on it.
    val sheetState = rememberModalBottomSheetState()
    // Click callbacks are not coroutines, so this composition-bound scope launches the suspending
    // `hide()` calls.
    val coroutineScope = rememberCoroutineScope()
    // When `visible` is false, nothing is composed, so the sheet disappears at once without a hide
    // animation.
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            modifier = Modifier.fillMaxSize(),
            sheetState = sheetState,
            containerColor = BottomSheetBackground,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 32.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.country_code),
                        color = AppColors.textPrimary,
                    )
                    // Takes all leftover width, pushing the close button to the trailing edge.
                    Spacer(Modifier.weight(1f))
                    IconActionButton(
                        iconRes = 2131230862,
                        onClick = {
                            // Animate the sheet away first, then report the dismissal once it is hidden.
                            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                                // The completion handler also runs if the hide is cancelled, so
                                // this check keeps `onDismiss` from firing while the sheet is
                                // still showing.
                                if (!sheetState.isVisible) {
                                    onDismiss()
                                }
                            }
                        },
                    )
                }
                HorizontalDivider(thickness = 2.dp, color = AppColors.divider)
                LazyColumn {
                    // Rows are keyed by position, and an empty list shows only the header and
                    // divider. Selecting a row reports the code first and never calls `onDismiss`
                    // itself.
                    items(countries) { country ->
                        CountryCodeItem(
                            country = country,
                            onClick = {
                                onCountrySelected(country.code)
                                coroutineScope.launch { sheetState.hide() }
                            },
                        )
                    }
                }
            }
        }
    }
}
