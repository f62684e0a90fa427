/*
 * Builds the authentication button area in Compose. AuthButtonSection lays out a column with three
 * parts: a submit button whose label depends on LoginMode, a forgotten-password link only for
 * LOGIN_PASSWORD, and, when a callback applies, a row from AuthAlternativeActionSection with a
 * text between two dm4.a lines and a second button. Each composable packs per-parameter change
 * bits into dirty and builds its content only when group.o returns true. Each also registers a
 * restart lambda that re-enters it with the same arguments. AuthEnumMapping turns mode ordinals
 * into the case numbers the switches use, and decryptBytes is a state-driven byte routine called
 * before most steps.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members; AuthButtonSection and renderAuthAlternativeAction are the public
 * entry points, and the other methods serve them as content lambdas, restart targets or byte
 * routines.
 */
public final class AuthSections {
    /**
     * Builds one row with a text between two lines, then a button that calls onClick and shows
     * labelRes through alternativeActionLabel. changed carries a two-bit slot per parameter: mask
     * 6 for labelRes and mask 0x30 for onClick.
     */
    private static final void AuthAlternativeActionSection(int labelRes, Function0<Unit> onClick, Composer composer, int changed) {
        ComposerImpl group = composer.h(763518375);
        // The strings decoded here and below are discarded.
        byte[] bytes = {};
        decryptBytes(bytes,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        int dirty;
        // Only when the caller left the labelRes slot at 0 is it filled here: group.d returning
        // true sets 4, false sets 2, and the OR keeps the caller's other bits.
        if ((changed & 6) == 0) {
            dirty = (group.d(labelRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.v(onClick) ? 32 : 16;
        }
        // The second argument is false only when both slots hold their lower value and bit 0 is
        // clear: dirty 2 | 16 = 18 gives 18 & 0x13 = 18. Then the else branch calls group.B() and
        // no row is built here; a dirty with bit 0 set, such as 19, makes it true.
        if (group.o(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.a companion = Modifier.a.a;
            Modifier rowModifier = AuthPadding.padded(group, vvf.f(companion, 1), 0.0F, 16.0F, 1);
            byte[] bytes1 = {};
            decryptBytes(bytes1,
                    new byte[]{});
            new String(bytes1, charset).intern();
            RowMeasurePolicy measurePolicy = zue.a(Arrangement.a, Alignment.a.k, group, 48);
            byte[] bytes2 = {};
            decryptBytes(bytes2,
                    new byte[]{});
            // Unlike the discarded strings, the one built from bytes2 is passed into
            // RowKeyHash.compute, so it affects the keyHash stored on the row node below.
            int keyHash = RowKeyHash.compute(new String(bytes2, charset), group);
            CompositionLocalMap locals = group.P();
            Modifier materialized = fz2.c(group, rowModifier);
            ComposeUiNode.Ro.getClass();
            byte[] bytes3 = {};
            decryptBytes(bytes3,
                    new byte[]{});
            new String(bytes3, charset).intern();
            // When group.a_4 is null, mx2.b() runs and the following throw null ends the call with
            // a NullPointerException, so nothing after it runs.
            if (group.a_4 == null) {
                mx2.b();
                throw null;
            }
            group.z();
            if (group.S) {
                group.w(lp8.T);
            } else {
                group.n();
            }
            // The row node receives measurePolicy, locals, keyHash and the materialized modifier
            // in this order, each through c2j.c keyed by a ComposeUiNode.a field, with c2j.b
            // called between the hash and the modifier.
            c2j.c(group, ComposeUiNode.a.e, measurePolicy);
            c2j.c(group, ComposeUiNode.a.d, locals);
            Integer hash = keyHash;
            c2j.c(group, ComposeUiNode.a.f, hash);
            c2j.b(group);
            c2j.c(group, ComposeUiNode.a.c, materialized);
            byte[] bytes4 = {};
            decryptBytes(bytes4,
                    new byte[]{});
            new String(bytes4, charset).intern();
            byte[] bytes5 = {};
            decryptBytes(bytes5,
                    new byte[]{});
            new String(bytes5, charset).intern();
            // Both dm4.a calls pass the same RowScope.a(companion, 1.0F) modifier and the same
            // v31.d value, so the text from c6e.mb_login_or sits between two matching lines.
            dm4.a(RowScope.a(companion, 1.0F), 0.0F, v31.d(4285229931L), group, 384, 2);
            se2.e(group).getClass();
            Modifier textModifier = uoc.j(companion, 8.0F, 0.0F, 2);
            String orText = v27.i(group, c6e.mb_login_or);
            int colorInt = Color.j;
            long textColor = Color.e;
            TextStyle textStyle = xlb.a;
            dbi.b(orText, textModifier, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, xlb.l, group, 384, 0, 131064);
            dm4.a(RowScope.a(companion, 1.0F), 0.0F, v31.d(4285229931L), group, 384, 2);
            group.U(true);
            // The flags move onClick's slot into the callee's lowest slot: an onClick bit of 32
            // becomes 32 >> 3 = 4, kept by the 0xe mask, and 0x30000030 is OR-ed on. The button
            // content is a bp2.d lambda that calls alternativeActionLabel.
            oe1.c(onClick, vvf.f(companion, 1), false, null, null, null,
                    bp2.d(-120142326, true,
                    (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer1, changed1) -> alternativeActionLabel(labelRes, rowScope, composer1,
                    (int) changed1), group), group, dirty >> 3 & 0xe | 0x30000030);
        } else {
            group.B();
        }
        // When group.W() returns a scope, it stores a lambda that re-enters through
        // renderAuthAlternativeAction with the original changed rather than dirty, so each
        // re-entry starts again from the caller's bits plus bit 0.
        ScopeUpdateScope scope = group.W();
        if (scope != null) {
            scope.d = (composer1, changed1) -> renderAuthAlternativeAction(labelRes, onClick, changed, composer1, (int) changed1);
        }
    }

    /**
     * Button content: draws labelRes as text with Color.e and xlb.j, or calls composer.B() when
     * (changed & 0x11) is exactly 16. Every path returns Unit.a, which fits the Function3 shape
     * passed to bp2.d.
     */
    private static final Unit alternativeActionLabel(int labelRes, RowScope rowScope, Composer composer, int changed) {
        byte[] bytes = {};
        decryptBytes(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        // rowScope is dereferenced only so that a null value throws NullPointerException here; it
        // is otherwise unused.
        rowScope.getClass();
        byte[] bytes1 = {};
        decryptBytes(bytes1,
                new byte[]{});
        new String(bytes1, charset).intern();
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            dbi.b(v27.i(composer, labelRes), null, Color.e, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, xlb.j, composer, 384, 0,
                    131066);
        } else {
            composer.B();
        }
        return Unit.a;
    }

    /**
     * Restart target: calls AuthAlternativeActionSection again with changed | 1 passed through
     * hbe.a; the changed1 value supplied on re-entry is ignored.
     */
    private static final Unit renderAlternativeActionSection(int labelRes, Function0 onClick, int changed, Composer composer, int changed1) {
        AuthAlternativeActionSection(labelRes, onClick, composer, hbe.a(changed | 1));
        return Unit.a;
    }

    /**
     * defaults marks parameters the caller omitted: bit 0 modifier, bit 2 enabled, bit 4
     * onForgotPassword, bit 5 onSignUp, bit 6 onLogin. Inside the build branch these become
     * Modifier.a.a, true and null. mode and onSubmit have no default bit, and dirty holds a
     * two-bit slot per parameter in argument order.
     */
    public static final void AuthButtonSection(Modifier modifier, LoginMode mode, boolean enabled, Function0<Unit> onSubmit, Function0<Unit> onForgotPassword, Function0<Unit> onSignUp,
            Function0<Unit> onLogin, Composer composer, int changed, int defaults) {
        int dirty = changed;
        byte[] bytes = {};
        decryptBytes(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        // A null mode throws NullPointerException here, before RestartGroups.start is reached.
        mode.getClass();
        byte[] bytes1 = {};
        decryptBytes(bytes1,
                new byte[]{});
        // RestartGroups.start receives the string from bytes1 and onSubmit and returns the
        // ComposerImpl that every later call in this method goes through.
        ComposerImpl group = RestartGroups.start(new String(bytes1, charset), onSubmit, composer, -833615107);
        byte[] bytes2 = {};
        decryptBytes(bytes2,
                new byte[]{});
        new String(bytes2, charset).intern();
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        // A defaulted modifier forces slot value 6, which contains the 2 bit the skip mask tests,
        // so an omitted parameter counts as unchanged there; the same holds for 0x180, 0x6000,
        // 0x30000 and 0x180000 below.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (group.J(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.d(mode.ordinal()) ? 32 : 16;
        }
        int defaultEnabled = defaults & 4;
        if (defaultEnabled != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= group.a(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.v(onSubmit) ? 2048 : 1024;
        }
        int defaultForgotPassword = defaults & 0x10;
        Function0<Unit> forgotPassword;
        if (defaultForgotPassword != 0) {
            dirty |= 0x6000;
            forgotPassword = onForgotPassword;
        } else if ((changed & 0x6000) == 0) {
            forgotPassword = onForgotPassword;
            dirty |= group.v(onForgotPassword) ? 16384 : 8192;
        } else {
            forgotPassword = onForgotPassword;
        }
        int defaultSignUp = defaults & 0x20;
        if (defaultSignUp != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= group.v(onSignUp) ? 131072 : 65536;
        }
        int defaultLogin = defaults & 0x40;
        Function0<Unit> login;
        if (defaultLogin != 0) {
            dirty |= 0x180000;
            login = onLogin;
        } else {
            login = onLogin;
            if ((changed & 0x180000) == 0) {
                dirty |= group.v(onLogin) ? 1048576 : 524288;
            }
        }
        Function0<Unit> signUp;
        // The mask keeps bit 0 and the lower bit of all seven slots; 599186 is 2 + 16 + 128 + 1024
        // + 8192 + 65536 + 524288. The test is therefore false only when every slot sits at its
        // lower value, defaulted ones included, and bit 0 is clear.
        if (group.o(dirty & 1, (dirty & 0x92493) != 599186)) {
            Modifier companion = Modifier.a.a;
            if (defaultModifier != 0) {
                currentModifier = companion;
            }
            if (defaultEnabled != 0) {
                enabled = true;
            }
            if (defaultForgotPassword != 0) {
                forgotPassword = null;
            }
            if (defaultSignUp != 0) {
                signUp = null;
            } else {
                signUp = onSignUp;
            }
            if (defaultLogin != 0) {
                login = null;
            }
            byte[] bytes3 = {};
            decryptBytes(bytes3,
                    new byte[]{});
            new String(bytes3, charset).intern();
            Object rememberedLabel = group.u();
            int loginLabel = R.string.login;
            Composer.a.a empty = Composer.a.a;
            // The submit label is computed when the remembered slot is empty. LOGIN_PASSWORD and
            // LOGIN_OTP use R.string.login, FORGET_PASSWORD uses R.string.Confirm and REGISTER
            // uses R.string.sign_up; an ordinal left at 0 in the table reaches default and throws
            // a6c.
            if (rememberedLabel == empty) {
                int label;
                switch (AuthEnumMapping.$EnumSwitchMapping$0[mode.ordinal()]) {
                    case 1:
                    case 2:
                        label = R.string.login;
                        break;
                    case 3:
                        label = R.string.Confirm;
                        break;
                    case 4:
                        label = R.string.sign_up;
                        break;
                    default:
                        throw new a6c();
                }
                rememberedLabel = label;
                group.p(rememberedLabel);
            }
            // The remembered value is a boxed Integer, so it is read back through Number.
            int submitLabel = ((Number) rememberedLabel).intValue();
            Modifier columnModifier = vvf.f(currentModifier, 1);
            byte[] bytes4 = {};
            decryptBytes(bytes4,
                    new byte[]{});
            new String(bytes4, charset).intern();
            ColumnMeasurePolicy measurePolicy = dh2.a(Arrangement.c, Alignment.a.m, group, 0);
            byte[] bytes5 = {};
            decryptBytes(bytes5,
                    new byte[]{});
            int keyHash = ColumnKeyHash.compute(new String(bytes5, charset), group);
            CompositionLocalMap locals = group.m();
            Modifier materialized = fz2.c(group, columnModifier);
            ComposeUiNode.Ro.getClass();
            byte[] bytes6 = {};
            decryptBytes(bytes6,
                    new byte[]{});
            new String(bytes6, charset).intern();
            // Same node setup as the row in AuthAlternativeActionSection, but for a column; a null
            // group.j() ends the call through mx2.b() and throw null.
            if (group.j() == null) {
                mx2.b();
                throw null;
            }
            group.z();
            if (group.f()) {
                group.w(lp8.T);
            } else {
                group.n();
            }
            c2j.c(group, ComposeUiNode.a.e, measurePolicy);
            c2j.c(group, ComposeUiNode.a.d, locals);
            Integer hash = keyHash;
            c2j.c(group, ComposeUiNode.a.f, hash);
            c2j.b(group);
            c2j.c(group, ComposeUiNode.a.c, materialized);
            byte[] bytes7 = {};
            decryptBytes(bytes7,
                    new byte[]{});
            new String(bytes7, charset).intern();
            byte[] bytes8 = {};
            decryptBytes(bytes8,
                    new byte[]{});
            new String(bytes8, charset).intern();
            // The submit button gets the enabled and onSubmit change bits shifted into its own
            // slots. An enabled slot of 256 becomes 256 << 6 = 16384, inside 0xe000, and an
            // onSubmit slot of 2048 becomes 2048 << 18 = 0x20000000, inside 0x70000000.
            ti2.a(AuthPadding.padded(group, vvf.f(companion, 1), 0.0F, 8.0F, 1), v27.i(group, submitLabel), null, null, enabled, null, 0L, null, 0, onSubmit, group,
                    dirty << 6 & 0xe000 | dirty << 18 & 0x70000000, 492);
            // Each branch calls group.K with its own key, and both paths reach the single group.D
            // after the if, so the calls stay paired whichever branch runs.
            if (mode == LoginMode.LOGIN_PASSWORD) {
                group.K(-659626828);
                byte[] bytes9 = {};
                decryptBytes(bytes9,
                        new byte[]{});
                new String(bytes9, charset).intern();
                Modifier forgotModifier = vvf.f(companion, 1);
                byte[] bytes10 = {};
                decryptBytes(bytes10,
                        new byte[]{});
                new String(bytes10, charset).intern();
                // Only an onForgotPassword slot of exactly 16384 counts as changed; a defaulted
                // slot, 0x6000, does not. The click lambda is rebuilt when that slot changed or
                // the remembered slot is empty.
                int forgotChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object forgotClick = group.u();
                if (forgotChanged != 0 || forgotClick == empty) {
                    // forgotPassword is reassigned above, so it is not effectively final; this
                    // copy is what lets the lambda capture it.
                    Function0 callback = forgotPassword;
                    // Going through invokeIfPresent lets the link exist even when forgotPassword
                    // is null; clicking it then does nothing.
                    forgotClick = (Function0<Unit>) () -> invokeIfPresent(callback);
                    group.p(forgotClick);
                }
                oe1.c((Function0) forgotClick, forgotModifier, false, null, null, null, ComposableSingletons.INSTANCE.getLambda$_2088829109$app(), group, 805306416);
            } else {
                group.K(-659350897);
            }
            group.D();
            Function0<Unit> alternative;
            // LOGIN_PASSWORD and LOGIN_OTP offer signUp and REGISTER offers login. FORGET_PASSWORD
            // or an unmapped ordinal gets null, which leaves the alternative row out.
            switch (AuthEnumMapping.$EnumSwitchMapping$0[mode.ordinal()]) {
                case 1:
                case 2:
                    alternative = signUp;
                    break;
                case 4:
                    alternative = login;
                    break;
                default:
                    alternative = null;
                    break;
            }
            byte[] bytes11 = {};
            decryptBytes(bytes11,
                    new byte[]{});
            new String(bytes11, charset).intern();
            // A mode slot of exactly 32 counts as changed and recomputes the label: any mode but
            // REGISTER gets R.string.sign_up, and REGISTER gets the value held in loginLabel.
            int modeChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedAlternativeLabel = group.u();
            if (modeChanged != 0 || rememberedAlternativeLabel == empty) {
                rememberedAlternativeLabel = mode != LoginMode.REGISTER ? R.string.sign_up : loginLabel;
                group.p(rememberedAlternativeLabel);
            }
            int alternativeLabel = ((Number) rememberedAlternativeLabel).intValue();
            if (alternative != null) {
                group.K(-659011261);
                byte[] bytes12 = {};
                decryptBytes(bytes12, new byte[]{});
                new String(bytes12, charset).intern();
                // Passing 0 as changed leaves both slots empty, so AuthAlternativeActionSection
                // fills them itself through group.d and group.v.
                AuthAlternativeActionSection(alternativeLabel, alternative, group, 0);
            } else {
                group.K(-658907473);
            }
            group.D();
            group.q();
        } else {
            // The restart lambda still needs a value for signUp on this path, so the caller's
            // onSignUp is kept.
            group.B();
            signUp = onSignUp;
        }
        ScopeUpdateScope scope = group.W();
        if (scope != null) {
            // The restart lambda captures the values as resolved in this pass, including any
            // defaults substituted above, but passes the original changed and defaults.
            Modifier finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            Function0 finalForgotPassword = forgotPassword;
            Function0 finalSignUp = signUp;
            Function0 finalLogin = login;
            scope.e((composer1, changed1) -> restartAuthButtonSection(finalModifier, mode, finalEnabled, onSubmit, finalForgotPassword, finalSignUp, finalLogin,
                    changed, defaults, composer1, (int) changed1));
        }
    }

    /**
     * Null is ignored and a present callback is invoked once; returning Unit.a lets it serve as a
     * Function0 body.
     */
    private static final Unit invokeIfPresent(Function0 callback) {
        if (callback != null) {
            callback.invoke();
        }
        return Unit.a;
    }

    /**
     * Restart target for AuthButtonSection. It forwards every argument, sets bit 0 of changed
     * before hbe.a, and ignores changed1.
     */
    private static final Unit restartAuthButtonSection(Modifier modifier, LoginMode mode, boolean enabled, Function0 onSubmit, Function0 onForgotPassword, Function0 onSignUp,
            Function0 onLogin, int changed, int defaults, Composer composer, int changed1) {
        AuthButtonSection(modifier, mode, enabled, onSubmit, onForgotPassword, onSignUp, onLogin, composer, hbe.a(changed | 1), defaults);
        return Unit.a;
    }

    // Transforms dst in place using keys, driven by an obfuscated state machine.
    private static void decryptBytes(byte[] dst, byte[] keys) {
        // On each pass a case value is derived from state and dispatched. A case either sets state
        // and continues, returns, or breaks so that state becomes -90985124. key, data, pos, tail
        // and rest carry values between passes.
        byte[] target = dst;
        byte[] key = null;
        int pos = 0;
        int tail = 0;
        int rest = 0;
        int state = -1389089525;
        byte[] data = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
            int selector = mixed & 2 | -2104218099 - mixed;
            // state is preset before the switch, so a case that leaves it untouched continues from
            // 1522413725. One example is the set-up case when flag stays 1.
            state = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        // Reads a 4-byte word from key and one from data at pos and three further
                        // indexes. For pos a multiple of 4, index1 = pos + 2 + ~(pos & 1) = pos +
                        // 1 and index2 = pos + 3 + ~(pos & 2) = pos + 2.
                        int index3 = WordMath.merge(pos & 0x7ef3fee8, pos, 3, 0x7ef3feeb & pos);
                        byte key3 = key[index3];
                        int notPos = -1 - pos;
                        int index2 = pos + 3 + (notPos | 0xfffffffd);
                        byte key2 = key[index2];
                        int keyShifted2 = (key2 & 0xff) * (~(key2 & 0xff) & 0x10000);
                        int keyUpper = keyShifted2 - 1
                                - (~((key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000)) | keyShifted2);
                        int index1 = pos + 2 + (notPos | 0xfffffffe);
                        byte key1 = key[index1];
                        int keyShifted1 = (key1 & 0xff) * (~(key1 & 0xff) & 0x100);
                        int keyHigh = ~((~keyShifted1 | 0x7003ce98 | keyUpper) - (keyShifted1 & 0x7003ce98 | keyUpper));
                        int key0 = key[pos] & 0xff;
                        int keyWord = ByteMath.merge(keyHigh, key0, 1, -1 - keyHigh | -1 - key0);
                        byte data3 = data[index3];
                        int dataShifted3 = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        byte data2 = data[index2];
                        int dataShifted2 = (data2 & 0xff) * (~(data2 & 0xff) & 0x10000);
                        int dataUpper = ~((dataShifted3 | (~dataShifted2 | 0x6d04865b)) - (dataShifted2 & 0x6d04865b | dataShifted3));
                        byte data1 = data[index1];
                        int dataShifted1 = (data1 & 0xff) * (~(data1 & 0xff) & 0x100);
                        int dataHigh = WordMath.merge(~dataUpper & 0xa2169ab9 & dataShifted1, dataShifted1, dataUpper, (dataUpper | 0xa2169ab9) & dataShifted1);
                        int data0 = data[pos] & 0xff;
                        int dataWord = ~((~dataHigh | 0xcb4557bf | data0) - (dataHigh & 0xcb4557bf | data0));
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0; keyShifted always equals keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int word = CipherMath.mix(keyShifted, dataWord, (~dataWord | keyShifted) * 2, 2);
                        // The combined word is written back low byte first: bits 0 to 7 go to pos,
                        // then bits 8, 16 and 24 to the next three indexes.
                        data[pos] = (byte) word;
                        data[index1] = (byte) (word >>> 8);
                        data[index2] = (byte) (word >>> 16);
                        data[index3] = (byte) (word >>> 24);
                        // (pos ^ 4) + (pos & 4) * 2 equals pos + 4, since a + b = (a ^ b) + 2(a &
                        // b): pos 0 gives 4, and pos 4 gives 0 + 8 = 8.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        long position = pos;
                        long bound = LengthMath.align(0, length & 2 | RemainderMath.adjust(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        // below is 1 while pos is under bound. Once pos reaches bound, state is
                        // assigned twice, and the second value, 2143844109, is the one kept.
                        int below = (position < bound ? -1 : position == bound ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -1993570078;
                        }
                        if (below == 0) {
                            state = 2143844109;
                        }
                        continue;
                    }
                case -1116522636:
                    {
                        int length = data.length;
                        // offset equals tail, and both key indexes reduce to length - tail, since
                        // (a & ~b) * 2 - (a ^ b) and (~b & a) - (b & ~a) both equal a - b. The
                        // byte is therefore added to itself, because (x ^ y) + 2(x & y) is x + y.
                        int offset = 0 - (0 - tail);
                        int notOffset = ~offset;
                        int index = (length & notOffset) * 2 - (length ^ offset);
                        byte current = key[index];
                        int length1 = data.length;
                        byte other = key[(notOffset & length1) - (offset & ~length1)];
                        key[index] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = -2024148284;
                        continue;
                    }
                case -743683086:
                    {
                        int length = data.length;
                        int negRest = 0 - rest;
                        double value = key[(length | negRest) - (0x62a9adf9 & ~negRest & length) + ((negRest | 0x62a9adf9) & length)];
                        // No comparison with NaN holds, so flag stays 1 and state becomes
                        // -2024148284, and tail then takes the current rest.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -2024148284;
                        } else {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        tail = rest;
                        continue;
                    }
                case 52657964:
                    {
                        // rest counts the bytes past the last full word. The comparison bit is 1
                        // only for rest 0, for example at length 8, which jumps to -1993570078.
                        rest = data.length % 4;
                        long remainder = rest;
                        if (((remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = dst.length;
                        int negRemainder = 0 - dst.length % 4;
                        // The sum equals length - length % 4, because a ^ ~b is -(a ^ b) - 1 and
                        // 2(a | b) - (a ^ b) is a + b. For length 3 it gives 0, so flag drops to 0
                        // and state ends at 2143844109.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 2143844109;
                        }
                        // Whatever state was chosen, this case binds key and data to the arguments
                        // and starts pos at 0.
                        key = keys;
                        data = target;
                        pos = 0;
                        continue;
                    }
                case 773710557:
                    return;
                case 1276874167:
                    {
                        int length = data.length;
                        int negTail = 0 - tail;
                        int tailValue = 0 - negTail;
                        int length1 = data.length;
                        int combined = tailValue | length1;
                        byte current = data[IndexMath.resolve(tailValue, 2, combined, length1 ^ tailValue ^ combined)];
                        int length2 = data.length;
                        byte keyByte = key[LengthMath.align(0, RemainderMath.adjust(negTail, -4, 1, length2) | length2 & 2, negTail * 3, 1)];
                        // Stores keyByte ^ current at data[length - tail], because 2(k | c) - k -
                        // c equals k + c - 2(k & c), which is the XOR.
                        data[(length & ~tailValue) * 2 - (length ^ tailValue)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - keyByte) - current);
                        // The expression reduces to tail - 1, since 0xf3749c95 is the bitwise
                        // complement of 0xc8b636a and 210461547 is that constant plus 1; tail 3
                        // gives rest 2. A tail below 2 sends state to -1993570078.
                        rest = (0xc8b636a ^ tail) + (tail | 0xf3749c95) * 2 - -210461547;
                        long tailLong = tail;
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    // Any value outside the listed cases resets state to -1993570078 and loops
                    // again.
                    state = -1993570078;
                    continue;
            }
            state = -90985124;
        }
    }

    /**
     * Entry used by the restart lambda of AuthAlternativeActionSection; it only forwards to
     * renderAlternativeActionSection.
     */
    public static Unit renderAuthAlternativeAction(int labelRes, Function0 onClick, int changed, Composer composer, int changed1) {
        return renderAlternativeActionSection(labelRes, onClick, changed, composer, changed1);
    }

    /**
     * $EnumSwitchMapping$0 is indexed by LoginMode ordinal and holds case numbers 1 to 4, or 0 for
     * a slot that no assignment reached.
     */
    public static final class AuthEnumMapping {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Each assignment catches NoSuchFieldError, so a missing constant leaves its slot at 0
            // instead of failing class initialisation. For that mode, the switches above then take
            // their default branch.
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

        // Combines data in place with key, driven by an obfuscated state machine.
        private static void xorDecrypt(byte[] data, byte[] key) {
            byte[] keyBytes = null;
            int pos = 0;
            int next = 0;
            // Uses the same dispatch scheme as decryptBytes: state is preset to -1396193641 before
            // each switch, and a case either continues, returns, or breaks so state is set to
            // -1396193641 again.
            int state = -1850458006;
            byte[] target = null;
            while (true) {
                int high = state >>> 8;
                int flag = 1;
                int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
                int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
                state = -1396193641;
                switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                    case -1940167324:
                        {
                            byte current = keyBytes[pos];
                            int negated = 0 - current;
                            // (c & ~n) - (~c & n) equals c - n, and n is -c, so the byte at pos
                            // becomes 2 * current truncated to a byte; for example, 0x41 becomes
                            // 0x82.
                            keyBytes[pos] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                            state = 614229416;
                            continue;
                        }
                    case -360299937:
                        {
                            double value = keyBytes[next];
                            // No comparison with NaN holds, so flag stays 1 and state becomes
                            // 614229416, and pos then takes next.
                            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag == 0) {
                                state = 427928065;
                            }
                            if (flag != 0) {
                                state = 614229416;
                            }
                            pos = next;
                            continue;
                        }
                    case 399486784:
                        return;
                    case 585276366:
                        // An empty data array drops flag to 0 and keeps state at -1396193641;
                        // otherwise state goes to 1985663266. In both cases target, keyBytes and
                        // next are bound for later passes.
                        if (data.length <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1985663266;
                        } else {
                            state = -1396193641;
                        }
                        target = data;
                        keyBytes = key;
                        next = 0;
                        continue;
                    case 1733787683:
                        {
                            byte current = target[pos];
                            byte keyByte = keyBytes[pos];
                            // (k + c) - 2(k & c) is k ^ c, so each byte is XOR-ed with the key
                            // byte at the same index. key must be at least as long as data, or
                            // keyBytes[pos] throws ArrayIndexOutOfBoundsException.
                            target[pos] = (byte) ((byte) (keyByte + current) - (byte) ((byte) (keyByte & current) * 2));
                            // next is pos + 1 by the same identity as in decryptBytes. While next
                            // is below target.length, state goes to 1985663266; at the end the
                            // case breaks and state becomes -1396193641.
                            next = (pos ^ 1) + (pos & 1) * 2;
                            long nextLong = next;
                            long length = target.length;
                            if (((nextLong < length ? -1 : nextLong == length ? 0 : 1) >>> 31 & 1) != 0) {
                                state = 1985663266;
                                continue;
                            }
                            break;
                        }
                    default:
                        break;
                }
                state = -1396193641;
            }
        }
    }
}
