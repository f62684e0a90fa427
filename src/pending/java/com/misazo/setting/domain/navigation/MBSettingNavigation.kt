/*
 * Builds the settings navigation graph, using the type-safe serializable route objects as
 * destinations. The SettingMain screen handles a click in one of two ways: it calls the hosting
 * activity's navigationHandler, or it pushes another route on this graph's NavController. The
 * activity is found by casting LocalContext to BaseActivity2. If that cast fails, the handler is
 * null, handler-based clicks do nothing, and offline download counts as disabled. Before the
 * consent flow opens a detail screen, it clears the ConsentSetting entry's saved-state keys.
 */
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
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import unnamed.ConsentDetailScreen
import unnamed.ConsentScreen
import unnamed.Logger
import unnamed.OfflineDownloadState
import unnamed.SettingItem
import unnamed.SettingsGroup
import unnamed.SettingsPage
import unnamed.SpecificationItem

@Composable
fun composeSettingsPageA(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    SettingsPageScreen(null)
}

// Wires the sub-profile screen's callbacks to the hosting activity's navigation handler, if any.
@Composable
fun composeSubProfileScreen(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    // A safe cast, so when the context is not a BaseActivity2, navigator is null and every
    // navigator-based callback below does nothing.
    val context = LocalContext.current
    val navigator = (context as? BaseActivity2)?.navigationHandler

    // A null idValue skips the selection, because the let block never runs.
    val onSelectSubProfile: (SubProfile2) -> Unit = { subProfile ->
        subProfile.idValue?.toInt()?.let { id ->
            navigator?.selectSubProfile(context, id)
        }
    }
    // These two open MBSubProfileActivity directly with modes 4 and 2, so they still work when
    // navigator is null.
    val openSubProfileMode4: () -> Unit = { MBSubProfileActivity.Navigator.start(context, 4) }

    val openSubProfileMode2: () -> Unit = { MBSubProfileActivity.Navigator.start(context, 2) }
    val onChangePassword: () -> Unit = { navigator?.toChangePassword(context) }
    val onDeleteAccount: () -> Unit = { navigator?.toDeleteAccount(context) }

    // The arguments are positional, so moving any of the lambdas changes which action in
    // SubProfileScreen triggers it.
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

/**
 * NavController is captured for in-graph moves. Activity-level moves go through the handler that
 * each destination resolves for itself.
 */
fun NavGraphBuilder.navigate(navController: NavController) {
    composable<SettingMain> {
        val context = LocalContext.current
        // Uses star projections because only navigationHandler and isEnableOfflineDownload are
        // read, and neither needs the type arguments.
        val activity = context as? BaseActivity2<*, *, *>
        val navigationHandler = activity?.navigationHandler
        val isEnableOfflineDownload = activity?.isEnableOfflineDownload() ?: false
        SettingsGroup(
            offlineDownloadState = OfflineDownloadState(isEnableOfflineDownload = isEnableOfflineDownload),
            onItemClick = { it ->
                when (it) {
                    SettingItem.MyAccount -> navigationHandler?.toAccountDetail(context = context)
                    SettingItem.ChangeLanguage -> navigationHandler?.toChangeLanguage(context = context)
                    SettingItem.OfflineViewingSetting -> navigationHandler?.toDownloadSetting(context = context)
                    SettingItem.ChangePassword -> navigationHandler?.toChangePassword(context = context)
                    SettingItem.SubtitleSetting -> navigationHandler?.toSettingSubtitle(context = context)
                    SettingItem.PlaybackSpecification -> navController.navigate(Specification)
                    SettingItem.PersonalInformationCollection -> navController.navigate(ConsentSetting)
                }
            }
        )
    }
    composable<Specification> {
        // Both specification choices push further routes that take no arguments.
        SettingsPage(
            onChoice = { choice ->
                when (choice) {
                    SpecificationItem.PlaybackSpecification -> navController.navigate(PlaybackSpecification)
                    SpecificationItem.CheckNetwork -> navController.navigate(CheckNetwork)
                }
            }
        )
    }
    composable<PlaybackSpecification> {
        PlaybackSpecificationScreen()
    }
    composable<CheckNetwork> {
        CheckNetworkScreen()
    }
    composable<ConsentSetting> { backStackEntry ->
        ConsentScreen(null, navController) { form ->
            // Drop any result left over from a previous consent detail visit
            backStackEntry.savedStateHandle.remove<Any>("consent term key arguments")
            backStackEntry.savedStateHandle.remove<Any>("consent is accepted arguments")
            Logger.d("isAccepted ====> [Start] $form.isChecked")
            navController.navigate(
                ConsentDetail(form.termKey, form.title, form.description, form.isChecked, form.url, form.isRequired)
            )
        }
    }
    // toRoute decodes the ConsentDetail instance from this entry's arguments, so every field must
    // stay a type the serializer supports.
    composable<ConsentDetail> { backStackEntry ->
        ConsentDetailScreen(null, backStackEntry.toRoute<ConsentDetail>(), navController)
    }

    // The remaining destinations take no arguments and render their screens without callbacks.
    composable<PurchaseHistory> {
        PurchaseHistoryScreen()
    }
    composable<DeviceList> {
        DeviceListScreen()
    }
    composable<MyAccount> {
        MyAccountScreen()
    }
}
