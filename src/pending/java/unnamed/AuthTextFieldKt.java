/*
 * Builds a Compose column for a sign-in form: one LoginInputField whose text, label resource and
 * two boolean flags depend on loginMode, followed by a PasswordInput only when loginMode is
 * LOGIN_PASSWORD. AuthTextFieldSection packs each argument into bit flags, substitutes defaults
 * for parameters marked in defaults, and stores the label resource id and the objects built around
 * the phone and OTP callbacks through the composer. It then hands the scope returned by W a lambda
 * that calls AuthTextFieldSection again with the resolved arguments. invokeWithText and
 * invokeWithInput pass a non-null string to an optional callback. The two byte routines rewrite an
 * array in place against a key, handling whole four-byte words and the last one to three bytes in
 * separate steps, and WhenMappings numbers the four LoginMode constants 1 to 4.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;

/**
 * Has only static members and no fields, so all per-call state lives in locals and in what is
 * handed to the composer.
 */
public final class AuthTextFieldKt {
    /**
     * changed holds bit 0 plus a three-bit slot at bits 3i+1 for each of the first ten parameters
     * (modifier at 1, countries at 4, loginMode at 7, up to errorMessageCallback at 28). changed1
     * holds slots for the last two callbacks. defaults has one bit per parameter index, so bit 4,
     * for loginMode, is never read because loginMode has no default.
     */
    public static final void AuthTextFieldSection(final Modifier modifier, List<CountryCode> countries, final LoginMode loginMode, String password, String otpCode, String placeholder, String label, String error, Function0<Unit> control, Function1<? super String, Unit> errorMessageCallback, Function1<? super String, Unit> phoneNumberCallback, Function1<? super String, Unit> otpCodeCallback, Composer composer, int changed, int changed1, int defaults) {
        int dirty0;
        Modifier modifier2;
        List countries2;
        String password2;
        String otpCode2;
        String placeholder2;
        String label2;
        String error2;
        Function0 control2;
        Function1 onPhoneNumberChange;
        Function1 onOtpCodeChange;
        Function1 onErrorMessageChange;
        String labelText;
        int dirty;
        int dirty1;
        int labelRes;
        byte[] encoded = {};
        xorInplace_Decrypt_02(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
        // A null loginMode throws NullPointerException here, before any composer call, because
        // getClass is invoked on it.
        loginMode.getClass();
        ComposerImpl composerImpl = composer.h(424732373);
        byte[] encoded2 = {};
        xorInplace_Decrypt_02(encoded2, new byte[]{});
        new String(encoded2, StandardCharsets.UTF_8).intern();
        // Each parameter's defaults bit is its index as a power of two. For example, defaults = 8
        // gives password the value "" below, and its slot in dirty is set to 3072.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both slot bits (6 here), so J is never asked about it.
            // When the caller already filled the slot, that value is kept unchanged.
            dirty0 = changed | 6;
        } else {
            dirty0 = changed;
            if ((changed & 6) == 0) {
                dirty0 |= composerImpl.J(modifier) ? 4 : 2;
            }
        }
        int countriesDefault = defaults & 2;
        if (countriesDefault != 0) {
            dirty = dirty0 | 48;
        } else if ((changed & 48) == 0) {
            // Bit 64 of changed chooses whether countries is checked with J or with v. Either way
            // the slot becomes 32 when the check returns true, and 16 otherwise.
            dirty = dirty0 | (((changed & 64) == 0 ? composerImpl.J(countries) : composerImpl.v(countries)) ? 32 : 16);
        } else {
            dirty = dirty0;
        }
        if ((changed & 384) == 0) {
            // loginMode is checked by its ordinal as an int, giving 256 or 128 in its slot.
            dirty |= composerImpl.d(loginMode.ordinal()) ? 256 : 128;
        }
        int passwordDefault = defaults & 8;
        if (passwordDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.J(password) ? 2048 : 1024;
        }
        int otpCodeDefault = defaults & 16;
        if (otpCodeDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.J(otpCode) ? 16384 : 8192;
        }
        int placeholderDefault = defaults & 32;
        if (placeholderDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerImpl.J(placeholder) ? 131072 : 65536;
        }
        int labelDefault = defaults & 64;
        if (labelDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerImpl.J(label) ? 1048576 : 524288;
        }
        int errorDefault = defaults & 128;
        if (errorDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerImpl.J(error) ? 8388608 : 4194304;
        }
        int controlDefault = defaults & 256;
        if (controlDefault != 0) {
            dirty |= 100663296;
        } else if ((100663296 & changed) == 0) {
            // control and the callbacks are checked with v rather than J. The slot gets the high
            // value (here 67108864) when v returns true.
            dirty |= composerImpl.v(control) ? 67108864 : 33554432;
        }
        int errorCallbackDefault = defaults & 512;
        if (errorCallbackDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composerImpl.v(errorMessageCallback) ? 536870912 : 268435456;
        }
        // Slot numbering starts again in changed1: the phone callback is at bits 1–2 and the OTP
        // callback at bits 4–5. A defaulted phone callback therefore adds 6, and a defaulted OTP
        // callback adds 48.
        int phoneCallbackDefault = defaults & 1024;
        if (phoneCallbackDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.v(phoneNumberCallback) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int otpCallbackDefault = defaults & 2048;
        if (otpCallbackDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composerImpl.v(otpCodeCallback) ? 32 : 16;
        }
        // 306783379 is 0x12492493: bit 0 plus the low bit of each of the ten slots. The first test
        // is false only when bit 0 is clear and every slot has its low bit set (value 2 or 6,
        // never 4). dirty1 & 19 against 18 makes the same check for its two slots. That boolean
        // and dirty & 1 go to o, whose answer decides between the full body and the B branch.
        if (composerImpl.o(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 19) != 18)) {
            // Defaults are applied only inside this branch. Missing strings become "", missing
            // control and callbacks become null, countries becomes a45.a, and modifier becomes
            // Modifier.a.a.
            Modifier modifier3 = modifierDefault != 0 ? Modifier.a.a : modifier;
            List listEmptyList = countriesDefault != 0 ? a45.a : countries;
            String passwordValue = passwordDefault != 0 ? "" : password;
            String otpCodeValue = otpCodeDefault != 0 ? "" : otpCode;
            String placeholderValue = placeholderDefault != 0 ? "" : placeholder;
            String labelValue = labelDefault != 0 ? "" : label;
            String errorValue = errorDefault != 0 ? "" : error;
            Function0 controlValue = controlDefault != 0 ? null : control;
            Function1 errorMessageChange = errorCallbackDefault != 0 ? null : errorMessageCallback;
            Function1 phoneNumberChange = phoneCallbackDefault != 0 ? null : phoneNumberCallback;
            Function1 otpCodeChange = otpCallbackDefault != 0 ? null : otpCodeCallback;
            byte[] encoded3 = {};
            xorInplace_Decrypt_02(encoded3, new byte[]{});
            new String(encoded3, StandardCharsets.UTF_8).intern();
            // The value from u is used as the label resource id unless it is the Composer.a.a
            // marker. In that case an id is chosen from loginMode and handed to p. The choice does
            // not depend on any dirty bit.
            Object cachedLabelRes = composerImpl.u();
            if (cachedLabelRes == Composer.a.a) {
                switch (loginMode) {
                    case LOGIN_PASSWORD:
                    case LOGIN_OTP:
                        // LOGIN_PASSWORD and LOGIN_OTP share one label, while FORGET_PASSWORD and
                        // REGISTER each get their own.
                        labelRes = StringResourceIds.tv_login_email_or_tel_no;
                        break;
                    case FORGET_PASSWORD:
                        labelRes = StringResourceIds.tv_forget_email_or_tel_no;
                        break;
                    case REGISTER:
                        labelRes = StringResourceIds.register_enter_phone_or_email;
                        break;
                    default:
                        // Any LoginMode constant not listed above throws a6c.
                        throw new a6c();
                }
                cachedLabelRes = Integer.valueOf(labelRes);
                composerImpl.p(cachedLabelRes);
            }
            // The stored value must be a Number. Both the freshly chosen id and a value read back
            // from u are unboxed here.
            final int labelResId = ((Number) cachedLabelRes).intValue();
            Modifier modifierFill = vvf.f(modifier3, 1);
            byte[] encoded4 = {};
            xorInplace_Decrypt_02(encoded4, new byte[]{});
            new String(encoded4, StandardCharsets.UTF_8).intern();
            ColumnMeasurePolicy measurePolicy = dh2.a(Arrangement.c, Alignment.a.m, composerImpl, 0);
            byte[] encoded5 = {};
            xorInplace_Decrypt_02(encoded5, new byte[]{});
            int keyHash = bk0.a(new String(encoded5, StandardCharsets.UTF_8), composerImpl);
            CompositionLocalMap snapshotQuestion = composerImpl.m();
            Modifier modifierC = fz2.c(composerImpl, modifierFill);
            ComposeUiNode.Ro.getClass();
            byte[] encoded6 = {};
            xorInplace_Decrypt_02(encoded6, new byte[]{});
            new String(encoded6, StandardCharsets.UTF_8).intern();
            // If mx2.b returns normally, throw null raises a NullPointerException, so the code
            // below runs only when j() is non-null.
            if (composerImpl.j() == null) {
                mx2.b();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.f()) {
                composerImpl.w(lp8.T);
            } else {
                composerImpl.n();
            }
            c2j.c(composerImpl, ComposeUiNode.a.e, measurePolicy);
            c2j.c(composerImpl, ComposeUiNode.a.d, snapshotQuestion);
            c2j.c(composerImpl, ComposeUiNode.a.f, Integer.valueOf(keyHash));
            c2j.b(composerImpl);
            c2j.c(composerImpl, ComposeUiNode.a.c, modifierC);
            byte[] encoded7 = {};
            xorInplace_Decrypt_02(encoded7, new byte[]{});
            new String(encoded7, StandardCharsets.UTF_8).intern();
            byte[] encoded8 = {};
            xorInplace_Decrypt_02(encoded8, new byte[]{});
            new String(encoded8, StandardCharsets.UTF_8).intern();
            LoginMode loginMode2 = LoginMode.LOGIN_PASSWORD;
            // In LOGIN_PASSWORD mode the first field shows password. In every other mode it shows
            // otpCode.
            String text = loginMode == loginMode2 ? passwordValue : otpCodeValue;
            labelText = v27.i(composerImpl, labelResId);
            // isOtpMode is true only for LOGIN_OTP. notPasswordMode is true for LOGIN_OTP,
            // FORGET_PASSWORD and REGISTER.
            boolean isOtpMode = loginMode == LoginMode.LOGIN_OTP;
            boolean notPasswordMode = loginMode == LoginMode.LOGIN_OTP || loginMode == LoginMode.FORGET_PASSWORD || loginMode == LoginMode.REGISTER;
            byte[] encoded9 = {};
            xorInplace_Decrypt_02(encoded9, new byte[]{});
            new String(encoded9, StandardCharsets.UTF_8).intern();
            // The phone listener is rebuilt only when v reported a change (slot value 4) or
            // nothing is stored yet. A defaulted callback gives 6 and an unchanged one gives 2, so
            // both reuse the stored zo instance.
            boolean phoneChangeChanged = (dirty1 & 14) == 4;
            Object phoneListener = composerImpl.u();
            if (phoneChangeChanged || phoneListener == Composer.a.a) {
                phoneListener = new zo(1, phoneNumberChange);
                composerImpl.p(phoneListener);
            }
            // The last two arguments move this function's slots into LoginInputField's slot
            // positions. For example, label reported as changed sets bit 20 (1048576); >> 12 gives
            // 256, which survives & 896 as the changed value for argument index 2. error,
            // countries, control and errorMessageCallback are moved the same way, and 100663296
            // fills slot 8 for the constant true.
            LoginFormKt.LoginInputField(null, text, labelValue, errorValue, labelText, listEmptyList, notPasswordMode, isOtpMode, true, controlValue, errorMessageChange, (Function1) phoneListener, composerImpl, ((dirty >> 12) & 896) | 100663296 | ((dirty >> 12) & 7168) | ((dirty << 12) & 458752) | ((dirty << 3) & 1879048192), (dirty >> 27) & 14);
            // Both branches call K with their own key and close with D, so the calls stay paired
            // whichever mode is shown.
            if (loginMode == loginMode2) {
                composerImpl.K(-377375407);
                byte[] encoded10 = {};
                xorInplace_Decrypt_02(encoded10, new byte[]{});
                new String(encoded10, StandardCharsets.UTF_8).intern();
                CollectionUtils.e(composerImpl).getClass();
                CollectionUtils.e(composerImpl).getClass();
                // Only the password branch builds this modifier; it is not derived from the
                // caller's modifier.
                Modifier modifier3B = uoc.l(Modifier.a.a, 0.0f, 16, 0.0f, 8, 5);
                byte[] encoded11 = {};
                xorInplace_Decrypt_02(encoded11, new byte[]{});
                new String(encoded11, StandardCharsets.UTF_8).intern();
                // The same rebuild rule as the phone listener, applied to the OTP callback's slot
                // in changed1 (bits 4–5, value 32 when v returned true).
                boolean otpChangeChanged = (dirty1 & 112) == 32;
                Object otpListener = composerImpl.u();
                if (!otpChangeChanged && otpListener != Composer.a.a) {
                    onErrorMessageChange = errorMessageChange;
                    // (dirty >> 12) & 112 moves the placeholder slot from bits 16–18 to slot 1 of
                    // PasswordInput, which matches placeholderValue's position. The else branch
                    // makes the same call, but first builds an ml0 and hands it to p.
                    PasswordInputKt.PasswordInput(modifier3B, placeholderValue, (Function1) otpListener, composerImpl, (dirty >> 12) & 112);
                } else {
                    ml0 listener = new ml0(0, otpCodeChange);
                    composerImpl.p(listener);
                    onErrorMessageChange = errorMessageChange;
                    otpListener = listener;
                    PasswordInputKt.PasswordInput(modifier3B, placeholderValue, (Function1) otpListener, composerImpl, (dirty >> 12) & 112);
                }
                composerImpl.D();
            } else {
                composerImpl.K(-377185129);
                composerImpl.D();
                onErrorMessageChange = errorMessageChange;
            }
            // q is reached after either password branch. The assignments below copy the resolved
            // values so the restart lambda receives the defaulted ones.
            composerImpl.q();
            onPhoneNumberChange = phoneNumberChange;
            onOtpCodeChange = otpCodeChange;
            control2 = controlValue;
            otpCode2 = otpCodeValue;
            placeholder2 = placeholderValue;
            label2 = labelValue;
            error2 = errorValue;
            countries2 = listEmptyList;
            modifier2 = modifier3;
            password2 = passwordValue;
        } else {
            // When this branch runs, the caller's raw arguments are kept without default
            // substitution. Because the original defaults is also passed on, a later call can
            // still apply them.
            composerImpl.B();
            modifier2 = modifier;
            password2 = password;
            otpCode2 = otpCode;
            placeholder2 = placeholder;
            label2 = label;
            error2 = error;
            countries2 = countries;
            control2 = control;
            onErrorMessageChange = errorMessageCallback;
            onPhoneNumberChange = phoneNumberCallback;
            onOtpCodeChange = otpCodeCallback;
        }
        // This local carries the phone-number callback into the phoneNumberCallback position of
        // the restart call.
        Function1 onErrorMessageChange2 = onPhoneNumberChange;
        // The restart lambda is registered only when W returns a non-null scope. The copies below
        // are final because the lambda can capture only effectively final locals.
        ScopeUpdateScope recomposeScope = composerImpl.W();
        if (recomposeScope != null) {
            final Modifier modifier5 = modifier2;
            final LoginMode loginMode3 = loginMode;
            final String finalPassword = password2;
            final String finalOtpCode = otpCode2;
            final String finalPlaceholder = placeholder2;
            final String finalLabel = label2;
            final String finalError = error2;
            final Function0 finalControl = control2;
            final Function1 finalErrorMessageChange = onErrorMessageChange;
            final List list = countries2;
            // changed, changed1 and defaults are forwarded exactly as received, so bits computed
            // in dirty are not reused by the next call.
            recomposeScope.e((composer2, force) -> restartAuthTextFieldSection(modifier5, list, loginMode3, finalPassword, finalOtpCode, finalPlaceholder, finalLabel, finalError, finalControl, finalErrorMessageChange, onErrorMessageChange2, onOtpCodeChange, changed, changed1, defaults, composer2, (int) force));
        }
    }

