/*
 * Hosts the sub-profile screen in one of two styles: add or manage mode, which slides in from the
 * bottom, or a plain style otherwise. Navigator.start chooses the modes from a bitmask, builds the
 * intent through createIntent and picks the entry animation. onCreate reads the add and manage
 * extras back and passes them to SubProfileContent. finishWithTransition reads them again to
 * choose the matching exit animation. The view model is resolved lazily from the activity's own
 * store, and selectedProfile holds the profile chosen for the welcome step.
 */
package com.misazo.setting.presentation.mobile.setting.screen.subprofile

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.misazo.player.R
import unnamed.BackPressCallbacks
import unnamed.ColorScheme
import unnamed.ComposeContentHost
import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposeLambdaContent
import unnamed.LazyFactory
import unnamed.LazyMode
import kotlin.Lazy as LazyValue
import unnamed.ObservableState
import unnamed.OfflineDownloadActivity
import kotlin.jvm.internal.Reflection as ReflectionHelper
import unnamed.ScopeResolver
import unnamed.StateFactory
import unnamed.SubProfileBackAction
import unnamed.SubProfileContent
import unnamed.SubProfileViewModel
import unnamed.SystemUtils
import unnamed.ValueSupplier4
import unnamed.ViewModelResolver

class MBSubProfileActivity : OfflineDownloadActivity() {

    companion object {

        /**
         * Lives in the companion, so all instances share one value; JvmField exposes it as a plain
         * static field.
         */
        @JvmField
        var isWelcomeShown = false

        private const val EXTRA_OPEN_ADD_PROFILE = "extra_open_add_profile"
        private const val EXTRA_OPEN_MANAGE_PROFILE = "extra_open_manage_profile"
        private const val EXTRA_SHOW_WELCOME = "extra_show_welcome"
    }

    /**
     * Resolved on first access rather than at construction, using this activity's viewModelStore,
     * default creation extras and scope.
     */
    val viewModel: LazyValue = LazyFactory.create(LazyMode.NONE, object : ValueSupplier4 {
        override fun invoke(): Any? {
            val activity = this@MBSubProfileActivity
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val scope = ScopeResolver.scopeOf(activity)
            return ViewModelResolver.resolve(
                ReflectionHelper.shared.kotlinClassOf(SubProfileViewModel::class.java),
                viewModelStore, creationExtras, null, scope, null
            )
        }
    })

    /** 웰컴 화면에서 사용할 선택된 프로필 */
    val selectedProfile: ObservableState = StateFactory.mutableState(2, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.MonoMax2025)

        if (Build.VERSION.SDK_INT < 35) {
            @Suppress("DEPRECATION")
            window.statusBarColor = ColorScheme.defaultColor.hashCode()
        }

        BackPressCallbacks.addCallback(onBackPressedDispatcher, this, SubProfileBackAction(3, this))

        // Both extras default to false, so an intent without them opens in neither mode.
        val addProfile = intent.getBooleanExtra(EXTRA_OPEN_ADD_PROFILE, false)
        val manageProfile = intent.getBooleanExtra(EXTRA_OPEN_MANAGE_PROFILE, false)

        val content = SubProfileContent(this, addProfile, manageProfile)
        ComposeContentHost.setContent(this, ComposeLambdaContent(-652973906, content, true))
    }

    fun finishWithTransition() {
        finish()
        // Plain mode (neither extra set) exits with scale_up / slide_out_exit. Add or manage mode
        // holds and slides out to the bottom, which pairs with the slide_in_bottom entry used by
        // Navigator.start.
        if (!intent.getBooleanExtra(EXTRA_OPEN_ADD_PROFILE, false) &&
            !intent.getBooleanExtra(EXTRA_OPEN_MANAGE_PROFILE, false)
        ) {
            SystemUtils.overrideTransition(this, R.anim.scale_up, R.anim.slide_out_exit, false)
            return
        }
        SystemUtils.overrideTransition(this, R.anim.hold, R.anim.slide_out_bottom, true)
    }

    object Navigator {

        /**
         * Bits of [defaults]: 2 clears [addProfile], 4 clears [manageProfile],
         * 8 leaves out the welcome extra.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            defaults: Int,
            addProfile: Boolean,
            manageProfile: Boolean,
        ): Intent {
            val welcomeShown = isWelcomeShown
            var openAddProfile = addProfile
            var openManageProfile = manageProfile
            // A set bit overrides the passed flag. For example, defaults = 2 with addProfile =
            // true still adds no add extra.
            if ((defaults and 2) != 0) {
                openAddProfile = false
            }
            if ((defaults and 4) != 0) {
                openManageProfile = false
            }
            // The welcome extra is added only when bit 8 is clear. defaults = 0 adds it; start
            // always passes 8, so intents from start never carry it.
            val showWelcome = (defaults and 8) == 0
            return Intent(context, MBSubProfileActivity::class.java).apply {
                // Only true values are written; an absent extra reads back as false in onCreate.
                if (openAddProfile) {
                    putExtra(EXTRA_OPEN_ADD_PROFILE, true)
                }
                if (openManageProfile) {
                    putExtra(EXTRA_OPEN_MANAGE_PROFILE, true)
                }
                if (showWelcome) {
                    putExtra(EXTRA_SHOW_WELCOME, true)
                }
            }
        }

        /** Bit 2 of [defaults] turns off add mode, bit 4 turns off manage mode. */
        @JvmStatic
        fun start(
            context: Context,
            defaults: Int,
        ) {
            val welcomeShown = isWelcomeShown
            // A mode is on unless its bit is set. defaults = 0 turns on both modes, 2 leaves
            // manage only, and 6 leaves neither.
            val addProfile = (defaults and 2) == 0
            val manageProfile = (defaults and 4) == 0
            // The slide_in_bottom / hold entry is used only when at least one mode is on.
            // Otherwise the options stay null and the default activity animation plays.
            val options = if (addProfile || manageProfile) {
                ActivityOptions.makeCustomAnimation(
                    context, R.anim.slide_in_bottom, R.anim.hold).toBundle()
            } else {
                null
            }
            // The modes are already resolved here, so passing 8 only keeps the welcome extra off.
            context.startActivity(createIntent(context, 8, addProfile, manageProfile), options)
        }
    }
}
