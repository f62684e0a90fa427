/*
 * Renders a TV form for setting a password, whose text, error and loading state come from the
 * caller; edits and submission go back out through the two callbacks. A looping effect checks
 * whether the on-screen keyboard is visible. While it is, an animated offset slides the whole form
 * up by the measured height of the logo-and-heading block, so the field and button stay in view.
 * Focus moves to the password field on first composition and again whenever a new error arrives.
 * One derived flag gates submission from both the keyboard's done action and the button.
 */
package unnamed

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.misazo.player.R
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun TVAuthSetPasswordScreen(
    title: String,
    password: String,
    errorContent: AuthError?,
    isLoading: Boolean,
    onPasswordChange: (String) -> Unit,
    onSubmit: () -> Unit
) {
    val passwordFocus = remember { FocusRequester() }
    // Submission needs at least six characters, no request in flight and no error shown; for
    // example, a five-character password gives false. A non-null error keeps submit disabled until
    // the caller passes null again.
    val isEnabled = password.length >= 6 && !isLoading && errorContent == null
    val currentView = LocalView.current

    // True while the on-screen keyboard is shown
    var pushUpOffset by remember { mutableStateOf(false) }
    // Holds the pixel height of the inner heading column, written by onSizeChanged. It starts at
    // 0, so nothing is shifted before the first measurement.
    var contentHeight by remember { mutableIntStateOf(0) }

    // Animates between 0 and contentHeight. For example, with a 200 px heading block and the
    // keyboard up, the form moves to −200 px, pushing the heading out above.
    val currentOffset by animateIntAsState(
        targetValue = if (pushUpOffset) contentHeight else 0,
        label = "pushUpOffset"
    )

    LaunchedEffect(currentView) {
        // Poll the keyboard visibility from the window insets
        while (true) {
            // Null insets count as hidden because of the == true comparison. The loop ends only
            // when the effect is cancelled, that is, when it leaves composition or currentView
            // changes.
            pushUpOffset = ViewCompat.getRootWindowInsets(currentView)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
            delay(200.milliseconds)
        }
    }

    // Runs once each time the screen enters composition.
    LaunchedEffect(Unit) { passwordFocus.requestFocus() }

    // Keyed on the error value, so recomposing with the same error does not steal focus again,
    // while a new non-null error returns focus to the field.
    LaunchedEffect(errorContent) {
        if (errorContent != null) {
            passwordFocus.requestFocus()
        }
    }

    // The offset is applied during placement only, so sizes are not re-measured while the
    // animation runs.
    Column(
        modifier = Modifier
            .width(320.dp)
            .offset { IntOffset(0, -currentOffset) },
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only this block is measured, so the slide distance is the logo plus headings, not the
        // whole form.
        Column(
            modifier = Modifier.onSizeChanged { contentHeight = it.height },
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
                modifier = Modifier.width(48.dp)
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(R.string.enter_create_password),
                    color = TvColors.Title,
                    textAlign = TextAlign.Center,
                    style = TvTypography.Title
                )
                Text(
                    text = stringResource(2132018826),
                    color = TvColors.Title,
                    textAlign = TextAlign.Center,
                    style = TvTypography.Subtitle
                )
            }
        }

        if (errorContent != null) {
            AuthErrorMessage(errorContent, null)
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(TvColors.FieldBackground)
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Shows title in a field-styled box that cannot be edited, cut to one line with an
            // ellipsis.
            Text(
                text = title,
                color = TvColors.FieldText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TvTypography.Field
            )
        }

        SecurePasswordField(
            value = password,
            onValueChange = onPasswordChange,
            hint = stringResource(R.string.enter_create_password_6_characters),
            onDone = {
                if (isEnabled) {
                    // Uses the same guard as the button, so the keyboard's done action does
                    // nothing while submit is disabled.
                    onSubmit()
                }
            },
            modifier = Modifier
                .focusRequester(passwordFocus)
                .focusRequester(LocalScreenFocusRequester.current),
            isLastItem = true
        )

        // onSubmit is passed straight through; the enabled flag is what blocks it.
        PrimaryButton(
            text = stringResource(R.string.register_set_password),
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            isLoading = isLoading
        )
    }
}
