/*
 * Runs the account-deletion screen: ticking a checkbox enables Next, Next asks the server through
 * AccountApi.getCanDelete whether deletion is allowed, and if it is, a dialog collects the current
 * password for AccountApi.getDeleteAccount. After a successful deletion the user confirms a
 * non-cancelable dialog. Its OK button then clears pending analytics events, logs the session out,
 * unregisters push, clears the data cache and starts the splash screen in a fresh task. Back,
 * Cancel and toolbar Up all go through the back-press dispatcher, so they share one
 * finish-and-animate path. The companion's xorInplace_Decrypt_02 turns byte arrays into strings
 * for log lines and for an intent extra key.
 */
package com.misazo.activity.mobile.ui.activity.setting.account

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.misazo.activity.AppSession
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import java.nio.charset.StandardCharsets
import org.koin.android.ext.android.inject
import unnamed.AccountApi
import unnamed.AnalyticsLogger
import unnamed.AnimIds
import unnamed.AppDataCache
import unnamed.FourSum
import unnamed.LayoutIds
import unnamed.LengthModulo
import unnamed.Logger
import unnamed.MaskedCombine
import unnamed.OfflineDownloadActivity
import unnamed.PushRegistry
import unnamed.ScaledDifference
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.overrideTransition

/**
 * setMainLayoutPadding is inherited from OfflineDownloadActivity. The four lateinit view fields
 * are assigned only in initViews, so nothing may read them before onCreate has called it.
 */
class MBDeleteAccountActivity : OfflineDownloadActivity() {

    private lateinit var mToolbar: Toolbar
    private lateinit var mCheckBox: CheckBox
    private lateinit var mNextButton: Button
    private lateinit var mCancelButton: Button

