/*
 * Shows the first step of password recovery: the user picks a recovery mode, then fills in the
 * form for that mode, with a country-code sheet for choosing a dialing code. The recovery mode and
 * error message come from the view model, while the sheet's visibility and the chosen code are
 * screen-local state. Choosing a mode calls setForgotPasswordMode, and the screen switches from
 * the selector to the form once the mode flow is non-null. Submitting the form passes its value to
 * onNext.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun MBForgetPasswordStep1Screen(
    viewModel: AuthViewModel,
    onNext: (String) -> Unit,
    onBack: () -> Unit
) {
    val loginMode = LoginMode.FORGET_PASSWORD
    val forgotPasswordMode by viewModel.forgotPasswordMode.collectAsStateWithLifecycle()
    val showCountryCodeSheet = remember { mutableStateOf(false) }
    // Stays empty until the effect below finds a default, so the form may first show no code.
    val countryCode = remember { mutableStateOf("") }
    val countryCodeList by viewModel.allowedCountryCodeList.collectAsStateWithLifecycle()
    val errorMessage by viewModel.errorMessage.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Pick the default country code once the allowed list is available
    LaunchedEffect(countryCodeList) {
        // An empty list skips the lookup. The effect restarts whenever the list changes, and that
        // replaces any code the user already picked in the sheet.
        if (countryCodeList.isNotEmpty()) {
            countryCode.value = SystemUtils.findCountryName(context, countryCodeList)
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            AuthBottomScreenView { onBack() }
        },
        containerColor = AppColors.Background,
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // The second argument is true only while no recovery mode has been chosen.
                AuthTopViewSection(loginMode, forgotPasswordMode == null)
                if (forgotPasswordMode != null) {
                    ForgotPasswordContentComponent(
                        Modifier.fillMaxWidth().padding(top = 16.dp),
                        forgotPasswordMode ?: FieldType.PHONE_NUMBER,
                        errorMessage,
                        countryCode.value,
                        { mode: FieldType -> viewModel.setForgotPasswordMode(mode) },
                        { showCountryCodeSheet.value = true },
                        { value: String -> onNext(value) },
                        { viewModel.setErrorMessage("") }
                    )
                } else {
                    ForgotPasswordModeSelector(
                        Modifier.padding(top = 40.dp),
                        { mode: FieldType -> viewModel.setForgotPasswordMode(mode) }
                    )
                }
            }
        }
        // Always composed; whether the sheet shows is driven only by the visibility flag.
        CountryCodeBottomSheet(
            countryCodeList,
            showCountryCodeSheet.value,
            { code: String ->
                countryCode.value = code
                // Picking a code both stores it and closes the sheet.
                showCountryCodeSheet.value = false
            },
            { showCountryCodeSheet.value = false }
        )
    }
}