    /**
     * getClass makes a null text throw NullPointerException even when callback is null. A null
     * callback is skipped, and Unit.a is returned in every case.
     */
    private static final Unit invokeWithTextBody(Function1<? super String, Unit> callback, String text) {
        byte[] encoded = {109, 24};
        xorInplace_Decrypt_02(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
        text.getClass();
        if (callback != null) {
            callback.invoke(text);
        }
        return Unit.a;
    }

    /**
     * Same contract as invokeWithTextBody: a null input throws, a null callback is skipped, and
     * Unit.a is returned.
     */
    private static final Unit invokeWithInputBody(Function1<? super String, Unit> callback, String input) {
        byte[] encoded = {-73, -4};
        xorInplace_Decrypt_02(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
        input.getClass();
        if (callback != null) {
            callback.invoke(input);
        }
        return Unit.a;
    }

    /**
     * force is accepted for the lambda's signature. Only the captured arguments and the original
     * flag words are sent back into AuthTextFieldSection.
     */
    private static final Unit restartAuthTextFieldSection(Modifier modifier, List countries, LoginMode loginMode, String password, String otpCode, String placeholder, String label, String error, Function0 control, Function1 errorMessageCallback, Function1 phoneNumberCallback, Function1 otpCodeCallback, int changed, int changed1, int defaults, Composer composer, int force) {
        // changed | 1 sets bit 0, which AuthTextFieldSection passes on as dirty & 1. changed1 goes
        // through hbe.a without that bit.
        AuthTextFieldSection(modifier, countries, loginMode, password, otpCode, placeholder, label, error, control, errorMessageCallback, phoneNumberCallback, otpCodeCallback, composer, hbe.a(changed | 1), hbe.a(changed1), defaults);
        return Unit.a;
    }

    /**
     * Public entry point that forwards to invokeWithTextBody with the same arguments.
     */
    public static Unit invokeWithText(Function1 callback, String text) {
        return invokeWithTextBody(callback, text);
    }

    /**
     * Public entry point that forwards to invokeWithInputBody with the same arguments.
     */
    public static Unit invokeWithInput(Function1 callback, String input) {
        return invokeWithInputBody(callback, input);
    }

    // Transforms data in place using key.
    private static void xorInplace_Decrypt_02(byte[] data, byte[] key) {
        // Works as a loop over a switch: each pass derives a case number from state, and the
        // chosen case sets state for the next pass. Only the case that returns ends the loop. data
        // is written in place, and key is aliased, not copied.
        byte[] source = data;
        byte[] buffer = null;
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int tailCount = 0;
        byte[] keyBuffer = null;
        while (true) {
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int masked = ~((~shifted | 0xf1cb17fb | mixed) - (shifted & 0xf1cb17fb | mixed));
            int folded = -1081514022 - (masked & 2 | -10362931 - masked);
            int op = OrXorSum.apply(folded | 0xe67a7917, 2, folded, -428181225);
            // state is reset before the switch on every pass. A case that ends with break falls to
            // the assignment after the switch, while a case that ends with continue keeps the
            // state it set itself.
            state = 2100390411;
            int flag = 1;
            switch (op) {
                case -1819084085:
                    {
                        // Tail step: each index expression reduces to buffer.length - tailIndex.
                        // The stored value, (k | d) * 2 - k - d, equals k ^ d. For example, for a
                        // 7-byte array with tailIndex 3, byte 4 is XORed with key byte 4.
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int readLength = buffer.length;
                        int posIndex = 0 - negIndex;
                        byte dataByte = buffer[(readLength & ~posIndex) - (~readLength & posIndex)];
                        int lengthForKey = buffer.length;
                        byte keyByte = keyBuffer[(lengthForKey | negIndex) - (0x9bfb9859 & ~negIndex & lengthForKey) + ((negIndex | 0x9bfb9859) & lengthForKey)];
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // Java gives & precedence over |. For tailIndex 3 this is 4 - (2 | 2) = 2,
                        // for 2 it is 4 - (3 | 2) = 1, and for 1 it is 4 - (4 | 0) = 0, so the
                        // count drops by one.
                        tailCount = 4 - (5 - tailIndex | tailIndex & 2);
                        long wideIndex = tailIndex;
                        // A comparison value of -1 shifted right by 31 gives 1, so more is 1 only
                        // while tailIndex < 2.
                        int more = (wideIndex < 2L ? -1 : wideIndex == 2L ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            state = -897645243;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // The expression reduces to length - length % 4, the number of bytes
                        // covered by whole words. It is at most 0 only for arrays shorter than
                        // four bytes, which clears flag.
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        if ((length | negTail) - (0x3831aa16 & ~negTail & length) + ((negTail | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // keyBuffer aliases the caller's key array, so the key-byte update below
                        // changes the caller's array too.
                        keyBuffer = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // Both reads use index buffer.length - tailIndex, so current and other are
                        // the same byte. The stored expression reduces to 2 * current modulo 256;
                        // for example, 70 becomes 140, stored as -116.
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte current = keyBuffer[index];
                        int otherLength = buffer.length;
                        byte other = keyBuffer[(negIndex | otherLength) * 2 - (otherLength ^ negIndex)];
                        int negCurrent = 0 - (byte) current;
                        int combined = negCurrent | other;
                        keyBuffer[index] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negCurrent)) + (byte) (other ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // offset is always a multiple of four here (it starts at 0 and grows by
                        // 4), so idx3, idx2 and idx1 evaluate to offset + 3, offset + 2 and offset
                        // + 1. The key is read at the same positions as the data, so a key shorter
                        // than the covered bytes throws ArrayIndexOutOfBoundsException.
                        int idx3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTopByte = (byte) keyBuffer[idx3];
                        int keyTop = (keyTopByte & 0x1000000) * (keyTopByte | 0x1000000) + (keyTopByte & 0xfeffffff) * (~keyTopByte & 0x1000000);
                        int offsetBit2 = offset & 2;
                        int idx2 = offset + 2 - offsetBit2;
                        byte keyMidByte = keyBuffer[idx2];
                        int keyMid = (keyMidByte & 0xff) * (~(keyMidByte & 0xff) & 0x10000);
                        int keyUpper = ~((keyTop | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyTop));
                        int idx1 = offset + 1 - (offset & 1);
                        byte keyLowByte = keyBuffer[idx1];
                        int keyLow = (keyLowByte & 0xff) * (~(keyLowByte & 0xff) & 0x100);
                        int keyPartial = ~((keyUpper | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyUpper));
                        int keyFirst = keyBuffer[offset] & 0xff;
                        int keyWord = FourTermSum.apply(keyPartial, keyFirst, 1, -1 - keyPartial | -1 - keyFirst);
                        byte dataTopByte = (byte) buffer[idx3];
                        int dataTop = (dataTopByte & 0x1000000) * (dataTopByte | 0x1000000) + (dataTopByte & 0xfeffffff) * (~dataTopByte & 0x1000000);
                        byte dataMidByte = buffer[idx2];
                        int dataMid = (dataMidByte & 0xff) * (~(dataMidByte & 0xff) & 0x10000);
                        int dataUpper = MaskedSum.apply(~dataTop & 0x622bed86 & dataMid, dataMid, dataTop, (dataTop | 0x622bed86) & dataMid);
                        byte dataLowByte = buffer[idx1];
                        int dataLow = (dataLowByte & 0xff) * (~(dataLowByte & 0xff) & 0x100);
                        int dataPartial = ~((dataUpper | (~dataLow | 0x853f6546)) - (dataLow & 0x853f6546 | dataUpper));
                        int dataFirst = buffer[offset] & 0xff;
                        int dataWord = FourTermSum.apply(dataPartial, dataFirst, 1, -1 - dataPartial | -1 - dataFirst);
                        // Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
                        // 31 is 0. keyWord is therefore used without a shift.
                        double keyWordAsDouble = keyWord;
                        int shiftedKey = keyWord << ((keyWordAsDouble < Double.NaN ? -1 : keyWordAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b. The word is written back low byte first
                        // across the four positions.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[offset] = (byte) result;
                        buffer[idx1] = (byte) (result >>> 8);
                        buffer[idx2] = (byte) (result >>> 16);
                        buffer[idx3] = (byte) (result >>> 24);
                        // With offset & 2 equal to 0, this is -11 - (-15 - offset), which is
                        // offset + 4.
                        offset = -11 - (-15 - offset | offsetBit2);
                        int length = buffer.length;
                        int tail = RemainderSum.apply(buffer.length, 4, 0, 0);
                        long wideOffset = offset;
                        // The limit reduces to length - length % 4. For a 10-byte array that is 8,
                        // so words start at 0 and 4 and the last two bytes are left for the tail
                        // steps.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        int more = (wideOffset < limit ? -1 : wideOffset == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -897645243 : 1251644638;
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailCount;
                        // The key index reduces to length - tailCount. Because comparisons with
                        // NaN are false, the result is 1, flag stays 1, and state is always
                        // -1057239115.
                        double keyValue = (byte) keyBuffer[(length | negTail) - (0x310b7971 & ~negTail & length) + ((negTail | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case 2013813686:
                    {
                        // length % 4 is never negative here because array lengths are never
                        // negative. none is 1 only when no tail bytes remain.
                        tailCount = buffer.length % 4;
                        long wideTail = tailCount;
                        int none = (wideTail < 1L ? -1 : wideTail == 1L ? 0 : 1) >>> 31 & 1;
                        if (none == 0) {
                            state = -897645243;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                // Any other case number just sets a fixed state and loops again.
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    /**
     * Maps each LoginMode constant's ordinal to a number from 1 to 4. The array has one entry per
     * constant from values().
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Each assignment has its own catch, so if a constant throws NoSuchFieldError, only
            // its slot stays 0 and the rest are still filled.
            int[] mapping = new int[LoginMode.values().length];
            try {
                mapping[LoginMode.LOGIN_PASSWORD.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LoginMode.LOGIN_OTP.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LoginMode.FORGET_PASSWORD.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LoginMode.REGISTER.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }

        // Transforms data in place using key.
        private static void xorInplace_ADD_Decrypt_05(byte[] data, byte[] key) {
            // Same loop-and-switch shape as xorInplace_Decrypt_02, and it also aliases data and
            // key rather than copying them.
            byte[] source = data;
            byte[] buffer = null;
            int tailCount = 0;
            int tailIndex = 0;
            int offset = 0;
            int state = -1003175592;
            byte[] keyBuffer = null;
            while (true) {
                int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int masked = ~((~shifted | 0xbeb383ec | mixed) - (shifted & 0xbeb383ec | mixed));
                int folded = -1171264002 - (masked & 2 | -130029571 - masked);
                state = -1216566512;
                // The case number comes from fixed arithmetic on folded. Like the other routine,
                // state is reset just before the switch.
                switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                    case -1922532006:
                        {
                            int length = buffer.length;
                            int negTail = 0 - tailCount;
                            // The key index is built by IndexSum and OffsetSum. Because
                            // comparisons with NaN are false, the result is 1, so state is always
                            // set to 935800592.
                            double keyValue = (byte) keyBuffer[IndexSum.apply(0, length & 2 | OffsetSum.apply(negTail, -4, 1, length), negTail * 3, 1)];
                            if (((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1 ? 0 : 1) != 0) {
                                state = 935800592;
                            } else {
                                state = -1671996003;
                            }
                            tailIndex = tailCount;
                            continue;
                        }
                    case -1486048729:
                        {
                            int length = data.length;
                            // tail is data.length % 4, and the test reduces to data.length - tail
                            // <= 0, which is true only for arrays shorter than four bytes.
                            int tail = 0 - (0 - data.length % 4);
                            int hasBlocks;
                            if ((length & ~tail) - (~length & tail) <= 0) {
                                hasBlocks = 0;
                            } else {
                                hasBlocks = 1;
                            }
                            state = hasBlocks != 0 ? -1515449616 : 935800592;
                            if (hasBlocks == 0) {
                                state = -10521562;
                            }
                            keyBuffer = key;
                            buffer = source;
                            offset = 0;
                            continue;
                        }
                    case -497756741:
                        {
                            int length = buffer.length;
                            int negIndex = 0 - tailIndex;
                            // Both key reads reduce to buffer.length - tailIndex. (c ^ ~c) + 2c +
                            // 1 = -1 + 2c + 1, so the byte is doubled modulo 256.
                            int index = (length | negIndex) * 2 - (length ^ negIndex);
                            byte current = keyBuffer[index];
                            int otherLength = buffer.length;
                            byte other = keyBuffer[(negIndex | otherLength) - (0x45569591 & ~negIndex & otherLength) + ((negIndex | 0x45569591) & otherLength)];
                            keyBuffer[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                            break;
                        }
                    case 256719606:
                        {
                            // For a multiple-of-four offset, offset | 0xfffffffc is -4, so idx3 is
                            // offset + 3. idx2 and idx1 likewise come out as offset + 2 and offset
                            // + 1.
                            int idx3 = offset - 1 - (offset | 0xfffffffc);
                            byte keyTopByte = (byte) keyBuffer[idx3];
                            int keyTop = (keyTopByte & 0x1000000) * (keyTopByte | 0x1000000) + (keyTopByte & 0xfeffffff) * (~keyTopByte & 0x1000000);
                            int idx2 = offset + 2 - (offset & 2);
                            byte keyMidByte = keyBuffer[idx2];
                            int keyMid = (keyMidByte & 0xff) * (~(keyMidByte & 0xff) & 0x10000);
                            int keyUpper = FourTermSum.apply(keyMid, keyTop, 1, -1 - keyMid | -1 - keyTop);
                            int idx1 = offset + 2 + (-1 - offset | 0xfffffffe);
                            byte keyLowByte = keyBuffer[idx1];
                            int keyLow = (keyLowByte & 0xff) * (~(keyLowByte & 0xff) & 0x100);
                            int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                            int keyFirst = keyBuffer[offset] & 0xff;
                            int keyWord = ~((keyFirst | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyFirst));
                            byte dataTopByte = (byte) buffer[idx3];
                            byte dataMidByte = buffer[idx2];
                            int dataMid = (dataMidByte & 0xff) * (~(dataMidByte & 0xff) & 0x10000);
                            byte dataLowByte = buffer[idx1];
                            int dataLow = (dataLowByte & 0xff) * (~(dataLowByte & 0xff) & 0x100);
                            int dataFirst = buffer[offset] & 0xff;
                            int dataTop = (dataTopByte & 0x1000000) * (dataTopByte | 0x1000000) + (dataTopByte & 0xfeffffff) * (~dataTopByte & 0x1000000);
                            double keyWordAsDouble = keyWord;
                            // As in the other routine, comparisons with NaN give a shift count of
                            // 0.
                            int shiftedKey = keyWord << ((keyWordAsDouble < Double.NaN ? -1 : keyWordAsDouble == Double.NaN ? 0 : 1) >>> 31);
                            int dataStep = -659933419 - (1983400305 - dataTop | dataTop & 2);
                            int dataUpper = (dataStep ^ ~dataMid) + (dataStep | dataMid) * 2 + 1;
                            int dataPartial = (dataUpper ^ dataFirst) + (dataUpper & dataFirst) * 2;
                            int dataWord = (dataPartial | dataLow) - (0x8249843b & ~dataLow & dataPartial) + ((dataLow | 0x8249843b) & dataPartial);
                            int result = OrXorSum.apply(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                            buffer[offset] = (byte) result;
                            buffer[idx1] = (byte) (result >>> 8);
                            buffer[idx2] = (byte) (result >>> 16);
                            buffer[idx3] = (byte) (result >>> 24);
                            // (offset ^ 4) + (offset & 4) * 2 equals offset + 4 for any offset.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = buffer.length;
                            int negTail = 0 - buffer.length % 4;
                            long wideOffset = offset;
                            // This also reduces to length - length % 4, the end of the last whole
                            // word.
                            long limit = (length | negTail) * 2 - (length ^ negTail);
                            int more = (wideOffset < limit ? -1 : wideOffset == limit ? 0 : 1) >>> 31 & 1;
                            state = more != 0 ? -1515449616 : 935800592;
                            if (more != 0) {
                                continue;
                            }
                            state = -10521562;
                            continue;
                        }
                    case 1429728656:
                        {
                            tailCount = buffer.length % 4;
                            long wideTail = tailCount;
                            int none = (wideTail < 1L ? -1 : wideTail == 1L ? 0 : 1) >>> 31 & 1;
                            if (none == 0) {
                                state = 935800592;
                            }
                            if (none != 0) {
                                continue;
                            }
                            state = -1058029970;
                            continue;
                        }
                    case 1870596681:
                        return;
                    case 1879000533:
                        {
                            int length = buffer.length;
                            int negIndex = 0 - tailIndex;
                            int posIndex = 0 - negIndex;
                            int combined = posIndex | length;
                            int readLength = buffer.length;
                            // Every index here reduces to buffer.length - tailIndex.
                            byte dataByte = buffer[(posIndex ^ readLength) - (~readLength & posIndex) * 2];
                            int lengthForKey = buffer.length;
                            byte keyByte = keyBuffer[(negIndex | lengthForKey) * 2 - (lengthForKey ^ negIndex)];
                            // + binds tighter than ^. ~k + 2(k | 1) equals k - 1 for odd k and k +
                            // 1 for even k, and ^ 1 turns either back into k, so the byte becomes
                            // k ^ d.
                            buffer[combined - posIndex * 2 + (length ^ posIndex ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                    ^ dataByte ^ 1);
                            // ~t + 2t equals t - 1, so each tail step counts down by one.
                            tailCount = ~tailIndex + tailIndex * 2;
                            long wideIndex = tailIndex;
                            int more = (wideIndex < 2L ? -1 : wideIndex == 2L ? 0 : 1) >>> 31 & 1;
                            if (more == 0) {
                                state = 935800592;
                            }
                            if (more != 0) {
                                continue;
                            }
                            state = -1058029970;
                            continue;
                        }
                    default:
                        break;
                }
                // Reached after the key-doubling case breaks, and on unknown case numbers.
                state = 935800592;
            }
        }
    }
}
