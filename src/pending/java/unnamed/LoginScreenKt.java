/*
 * Renders a clickable text link for switching the login mode: LOGIN_PASSWORD shows the OTP label,
 * and any other mode shows the password label. LoginChangeModeView records which parameters
 * changed in a bitmask, lets the composer skip the body when nothing changed, caches the click
 * lambda across recompositions, and registers a restart block that calls it again with the same
 * arguments. TEA_Mini_Dec_01 decodes byte arrays in place before they become interned strings;
 * only the encoded3 result is used, as input to ul0.a. The click lambda delegates to a
 * null-tolerant wrapper, which invokeChangeModeClick also exposes.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxScopeInstance;

public final class LoginScreenKt {

    /**
     * changed is the caller's change bitmask. The mode bits sit in mask 6 and the onClick bits in
     * mask 48, and bit 2 of defaults marks an omitted onClick, which is later replaced by null.
     */
    public static final void LoginChangeModeView(final AuthMode2 mode, Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        int $changed = changed;
        byte[] encoded0 = {};
        TEA_Mini_Dec_01(encoded0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded0, charset).intern();
        mode.getClass();
        ComposerImpl $composer = composer.h(-1984789646);
        byte[] encoded1 = {};
        TEA_Mini_Dec_01(encoded1, new byte[]{});
        new String(encoded1, charset).intern();
        // When the caller gave no mode bits, the composer compares the ordinal with the last call
        // and sets 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $changed |= $composer.d(mode.ordinal()) ? 4 : 2;
        }
        Function0<Unit> onClick2;
        // An omitted onClick counts as unchanged (48). Otherwise the composer compares the lambda
        // and sets 32 for changed or 16 for unchanged.
        if ((defaults & 2) != 0) {
            $changed |= 48;
            onClick2 = onClick;
        } else if (($changed & 48) == 0) {
            onClick2 = onClick;
            $changed |= $composer.v(onClick2) ? 32 : 16;
        } else {
            onClick2 = onClick;
        }
        // ($changed & 19) == 18 holds when both parameters report unchanged and bit 1 is clear,
        // and the composer may then skip the body. For example, 2|16 = 18 allows a skip, while
        // 4|16 = 20 gives 20 & 19 = 16, so the body runs.
        if ($composer.o($changed & 1, ($changed & 19) != 18)) {
            if ((defaults & 2) != 0) {
                // With the default, the click wrapper receives null and does nothing on a click.
                onClick2 = null;
            }
            Modifier.a modifierCompanion = Modifier.a.a;
            Modifier fillModifier = mdf.e(modifierCompanion, 1.0F);
            byte[] encoded2 = {};
            TEA_Mini_Dec_01(encoded2, new byte[]{});
            new String(encoded2, charset).intern();
            MeasurePolicy measurePolicy = g91.d(Alignment.a.a, false);
            byte[] encoded3 = {};
            TEA_Mini_Dec_01(encoded3, new byte[]{});
            // Of all the decoded strings, only this one is kept. ul0.a turns it and the composer
            // into the value stored on the node below as keyHash.
            int compositeKeyHash = ul0.a(new String(encoded3, charset), $composer);
            CompositionLocalMap localMap = $composer.P();
            Modifier materializedModifier = ew2.c($composer, fillModifier);
            ComposeUiNode.So.getClass();
            byte[] encoded4 = {};
            TEA_Mini_Dec_01(encoded4, new byte[]{});
            new String(encoded4, charset).intern();
            // Fails through pu2.c() when $composer.a_4 is null; the throw is reached only if that
            // call returns.
            if ($composer.a_4 == null) {
                pu2.c();
                throw null;
            }
            $composer.z();
            // S chooses between creating a node through kh8.S and reusing the current node with
            // n(). The rjf.e setters that follow apply the measure policy, locals, key hash and
            // modifier to whichever node is current.
            if ($composer.S) {
                $composer.w(kh8.S);
            } else {
                $composer.n();
            }
            rjf.e($composer, ComposeUiNode.a.e, measurePolicy);
            rjf.e($composer, ComposeUiNode.a.d, localMap);
            Integer keyHash = compositeKeyHash;
            rjf.e($composer, ComposeUiNode.a.f, keyHash);
            rjf.d($composer);
            rjf.e($composer, ComposeUiNode.a.c, materializedModifier);
            byte[] encoded5 = {};
            TEA_Mini_Dec_01(encoded5, new byte[]{});
            new String(encoded5, charset).intern();
            byte[] encoded6 = {};
            TEA_Mini_Dec_01(encoded6, new byte[]{});
            new String(encoded6, charset).intern();
            b6c.b($composer).getClass();
            Modifier paddedModifier = mac.j(modifierCompanion, 8.0F);
            byte[] encoded7 = {};
            TEA_Mini_Dec_01(encoded7, new byte[]{});
            new String(encoded7, charset).intern();
            // The flag is 1 only when the onClick bits are exactly 32. For example, 48 & 0x70 = 48
            // gives 0, and 16 also gives 0.
            int onClickChanged = ($changed & 0x70) == 32 ? 1 : 0;
            Object cached = $composer.u();
            // The click lambda is rebuilt and stored only when onClick changed or the slot holds
            // Composer.a.a. Otherwise the cached lambda is passed to n92.c again.
            if (onClickChanged != 0 || cached == Composer.a.a) {
                Function0 clickCallback = onClick2;
                cached = (Function0) () -> LoginChangeModeView$lambda$0$0$0(clickCallback);
                $composer.p(cached);
            }
            Modifier clickableModifier = n92.c(paddedModifier, false, null, null, (Function0) cached, 15);
            BiasAlignment horizontalAlignment = Alignment.a.f;
            Modifier alignedModifier = BoxScopeInstance.a_4.e(clickableModifier, horizontalAlignment);
            int textRes;
            // Each branch opens its own group key with K, so the composer tracks the two label
            // choices separately. U(false) closes the group after the label is resolved.
            if (mode == AuthMode2.LOGIN_PASSWORD) {
                $composer.K(242580611);
                byte[] encoded8 = {};
                TEA_Mini_Dec_01(encoded8, new byte[]{});
                new String(encoded8, charset).intern();
                textRes = R.string.mb_login_otp;
            } else {
                $composer.K(242582646);
                byte[] encoded8 = {};
                TEA_Mini_Dec_01(encoded8, new byte[]{});
                new String(encoded8, charset).intern();
                textRes = LoginStrings.mb_login_password;
            }
            // xw7.h resolves the chosen string resource through the composer.
            String text = xw7.h($composer, textRes);
            $composer.U(false);
            long linkColor = AppColors.linkColor;
            TextStyle defaultStyle = AppTypography.defaultStyle;
            TextStyle linkStyle = AppTypography.linkStyle;
            // The label is drawn with the aligned clickable modifier, AppColors.linkColor and
            // AppTypography.linkStyle.
            geh.b(text, alignedModifier, linkColor, 0L, null, null, 0L, t9h.c, null, 0L, 0, false, 0, 0, linkStyle, $composer, 805306368, 0, 130552);
            // U(true) closes the node that z() opened above.
            $composer.U(true);
        } else {
            // On the skip path, B() keeps the output from the previous composition.
            $composer.B();
        }
        // When W() returns a restart scope, its block reruns this composable with the original
        // changed and defaults values and whatever onClick was last used.
        ScopeUpdateScope block = $composer.W();
        if (block != null) {
            Function0 function04 = onClick2;
            block.d = (scopeComposer, flags) -> LoginChangeModeView$lambda$1(mode, function04, changed, defaults, scopeComposer, (int) flags);
        }
    }

    /**
     * Invokes onClick only when it is non-null and always returns Unit.a, so an omitted handler
     * turns clicks into no-ops.
     */
    private static final Unit LoginChangeModeView$lambda$0$0$0(Function0 onClick) {
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.a;
    }

    private static final Unit LoginChangeModeView$lambda$1(AuthMode2 mode, Function0 onClick, int $changed, int $default, Composer composer, int flags) {
        // Sets bit 1 of the original changed value before zzm.b, then re-enters the composable
        // with the same mode, handler and defaults.
        LoginChangeModeView(mode, onClick, composer, zzm.b($changed | 1), $default);
        return Unit.a;
    }

    // Flattened state machine that decodes the data in place, four bytes at a time, using the key bytes.
    private static void TEA_Mini_Dec_01(byte[] encryptedData, byte[] key) {
        // buffer aliases the input array, so every write lands in the caller's array. keyBytes,
        // buffer and offset are assigned in the entry case before any other case reads them.
        byte[] data = encryptedData;
        byte[] keyBytes = null;
        int offset = 0;
        int tailIndex = 0;
        int tailCount = 0;
        int state = -1389089525;
        byte[] buffer = null;
        // On each pass a selector is derived from state by bit arithmetic, and the switch picks a
        // case. A case sets state and continues, breaks so that state becomes -90985124, or
        // returns.
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int selector = mixed & 2 | -2104218099 - mixed;
            // state is overwritten before the switch. A case that continues without setting it
            // therefore leads next time to the case picked for 1522413725.
            state = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        // Reads four key bytes and four buffer bytes at the same positions and
                        // packs each group into a word with byte 0 in the low bits. When offset is
                        // a multiple of 4, index1 and index2 are offset+1 and offset+2; for offset
                        // 4, ~4 | 0xfffffffe = -1, so index1 = 4 + 2 - 1 = 5.
                        int index3 = IntMix.mix(offset & 0x7ef3fee8, offset, 3, 0x7ef3feeb & offset);
                        byte key3 = (byte) keyBytes[index3];
                        int notOffset = -1 - offset;
                        int index2 = offset + 3 + (notOffset | 0xfffffffd);
                        byte key2 = keyBytes[index2];
                        int key2Shifted = (key2 & 0xff) * (~(key2 & 0xff) & 0x10000);
                        int keyHigh = key2Shifted - 1
                                - (~((key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000)) | key2Shifted);
                        int index1 = offset + 2 + (notOffset | 0xfffffffe);
                        byte key1 = keyBytes[index1];
                        int key1Shifted = (key1 & 0xff) * (~(key1 & 0xff) & 0x100);
                        int keyUpper = ~((~key1Shifted | 0x7003ce98 | keyHigh) - (key1Shifted & 0x7003ce98 | keyHigh));
                        int key0 = keyBytes[offset] & 0xff;
                        int keyWord = IntBlend.blend(keyUpper, key0, 1, -1 - keyUpper | -1 - key0);
                        byte data3 = (byte) buffer[index3];
                        int data3Shifted = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        byte data2 = buffer[index2];
                        int data2Shifted = (data2 & 0xff) * (~(data2 & 0xff) & 0x10000);
                        int dataHigh = ~((data3Shifted | (~data2Shifted | 0x6d04865b)) - (data2Shifted & 0x6d04865b | data3Shifted));
                        byte data1 = buffer[index1];
                        int data1Shifted = (data1 & 0xff) * (~(data1 & 0xff) & 0x100);
                        int dataUpper = IntMix.mix(~dataHigh & 0xa2169ab9 & data1Shifted, data1Shifted, dataHigh, (dataHigh | 0xa2169ab9) & data1Shifted);
                        int data0 = buffer[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0xcb4557bf | data0) - (dataUpper & 0xcb4557bf | data0));
                        double keyValue = keyWord;
                        // In Java, both comparisons with NaN are false, so the ternary yields 1,
                        // and 1 >>> 31 is 0. The key word is therefore shifted by zero.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int word = IntMerge.merge(keyShifted, dataWord, (~dataWord | keyShifted) * 2, 2);
                        // The combined word is written back over the same four bytes, low byte
                        // first.
                        buffer[offset] = (byte) word;
                        buffer[index1] = (byte) (word >>> 8);
                        buffer[index2] = (byte) (word >>> 16);
                        buffer[index3] = (byte) (word >>> 24);
                        // (x ^ 4) + (x & 4) * 2 equals x + 4 for any x. For example, 4 gives 0 + 8
                        // = 8, and 8 gives 12 + 0 = 12.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        long limit = IntFold.fold(0, length & 2 | IntJoin.join(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        // before is 1 only when offset is still below limit. In that case state
                        // keeps the value set before the switch.
                        int before = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        // Both branches fire together, so when offset has reached limit the state
                        // ends at 2143844109.
                        if (before == 0) {
                            state = -1993570078;
                        }
                        if (before == 0) {
                            state = 2143844109;
                        }
                        continue;
                    }
                case -1116522636:
                    {
                        int length = buffer.length;
                        // 0 - (0 - tailIndex) is tailIndex itself.
                        int tail = 0 - (0 - tailIndex);
                        int notTail = ~tail;
                        // (L & ~t) * 2 - (L ^ t) equals L - t. For example, L = 6 and t = 2 give 4
                        // * 2 - 4 = 4.
                        int target = (length & notTail) * 2 - (length ^ tail);
                        byte current = keyBytes[target];
                        int lengthAgain = buffer.length;
                        // This index is also L - t, so other and current are the same byte. The
                        // sum (x ^ x) + 2 * (x & x) doubles it: 3 becomes 6, truncated to a byte.
                        byte other = keyBytes[(notTail & lengthAgain) - (tail & ~lengthAgain)];
                        keyBytes[target] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = -2024148284;
                        continue;
                    }
                case -743683086:
                    {
                        int length = buffer.length;
                        int negCount = 0 - tailCount;
                        double value = (byte) keyBytes[(length | negCount) - (0x62a9adf9 & ~negCount & length) + ((negCount | 0x62a9adf9) & length)];
                        // A comparison with NaN yields 1, which is never <= -1. flag therefore
                        // stays 1, state becomes -2024148284, and tailCount is copied into
                        // tailIndex.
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
                        tailIndex = tailCount;
                        continue;
                    }
                case 52657964:
                    {
                        // The remainder counts the bytes past the last full four-byte group; a
                        // length of 10 gives 2. With no remainder, state goes to -1993570078, and
                        // otherwise the break sets -90985124.
                        tailCount = buffer.length % 4;
                        long count = tailCount;
                        if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = encryptedData.length;
                        int negRemainder = 0 - encryptedData.length % 4;
                        // (L ^ ~n) + (L | n) * 2 + 1 equals L + n, which is L minus L % 4. For
                        // length 10 this is 10 - 2 = 8. With fewer than four bytes the state ends
                        // at 2143844109, and otherwise it stays at 1522413725.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 2143844109;
                        }
                        keyBytes = key;
                        buffer = data;
                        offset = 0;
                        continue;
                    }
                case 773710557:
                    // Ends the routine; the result exists only in the modified input array.
                    return;
                case 1276874167:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int lengthAgain = buffer.length;
                        int combined = tail | lengthAgain;
                        byte current = buffer[IntSplice.splice(tail, 2, combined, lengthAgain ^ tail ^ combined)];
                        int lengthThird = buffer.length;
                        byte keyByte = keyBytes[IntFold.fold(0, IntJoin.join(negTail, -4, 1, lengthThird) | lengthThird & 2, negTail * 3, 1)];
                        // ((k | c) * 2 - k) - c equals k ^ c, so the tail byte at length -
                        // tailIndex is XORed with a key byte. For example, k = 5 and c = 3 give 14
                        // - 5 - 3 = 6.
                        buffer[(length & ~tail) * 2 - (length ^ tail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // The two constants are bitwise complements, so the expression works out
                        // to tailIndex - 1: 0 gives -1 and 1 gives 0. When tailIndex is below 2,
                        // state goes to -1993570078.
                        tailCount = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                        long index = tailIndex;
                        if (((index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    // Any selector not listed leads to -1993570078.
                    state = -1993570078;
                    continue;
            }
            state = -90985124;
        }
    }

    /**
     * Public route to the click wrapper: it invokes onClick only when it is non-null and returns
     * Unit.a.
     */
    public static Unit invokeChangeModeClick(Function0 onClick) {
        return LoginChangeModeView$lambda$0$0$0(onClick);
    }

}