    /**
     * Koin's inject resolves the AnalyticsLogger lazily, on first use, which here is the success
     * dialog's OK handler.
     */
    private val eventTracker by inject<AnalyticsLogger>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_mb_delete_account)

        // initViews must run before disableAcceptButton, because that method reads mNextButton,
        // which initViews assigns; Next therefore starts disabled until the checkbox is ticked.
        initViews()
        disableAcceptButton()
        // The callback is registered with this activity as lifecycle owner, so it is active only
        // while the activity is started. It replaces default back handling with finishing plus the
        // exit transition.
        onBackPressedDispatcher.addCallback(this) {
            finish()
            overrideTransition(
                AnimIds.scale_up,
                AnimIds.slide_out_exit,
                false
            )
        }
    }

    /**
     * Forwards Up to the back dispatcher so it runs the same callback as Back and Cancel;
     * returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun initViews() {
        findViewById<LinearLayout>(ViewIds.layout_mb_delete_account_main).apply {
            setMainLayoutPadding(this)
        }

        mToolbar = findViewById(ViewIds.mb_delete_account_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mToolbar.title = getString(StringResourceIds.delete_account)

        mCheckBox = findViewById(ViewIds.mb_delete_account_agree_check_box)
        // Keeps the Next button in step with the checkbox: checking enables it, and unchecking
        // disables it again.
        mCheckBox.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> enableAcceptButton()
                false -> disableAcceptButton()
            }
        }

        mNextButton = findViewById(ViewIds.mb_delete_account_next_button)
        mNextButton.setOnClickListener {
            loadCanDeleteRecent()
        }

        mCancelButton = findViewById(ViewIds.mb_delete_account_cancel_button)
        mCancelButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Dims the button to half opacity as well as disabling it, so the state is visible;
     * enableAcceptButton reverses both.
     */
    private fun disableAcceptButton() {
        mNextButton.alpha = 0.5F
        mNextButton.isEnabled = false
    }

    private fun enableAcceptButton() {
        mNextButton.alpha = 1.0F
        mNextButton.isEnabled = true
    }

    /**
     * Asks the server whether this account may be deleted. Success opens the password dialog, and
     * failure shows a dialog whose OK only dismisses it. Both callbacks first check isFinishing
     * and isDestroyed, because the response can arrive after the user has left the screen.
     */
    private fun loadCanDeleteRecent() {
        val editText = EditText(this)
        editText.setHint(StringResourceIds.current_password)
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.gravity = Gravity.CENTER
        val builder = AlertDialog.Builder(this)

        AccountApi.getCanDelete(
            this,
            {
                if (!isFinishing && !isDestroyed) dialogDeleteAccountInputPassword()
            },
            { _ ->
                if (!isFinishing && !isDestroyed) {
                    builder
                        .setMessage(StringResourceIds.delete_account_cancel)
                        .setTitle(StringResourceIds.delete_account)
                        .setPositiveButton(StringResourceIds.OK) { _, _ -> }
                    val dialog = builder.create()
                    dialog.show()
                }
            }
        )
    }

    /**
     * Builds a new EditText on every call, so reopening after an empty entry starts blank. Delete
     * passes its text to loadDeleteAccountRecent, and Cancel only dismisses the dialog.
     */
    private fun dialogDeleteAccountInputPassword() {
        val editText = EditText(this)
        editText.setHint(StringResourceIds.current_password)
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.gravity = Gravity.CENTER
        val builder = AlertDialog.Builder(this)
            .apply {
                setMessage(StringResourceIds.delete_account_confirm_detail)
                setTitle(StringResourceIds.delete_account_confirm)
                setPositiveButton(StringResourceIds.Delete) { _, _ ->
                    loadDeleteAccountRecent(editText.text.toString())
                }?.setView(editText)?.setNegativeButton(StringResourceIds.Cancel) { _, _ -> }
            }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Logs a string decoded by xorInplace_Decrypt_02. It then sends the password for deletion or,
     * if the password is empty, shows a prompt whose OK reopens the password dialog. Input made
     * only of spaces is not empty and is sent unchanged.
     */
    private fun loadDeleteAccountRecent(password: String) {
        val messageBytes = byteArrayOf()
        xorInplace_Decrypt_02(messageBytes, byteArrayOf())
        Logger.log(String(messageBytes, StandardCharsets.UTF_8).intern())

        val builder = AlertDialog.Builder(this)

        if (password != "") {
            AccountApi.getDeleteAccount(
                this,
                password,
                {
                    // The success dialog cannot be cancelled, so the cleanup runs only through OK
                    // and always in this order: analytics queue, logout, push unregistration,
                    // cache clearing, restart.
                    builder
                        .setMessage(StringResourceIds.delete_account_success)
                        .setCancelable(false)
                        .setPositiveButton(StringResourceIds.OK) { _, _ ->
                            eventTracker.clearPendingEvents()
                            AppSession.getInstance(this).logOut()
                            // Any exception from unregistering push is only logged, so the cache
                            // clearing and restart that follow still run.
                            try {
                                PushRegistry.get().unregister()
                            } catch (e: Exception) {
                                val errorBytes = byteArrayOf()
                                xorInplace_Decrypt_02(errorBytes, byteArrayOf())
                                Logger.log(String(errorBytes, StandardCharsets.UTF_8).intern())
                            }
                            AppDataCache.clearAll()
                            val intent = Intent(this, MBSplashActivity::class.java)
                            // The extra key is decoded at run time and set to true for
                            // MBSplashActivity to read.
                            val extraKeyBytes = byteArrayOf()
                            xorInplace_Decrypt_02(extraKeyBytes, byteArrayOf())
                            intent.putExtra(String(extraKeyBytes, StandardCharsets.UTF_8).intern(), true)
                            // NEW_TASK together with CLEAR_TASK removes the old task's activities,
                            // so Back from the splash screen cannot return to these screens.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            overrideTransition(AnimIds.fade_in, AnimIds.fade_out, false)
                        }
                    val dialog = builder.create()
                    dialog.show()
                },
                { _ ->
                    builder.setMessage(StringResourceIds.invalid_password)
                        .setTitle(StringResourceIds.unable_delete)
                        .setPositiveButton(StringResourceIds.OK) { _, _ -> }
                    val dialog = builder.create()
                    dialog.show()
                }
            )
        } else {
            builder
                .setMessage(StringResourceIds.tv_signup_with_email_please_enter_password)
                .setPositiveButton(StringResourceIds.OK) { _, _ ->
                    dialogDeleteAccountInputPassword()
                }
            val dialog = builder.create()
            dialog.show()
        }
    }

    companion object {

        // Decrypts the bytes of bs in place using the key bs1
        @JvmStatic
        private fun xorInplace_Decrypt_02(bs: ByteArray, bs1: ByteArray) {
            // bs2 refers to the caller's array rather than a copy, so every write through bs3
            // changes bs directly. bs4 likewise refers to bs1, so a write to bs4 changes the
            // caller's key.
            val bs2 = bs
            var bs3: ByteArray? = null
            // i holds the state. Each pass mixes it, through bitwise steps and
            // ScaledDifference.compute, into a1, and the when picks a branch by a1. i1 and i3
            // count trailing bytes, and i2 is the offset of the current four-byte group.
            var i = -585497720
            var i1 = 0
            var i2 = 0
            var i3 = 0
            var bs4: ByteArray? = null
            while (true) {
                val i4 = (i and 0x1000000) * (i or 0x1000000) + (i and 0xfeffffff.toInt()) * (i.inv() and 0x1000000)
                val i5 = i ushr 8
                val i6 = ((i5.inv() or 0xf1cb17fb.toInt() or i4) - ((i5 and 0xf1cb17fb.toInt()) or i4)).inv()
                val i7 = -1081514022 - ((i6 and 2) or (-10362931 - i6))
                val a1 = ScaledDifference.compute(i7 or 0xe67a7917.toInt(), 2, i7, -428181225)
                // i is overwritten before the when runs, so a branch ending in continue resumes
                // with this value unless it assigns another. Branches that fall out of the when
                // reach the assignment after it instead.
                i = 2100390411
                var i8 = 1
                when (a1) {
                    -1819084085 -> {
                        // Handles one trailing byte that does not fill a group of four. Because (a
                        // or b) * 2 - (a xor b) equals a + b, and i9 is -i1, the indices reduce to
                        // length - i1. The new byte (b2 or b1) * 2 - b2 - b1 equals b1 xor b2.
                        val length = bs3!!.size
                        val i9 = 0 - i1
                        val length1 = bs3.size
                        val i10 = 0 - i9
                        val b1 = bs3[(length1 and i10.inv()) - (length1.inv() and i10)]
                        val length2 = bs3.size
                        val b2 = bs4!![(length2 or i9) - (0x9bfb9859.toInt() and i9.inv() and length2) +
                                ((i9 or 0x9bfb9859.toInt()) and length2)]
                        bs3[(length or i9) * 2 - (length xor i9)] =
                            ((((b2.toInt() or b1.toInt()).toByte() * 2).toByte() - b2).toByte() - b1).toByte()
                        // Steps the trailing counter down: i1 values of 3, 2 and 1 give i3 values
                        // of 2, 1 and 0.
                        i3 = 4 - ((5 - i1) or (i1 and 2))
                        val l = i1.toLong()
                        // A comparison result of -1 shifted right by 31 gives 1, while 0 or 1
                        // gives 0, so i11 is 1 exactly when i1 is below 2.
                        val i11 = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                        if (i11 == 0) {
                            i = -897645243
                        }
                        if (i11 != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        // Setup state: points bs3 at the data and bs4 at the key, and resets the
                        // group offset i2 to 0 before the group loop starts.
                        val length = bs.size
                        val i9 = 0 - bs.size % 4
                        if ((length or i9) - (0x3831aa16 and i9.inv() and length) + ((i9 or 0x3831aa16) and length) <= 0) {
                            i8 = 0
                        }
                        i = if (i8 != 0) -897645243 else 1251644638
                        if (i8 != 0) {
                            i = -1469476344
                        }
                        bs4 = bs1
                        bs3 = bs2
                        i2 = 0
                        continue
                    }
                    -477594107 -> {
                        // Rewrites bs4[i10] from itself and another key byte, so this state alters
                        // the key array that the caller passed in.
                        val length = bs3!!.size
                        val i9 = 0 - i1
                        val i10 = (length or i9) - (0xe14783f0.toInt() and i9.inv() and length) +
                                ((i9 or 0xe14783f0.toInt()) and length)
                        val b1 = bs4!![i10]
                        val length1 = bs3.size
                        val b2 = bs4[(i9 or length1) * 2 - (length1 xor i9)]
                        val i11 = 0 - b1
                        val i12 = i11 or b2.toInt()
                        bs4[i10] = ((i12.toByte() - (2 * i11.toByte()).toByte()).toByte() +
                                (b2.toInt() xor i11 xor i12).toByte()).toByte()
                        i = -1057239115
                        continue
                    }
                    // The only return: the loop ends once the dispatcher produces this value.
                    769572960 -> return
                    783648904 -> {
                        // When i2 is a multiple of four, the indices reduce to i2 + 3, i2 + 2 and
                        // i2 + 1. For i2 = 0, (-1 - 0) or 0xfffffffc is -1, so i9 is 3, and i2 and
                        // 2 is 0, so i12 is 2.
                        val i9 = i2 + 4 + ((-1 - i2) or 0xfffffffc.toInt())
                        val b1 = bs4!![i9].toInt()
                        val i10 = (b1 and 0x1000000) * (b1 or 0x1000000) +
                                (b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000)
                        val i11 = i2 and 2
                        val i12 = i2 + 2 - i11
                        val b2 = bs4[i12].toInt()
                        val i13 = (b2 and 0xff) * ((b2 and 0xff).inv() and 0x10000)
                        val i14 = ((i10 or (i13.inv() or 0x1bdaa809)) - ((i13 and 0x1bdaa809) or i10)).inv()
                        val i15 = i2 + 1 - (i2 and 1)
                        val b3 = bs4[i15].toInt()
                        val i16 = (b3 and 0xff) * ((b3 and 0xff).inv() and 0x100)
                        val i17 = ((i14 or (i16.inv() or 0x4f34c9ef)) - ((i16 and 0x4f34c9ef) or i14)).inv()
                        val i18 = bs4[i2].toInt() and 0xff
                        // The four key bytes are gathered into one int here, with the byte at i2
                        // masked to 0..255; the four data bytes at the same indices are gathered
                        // the same way into b9.
                        val b4 = FourSum.compute(i17, i18, 1, (-1 - i17) or (-1 - i18))
                        val b5 = bs3!![i9].toInt()
                        val i19 = (b5 and 0x1000000) * (b5 or 0x1000000) +
                                (b5 and 0xfeffffff.toInt()) * (b5.inv() and 0x1000000)
                        val b6 = bs3[i12].toInt()
                        val i20 = (b6 and 0xff) * ((b6 and 0xff).inv() and 0x10000)
                        val a2 = MaskedCombine.compute(
                            i19.inv() and 0x622bed86 and i20, i20, i19, (i19 or 0x622bed86) and i20
                        )
                        val b7 = bs3[i15].toInt()
                        val i21 = (b7 and 0xff) * ((b7 and 0xff).inv() and 0x100)
                        val i22 = ((a2 or (i21.inv() or 0x853f6546.toInt())) -
                                ((i21 and 0x853f6546.toInt()) or a2)).inv()
                        val i23 = bs3[i2].toInt() and 0xff
                        val b9 = FourSum.compute(i22, i23, 1, (-1 - i22) or (-1 - i23))
                        val d = b4.toDouble()
                        // Every comparison with NaN is false, so the conditional yields 1. Since 1
                        // ushr 31 is 0, i24 equals b4 unshifted.
                        val i24 = b4 shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // x + y - 2 * (x and y) equals x xor y, so i25 is the key word xor the
                        // data word. The lines below write it back low byte first into i2, i2 + 1,
                        // i2 + 2 and i2 + 3.
                        val i25 = i24 + b9 - (i24 and b9) * 2
                        bs3[i2] = i25.toByte()
                        bs3[i15] = (i25 ushr 8).toByte()
                        bs3[i12] = (i25 ushr 16).toByte()
                        bs3[i9] = (i25 ushr 24).toByte()
                        // When i2 is a multiple of four, i11 is 0 and this reduces to i2 + 4,
                        // moving the offset to the next group: 0 becomes 4.
                        i2 = -11 - ((-15 - i2) or i11)
                        val length = bs3.size
                        val a3 = LengthModulo.compute(bs3.size, 4, 0, 0)
                        val l = i2.toLong()
                        val l1 = ((length and a3.inv()) * 2 - (length xor a3)).toLong()
                        // i26 is 1 while the new offset is still below the bound built from the
                        // array length and LengthModulo, and it decides whether another group is
                        // processed.
                        val i26 = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                        i = if (i26 != 0) -897645243 else 1251644638
                        if (i26 != 0) {
                            i = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        // As in the group step, the NaN comparison yields 1, so i8 stays 1 and the
                        // next state is -1057239115. i1 then takes the stepped-down count from i3.
                        val length = bs3!!.size
                        val i9 = 0 - i3
                        val d = bs4!![(length or i9) - (0x310b7971 and i9.inv() and length) +
                                ((i9 or 0x310b7971) and length)].toDouble()
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            i8 = 0
                        }
                        if (i8 != 0) {
                            i = -1057239115
                        } else {
                            i = -897645243
                        }
                        i1 = i3
                        continue
                    }
                    2013813686 -> {
                        // Counts the bytes left over after whole groups; a length of 10 gives i3 =
                        // 2. A count of 0 makes i9 equal 1, and the loop continues with the state
                        // set before the when.
                        i3 = bs3!!.size % 4
                        val l = i3.toLong()
                        val i9 = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                        if (i9 == 0) {
                            i = -897645243
                        }
                        if (i9 != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any a1 not listed here sets the state to -897645243 and loops again.
                        i = -897645243
                        continue
                    }
                }
                // Branches that leave the when without continue arrive here and take this as the
                // next state.
                i = -2079636786
            }
        }
    }
}
