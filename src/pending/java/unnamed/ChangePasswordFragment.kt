/*
 * Takes a new password typed twice and sends it through AccountApi from whichever activity hosts
 * the fragment. onViewCreated binds the views and attaches listeners. After every edit, text
 * watchers on both fields enable the submit button only while both fields hold at least 6
 * characters and match. Focus and keyboard-action listeners write hints into the one warning
 * banner that every check shares. Submitting runs validateInput and then changePassword, whose
 * callbacks hide the loading view and then either leave the screen or show the error. The help
 * text opens a bottom sheet of links, and several strings are rebuilt at runtime by private
 * byte-array routines.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.misazo.activity.mobile.ui.activity.setting.MBChangePasswordActivity
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.nio.charset.StandardCharsets

/**
 * The lateinit view fields are filled in onViewCreated. Every listener and callback reads them
 * when it runs, not when it is created, so none of them may fire before onViewCreated has
 * returned.
 */
class ChangePasswordFragment : Fragment() {
    /**
     * Holds whether the password field is shown in plain text. onEyePasswordButtonPressed reads it
     * to choose a branch and then flips it, so its value always names the state the last toggle
     * produced.
     */
    private var mIsPasswordVisible = false
    /**
     * The confirm field's counterpart of mIsPasswordVisible, read and flipped only by
     * onEyeConfirmPasswordButtonPressed.
     */
    private var mIsConfirmPasswordVisible = false

    private lateinit var mProgressView: View
    private lateinit var mPasswordEditText: EditText
    private lateinit var mPasswordConfirmEditText: EditText
    private lateinit var mEyePasswordButton: ImageButton
    private lateinit var mEyeConfirmPasswordButton: ImageButton
    /**
     * One banner shared by the watchers, the focus and keyboard-action listeners, validateInput
     * and onChangePasswordFailed. Each writer sets its visibility, and mWrongingTextView carries
     * the message, so whichever writer runs last decides what the user sees.
     */
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView

    private lateinit var mHelpTextView: TextView

