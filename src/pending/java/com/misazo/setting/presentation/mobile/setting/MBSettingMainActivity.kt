/*
 * Hosts the settings screens in Compose and picks the first page from an intent extra.
 * Launcher.start builds the intent with an optional destination string. onCreate maps that string
 * to MyAccount, DeviceList, PurchaseHistory or SettingMain and passes the result to
 * SettingMainContent. DestinationContent draws the top bar as a restartable Compose group: it
 * tracks which arguments changed in a bitmask and remembers a navigation click handler bound to
 * this activity.
 */
package com.misazo.setting.presentation.mobile.setting

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.misazo.player.R
import com.misazo.setting.domain.navigation.DeviceList
import com.misazo.setting.domain.navigation.MyAccount
import com.misazo.setting.domain.navigation.PurchaseHistory
import com.misazo.setting.domain.navigation.SettingMain
import androidx.compose.ui.graphics.Color as Color2
import unnamed.ColorScheme
import unnamed.ComposeContentHost
import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposeLambdaContent
import unnamed.ComposerApi
import unnamed.OfflineDownloadActivity
import unnamed.SettingMainContent
import unnamed.SettingNavigationAction
import unnamed.SettingTopBar
import unnamed.SettingTopBarRestart
import unnamed.ValueSupplier4

class MBSettingMainActivity : OfflineDownloadActivity() {

    companion object {

        /**
         * onCreate reads this key and Launcher.start writes it, so both must use the same string.
         */
        private const val EXTRA_START_DESTINATION = "extra_start_destination"

        private const val DESTINATION_MY_ACCOUNT = "destination_my_account"
        private const val DESTINATION_DEVICE_LIST = "destination_device_list"
        private const val DESTINATION_PURCHASE_HISTORY = "destination_purchase_history"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.MonoMax2025)

        // The status bar color is set here only below API level 35.
        if (Build.VERSION.SDK_INT < 35) {
            @Suppress("DEPRECATION")
            window.statusBarColor = ColorScheme.defaultColor.hashCode()
        }

        // A missing or unknown extra falls back to SettingMain. For example, Launcher.start with a
        // null destination adds no extra, so the screen opens at SettingMain.
        val destination = when (intent.getStringExtra(EXTRA_START_DESTINATION)) {
            DESTINATION_MY_ACCOUNT -> MyAccount
            DESTINATION_DEVICE_LIST -> DeviceList
            DESTINATION_PURCHASE_HISTORY -> PurchaseHistory
            else -> SettingMain
        }

        val content = SettingMainContent(this, destination)
        ComposeContentHost.setContent(this, ComposeLambdaContent(-1155402097, content, true))
    }

    /**
     * Callers pass one of the destination strings to open that page directly; any other string
     * opens the main page.
     */
    object Launcher {
        @JvmStatic
        fun start(context: Context, initialDestination: String?) {
            val intent = Intent(context, MBSettingMainActivity::class.java)

            initialDestination?.let {
                // This literal must stay equal to EXTRA_START_DESTINATION, which onCreate reads.
                intent.putExtra("extra_start_destination", it)
            }

            context.startActivity(intent)
        }
    }

    /**
     * Restartable group drawing the top bar. [changed] carries the caller's change bits;
     * bit 2 of [defaults] leaves [iconColor] unset.
     */
    fun DestinationContent(
        navTitle: String,
        iconColor: Color2?,
        composer: ComposerApi,
        changed: Int,
        defaults: Int
    ) {
        val group = composer.startRestartGroup(-854450395)
        // The bits under mask 6 describe navTitle. If the caller left them zero, the group
        // compares navTitle itself and records 4 when it changed or 2 when it is the same.
        var dirty = if ((changed and 6) == 0) {
            (if (group.changed(navTitle)) 4 else 2) or changed
        } else {
            changed
        }
        // A nonzero value means iconColor was not supplied, so its bits are marked 0x30 and no
        // comparison is made.
        val colorDefaulted = defaults and 2
        var color: Color2?
        if (colorDefaulted != 0) {
            dirty = dirty or 0x30
            color = iconColor
        } else if ((changed and 0x30) == 0) {
            color = iconColor
            dirty = dirty or (if (group.changed(iconColor)) 32 else 16)
        } else {
            color = iconColor
        }
        // The bits under 0x180 describe this activity. Bit 0x200 switches to changedInstance
        // instead of changed, and the result is recorded as 256 when changed or 128 when the same.
        if ((changed and 0x180) == 0) {
            val activityChanged = if ((changed and 0x200) == 0) group.changed(this) else group.changedInstance(this)
            dirty = dirty or (if (activityChanged) 256 else 128)
        }
        // Passes whether the masked bits differ from 0x92, the pattern in which navTitle, color
        // and the activity were all reported unchanged. For example, dirty 0x92 gives false, while
        // 0x94 (title changed) masks to 0x90 and gives true.
        if (group.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            if (colorDefaulted != 0) {
                // A defaulted color becomes null, so the next line falls back to
                // ColorScheme.defaultColor.
                color = null
            }
            val colorValue = color?.value ?: ColorScheme.defaultColor
            // The remembered click handler is rebuilt when the activity was reported changed (256
            // under 0x380), or when instance comparison is requested and finds a different
            // instance.
            val invalid = (dirty and 0x380) == 256 ||
                ((dirty and 0x200) != 0 && group.changedInstance(this))
            var onNavigationClick = group.rememberedValue()
            // The empty marker means the slot was never filled, so the first composition always
            // creates the handler.
            if (invalid || onNavigationClick === ComposerApi.Companion.empty) {
                onNavigationClick = SettingNavigationAction(0, this)
                group.updateRememberedValue(onNavigationClick)
            }
            // dirty and 0xe forwards only navTitle's change bits to the renderer.
            SettingTopBar.render(
                navTitle, null, false, 0L, colorValue, null,
                onNavigationClick as ValueSupplier4, group, dirty and 0xe, 46
            )
        } else {
            group.skipToGroupEnd()
        }
        // A non-null scope gets a SettingTopBarRestart holding the same arguments, so this group
        // can be run again on its own.
        val scope = group.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SettingTopBarRestart(this, navTitle, color, changed, defaults)
        }
    }
}
