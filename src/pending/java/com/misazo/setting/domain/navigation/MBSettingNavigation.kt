package com.misazo.setting.domain.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import com.misazo.setting.presentation.mobile.setting.screen.subprofile.MBSubProfileActivity
import unnamed.AccountSectionScreen
import unnamed.BaseActivity2
import unnamed.SettingsItemScreen
import unnamed.SettingsPageScreen
import unnamed.SettingsSectionScreen
import unnamed.SubProfile2
import unnamed.SubProfileScreen

@Composable
fun composeSettingsPageA(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    SettingsPageScreen(null)
}

// Wires the sub-profile screen's callbacks to the hosting activity's navigation handler, if any.
@Composable
fun composeSubProfileScreen(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    val context = LocalContext.current
    // Null when the host is not a BaseActivity2; the navigator-based callbacks below then do
    // nothing.
    val navigator = (context as? BaseActivity2)?.navigationHandler

    // Nothing happens when idValue is null or there is no navigator.
    val onSelectSubProfile: (SubProfile2) -> Unit = { subProfile ->
        subProfile.idValue?.toInt()?.let { id ->
            navigator?.selectSubProfile(context, id)
        }
    }
    // These start the activity from context directly, so they work even without a navigator.
    val openSubProfileMode4: () -> Unit = { MBSubProfileActivity.Navigator.start(context, 4) }

    val openSubProfileMode2: () -> Unit = { MBSubProfileActivity.Navigator.start(context, 2) }
    val onChangePassword: () -> Unit = { navigator?.toChangePassword(context) }
    val onDeleteAccount: () -> Unit = { navigator?.toDeleteAccount(context) }

    // Arguments are positional; each null is a slot left without a value here.
    SubProfileScreen(
        null,
        onSelectSubProfile,
        openSubProfileMode4,
        openSubProfileMode2,
        null,
        null,
        null,
        onChangePassword,
        onDeleteAccount,
        null)

}

@Composable
fun composeAccountSection(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

    AccountSectionScreen(null)
}

@Composable
fun composeSettingsSection(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    SettingsSectionScreen(null, null)
}

@Composable
fun composeSettingsItem(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    SettingsItemScreen(null, null)
}
