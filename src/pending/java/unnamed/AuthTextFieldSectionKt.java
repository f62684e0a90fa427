/*
 * Builds the credential-entry part of an authentication screen as a Compose composable.
 * AuthTextFieldSection works out per-parameter change bits and fills in defaults for omitted
 * arguments. It then emits a full-width column holding a LoginForm and, only in LOGIN_PASSWORD
 * mode, a second field fed by the otp value and callback, and finally registers recomposeSection
 * as its restart path. WhenMappings turns AuthMode2 ordinals into the case numbers used to choose
 * the hint text. The two callback helpers forward a non-null string to an optional Function1 and
 * return Unit.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class AuthTextFieldSectionKt {

    /**
     * changedFlags gives each of the first ten parameters a three-bit slot starting at bit 1:
     * modifier in mask 6, countries in 48, mode in 384, and so on up to onEmailOrPhoneChange in
     * 805306368. Bit 0 is used as a force flag. changedFlags1 restarts at bit 1 for
     * onPasswordChange (6) and onOtpChange (48). Bit i of defaults marks parameter i as omitted;
     * for example, defaults = 8 means emailOrPhone was not passed and becomes the empty string.
     * mode has no default bit.
     */
    public static final void AuthTextFieldSection(
            Modifier modifier,
            List<CountryEntry> countries,
            AuthMode2 mode,
            String emailOrPhone,
            String password,
            String otp,
            String hintText,
            String error,
            Function0<Unit> onPrimaryAction,
            Function1<? super String, Unit> onEmailOrPhoneChange,
            Function1<? super String, Unit> onPasswordChange,
            Function1<? super String, Unit> onOtpChange,
            Composer composer,
            int changedFlags,
            int changedFlags1,
            int defaults
    ) {
        int modifierBits = changedFlags;
        byte[] entryBytes = {};
        decryptBytes(entryBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(entryBytes, charset).intern();
        // Throws NullPointerException for a null mode before any group is opened, so a null mode
        // never leaves the composer with an unclosed group.
        mode.getClass();
        // Opens the restart group that endRestartGroup closes near the end. Both the executing and
        // the skipping branch reach that call, which keeps the group nesting balanced.
        ComposerImpl composerImpl = composer.startRestartGroup(424732373);
        byte[] groupBytes = {};
        decryptBytes(groupBytes, new byte[]{});
        new String(groupBytes, charset).intern();
        // Each parameter takes its "changed" bits from the caller's flags or from a comparison with the last call
        int modifierDefault = defaults & 1;
        Modifier modifierCopy;
        // A defaulted parameter gets both bits of its slot (6), so no comparison runs. A slot the
        // caller left at zero is filled by comparing with the previous call: 4 means changed, 2
        // means same. Example: changedFlags 0 with a different modifier yields modifierBits 4.
        if (modifierDefault != 0) {
            modifierBits = changedFlags | 6;
            modifierCopy = modifier;
        } else if ((changedFlags & 6) == 0) {
            modifierCopy = modifier;
            modifierBits = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            modifierCopy = modifier;
        }
        int countriesDefault = defaults & 2;
        if (countriesDefault != 0) {
            modifierBits |= 48;
        } else if ((changedFlags & 48) == 0) {
            // Bit 64 of the caller's flags selects changedInstance instead of changed for the
            // list. Either way, 32 records a change and 16 records no change.
            modifierBits |= ((changedFlags & 64) == 0 ? composerImpl.changed(countries) : composerImpl.changedInstance(countries)) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            // mode is compared through its ordinal rather than the enum object, so switching from
            // LOGIN_OTP to REGISTER sets 256 in the slot.
            modifierBits |= composerImpl.changedInt(mode.ordinal()) ? 256 : 128;
        }
        int emailDefault = defaults & 8;
        String emailOrPhoneCopy;
        if (emailDefault != 0) {
            modifierBits |= 3072;
            emailOrPhoneCopy = emailOrPhone;
        } else if ((changedFlags & 3072) == 0) {
            emailOrPhoneCopy = emailOrPhone;
            modifierBits |= composerImpl.changed(emailOrPhone) ? 2048 : 1024;
        } else {
            emailOrPhoneCopy = emailOrPhone;
        }
        int passwordDefault = defaults & 16;
        String passwordCopy;
        if (passwordDefault != 0) {
            modifierBits |= 24576;
            passwordCopy = password;
        } else if ((changedFlags & 24576) == 0) {
            passwordCopy = password;
            modifierBits |= composerImpl.changed(password) ? 16384 : 8192;
        } else {
            passwordCopy = password;
        }
        int otpDefault = defaults & 32;
        String otpCopy;
        if (otpDefault != 0) {
            modifierBits |= 196608;
            otpCopy = otp;
        } else {
            otpCopy = otp;
            if ((changedFlags & 196608) == 0) {
                modifierBits |= composerImpl.changed(otp) ? 131072 : 65536;
            }
        }
        int hintDefault = defaults & 64;
        String hintTextCopy;
        if (hintDefault != 0) {
            modifierBits |= 1572864;
            hintTextCopy = hintText;
        } else {
            hintTextCopy = hintText;
            if ((changedFlags & 1572864) == 0) {
                modifierBits |= composerImpl.changed(hintText) ? 1048576 : 524288;
            }
        }
        int errorDefault = defaults & 128;
        if (errorDefault != 0) {
            modifierBits |= 12582912;
        } else if ((changedFlags & 12582912) == 0) {
            modifierBits |= composerImpl.changed(error) ? 8388608 : 4194304;
        }
        int primaryDefault = defaults & 256;
        if (primaryDefault != 0) {
            modifierBits |= 100663296;
        } else if ((changedFlags & 100663296) == 0) {
            // Callbacks are compared with changedInstance. A new lambda object therefore counts as
            // a change even if it behaves the same.
            modifierBits |= composerImpl.changedInstance(onPrimaryAction) ? 67108864 : 33554432;
        }
        int emailChangeDefault = defaults & 512;
        if (emailChangeDefault != 0) {
            modifierBits |= 805306368;
        } else if ((changedFlags & 805306368) == 0) {
            modifierBits |= composerImpl.changedInstance(onEmailOrPhoneChange) ? 536870912 : 268435456;
        }
        // Slots for an eleventh and twelfth parameter would need bits 31 to 36, which do not fit
        // in an int. The last two callbacks therefore keep their bits in the second flag word,
        // again starting at bit 1.
        int passwordChangeDefault = defaults & 1024;
        int otpBits;
        if (passwordChangeDefault != 0) {
            otpBits = changedFlags1 | 6;
        } else if ((changedFlags1 & 6) == 0) {
            otpBits = changedFlags1 | (composerImpl.changedInstance(onPasswordChange) ? 4 : 2);
        } else {
            otpBits = changedFlags1;
        }
        int otpChangeDefault = defaults & 2048;
        if (otpChangeDefault != 0) {
            otpBits |= 48;
        } else if ((changedFlags1 & 48) == 0) {
            otpBits |= composerImpl.changedInstance(onOtpChange) ? 32 : 16;
        }
        Function1 otpChangeCopy;
        String errorCopy;
        Function0<Unit> primaryActionCopy;
        Function1 emailChangeCopy;
        Function1 passwordChangeCopy;
        List countriesCopy;
        // The mask 0x12492493 keeps bit 0 plus the low bit of each of the ten slots. The result
        // equals 306783378 only when bit 0 is clear and every slot has its low bit set, meaning
        // "same" or "defaulted". otpBits & 0x13 checks the two callback slots against 18 in the
        // same way. Example: a changed emailOrPhone writes 2048 instead of 1024, so bit 10 is
        // clear, the masked value differs, and the body runs.
        if (composerImpl.shouldExecute(modifierBits & 1, (modifierBits & 0x12492493) != 306783378 || (otpBits & 0x13) != 18)) {
            // This plain Modifier is both the default for an omitted modifier and the base of the
            // padding used for the password-mode field below.
            Modifier defModifier = Modifier.ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifierCopy = defModifier;
            }
            if (countriesDefault != 0) {
                // An omitted country list becomes EmptyItemList.INSTANCE rather than null, so
                // LoginForm always receives a list.
                countriesCopy = EmptyItemList.INSTANCE;
            } else {
                countriesCopy = countries;
            }
            // error defaults to the empty string. The passed value replaces it only when its
            // default bit is clear.
            errorCopy = "";
            if (emailDefault != 0) {
                emailOrPhoneCopy = "";
            }
            if (passwordDefault != 0) {
                passwordCopy = "";
            }
            if (otpDefault != 0) {
                otpCopy = "";
            }
            if (hintDefault != 0) {
                hintTextCopy = "";
            }
            if (errorDefault == 0) {
                errorCopy = error;
            }
            if (primaryDefault != 0) {
                // Omitted callbacks become null. The helpers below check for null before invoking,
                // so a null callback results in no call.
                primaryActionCopy = null;
            } else {
                primaryActionCopy = onPrimaryAction;
            }
            if (emailChangeDefault != 0) {
                emailChangeCopy = null;
            } else {
                emailChangeCopy = onEmailOrPhoneChange;
            }
            if (passwordChangeDefault != 0) {
                passwordChangeCopy = null;
            } else {
                passwordChangeCopy = onPasswordChange;
            }
            if (otpChangeDefault != 0) {
                otpChangeCopy = null;
            } else {
                otpChangeCopy = onOtpChange;
            }
            byte[] defaultsBytes = {};
            decryptBytes(defaultsBytes, new byte[]{});
            new String(defaultsBytes, charset).intern();
            // The hint resource id is stored in the slot table the first time this point runs and
            // read back on later runs. The switch executes only while the slot still holds
            // Composer.Empty.
            Object hintRes = composerImpl.rememberedValue();
            Composer.Companion.EmptyComposerValue emptyValue = Composer.Companion.Empty;
            if (hintRes == emptyValue) {
                int resId;
                // WhenMappings maps LOGIN_PASSWORD to 1, LOGIN_OTP to 2, FORGET_PASSWORD to 3 and
                // REGISTER to 4. Both login modes therefore share the same login hint. For
                // example, REGISTER reaches case 4 and picks register_enter_phone_or_email.
                switch (WhenMappings.$EnumSwitchMapping$0[mode.ordinal()]) {
                    case 1:
                    case 2:
                        resId = StringResources.tv_login_email_or_tel_no;
                        break;
                    case 3:
                        resId = StringResources.tv_forget_email_or_tel_no;
                        break;
                    case 4:
                        resId = StringResources.register_enter_phone_or_email;
                        break;
                    default:
                        // Reached for any AuthMode2 constant whose WhenMappings entry stayed 0,
                        // which is every constant other than the four listed there.
                        throw new UnmatchedBranchException();
                }
                hintRes = resId;
                composerImpl.updateRememberedValue(hintRes);
            }
            // The slot holds the id boxed as an Integer, so it is read back through Number.
            int hintResId = ((Number) hintRes).intValue();
            // The column fills the available width on top of whatever modifier was passed in or
            // defaulted.
            Modifier formModifier = ModifierKt.fillMaxWidth(modifierCopy);
            byte[] columnBytes = {};
            decryptBytes(columnBytes, new byte[]{});
            new String(columnBytes, charset).intern();
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.Companion.start, composerImpl, 0);
            byte[] keyHashBytes = {};
            decryptBytes(keyHashBytes, new byte[]{});
            int keyHash = TextColorResolver.keyHash(new String(keyHashBytes, charset), composerImpl);
            CompositionContext rememberContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier chipContent = ChipContent.materialize(composerImpl, formModifier);
            ComposeUiNode.companion.getClass();
            byte[] nodeBytes = {};
            decryptBytes(nodeBytes, new byte[]{});
            new String(nodeBytes, charset).intern();
            if (composerImpl.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // A new layout node is created through ApplierNode.FACTORY only while the composer is
            // inserting, i.e. on first composition. On later runs the existing node is reused.
            // endNode after the form closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ApplierNode.FACTORY);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, the current composition-local map and the key hash are set
            // first, then commit runs, and the materialized modifier is set last.
            ChipSemantics.set(composerImpl, ComposeUiNode.Setters.setPolicy, columnPolicy);
            ChipSemantics.set(composerImpl, ComposeUiNode.Setters.setContext, rememberContext);
            Integer keyHashValue = keyHash;
            ChipSemantics.set(composerImpl, ComposeUiNode.Setters.setKeyHash, keyHashValue);
            ChipSemantics.commit(composerImpl);
            ChipSemantics.set(composerImpl, ComposeUiNode.Setters.setModifier, chipContent);
            byte[] fieldBytes = {};
            decryptBytes(fieldBytes, new byte[]{});
            new String(fieldBytes, charset).intern();
            byte[] modeBytes = {};
            decryptBytes(modeBytes, new byte[]{});
            new String(modeBytes, charset).intern();
            AuthMode2 passwordMode = AuthMode2.LOGIN_PASSWORD;
            // In LOGIN_PASSWORD mode the form receives emailOrPhone as its input text; in every
            // other mode it receives password.
            String emailInput = mode == passwordMode ? emailOrPhoneCopy : passwordCopy;
            String resolvedHint = StringResourcesKt.stringResource(composerImpl, hintResId);
            AuthMode2 otpMode = AuthMode2.LOGIN_OTP;
            boolean isOtpMode = mode == otpMode;
            // showMobile is true for LOGIN_OTP, FORGET_PASSWORD and REGISTER, and false for
            // LOGIN_PASSWORD. isOtpMode is true only for LOGIN_OTP.
            boolean showMobile = mode == otpMode || mode == AuthMode2.FORGET_PASSWORD || mode == AuthMode2.REGISTER;
            byte[] callbackBytes = {};
            decryptBytes(callbackBytes, new byte[]{});
            new String(callbackBytes, charset).intern();
            // (otpBits & 0xe) == 4 holds only when the onPasswordChange slot says "changed" and
            // bits 1 and 3 are clear. Only then is the remembered adapter rebuilt; otherwise the
            // stored one is reused, even if a different lambda was passed in the "same" state.
            int changedCallback = (otpBits & 0xe) == 4 ? 1 : 0;
            Object fieldCallback = composerImpl.rememberedValue();
            if (changedCallback != 0 || fieldCallback == emptyValue) {
                // The adapter wraps onPasswordChange, possibly null, and is handed to LoginForm as
                // its text-change callback.
                fieldCallback = new FieldCallbackAdapter(passwordChangeCopy);
                composerImpl.updateRememberedValue(fieldCallback);
            }
            Function1 uiCallback = (Function1) fieldCallback;
            // Shifting right by 12 moves the hintText slot (bits 19-21) to bits 7-9 and the error
            // slot (bits 22-24) to bits 10-12.
            int shiftedBits = modifierBits >> 12;
            // The flag words are rebuilt in LoginForm's own slot layout. hintText and error arrive
            // at bits 7-9 and 10-12 via the shift. countries moves from bits 4-6 to 16-18 via <<
            // 12. onPrimaryAction moves from bits 25-27 to 28-30 via << 3. 0x6000000 marks the
            // constant true in bits 25-27 as static. In the second word, >> 27 & 0xe puts
            // onEmailOrPhoneChange in bits 1-3.
            LoginFormKt.LoginForm(null, emailInput, hintTextCopy, errorCopy, resolvedHint, countriesCopy, showMobile, isOtpMode, true,
                    primaryActionCopy, emailChangeCopy, uiCallback, composerImpl,
                    shiftedBits & 0x380 | 0x6000000 | shiftedBits & 0x1c00 | 0x70000 & modifierBits << 12 | modifierBits << 3 & 0x70000000,
                    modifierBits >> 27 & 0xe);
            // Each branch opens a replace group with its own key, so switching mode swaps the
            // extra field in or out of the slot table cleanly. Both branches share the
            // endReplaceGroup after the if.
            if (mode == passwordMode) {
                composerImpl.startReplaceGroup(-377375407);
                byte[] linkBytes = {};
                decryptBytes(linkBytes, new byte[]{});
                new String(linkBytes, charset).intern();
                ComposerContextProvider.current(composerImpl).getClass();
                ComposerContextProvider.current(composerImpl).getClass();
                Modifier linkModifier = PaddingModifiers.padding(defModifier, 0.0F, 16.0F, 0.0F, 8.0F, 5);
                byte[] paddingBytes = {};
                decryptBytes(paddingBytes, new byte[]{});
                new String(paddingBytes, charset).intern();
                // (otpBits & 0x70) == 32 holds only when the onOtpChange slot reports a change;
                // that is the only case besides first composition where a new adapter is built.
                int changedOtpCallback = (otpBits & 0x70) == 32 ? 1 : 0;
                Object otpCallback = composerImpl.rememberedValue();
                if (changedOtpCallback != 0 || otpCallback == emptyValue) {
                    otpCallback = new ActionCallbackAdapter(0, otpChangeCopy);
                    composerImpl.updateRememberedValue(otpCallback);
                }
                // shiftedBits & 0x70 moves the otp slot from bits 16-18 down to bits 4-6, which is
                // the slot of render's second argument, otpCopy.
                ProgressBannerComposer.render(linkModifier, otpCopy, (Function1) otpCallback, composerImpl, shiftedBits & 0x70);
            } else {
                composerImpl.startReplaceGroup(-377185129);
            }
            // Closes whichever replace group was opened. It must come before endNode so the group
            // sits inside the column node.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            // Skipping keeps the previously emitted UI. The locals are reset to the incoming
            // arguments so the restart lambda below captures exactly what was passed.
            composerImpl.skipToGroupEnd();
            countriesCopy = countries;
            errorCopy = error;
            primaryActionCopy = onPrimaryAction;
            otpChangeCopy = onOtpChange;
            emailChangeCopy = onEmailOrPhoneChange;
            passwordChangeCopy = onPasswordChange;
        }
        String emailOrPhoneFinal = emailOrPhoneCopy;
        // endRestartGroup can return null; in that case no restart lambda is registered and
        // nothing is captured.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifierFinal = modifierCopy;
            List countriesFinal = countriesCopy;
            String passwordFinal = passwordCopy;
            String otpFinal = otpCopy;
            String hintTextFinal = hintTextCopy;
            String errorFinal = errorCopy;
            Function0 primaryActionFinal = primaryActionCopy;
            Function1 emailChangeFinal = emailChangeCopy;
            Function1 passwordChangeFinal = passwordChangeCopy;
            Function1 otpChangeFinal = otpChangeCopy;
            // The lambda captures values after default substitution but forwards the original
            // changedFlags, changedFlags1 and defaults. On restart, parameters marked in defaults
            // are therefore substituted again in the same way.
            endRestartGroup.updateScope((nextComposer, flags) -> recomposeSection(modifierFinal, countriesFinal, mode,
                    emailOrPhoneFinal, passwordFinal, otpFinal, hintTextFinal, errorFinal, primaryActionFinal, emailChangeFinal,
                    passwordChangeFinal, otpChangeFinal, changedFlags, changedFlags1, defaults, nextComposer, (int) flags));
        }
    }

    /**
     * Throws NullPointerException when str is null. Otherwise it calls function1 with str only if
     * function1 is non-null, and always returns Unit.INSTANCE.
     */
    private static final Unit invokePrimaryCallback(Function1 function1, String str) {
        byte[] tagBytes = new byte[]{(byte) 204, (byte) 120};
        decryptBytes(tagBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(tagBytes, charset).intern();
        str.getClass();
        if (function1 != null) {
            function1.invoke(str);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same contract as invokePrimaryCallback: a null str throws, a null function1 is skipped, and
     * Unit.INSTANCE is returned.
     */
    private static final Unit invokeSecondaryCallback(Function1 function1, String str) {
        byte[] tagBytes = new byte[]{(byte) 166, (byte) 36};
        decryptBytes(tagBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(tagBytes, charset).intern();
        str.getClass();
        if (function1 != null) {
            function1.invoke(str);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered with endRestartGroup. It re-enters AuthTextFieldSection with the
     * captured arguments and the composer supplied on recomposition.
     */
    private static final Unit recomposeSection(Modifier modifier, List countries, AuthMode2 mode, String emailOrPhone,
            String password, String otp, String hintText, String error, Function0 onPrimaryAction,
            Function1 onEmailOrPhoneChange, Function1 onPasswordChange, Function1 onOtpChange, int changedFlags,
            int changedFlags1, int defaults, Composer composer, int flags) {
        // ORs in 1 to set bit 0 of the first flag word before passing it through
        // ChangedFlags.update; the second word is passed through without that bit.
        AuthTextFieldSection(modifier, countries, mode, emailOrPhone, password, otp, hintText, error, onPrimaryAction,
                onEmailOrPhoneChange, onPasswordChange, onOtpChange, composer, ChangedFlags.update(changedFlags | 1),
                ChangedFlags.update(changedFlags1), defaults);
        return Unit.INSTANCE;
    }

    // Decodes the bytes of out in place with the key in src; the control flow is flattened into a state machine.
    private static void decryptBytes(byte[] out, byte[] src) {
        byte[] outRef = out;
        byte[] keyBuf = null;
        int pos = 0;
        int tailIndex = 0;
        int tailCounter = 0;
        int state = -1389089525;
        byte[] dataBuf = null;
        while (true) {
            // Each pass derives a case label from the current state, and each case sets the next
            // state before continuing. Cases that break fall through to a fixed state assignment
            // at the bottom of the loop.
            int stateHigh = state >>> 8;
            int proceed = 1;
            int folded = stateHigh - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | stateHigh);
            int selector = folded & 2 | -2104218099 - folded;
            state = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763: {
                    int idx3 = OpaqueAdd.apply(pos & 0x7ef3fee8, pos, 3, 0x7ef3feeb & pos);
                    byte keyByte3 = (byte) keyBuf[idx3];
                    int notPos = -1 - pos;
                    int idx2 = pos + 3 + (notPos | 0xfffffffd);
                    byte keyByte2 = keyBuf[idx2];
                    // For a byte value v in 0..255, ~v & 0x10000 is always 0x10000, so this
                    // product is v << 16. For example, 0x12 gives 0x120000.
                    int keyPart2 = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                    int keyHigh = keyPart2 - 1
                            - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyPart2);
                    int idx1 = pos + 2 + (notPos | 0xfffffffe);
                    byte keyByte1 = keyBuf[idx1];
                    // By the same reasoning this is v << 8, which places the second byte of the
                    // little-endian word.
                    int keyPart1 = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                    int keyUpper = ~((~keyPart1 | 0x7003ce98 | keyHigh) - (keyPart1 & 0x7003ce98 | keyHigh));
                    int keyByte0 = keyBuf[pos] & 0xff;
                    int keyWord = OpaqueOr.apply(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                    byte dataByte3 = (byte) dataBuf[idx3];
                    int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                    byte dataByte2 = dataBuf[idx2];
                    int dataPart2 = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                    int dataHigh = ~((dataPart3 | (~dataPart2 | 0x6d04865b)) - (dataPart2 & 0x6d04865b | dataPart3));
                    byte dataByte1 = dataBuf[idx1];
                    int dataPart1 = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                    int dataUpper = OpaqueAdd.apply(~dataHigh & 0xa2169ab9 & dataPart1, dataPart1, dataHigh, (dataHigh | 0xa2169ab9) & dataPart1);
                    int dataByte0 = dataBuf[pos] & 0xff;
                    int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
                    double keyWordValue = keyWord;
                    // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is 0,
                    // and the shift is by zero. shiftedKey equals keyWord.
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    int mixed = OpaqueMix.apply(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2, 2);
                    dataBuf[pos] = (byte) mixed;
                    dataBuf[idx1] = (byte) (mixed >>> 8);
                    dataBuf[idx2] = (byte) (mixed >>> 16);
                    dataBuf[idx3] = (byte) (mixed >>> 24);
                    // Because a + b == (a ^ b) + 2 * (a & b), this is pos + 4. For example, pos 4
                    // gives 0 + 8 = 8, which advances one 4-byte word.
                    pos = (pos ^ 4) + (pos & 4) * 2;
                    int dataLength = dataBuf.length;
                    int negRemainder = 0 - dataBuf.length % 4;
                    long posValue = pos;
                    long limit = OpaqueIndex.apply(0, dataLength & 2 | OpaqueMask.apply(negRemainder, -4, 1, dataLength), negRemainder * 3, 1);
                    int below = (posValue < limit ? -1 : posValue == limit ? 0 : 1) >>> 31 & 1;
                    if (below == 0) {
                        state = -1993570078;
                    }
                    if (below == 0) {
                        state = 2143844109;
                    }
                    continue;
                }
                case -1116522636: {
                    int dataLength = dataBuf.length;
                    int tail = 0 - (0 - tailIndex);
                    int notTail = ~tail;
                    int keyIndex = (dataLength & notTail) * 2 - (dataLength ^ tail);
                    byte keyValue = keyBuf[keyIndex];
                    int dataLength1 = dataBuf.length;
                    byte otherValue = keyBuf[(notTail & dataLength1) - (tail & ~dataLength1)];
                    // (a ^ b) + 2 * (a & b) equals a + b, so the key byte at keyIndex becomes the
                    // wrapped byte sum of itself and the other key byte. The key array passed in
                    // as src is modified in place.
                    keyBuf[keyIndex] = (byte) ((byte) (otherValue ^ keyValue) + (byte) (2 * (byte) (otherValue & keyValue)));
                    state = -2024148284;
                    continue;
                }
                case -743683086: {
                    int dataLength = dataBuf.length;
                    int negTail = 0 - tailCounter;
                    double keyValue = (byte) keyBuf[(dataLength | negTail) - (0x62a9adf9 & ~negTail & dataLength) + ((negTail | 0x62a9adf9) & dataLength)];
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        proceed = 0;
                    }
                    if (proceed != 0) {
                        state = -2024148284;
                    } else {
                        state = -1993570078;
                    }
                    if (proceed == 0) {
                        state = 805318515;
                    }
                    tailIndex = tailCounter;
                    continue;
                }
                case 52657964: {
                    // The number of bytes left over after whole 4-byte words; for example, length
                    // 10 leaves 2.
                    tailCounter = dataBuf.length % 4;
                    long tailValue = tailCounter;
                    if (((tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -1993570078;
                        continue;
                    }
                    break;
                }
                case 82963314: {
                    int outLength = out.length;
                    int negRemainder = 0 - out.length % 4;
                    // The expression simplifies to length - length % 4. When that is 0, as for
                    // length 3 (3 - 3), there is no whole word, proceed is cleared, and a
                    // different next state is chosen.
                    if ((outLength ^ ~negRemainder) + (outLength | negRemainder) * 2 + 1 <= 0) {
                        proceed = 0;
                    }
                    if (proceed == 0) {
                        state = -1993570078;
                    }
                    if (proceed == 0) {
                        state = 2143844109;
                    }
                    // From here on, reads come from src and writes go into out itself, so the
                    // caller's array holds the result when the method returns.
                    keyBuf = src;
                    dataBuf = outRef;
                    pos = 0;
                    continue;
                }
                case 773710557:
                    return;
                case 1276874167: {
                    int dataLength = dataBuf.length;
                    int negTail = 0 - tailIndex;
                    int tail = 0 - negTail;
                    int dataLength1 = dataBuf.length;
                    int combined = tail | dataLength1;
                    byte dataValue = dataBuf[OpaqueSub.apply(tail, 2, combined, dataLength1 ^ tail ^ combined)];
                    int dataLength2 = dataBuf.length;
                    byte keyValue = keyBuf[OpaqueIndex.apply(0, OpaqueMask.apply(negTail, -4, 1, dataLength2) | dataLength2 & 2, negTail * 3, 1)];
                    // ((k | d) * 2 - k - d) equals k ^ d, so this trailing data byte becomes the
                    // XOR of itself with the selected key byte.
                    dataBuf[(dataLength & ~tail) * 2 - (dataLength ^ tail)] = (byte) ((byte) ((byte) ((byte) (keyValue | dataValue) * 2)
                            - (byte) keyValue) - (byte) dataValue);
                    tailCounter = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                    long tailValue = tailIndex;
                    if (((tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -1993570078;
                        continue;
                    }
                    break;
                }
                default:
                    state = -1993570078;
                    continue;
            }
            // Cases that break instead of continuing all land on this single next state.
            state = -90985124;
        }
    }

    /**
     * Public entry that forwards to invokeSecondaryCallback with the same null rules.
     */
    public static Unit callSecondaryCallback(Function1 function1, String str) {
        return invokeSecondaryCallback(function1, str);
    }

    /**
     * Public entry that forwards to invokePrimaryCallback with the same null rules.
     */
    public static Unit callPrimaryCallback(Function1 function1, String str) {
        return invokePrimaryCallback(function1, str);
    }

    /**
     * $EnumSwitchMapping$0 is indexed by AuthMode2 ordinal and read by the hint switch in
     * AuthTextFieldSection. Constants not assigned here keep the value 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized from values() at class initialization, so every ordinal present at run time
            // has an entry, even if it stays 0.
            int[] mapping = new int[AuthMode2.values().length];
            // NoSuchFieldError is caught per constant, so a constant missing at run time only
            // leaves its entry at 0 and the other assignments still run.
            try {
                mapping[AuthMode2.LOGIN_PASSWORD.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[AuthMode2.LOGIN_OTP.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[AuthMode2.FORGET_PASSWORD.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[AuthMode2.REGISTER.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }

        // Decodes the bytes of data in place with the given key; the control flow is flattened into a state machine.
        private static void xorDecryptInPlace(byte[] data, byte[] key) {
            byte[] dataRef = data;
            byte[] dataBuf = null;
            int tailCounter = 0;
            int pos = 0;
            int tailIndex = 0;
            int state = 1180709023;
            byte[] keyBuf = null;
            while (true) {
                int stateLow = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int stateHigh = state >>> 8;
                int proceed = 1;
                int folded = OpaqueOr.apply(stateHigh, stateLow, 1, -1 - stateHigh | -1 - stateLow);
                int selector = (folded ^ 0xf3f8baed) + (folded & 0xf3f8baed) * 2;
                state = 986083301;
                switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                    case -2000520841: {
                        int dataLength = dataBuf.length;
                        int tail = 0 - (0 - tailCounter);
                        double keyValue = (byte) keyBuf[(dataLength & ~tail) * 2 - (dataLength ^ tail)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            proceed = 0;
                        }
                        state = proceed != 0 ? 1565752577 : 1621215041;
                        if (proceed == 0) {
                            state = -1164716566;
                        }
                        tailIndex = tailCounter;
                        continue;
                    }
                    case -870579640: {
                        int idx3 = pos - 1 - (pos | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuf[idx3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        byte keyByte2 = keyBuf[idx2];
                        int keyPart2 = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                        int keyHigh = ~((keyPart3 | (~keyPart2 | 0xb46b5cf6)) - (keyPart2 & 0xb46b5cf6 | keyPart3));
                        int idx1 = OpaqueAdd.apply(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
                        byte keyByte1 = keyBuf[idx1];
                        int keyPart1 = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                        int keyByte0 = keyBuf[pos] & 0xff;
                        // (p + h - (p & h)) is p | h, and (x & ~k) + k is x | k, so keyWord is
                        // keyPart1 | keyHigh | keyByte0, the four key bytes joined into one
                        // little-endian int.
                        int keyWord = (keyPart1 + keyHigh - (keyPart1 & keyHigh) & ~keyByte0) + keyByte0;
                        byte dataByte3 = (byte) dataBuf[idx3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        byte dataByte2 = dataBuf[idx2];
                        int dataPart2 = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                        int dataHigh = ~((dataPart3 | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataPart3));
                        byte dataByte1 = dataBuf[idx1];
                        int dataPart1 = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                        int dataUpper = OpaqueOr.apply(dataPart1, dataHigh, 1, -1 - dataPart1 | -1 - dataHigh);
                        int dataWord = dataUpper - 1 - (~(dataBuf[pos] & 0xff) | dataUpper);
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // (s ^ c) + 2 * (s & c) equals s + c, so offsetKey is shiftedKey plus the
                        // constant 0xe715d017 with int wraparound.
                        int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2 * (a & b) equals a ^ b, so mixed is offsetKey XOR dataWord.
                        // Its four bytes are then written back in little-endian order.
                        int mixed = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                        dataBuf[pos] = (byte) mixed;
                        dataBuf[idx1] = (byte) (mixed >>> 8);
                        dataBuf[idx2] = (byte) (mixed >>> 16);
                        dataBuf[idx3] = (byte) (mixed >>> 24);
                        // Same identity as in decryptBytes: pos advances by exactly 4 per word.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int dataLength = dataBuf.length;
                        int remainder = OpaqueRemainder.apply(dataBuf.length, 4, 0, 0);
                        long posValue = pos;
                        long limit = (dataLength & ~remainder) * 2 - (dataLength ^ remainder);
                        if (((posValue < limit ? -1 : posValue == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                    case -97532338: {
                        // Leftover byte count after whole words, from 0 to 3; length 7 gives 3.
                        tailCounter = dataBuf.length % 4;
                        long tailValue = tailCounter;
                        int below = (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                    case 298177592: {
                        int dataLength = dataBuf.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = OpaqueIndex.apply(0, dataLength & 2 | OpaqueMask.apply(negTail, -4, 1, dataLength), negTail * 3, 1);
                        byte keyValue = keyBuf[keyIndex];
                        int dataLength1 = dataBuf.length;
                        int tail = 0 - negTail;
                        int combined = tail | dataLength1;
                        byte otherValue = keyBuf[OpaqueSub.apply(tail, 2, combined, dataLength1 ^ tail ^ combined)];
                        // Adds the other key byte into the key byte at keyIndex as a wrapped byte
                        // sum, changing the key array in place.
                        keyBuf[keyIndex] = (byte) ((byte) (otherValue ^ keyValue) + (byte) (2 * (byte) (otherValue & keyValue)));
                        state = 1565752577;
                        continue;
                    }
                    case 373627814:
                        return;
                    case 975213712: {
                        int dataLength = dataBuf.length;
                        int negTail = 0 - tailIndex;
                        int dataLength1 = dataBuf.length;
                        int notNegTail = ~negTail;
                        byte dataValue = dataBuf[(dataLength1 | negTail) - (0xd8e528c6 & notNegTail & dataLength1) + ((negTail | 0xd8e528c6) & dataLength1)];
                        int dataLength2 = dataBuf.length;
                        byte keyValue = keyBuf[(dataLength2 ^ notNegTail) + (dataLength2 | negTail) * 2 + 1];
                        // (k - d) + 2 * (~k & d) equals k ^ d, so this trailing data byte is XORed
                        // with the selected key byte.
                        dataBuf[(dataLength | negTail) * 2 - (dataLength ^ negTail)] = (byte) ((byte) ((byte) keyValue - (byte) dataValue)
                                + (byte) ((byte) (~keyValue & dataValue) * 2));
                        // ~t + 2 * t equals t - 1, so the counter steps down by one; tailIndex 2
                        // gives 1.
                        tailCounter = ~tailIndex + tailIndex * 2;
                        long tailValue = tailIndex;
                        int below = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                    case 1548321255: {
                        int inputLength = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // (a & ~r) - (~a & r) equals a - r, so this tests length - length % 4 <=
                        // 0. Length 2 gives 2 - 2 = 0, and proceed is cleared.
                        if ((inputLength & ~remainder) - (~inputLength & remainder) <= 0) {
                            proceed = 0;
                        }
                        if (proceed != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // Reads use key and writes go straight into the caller's data array; pos
                        // starts at the first word.
                        keyBuf = key;
                        dataBuf = dataRef;
                        pos = 0;
                        continue;
                    }
                    default:
                        break;
                }
                state = 1621215041;
            }
        }
    }
}