    private lateinit var mSubmitButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself; passing container still lets the layout's root parameters resolve
        // against it.
        return inflater.inflate(
            ResourceIds.fragment_mb_set_new_password,
            container,
            false
        )
    }

    /**
     * All findViewById calls and listener setups happen here, once per view creation, so every
     * handler below can assume the lateinit fields are set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mProgressView = view.findViewById(ViewIds.progressView)
        mPasswordEditText = view.findViewById(ViewIds.mb_change_password_edit_text)
        mPasswordEditText.setOnEditorActionListener { textView, actionCode, keyEvent ->
            mPasswordConfirmEditText.requestFocus()
        }

        mPasswordConfirmEditText = view.findViewById(ViewIds.mb_change_password_confirm_edit_text)
        mPasswordConfirmEditText.setOnEditorActionListener { textView, actionCode, keyEvent ->
            mSubmitButton.requestFocus()
        }

        // Each eye button toggles its own field between masked and plain text; the two toggles
        // share no state.
        mEyePasswordButton = view.findViewById(ViewIds.mb_change_password_view_image_button)
        mEyePasswordButton.setOnClickListener {
            onEyePasswordButtonPressed()
        }

        mEyeConfirmPasswordButton = view.findViewById(ViewIds.mb_change_password2_view_image_button)
        mEyeConfirmPasswordButton.setOnClickListener {
            onEyeConfirmPasswordButtonPressed()
        }

        // Taps go through validateInput first, so an enabled-looking button still cannot submit
        // mismatched or short input.
        mSubmitButton = view.findViewById(ViewIds.mb_change_password_submit_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }

        mWrongingRelativeLayout = view.findViewById(ViewIds.mb_wronging_relative_layout)
        mWrongingTextView = view.findViewById(ViewIds.mb_wronging_text_view)
        // The banner starts hidden and appears only when a check fails or the server reports an
        // error.
        mWrongingRelativeLayout.visibility = View.GONE

        mHelpTextView = view.findViewById(ViewIds.mb_help_text_view)

        // Tapping the help text builds a fresh bottom sheet on every tap; nothing is cached
        // between taps.
        mHelpTextView.setOnClickListener {
            showBottomSheetHandleInsideHelpCenter()
        }

        // Runs after every change to the password field. It hides the banner, strips unwanted text
        // and then recomputes the submit button's look and enabled state from both fields. The
        // confirm field's watcher applies the same button rule, so the button always reflects the
        // latest edit to either field.
        mPasswordEditText.addTextChangedListener(object : TextWatcher{
            // Rewrites bs in place using bs1, and the caller sees the result through `also`. It
            // runs as an endless loop: each pass turns the state in i3 into a case key, and each
            // branch either sets i3 for the next pass or returns.
            private fun xorInplace_ADD_Decrypt_03(bs: ByteArray, bs1: ByteArray) {
                val bs2 = bs
                lateinit var bs3: ByteArray
                var i = 0
                var i1 = 0
                var i2 = 0
                var i3 = 1516727821
                lateinit var bs4: ByteArray
                // Exits only through the branch that returns. Every other path assigns i3 and
                // loops again.
                while (true) {
                    // The two products always add up to i3 shl 24, whichever value bit 24 has. For
                    // example, i3 = 1 gives 0x1000000.
                    val i4 = ((i3 and 0x1000000) * (i3 or 0x1000000)) +
                            ((i3 and 0xfeffffff.toInt()) * (i3.inv() and 0x1000000))
                    // i5 is the high 24 bits of i3 moved down. MaskedSum then merges it with i4 to
                    // form a1.
                    val i5 = i3 ushr 8
                    val a1 = MaskedSum.compute(0x26cc2060 and i4.inv() and i5, i5, i4, (i4 or 0x26cc2060) and i5)
                    // An xor plus twice the and equals a plain sum, so i6 is a1 + 0x264c5215,
                    // wrapping on overflow.
                    val i6 = (a1 xor 0x264c5215) + (a1 and 0x264c5215) * 2
                    i3 = -365117735
                    var i7 = 1
                    // ~i6 + 2*(i6 or 1) equals i6 xor 1 (odd i6 loses 1, even i6 gains 1), so the
                    // key is i6 xor 0x3962f1ee.
                    when ((i6.inv() + (i6 or 1) * 2) xor 0x3962f1ef) {
                        -1896910703 -> {
                            val length = bs3.size
                            val i8 = 0 - i
                            // i9 is length + i8, that is bs3.size - i. For example, size 10 with i
                            // = 2 gives index 8.
                            val i9 = (length xor i8) + (length and i8) * 2
                            val b1 = bs4[i9].toInt()
                            val length1 = bs3.size
                            val i10 = 0 - i8
                            val i11 = i10 or length1
                            val b2 = bs4[IndexSum.compute(i10, 2, i11, length1 xor i10 xor i11)].toInt()
                            // Twice the or minus the xor is the sum, so bs4[i9] becomes b1 + b2,
                            // truncated to a byte.
                            bs4[i9] = ((2 * (b2 or b1).toByte()).toByte() - (b2 xor b1).toByte()).toByte()
                            i3 = -746753280
                            continue
                        }
                        -1725904394 -> {
                            // i2 holds the number of trailing bytes left over after whole groups
                            // of four.
                            i2 = bs3.size % 4
                            val l = i2.toLong()
                            // The compare yields -1 only for l < 1, and -1 ushr 31 is 1, so this
                            // fires only when the size is a multiple of 4.
                            if ((((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1) != 0) {
                                i3 = -458924450
                                continue
                            }
                        }
                        -1399959314 -> {
                            // a2 is the index of the group's top byte, from MaskedSum; the other
                            // three indices are derived from i1 below.
                            val a2 = MaskedSum.compute(0xb82b9fa4.toInt() and i1, i1, 3, 0xb82b9fa7.toInt() and i1)
                            val b1 = bs4[a2].toInt()
                            // Same identity as for i3: i8 is b1 shl 24.
                            val i8 = ((b1 and 0x1000000) * (b1 or 0x1000000)) +
                                    ((b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000))
                            val i9 = i1 - 1
                            // i10 works out to i1 + (~i1 and 2). i1 advances in steps of 4 from 0,
                            // so bit 1 is clear and i10 is i1 + 2.
                            val i10 = i9 - (i1 or 0xfffffffd.toInt())
                            val b2 = bs4[i10].toInt()
                            // (b2 and 0xff) is below 256, so its inverse always has bit 16 set and
                            // the product is the byte shl 16; the 0x100 form below shifts by 8.
                            val i11 = (b2 and 0xff) * ((b2 and 0xff).inv() and 0x10000)
                            val a3 = MaskedUnion.compute(i11, i8, 1, (-1 - i11) or (-1 - i8))
                            // Like i10, i12 is i1 + (~i1 and 1), which is i1 + 1 for even i1.
                            val i12 = i9 - (i1 or 0xfffffffe.toInt())
                            val b3 = bs4[i12].toInt()
                            val i13 = (b3 and 0xff) * ((b3 and 0xff).inv() and 0x100)
                            // x - 1 - (~y or x) equals x or y, so i14 is i13 or a3: the byte at i1
                            // + 1 joins the upper bytes already merged.
                            val i14 = i13 - 1 - (a3.inv() or i13)
                            val i15 = bs4[i1].toInt() and 0xff
                            val a4 = MaskedUnion.compute(i14, i15, 1, (-1 - i14) or (-1 - i15))
                            val b4 = bs3[a2].toInt()
                            val i16 = ((b4 and 0x1000000) * (b4 or 0x1000000)) +
                                    ((b4 and 0xfeffffff.toInt()) * (b4.inv() and 0x1000000))
                            val b5 = bs3[i10].toInt()
                            // Masking with ~i16 keeps the two shifted bytes from overlapping, so
                            // the sum is the same as an or.
                            val i17 = (((b5 and 0xff) * ((b5 and 0xff).inv() and 0x10000)) and i16.inv()) + i16
                            val b6 = bs3[i12].toInt()
                            val i18 = (b6 and 0xff) * ((b6 and 0xff).inv() and 0x100)
                            val i19 = ((i18.inv() or 0x3652d953 or i17) - ((i18 and 0x3652d953) or i17)).inv()
                            val i20 = bs3[i1].toInt() and 0xff
                            val i21 = ((i19.inv() or 0x557285b4 or i20) - ((i19 and 0x557285b4) or i20)).inv()
                            val d1 = a4.toDouble()
                            // Every comparison with Double.NaN is false, so the ternary yields 1,
                            // the shift amount is 1 ushr 31 = 0 and i22 equals a4.
                            val i22 = a4 shl ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) ushr 31)
                            val i23 = -1254002618 - ((i22 and 2) or (-1672003491 - i22))
                            // A sum minus twice the and is an xor, so i24 is i23 xor i21.
                            val i24 = i23 + i21 - (i23 and i21) * 2
                            // The 32-bit result is stored back low byte first: i1 takes bits 0-7
                            // and a2 takes bits 24-31.
                            bs3[i1] = i24.toByte()
                            bs3[i12] = (i24 ushr 8).toByte()
                            bs3[i10] = (i24 ushr 16).toByte()
                            bs3[a2] = (i24 ushr 24).toByte()
                            // The xor plus twice the and equals i1 + 4, which moves to the next
                            // group of four. For example, i1 = 8 becomes 12.
                            i1 = (i1 xor 4) + (i1 and 4) * 2
                            val length = bs3.size
                            val i25 = 0 - bs3.size % 4
                            val l = i1.toLong()
                            val l1 = OffsetSum.compute(
                                0,
                                (length and 2) or NegatedMask.compute(i25, -4, 1, length),
                                i25 * 3,
                                1
                            ).toLong()
                            // i26 is 1 while i1 is still below the bound l1 from OffsetSum. That
                            // picks the state that handles another group; otherwise the loop moves
                            // on.
                            val i26 = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                            i3 = if (i26 != 0) -1605440657 else -365117735
                            if (i26 != 0) {
                                continue
                            }
                            i3 = -169475207
                            continue
                        }
                        -1135475043 -> return
                        180635757 -> {
                            // Entry state. It checks whether bs has at least one whole group of
                            // four before any other branch runs.
                            val length = bs.size
                            val i8 = 0 - bs.size % 4
                            // The left side works out to length + i8, which is bs.size rounded
                            // down to a multiple of 4. For example, size 10 gives 8 and size 3
                            // gives 0, and 0 clears i7.
                            if ((length xor i8.inv()) + (length or i8) * 2 + 1 <= 0) {
                                i7 = 0
                            }
                            i3 = if (i7 != 0) -1605440657 else -365117735
                            if (i7 == 0) {
                                i3 = -169475207
                            }
                            // bs3 is the same array object as bs, not a copy, so every write to
                            // bs3 changes the caller's array.
                            bs4 = bs1
                            bs3 = bs2
                            i1 = 0
                            continue
                        }
                        511524454 -> {
                            // Handles one trailing byte at index bs3.size - i; all three index
                            // expressions reduce to that value.
                            val length = bs3.size
                            val i8 = 0 - i
                            val i9 = 0 - i8
                            val length1 = bs3.size
                            val b1 = bs3[(length1 or i8) * 2 - (length1 xor i8)].toInt()
                            val length2 = bs3.size
                            val b2 = bs4[(i8 xor length2) + (length2 and i8) * 2].toInt()
                            // (b2 - b1) + 2*(~b2 and b1) equals b2 xor b1, so the stored byte is
                            // the xor of the two inputs.
                            bs3[(length xor i9) - (length.inv() and i9) * 2] =
                                ((b2 - b1).toByte() + ((b2.inv() and b1).toByte() * 2).toByte()).toByte()
                            // StepSum derives the next value of i2 from i.
                            i2 = StepSum.compute(i, 3, i.inv() * 2, 1)
                            val l = i.toLong()
                            // Fires only when i < 2, using the same sign trick as the size check
                            // above.
                            if ((((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1) != 0) {
                                i3 = -458924450
                                continue
                            }
                        }
                        961838909 -> {
                            val length = bs3.size
                            // The mask constant cancels out: (length or i8) + (length and i8) is
                            // length - i2, so with size 10 and i2 = 2 the index is 8.
                            val i8 = 0 - i2
                            val d1 = bs4[(length or i8) - (0x9dab291 and i8.inv() and length) +
                                    ((i8 or 0x9dab291) and length)].toInt().toDouble()
                            // The comparison with NaN is always false, so i7 stays 1 and the
                            // branch below sets -746753280.
                            if ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) <= -1) {
                                i7 = 0
                            }
                            if (i7 == 0) {
                                i3 = 1093626513
                            }
                            if (i7 != 0) {
                                i3 = -746753280
                            }
                            // Copies i2 into i so that the next trailing-byte state reads it.
                            i = i2
                            continue
                        }
                    }
                    // Reached when a branch neither continues nor returns, and also for unmatched
                    // keys; this state is the one the loop resumes in.
                    i3 = -365117735
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Runs after every edit, even one this watcher makes itself. The setText below fires
            // the watcher again, and the second pass starts from the already-edited text.
            override fun afterTextChanged(p0: Editable?) {
                // Any edit clears the banner, so an old warning does not stay next to changed
                // input.
                mWrongingRelativeLayout.visibility = View.GONE

                if (StringUtils.containsText(
                        mPasswordEditText.text.toString(),
                        String(byteArrayOf(9).also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                        false
                    )
                ) {
                    // Rewrites the field using StringHelpers.replaceText with an empty
                    // replacement, then moves the cursor to the end, because setText puts it back
                    // at the start.
                    mPasswordEditText.setText(
                        StringHelpers.replaceText(
                            mPasswordEditText.text.toString(),
                            String(byteArrayOf(126).also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                            "",
                            true
                        )
                    )
                    mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
                }

                // Both fields must reach 6 by TextLengthReader. For example, "abc123" against
                // "abc12" fails here, before any comparison.
                if (TextLengthReader.lengthOf(mPasswordEditText) >= 6
                    && TextLengthReader.lengthOf(mPasswordConfirmEditText) >= 6) {
                    // Only an equal pair of long-enough values reaches the enabled branch; every
                    // other combination falls into one of the two gray, disabled branches.
                    if (
                        StringHelpers.equalsOptionalCase(
                            mPasswordEditText.text.toString(),
                            mPasswordConfirmEditText.text.toString(),
                            false
                        )
                    ){
                        mSubmitButton
                            .background = requireContext()
                            .getDrawable(DrawableIds.bg_round_orange_redius)
                        mSubmitButton
                            .setTextColor(
                                com.facebook.g.a()
                                    .getColor(ColorResources.white)
                            )
                        // Moving focus to the button takes it away from the field being typed in,
                        // which also fires that field's focus listener.
                        mSubmitButton
                            .requestFocus()
                        mSubmitButton
                            .isEnabled = true
                    }else{
                        mSubmitButton
                            .background = requireContext()
                            .getDrawable(DrawableIds.bg_round_gray_6b6b6b_radius10)
                        mSubmitButton
                            .setTextColor(
                                com.facebook.g.a()
                                    .getColor(ColorResources.gray_B0B0B0)
                            )
                        mSubmitButton
                            .isEnabled = false
                    }
                }else{
                    // Same disabled look as the mismatch branch, so the user cannot tell a short
                    // password from a mismatch by the button alone.
                    mSubmitButton.background = requireContext()
                        .getDrawable(DrawableIds.bg_round_gray_6b6b6b_radius10)
                    mSubmitButton
                        .setTextColor(
                            com.facebook.g.a()
                                .getColor(ColorResources.gray_B0B0B0)
                        )
                    mSubmitButton
                        .isEnabled = false
                }
            }

        })
        // Twin of the password watcher, for the confirm field. It uses the same button rule, so
        // editing either field re-evaluates the same pair.
        mPasswordConfirmEditText.addTextChangedListener(object : TextWatcher{
            // Rewrites bs in place using bs1, in the same loop-and-state form as the password
            // watcher's routine, but with its own state values and arithmetic.
            private fun xorInplace_SUB_Decrypt_04(bs: ByteArray, bs1: ByteArray) {
                val bs2 = bs
                lateinit var bs3: ByteArray
                var i = 0
                var i1 = 0
                var i2 = 0
                var i3 = 1180709023
                lateinit var bs4: ByteArray
                // Leaves only through the return branch; every other branch sets i3 and loops.
                while (true) {
                    val i4 = ((i3 and 0x1000000) * (i3 or 0x1000000)) +
                            ((i3 and 0xfeffffff.toInt()) * (i3.inv() and 0x1000000))
                    val i5 = i3 ushr 8
                    var i6 = 1
                    val a1 = MaskedUnion.compute(i5, i4, 1, (-1 - i5) or (-1 - i4))
                    // An xor plus twice the and is a sum, so i7 is a1 + 0xf3f8baed, wrapping.
                    val i7 = (a1 xor 0xf3f8baed.toInt()) + (a1 and 0xf3f8baed.toInt()) * 2
                    i3 = 986083301
                    // -814310662 is the 32-bit value 0xcf769afa, so the key is i7 + c - 2*(i7 and
                    // c), which is i7 xor 0xcf769afa.
                    when (i7 - 814310662 - (i7 and 0xcf769afa.toInt()) * 2) {
                        -2000520841 -> {
                            val length = bs3.size
                            val i8 = 0 - (0 - i)
                            // i8 is i, and 2*(length and ~i) - (length xor i) equals length - i,
                            // so this reads bs4 at bs3.size - i.
                            val d1 = bs4[(length and i8.inv()) * 2 - (length xor i8)].toInt().toDouble()
                            // The NaN comparison is always false, so i6 stays 1 and i3 becomes
                            // 1565752577.
                            if ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) <= -1) {
                                i6 = 0
                            }
                            i3 = if (i6 != 0) 1565752577 else 1621215041
                            if (i6 == 0) {
                                i3 = -1164716566
                            }
                            i2 = i
                            continue
                        }
                        -870579640 -> {
                            // i8 is i1 + (~i1 and 3), that is i1 + 3 for the multiples of 4 that
                            // i1 takes. i10 below is likewise i1 + 2.
                            val i8 = i1 - 1 - (i1 or 0xfffffffc.toInt())
                            val b1 = bs4[i8].toInt()
                            // The two products sum to b1 shl 24, so i9 places the byte at i1 + 3
                            // in the top lane.
                            val i9 = ((b1 and 0x1000000) * (b1 or 0x1000000)) +
                                    ((b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000))
                            val i10 = i1 + 3 + ((-1 - i1) or 0xfffffffd.toInt())
                            val b2 = bs4[i10].toInt()
                            val i11 = (b2 and 0xff) * ((b2 and 0xff).inv() and 0x10000)
                            val i12 = ((i9 or (i11.inv() or 0xb46b5cf6.toInt())) -
                                    ((i11 and 0xb46b5cf6.toInt()) or i9)).inv()
                            val a2 = MaskedSum.compute(0xf821c5cc.toInt() and i1, i1, 1, 0xf821c5cd.toInt() and i1)
                            val b3 = bs4[a2].toInt()
                            val i13 = (b3 and 0xff) * ((b3 and 0xff).inv() and 0x100)
                            val i14 = bs4[i1].toInt() and 0xff
                            // x + y - (x and y) is x or y, and masking before adding i14 is
                            // another or, so i15 merges four shifted bytes.
                            val i15 = ((i13 + i12 - (i13 and i12)) and i14.inv()) + i14
                            val b4 = bs3[i8].toInt()
                            val i16 = ((b4 and 0x1000000) * (b4 or 0x1000000)) +
                                    ((b4 and 0xfeffffff.toInt()) * (b4.inv() and 0x1000000))
                            val b5 = bs3[i10].toInt()
                            val i17 = (b5 and 0xff) * ((b5 and 0xff).inv() and 0x10000)
                            val i18 = ((i16 or (i17.inv() or 0xaf2f3113.toInt())) -
                                    ((i17 and 0xaf2f3113.toInt()) or i16)).inv()
                            val b6 = bs3[a2].toInt()
                            val i19 = (b6 and 0xff) * ((b6 and 0xff).inv() and 0x100)
                            val a3 = MaskedUnion.compute(i19, i18, 1, (-1 - i19) or (-1 - i18))
                            // Same identity as in the password routine: i20 is a3 or the low byte
                            // from bs3[i1].
                            val i20 = a3 - 1 - ((bs3[i1].toInt() and 0xff).inv() or a3)
                            val d1 = i15.toDouble()
                            // The shift amount is 0 because every NaN comparison is false, so i21
                            // equals i15.
                            val i21 = i15 shl ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) ushr 31)
                            val i22 = (i21 xor 0xe715d017.toInt()) + (i21 and 0xe715d017.toInt()) * 2
                            // i22 is i21 + 0xe715d017, and i23 is the xor of i22 and i20.
                            val i23 = i22 + i20 - (i22 and i20) * 2
                            // Stores the word low byte first: i1 takes bits 0-7 and i8 (i1 + 3)
                            // takes bits 24-31.
                            bs3[i1] = i23.toByte()
                            bs3[a2] = (i23 ushr 8).toByte()
                            bs3[i10] = (i23 ushr 16).toByte()
                            bs3[i8] = (i23 ushr 24).toByte()
                            i1 = (i1 xor 4) + (i1 and 4) * 2
                            val length = bs3.size
                            val a4 = RemainderMask.compute(bs3.size, 4, 0, 0)
                            val l = i1.toLong()
                            // l1 is length - a4, so groups keep being handled while i1 is below
                            // that bound.
                            val l1 = ((length and a4.inv()) * 2 - (length xor a4)).toLong()
                            if ((((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1) != 0) {
                                i3 = 1910359311
                                continue
                            }
                        }
                        -97532338 -> {
                            // i is the count of trailing bytes, bs3.size % 4. Zero loops straight
                            // on with the state already set; any other count jumps to -1138188205.
                            i = bs3.size % 4
                            val l = i.toLong()
                            val i8 = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                            if (i8 == 0) {
                                i3 = 1621215041
                            }
                            if (i8 != 0) {
                                continue
                            }
                            i3 = -1138188205
                            continue
                        }
                        298177592 -> {
                            val length = bs3.size
                            val i8 = 0 - i2
                            // a2 comes from OffsetSum, built from the size and the remaining
                            // count, and b2's index comes from IndexSum.
                            val a2 = OffsetSum.compute(
                                0,
                                (length and 2) or NegatedMask.compute(i8, -4, 1, length),
                                i8 * 3,
                                1
                            )
                            val b1 = bs4[a2].toInt()
                            val length1 = bs3.size
                            val i9 = 0 - i8
                            val i10 = i9 or length1
                            val b2 = bs4[IndexSum.compute(i9, 2, i10, length1 xor i9 xor i10)].toInt()
                            // The xor plus twice the and is the byte sum of b1 and b2.
                            bs4[a2] = ((b2 xor b1).toByte() + (2 * (b2 and b1).toByte()).toByte()).toByte()
                            i3 = 1565752577
                            continue
                        }
                        // Sole exit; the caller's array now holds the result.
                        373627814 -> return
                        975213712 -> {
                            val length = bs3.size
                            val i8 = 0 - i2
                            val length1 = bs3.size
                            val i9 = i8.inv()
                            // The mask terms cancel out, leaving bs3.size - i2 as the read index;
                            // the write index on the next lines reduces to the same value.
                            val b1 = bs3[(length1 or i8) - (0xd8e528c6.toInt() and i9 and length1) +
                                    ((i8 or 0xd8e528c6.toInt()) and length1)].toInt()
                            val length2 = bs3.size
                            val b2 = bs4[(length2 xor i9) + (length2 or i8) * 2 + 1].toInt()
                            bs3[(length or i8) * 2 - (length xor i8)] =
                                ((b2 - b1).toByte() + ((b2.inv() and b1).toByte() * 2).toByte()).toByte()
                            // ~i2 + 2*i2 equals i2 - 1. For example, i2 = 3 makes i = 2.
                            i = i2.inv() + i2 * 2
                            val l = i2.toLong()
                            // i10 is 1 only for i2 < 2, which keeps the loop in the state chosen
                            // before this branch.
                            val i10 = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                            if (i10 == 0) {
                                i3 = 1621215041
                            }
                            if (i10 != 0) {
                                continue
                            }
                            i3 = -1138188205
                            continue
                        }
                        1548321255 -> {
                            val length = bs.size
                            val i8 = 0 - (0 - bs.size % 4)
                            // (length and ~i8) - (~length and i8) equals length - i8, which is
                            // bs.size rounded down to a multiple of 4. For example, 7 gives 4 and
                            // 3 gives 0.
                            if ((length and i8.inv()) - (length.inv() and i8) <= 0) {
                                i6 = 0
                            }
                            if (i6 != 0) {
                                i3 = 1910359311
                            } else {
                                i3 = 1621215041
                            }
                            // bs3 aliases the caller's bs, so all writes go straight into it.
                            bs4 = bs1
                            bs3 = bs2
                            i1 = 0
                            continue
                        }
                    }
                    // State for branches that fall through without continuing, and for keys that
                    // no case matches.
                    i3 = 1621215041
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Applies the same rules as the password watcher, from the confirm field's side.
            override fun afterTextChanged(p0: Editable?) {
                mWrongingRelativeLayout.visibility = View.GONE

                if (StringUtils.containsText(
                        mPasswordConfirmEditText.text.toString(),
                        String(byteArrayOf(49).also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                        false
                    )
                ) {
                    // The check above and the replacement build their string from the same byte
                    // value, so trimmedText is the text with that string removed.
                    val trimmedText = StringHelpers.replaceText(
                        mPasswordConfirmEditText.text.toString(),
                        String(byteArrayOf(49).also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                        "",
                        true
                    )
                    mPasswordConfirmEditText.setText(trimmedText)
                    // The cursor is placed from trimmedText, which is the text just written, so it
                    // ends at the last character.
                    mPasswordConfirmEditText.setSelection(trimmedText.length)
                }

                if (TextLengthReader.lengthOf(mPasswordEditText) >= 6
                    && TextLengthReader.lengthOf(mPasswordConfirmEditText) >= 6) {
                    if (
                        StringHelpers.equalsOptionalCase(
                            mPasswordEditText.text.toString(),
                            mPasswordConfirmEditText.text.toString(),
                            false
                        )
                    ){
                        mSubmitButton
                            .background = requireContext()
                            .getDrawable(DrawableIds.bg_round_orange_redius)
                        mSubmitButton
                            .setTextColor(
                                com.facebook.g.a()
                                    .getColor(ColorResources.white)
                            )
                        mSubmitButton
                            .requestFocus()
                        mSubmitButton
                            .isEnabled = true
                    }else{
                        mSubmitButton
                            .background = requireContext()
                            .getDrawable(DrawableIds.bg_round_gray_6b6b6b_radius10)
                        mSubmitButton
                            .setTextColor(
                                com.facebook.g.a()
                                    .getColor(ColorResources.gray_B0B0B0)
                            )
                        mSubmitButton
                            .isEnabled = false
                    }
                }else{
                    mSubmitButton
                        .background = requireContext()
                        .getDrawable(DrawableIds.bg_round_gray_6b6b6b_radius10)
                    mSubmitButton
                        .setTextColor(
                            com.facebook.g.a()
                                .getColor(ColorResources.gray_B0B0B0)
                        )
                    mSubmitButton
                        .isEnabled = false
                }
            }

        })


        // On leaving the password field, a length under 6 shows the length hint. Focusing the
        // field again always hides the banner, whatever message it held.
        mPasswordEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (TextLengthReader.lengthOf(mPasswordEditText)
                    < 6) {
                    mWrongingRelativeLayout
                        .visibility = View.VISIBLE
                    mWrongingTextView.text = getString(StringResources.password_more_6_characters)
                }
            }else{
                mWrongingRelativeLayout.visibility = View.GONE
            }
        }

        // Focusing the confirm field hides the banner only when the password is longer than 6. At
        // exactly 6, for example, the banner stays as it was.
        mPasswordConfirmEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (TextLengthReader.lengthOf(mPasswordEditText)
                    > 6) {
                    mWrongingRelativeLayout
                        .visibility = View.GONE
                }
            }
        }


        // On the keyboard's Done action a mismatch shows the warning. Returning false leaves the
        // action unconsumed, so the keyboard's default handling still runs.
        mPasswordEditText
            .setOnEditorActionListener { textView, actionCode, keyEvent ->
                if (actionCode == EditorInfo.IME_ACTION_DONE) {
                    if (!StringHelpers.equalsOptionalCase(
                            mPasswordEditText
                                .text.toString(),
                            mPasswordConfirmEditText
                                .text.toString(),
                            false
                        )
                    ) {
                        mWrongingRelativeLayout
                            .visibility = View.VISIBLE
                        mWrongingTextView
                            .text = getString(StringResources.password_do_not_match)
                    }
                }
                false
            }

        // Same mismatch check when Done is pressed in the confirm field.
        mPasswordConfirmEditText
            .setOnEditorActionListener { textView, actionCode, keyEvent ->
                if (actionCode == EditorInfo.IME_ACTION_DONE) {
                    if (!StringHelpers.equalsOptionalCase(
                            mPasswordEditText
                                .text.toString(),
                            mPasswordConfirmEditText
                                .text.toString(),
                            false
                        )
                    ) {
                        mWrongingRelativeLayout
                            .visibility = View.VISIBLE
                        mWrongingTextView
                            .text = getString(StringResources.password_do_not_match)
                    }
                }
                false
            }
    }

    /**
     * Failure callback from AccountApi. It returns silently if the fragment has no activity, which
     * also skips hiding the loading view.
     */
    private fun onChangePasswordFailed(code: Int, message: String?) {
        ViewUtils.hideLoadingProgressViewForActivity(activity ?: return)

        // Builds the default text from two built-in strings plus the server message, which may be
        // null, and the code.
        var errorMessage = MessageFormatter.format(
            String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            message,
            code
        )

        // Code 422 replaces the formatted text with the invalid_password resource.
        if (code == 422) {
            errorMessage = getString(StringResources.invalid_password)
        }

        // Shows the result in the shared banner; the next edit in either field hides it again.
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = errorMessage
    }

    /**
     * Success callback. The toast runs for every host, and the host's type then chooses what
     * happens next.
     */
    private fun onChangePasswordSuccess(changePasswordResponse: ChangePasswordResponse) {
        activity?.let {_act ->
            Toast.makeText(
                _act,
                StringResources.password_changed,
                Toast.LENGTH_SHORT
            ).show()

            // The host's class decides between leaving the screen and returning to sign-in.
            when (_act) {
                is MBChangePasswordActivity -> { /** is MBChangePasswordActivity กรณีเขามาเปลี่ยนเองจาก Setting*/
                    activity?.finish()
                }
                else -> {
                    // Logs the response appended to a built-in prefix before switching screens.
                    AppLogger.log(
                        String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                                changePasswordResponse
                    )

                    // The loading view is hidden only on this path before the fragment switch.
                    ViewUtils.hideLoadingProgressViewForActivity(_act)
                    // Any host other than MBChangePasswordActivity must be an MBAuthActivity, or
                    // the cast below throws ClassCastException. The flag tells showLoginFragment
                    // that a password change just happened.
                    var isUserChangingPassword = true

                    (_act as MBAuthActivity).showLoginFragment(isUserChangingPassword)
                }
            }
        }
    }

    /**
     * Does nothing if the fragment is detached. Otherwise it shows the loading view, which one of
     * the two callbacks hides.
     */
    private fun changePassword() {
        ViewUtils.showLoadingProgressViewForActivity(activity ?: return)

        // Sends both raw field texts; the callbacks are bound references, so they still run on
        // this fragment instance.
        AccountApi
            .changePassword(
                requireActivity(),
                mPasswordEditText.text.toString(),
                mPasswordConfirmEditText.text.toString(),
                this::onChangePasswordSuccess,
                this::onChangePasswordFailed
            )
    }

    /**
     * The flag holds the state before the tap. For example, false (masked) switches to the
     * visible-password type and then becomes true.
     */
    private fun onEyePasswordButtonPressed() {
        if (mIsPasswordVisible) {
            mPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // The font is set again after each inputType change, because changing inputType on a
            // text field can reset its typeface.
            mPasswordEditText.typeface = TypefaceLoader.load(requireContext(), FontRes.notosans)
            mEyePasswordButton.setImageDrawable(activity?.getDrawable(DrawableIds.ic_pass_no_view))
        } else {
            mPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            mPasswordEditText.typeface = TypefaceLoader.load(requireContext(), FontRes.notosans)
            mEyePasswordButton.setImageDrawable(activity?.getDrawable(DrawableIds.ic_pass_view))
        }

        // Keeps the cursor at the end after the type change, so typing resumes after the last
        // character.
        mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)

        mIsPasswordVisible = !mIsPasswordVisible
    }

    /**
     * Same toggle as onEyePasswordButtonPressed, applied to the confirm field and its own flag.
     */
    private fun onEyeConfirmPasswordButtonPressed() {
        if (mIsConfirmPasswordVisible) {
            mPasswordConfirmEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mPasswordConfirmEditText.typeface = TypefaceLoader.load(requireContext(), FontRes.notosans)
            mEyeConfirmPasswordButton.setImageDrawable(activity?.getDrawable(DrawableIds.ic_pass_no_view))
        } else {
            mPasswordConfirmEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            mPasswordConfirmEditText.typeface = TypefaceLoader.load(requireContext(), FontRes.notosans)
            mEyeConfirmPasswordButton.setImageDrawable(activity?.getDrawable(DrawableIds.ic_pass_view))
        }

        mPasswordConfirmEditText.setSelection(mPasswordConfirmEditText.text.toString().length)

        mIsConfirmPasswordVisible = !mIsConfirmPasswordVisible
    }

    /**
     * Nothing is sent unless every check in validateInput passes.
     */
    private fun onSubmitButtonPressed() {
        if (validateInput()) {
            changePassword()
        }
    }

    private fun showBottomSheetHandleInsideHelpCenter() {
        // Inflated with a null root because the dialog supplies the parent when setContentView is
        // called.
        val viewBottomSheet = layoutInflater.inflate(
            ResourceIds.activity_mb_help_center,
            null
        )
        val bottomSheetDialog = BottomSheetDialog(
            requireContext(),
            StyleRes.BottomSheetDialogHandleInside
        )

        // The content view is shown before the listeners are wired below; the views already exist,
        // so the wiring still takes effect.
        bottomSheetDialog.setContentView(viewBottomSheet)
        bottomSheetDialog.show()

        // Only the close button dismisses the dialog. The other links open new screens and leave
        // the sheet open.
        viewBottomSheet.findViewById<ImageButton>(ViewIds.mb_close_imageButton)
            .setOnClickListener {
                bottomSheetDialog.dismiss()
            }

        viewBottomSheet.findViewById<LinearLayout>(ViewIds.mb_chat_button)
            .setOnClickListener {
                openMassageFaceBook()
            }

        // Each help button passes its own built-in string to openWebView.
        viewBottomSheet.findViewById<Button>(ViewIds.mb_forget_password_button)
            .setOnClickListener {
                openWebView(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            }

        viewBottomSheet.findViewById<Button>(ViewIds.mb_cancel_package_button)
            .setOnClickListener {
                openWebView(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            }

        viewBottomSheet.findViewById<Button>(ViewIds.mb_error_watching_button)
            .setOnClickListener {
                openWebView(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            }

        viewBottomSheet.findViewById<Button>(ViewIds.mb_cannot_play_button)
            .setOnClickListener {
                openWebView(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            }

        viewBottomSheet.findViewById<Button>(ViewIds.mb_buy_package_button)
            .setOnClickListener {
                openWebView(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            }

        viewBottomSheet.findViewById<TextView>(ViewIds.mb_help_center_textView)
            .setOnClickListener {
                openWebView(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            }

        viewBottomSheet.findViewById<TextView>(ViewIds.mb_help_center_email_textView)
            .setOnClickListener {
                openEMail()
            }
    }

    /**
     * requireContext throws if the fragment is detached, so this must run while attached.
     */
    private fun openWebView(url: String) {
        val context = requireContext()

        MBCommonWebViewActivity.openWebView(
            context,
            url
        )

        // The transition is applied only when an activity is present; the last argument is passed
        // as given.
        activity?.let {
            DeviceUtils.applyActivityTransition(
                it,
                AnimRes.slide_in_enter,
                AnimRes.scale_down,
                4
            )
        }
    }

    /**
     * Builds an email chooser from two intents: one carries the address data and the other carries
     * the extras.
     */
    private fun openEMail() {
        val intent = Intent(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())

        // The parts passed through Uri.encode are escaped before being joined to the fixed parts,
        // so their special characters survive parsing.
        intent.data = Uri.parse(
            String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                    Uri.encode(
                        String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                    ) +
                    String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                    Uri.encode(
                        String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                    )
        )
        val emailIntent = Intent(
            String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        ).putExtra(
            String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            arrayOf(
                String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            )
        ).putExtra(
            String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
        // The selector intent decides which apps can handle the launch, while emailIntent still
        // delivers its extras to the chosen app.
        emailIntent.selector = intent
        // createChooser shows a picker with the built-in title instead of launching a default app
        // straight away.
        startActivity(
            Intent.createChooser(emailIntent,
                String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            )
        )
    }

    private fun openMassageFaceBook() {
        // The first intent is tried, and any exception, such as no app handling it, falls through
        // to the second intent.
        try {
            startActivity(
                Intent(
                    String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    Uri.parse(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
                )
            )
        } catch (e: Exception) {
            // The fallback launch is not wrapped, so an exception here propagates to the click
            // handler.
            startActivity(
                Intent(
                    String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    Uri.parse(String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
                )
            )
        }
    }


    /**
     * The checks run in a fixed order and the first failure wins. For example, password "abc" with
     * an empty confirm reports the length rule on the password field, not the empty confirm.
     */
    private fun validateInput(): Boolean {
        val password = mPasswordEditText.text
        val confirmPassword = mPasswordConfirmEditText.text

        // Assigned in every failing branch; the passing branch returns before it is read.
        val errorMessageId: Int
        when {
            // Password is empty:
            TextUtils.isEmpty(password) -> {
                // Each failing branch moves focus to the field at fault, shows the banner and
                // picks the message shown below.
                mPasswordEditText.requestFocus()
                mWrongingRelativeLayout.visibility = View.VISIBLE
                errorMessageId = StringResources.enter_your_new_password
            }
            // Password is less than 6 characters:
            TextLengthReader.lengthOf(mPasswordEditText) < 6 -> {
                mPasswordEditText.requestFocus()
                mWrongingRelativeLayout.visibility = View.VISIBLE
                errorMessageId = StringResources.password_more_6_characters
            }
            // Password confirmation is empty:
            TextUtils.isEmpty(confirmPassword) -> {
                mPasswordConfirmEditText.requestFocus()
                mWrongingRelativeLayout.visibility = View.VISIBLE
                errorMessageId = StringResources.confirm_your_new_password
            }
            // Password confirmation is less than 6 characters:
            TextLengthReader.lengthOf(mPasswordConfirmEditText) < 6 -> {
                mPasswordConfirmEditText.requestFocus()
                mWrongingRelativeLayout.visibility = View.VISIBLE
                errorMessageId = StringResources.password_more_6_characters
            }
            // Password and password confirmation don't match:
            !StringHelpers.equalsOptionalCase(
                mPasswordEditText
                    .text.toString(),
                mPasswordConfirmEditText
                    .text.toString(),
                false
            ) -> {
                mPasswordConfirmEditText.requestFocus()
                mWrongingRelativeLayout.visibility = View.VISIBLE
                errorMessageId = StringResources.password_do_not_match
            }
            else -> {
                return true
            }

        }

        // Only failures reach this point, so the banner text always matches the check that failed.
        mWrongingTextView.text = getString(errorMessageId)
        return false
    }

    companion object {
        /**
         * The simple class name, available for use as a tag.
         */
        val TAG: String = ChangePasswordFragment::class.java.simpleName

        /**
         * Rewrites bs in place using bs1. Unlike the other routines, bs4 aliases the caller's
         * array here and bs3 holds bs1.
         */
        private fun TEA_Mini_Dec_01(bs: ByteArray, bs1: ByteArray) {
            val bs2 = bs
            lateinit var bs3: ByteArray
            var i = 0
            var i1 = 0
            var i2 = 0
            var i3 = -1389089525
            lateinit var bs4: ByteArray
            while (true) {
                val i4 = i3 ushr 8
                var i5 = 1
                // i4 - 1 - (~x or i4) is i4 or x, and x is i3 shl 24, so i6 is i3 rotated right by
                // 8 bits. For example, 0x12345678 becomes 0x78123456.
                val i6 = i4 - 1 - ((((i3 and 0x1000000) * (i3 or 0x1000000)) +
                        ((i3 and 0xfeffffff.toInt()) * (i3.inv() and 0x1000000))).inv() or i4)
                val i7 = (i6 and 2) or (-2104218099 - i6)
                // This default state stays in place unless a branch overwrites it or continues
                // with another.
                i3 = 1522413725
                when (1911905970 - i7 + (((1643061898 - i7).inv() and 0xeff9c3d8.toInt()) * 2)) {
                    -1823706763 -> {
                        val a1 = MaskedSum.compute(i and 0x7ef3fee8, i, 3, 0x7ef3feeb and i)
                        val b1 = bs3[a1].toInt()
                        val i8 = -1 - i
                        // i9 reduces to i + 2 - (i and 2), and i12 to i + 1 - (i and 1), so for
                        // each multiple-of-4 i they are i + 2 and i + 1.
                        val i9 = i + 3 + (i8 or 0xfffffffd.toInt())
                        val b2 = bs3[i9].toInt()
                        val i10 = (b2 and 0xff) * ((b2 and 0xff).inv() and 0x10000)
                        val i11 = i10 - 1 - ((((b1 and 0x1000000) * (b1 or 0x1000000)) +
                                ((b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000))).inv() or i10)
                        val i12 = i + 2 + (i8 or 0xfffffffe.toInt())
                        val b3 = bs3[i12].toInt()
                        val i13 = (b3 and 0xff) * ((b3 and 0xff).inv() and 0x100)
                        val i14 = ((i13.inv() or 0x7003ce98 or i11) - ((i13 and 0x7003ce98) or i11)).inv()
                        val i15 = bs3[i].toInt() and 0xff
                        val a2 = MaskedUnion.compute(i14, i15, 1, (-1 - i14) or (-1 - i15))
                        val b4 = bs4[a1].toInt()
                        val i16 = ((b4 and 0x1000000) * (b4 or 0x1000000)) +
                                ((b4 and 0xfeffffff.toInt()) * (b4.inv() and 0x1000000))
                        val b5 = bs4[i9].toInt()
                        val i17 = (b5 and 0xff) * ((b5 and 0xff).inv() and 0x10000)
                        val i18 = ((i16 or (i17.inv() or 0x6d04865b)) - ((i17 and 0x6d04865b) or i16)).inv()
                        val b6 = bs4[i12].toInt()
                        val i19 = (b6 and 0xff) * ((b6 and 0xff).inv() and 0x100)
                        val a3 = MaskedSum.compute(
                            i18.inv() and 0xa2169ab9.toInt() and i19,
                            i19,
                            i18,
                            (i18 or 0xa2169ab9.toInt()) and i19
                        )
                        val i20 = bs4[i].toInt() and 0xff
                        val i21 = ((a3.inv() or 0xcb4557bf.toInt() or i20) - ((a3 and 0xcb4557bf.toInt()) or i20)).inv()
                        val d1 = a2.toDouble()
                        // The shift amount is 0, because any comparison with NaN is false, so i22
                        // is a2.
                        val i22 = a2 shl ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) ushr 31)
                        val a4 = ShiftedSum.compute(i22, i21, (i21.inv() or i22) * 2, 2)
                        // Writes the combined word into bs4, the caller's array, low byte first: i
                        // takes bits 0-7 and a1 takes bits 24-31.
                        bs4[i] = a4.toByte()
                        bs4[i12] = (a4 ushr 8).toByte()
                        bs4[i9] = (a4 ushr 16).toByte()
                        bs4[a1] = (a4 ushr 24).toByte()
                        // Advances i by 4, since the xor plus twice the and is a sum.
                        i = (i xor 4) + (i and 4) * 2
                        val length = bs4.size
                        val i23 = 0 - bs4.size % 4
                        val l = i.toLong()
                        val l1 = OffsetSum.compute(
                            0,
                            (length and 2) or NegatedMask.compute(i23, -4, 1, length),
                            i23 * 3,
                            1
                        ).toLong()
                        // i24 is 1 while i is below l1. If it is 0, both ifs run and 2143844109
                        // wins. If it is 1, i3 keeps the value set at the top of the pass.
                        val i24 = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                        if (i24 == 0) {
                            i3 = -1993570078
                        }
                        if (i24 == 0) {
                            i3 = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = bs4.size
                        val i8 = 0 - (0 - i1)
                        val i9 = i8.inv()
                        // i10 reduces to bs4.size - i1, the read and write index in bs3 for this
                        // trailing-byte step.
                        val i10 = (length and i9) * 2 - (length xor i8)
                        val b1 = bs3[i10].toInt()
                        val length1 = bs4.size
                        val b2 = bs3[(i9 and length1) - (i8 and length1.inv())].toInt()
                        bs3[i10] = ((b2 xor b1).toByte() + (2 * (b2 and b1).toByte()).toByte()).toByte()
                        i3 = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = bs4.size
                        val i8 = 0 - i2
                        // The constant cancels, as in the other routines, leaving bs4.size - i2 as
                        // the index into bs3.
                        val d1 = bs3[(length or i8) - (0x62a9adf9 and i8.inv() and length) +
                                ((i8 or 0x62a9adf9) and length)].toInt().toDouble()
                        // Never true, because comparisons with NaN are false, so i5 stays 1 and i3
                        // becomes -2024148284.
                        if ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) <= -1) {
                            i5 = 0
                        }
                        if (i5 != 0) {
                            i3 = -2024148284
                        } else {
                            i3 = -1993570078
                        }
                        if (i5 == 0) {
                            i3 = 805318515
                        }
                        i1 = i2
                        continue
                    }
                    52657964 -> {
                        // The count of leftover bytes after whole groups of four. Zero jumps to
                        // -1993570078.
                        i2 = bs4.size % 4
                        val l = i2.toLong()
                        if ((((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            i3 = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = bs.size
                        val i8 = 0 - bs.size % 4
                        // The left side equals bs.size rounded down to a multiple of 4. For
                        // example, 9 gives 8, and anything under 4 gives 0 and clears i5.
                        if ((length xor i8.inv()) + (length or i8) * 2 + 1 <= 0) {
                            i5 = 0
                        }
                        if (i5 == 0) {
                            i3 = -1993570078
                        }
                        if (i5 == 0) {
                            i3 = 2143844109
                        }
                        // bs4 aliases bs here, so the in-place writes above and below reach the
                        // caller.
                        bs3 = bs1
                        bs4 = bs2
                        i = 0
                        continue
                    }
                    773710557 -> return
                    1276874167 -> {
                        val length = bs4.size
                        val i8 = 0 - i1
                        val i9 = 0 - i8
                        val length1 = bs4.size
                        val i10 = i9 or length1
                        val b1 = bs4[IndexSum.compute(i9, 2, i10, length1 xor i9 xor i10)].toInt()
                        val length2 = bs4.size
                        val b2 = bs3[OffsetSum.compute(
                            0,
                            NegatedMask.compute(i8, -4, 1, length2) or (length2 and 2),
                            i8 * 3,
                            1
                        )].toInt()
                        // The write index is bs4.size - i1, and twice the or minus both bytes is
                        // their xor.
                        bs4[(length and i9.inv()) * 2 - (length xor i9)] =
                            (((((b2 or b1).toByte() * 2).toByte() - b2).toByte() - b1).toByte())
                        // The constants are bitwise complements, and the expression reduces to i1
                        // - 1. For example, i1 = 0 gives -1 and i1 = 1 gives 0.
                        i2 = (0xc8b636a xor i1) + (i1 or 0xf3749c95.toInt()) * 2 - -210461547
                        val l = i1.toLong()
                        // Jumps to -1993570078 only while i1 is below 2.
                        if ((((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            i3 = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Any key no case matches goes to -1993570078 instead of looping on the
                        // default state.
                        i3 = -1993570078
                        continue
                    }
                }
                // Reached only by branches that fall through without continuing.
                i3 = -90985124
            }
        }

        /**
         * Repeats, line for line, the routine of the same name inside the password watcher, with
         * the same state values and arithmetic.
         */
        private fun xorInplace_ADD_Decrypt_03(bs: ByteArray, bs1: ByteArray) {
            val bs2 = bs
            lateinit var bs3: ByteArray
            var i = 0
            var i1 = 0
            var i2 = 0
            var i3 = 1516727821
            lateinit var bs4: ByteArray
            while (true) {
                val i4 = ((i3 and 0x1000000) * (i3 or 0x1000000)) +
                        ((i3 and 0xfeffffff.toInt()) * (i3.inv() and 0x1000000))
                val i5 = i3 ushr 8
                val a1 = MaskedSum.compute(0x26cc2060 and i4.inv() and i5, i5, i4, (i4 or 0x26cc2060) and i5)
                val i6 = (a1 xor 0x264c5215) + (a1 and 0x264c5215) * 2
                i3 = -365117735
                var i7 = 1
                // The key is i6 xor 0x3962f1ee, by the same odd/even identity as in the watcher's
                // copy.
                when ((i6.inv() + (i6 or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = bs3.size
                        val i8 = 0 - i
                        val i9 = (length xor i8) + (length and i8) * 2
                        val b1 = bs4[i9].toInt()
                        val length1 = bs3.size
                        val i10 = 0 - i8
                        val i11 = i10 or length1
                        val b2 = bs4[IndexSum.compute(i10, 2, i11, length1 xor i10 xor i11)].toInt()
                        bs4[i9] = ((2 * (b2 or b1).toByte()).toByte() - (b2 xor b1).toByte()).toByte()
                        i3 = -746753280
                        continue
                    }
                    -1725904394 -> {
                        i2 = bs3.size % 4
                        val l = i2.toLong()
                        if ((((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            i3 = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val a2 = MaskedSum.compute(0xb82b9fa4.toInt() and i1, i1, 3, 0xb82b9fa7.toInt() and i1)
                        val b1 = bs4[a2].toInt()
                        val i8 = ((b1 and 0x1000000) * (b1 or 0x1000000)) +
                                ((b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000))
                        val i9 = i1 - 1
                        val i10 = i9 - (i1 or 0xfffffffd.toInt())
                        val b2 = bs4[i10].toInt()
                        val i11 = (b2 and 0xff) * ((b2 and 0xff).inv() and 0x10000)
                        val a3 = MaskedUnion.compute(i11, i8, 1, (-1 - i11) or (-1 - i8))
                        val i12 = i9 - (i1 or 0xfffffffe.toInt())
                        val b3 = bs4[i12].toInt()
                        val i13 = (b3 and 0xff) * ((b3 and 0xff).inv() and 0x100)
                        val i14 = i13 - 1 - (a3.inv() or i13)
                        val i15 = bs4[i1].toInt() and 0xff
                        val a4 = MaskedUnion.compute(i14, i15, 1, (-1 - i14) or (-1 - i15))
                        val b4 = bs3[a2].toInt()
                        val i16 = ((b4 and 0x1000000) * (b4 or 0x1000000)) +
                                ((b4 and 0xfeffffff.toInt()) * (b4.inv() and 0x1000000))
                        val b5 = bs3[i10].toInt()
                        val i17 = (((b5 and 0xff) * ((b5 and 0xff).inv() and 0x10000)) and i16.inv()) + i16
                        val b6 = bs3[i12].toInt()
                        val i18 = (b6 and 0xff) * ((b6 and 0xff).inv() and 0x100)
                        val i19 = ((i18.inv() or 0x3652d953 or i17) - ((i18 and 0x3652d953) or i17)).inv()
                        val i20 = bs3[i1].toInt() and 0xff
                        val i21 = ((i19.inv() or 0x557285b4 or i20) - ((i19 and 0x557285b4) or i20)).inv()
                        val d1 = a4.toDouble()
                        val i22 = a4 shl ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) ushr 31)
                        val i23 = -1254002618 - ((i22 and 2) or (-1672003491 - i22))
                        val i24 = i23 + i21 - (i23 and i21) * 2
                        bs3[i1] = i24.toByte()
                        bs3[i12] = (i24 ushr 8).toByte()
                        bs3[i10] = (i24 ushr 16).toByte()
                        bs3[a2] = (i24 ushr 24).toByte()
                        // i1 steps by 4 to the next group of four bytes.
                        i1 = (i1 xor 4) + (i1 and 4) * 2
                        val length = bs3.size
                        val i25 = 0 - bs3.size % 4
                        val l = i1.toLong()
                        val l1 = OffsetSum.compute(
                            0,
                            (length and 2) or NegatedMask.compute(i25, -4, 1, length),
                            i25 * 3,
                            1
                        ).toLong()
                        val i26 = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                        i3 = if (i26 != 0) -1605440657 else -365117735
                        if (i26 != 0) {
                            continue
                        }
                        i3 = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = bs.size
                        val i8 = 0 - bs.size % 4
                        if ((length xor i8.inv()) + (length or i8) * 2 + 1 <= 0) {
                            i7 = 0
                        }
                        i3 = if (i7 != 0) -1605440657 else -365117735
                        if (i7 == 0) {
                            i3 = -169475207
                        }
                        bs4 = bs1
                        // bs3 is the caller's array, so every write through it changes bs
                        // directly.
                        bs3 = bs2
                        i1 = 0
                        continue
                    }
                    511524454 -> {
                        val length = bs3.size
                        val i8 = 0 - i
                        val i9 = 0 - i8
                        val length1 = bs3.size
                        val b1 = bs3[(length1 or i8) * 2 - (length1 xor i8)].toInt()
                        val length2 = bs3.size
                        val b2 = bs4[(i8 xor length2) + (length2 and i8) * 2].toInt()
                        bs3[(length xor i9) - (length.inv() and i9) * 2] =
                            ((b2 - b1).toByte() + ((b2.inv() and b1).toByte() * 2).toByte()).toByte()
                        i2 = StepSum.compute(i, 3, i.inv() * 2, 1)
                        val l = i.toLong()
                        if ((((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            i3 = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = bs3.size
                        val i8 = 0 - i2
                        val d1 = bs4[(length or i8) - (0x9dab291 and i8.inv() and length) +
                                ((i8 or 0x9dab291) and length)].toInt().toDouble()
                        if ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) <= -1) {
                            i7 = 0
                        }
                        if (i7 == 0) {
                            i3 = 1093626513
                        }
                        if (i7 != 0) {
                            i3 = -746753280
                        }
                        i = i2
                        continue
                    }
                }
                i3 = -365117735
            }
        }
    }
}
