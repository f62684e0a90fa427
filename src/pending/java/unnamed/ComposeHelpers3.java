/*
 * Two composable functions build UI through a Composer, and a helper transforms a byte array in
 * place with a key. ThemedLabel draws text in a rounded, clickable box whose colours follow a
 * theme flag. ListItems lays out a list with 8-unit item spacing and padding. Both functions
 * follow the same sequence: merge the caller's change bits with one probe per argument into a
 * dirty mask, skip the body when the mask shows nothing to redo, reuse or rebuild a cached lambda
 * object, and finally attach a restart object built from the original arguments to the scope
 * returned by impl.W(). mixBytes runs a keyed loop whose cases XOR whole four-byte little-endian
 * words and single trailing bytes of the data.
 */
package unnamed;

import java.nio.charset.Charset;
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
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposeHelpers3 {
    /**
     * Shows text on a box and runs content when the box is clicked; isDarkTheme picks the colours
     * and the text style, and changed holds the caller's change bits, which are passed on
     * unmodified to the restart object.
     */
    public static final void ThemedLabel(final String text, final boolean isDarkTheme, final Function0<Unit> content, Composer composer, final int changed) {
        ComposerImpl impl = composer.h(1276591997);
        byte[] encoded = {};
        mixBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // Each argument adds a bit pair to the caller's bits: text adds 4 or 2, isDarkTheme adds
        // 32 or 16, and content adds 256 or 128, chosen by the results of impl.J, impl.a and
        // impl.v.
        int dirty = changed | (impl.J(text) ? 4 : 2) | (impl.a(isDarkTheme) ? 32 : 16) | (impl.v(content) ? 256 : 128);
        // The mask 0x93 covers the low bit and the lower bit of each pair, and 146 is 2|16|128.
        // For example, dirty=0x92 makes the second argument false, while dirty=0x94 (text gave 4)
        // makes it true.
        if (impl.o(dirty & 1, (dirty & 0x93) != 146)) {
            // In dark mode the background is accent and the text is onAccent; otherwise the
            // background is surface and the text is accent.
            final long bgColor = isDarkTheme ? AppColors.accent : AppColors.surface;
            final long textColor = isDarkTheme ? AppColors.onAccent : AppColors.accent;
            CollectionUtils.readMessage(impl).getClass();
            RoundedCornerShape shape = eue.a(8.0F);
            Modifier backgroundModifier = av0.c(qb2.d(Modifier.a.a, shape), bgColor, 2);
            byte[] encoded1 = {};
            mixBytes(encoded1, new byte[]{});
            new String(encoded1, charset).intern();
            // The pair at 0x380 equals 256 only when content's probe gave 256, so, for example,
            // dirty=0x1A4 yields 1.
            int contentChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickAction = impl.u();
            // A new ClickLambda wrapping content is built when content changed or when impl.u()
            // returned Composer.a.a; otherwise the object that impl.u() returned is passed to the
            // clickable modifier unchanged.
            if (contentChanged != 0 || clickAction == Composer.a.a) {
                clickAction = new ClickLambda(0, content);
                impl.p(clickAction);
            }
            Modifier clickableModifier = ma2.c(backgroundModifier, false, null, null, (Function0) clickAction, 15);
            CollectionUtils.readMessage(impl).getClass();
            Modifier paddedModifier = vr.a(impl, impl, vvf.s(clickableModifier, 80.0F, 0.0F, 2), 8.0F, 4.0F);
            byte[] encoded2 = {};
            mixBytes(encoded2, new byte[]{});
            new String(encoded2, charset).intern();
            MeasurePolicy measurePolicy = p91.d(Alignment.a.e, false);
            byte[] encoded3 = {};
            mixBytes(encoded3, new byte[]{});
            int compositeKeyHash = hk0.a(new String(encoded3, charset), impl);
            CompositionLocalMap localMap = impl.P();
            Modifier materialized = fz2.c(impl, paddedModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.Ro;
            nodeCompanion.getClass();
            byte[] encoded4 = {};
            mixBytes(encoded4, new byte[]{});
            new String(encoded4, charset).intern();
            // Node emission requires impl.a_4 to be set; when it is null, mx2.b() is called and,
            // if that returns, throw null raises a NullPointerException.
            if (impl.a_4 == null) {
                mx2.b();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(lp8.T);
            } else {
                impl.n();
            }
            // The measure policy, local map, key hash and materialized modifier computed above are
            // handed to the node here, in that order.
            r5f.a(nodeCompanion, impl, measurePolicy, impl, localMap);
            mxj.a(nodeCompanion, impl, compositeKeyHash, impl);
            c2j.c(impl, ComposeUiNode.a.c, materialized);
            byte[] encoded5 = {};
            mixBytes(encoded5, new byte[]{});
            new String(encoded5, charset).intern();
            byte[] encoded6 = {};
            mixBytes(encoded6, new byte[]{});
            new String(encoded6, charset).intern();
            TextStyle defaultStyle = AppTypography.base;
            // Only text's change bits (dirty & 0xe) are forwarded, and the style is emphasized in
            // dark mode and regular otherwise.
            dbi.b(text, null, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                    isDarkTheme ? AppTypography.emphasized : AppTypography.regular, impl, dirty & 0xe,
                    27648, 106490);
            impl.U(true);
        } else {
            // This is the path taken when the skip test fails, so no node or text is emitted on
            // this pass.
            impl.B();
        }
        ScopeUpdateScope scope = impl.W();
        if (scope != null) {
            // The restart receives the raw changed value rather than dirty, so a re-run computes
            // its probes afresh.
            scope.d = new ThemedLabelRestart(changed, content, text, isDarkTheme);
        }
    }

    /**
     * The argument isRefreshing is used as the caller's change-bit mask; list is the modifier for
     * the list, and margin is replaced by a default whenever the body is not skipped.
     */
    public static final void ListItems(final Modifier list, final List linearProgressIndicator, final int message, final Function1 circularProgressIndicator, final xoc margin, Composer composer, final int isRefreshing) {
        int cropped = 4;
        byte[] encoded = {};
        mixBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded1 = {};
        mixBytes(encoded1, new byte[]{});
        ComposerImpl impl = rea.a(new String(encoded1, charset), circularProgressIndicator, composer, 1270959467);
        byte[] encoded2 = {};
        mixBytes(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        int dirty;
        // Each argument is probed only when the caller left its bit pair at zero. For example,
        // isRefreshing=0 with impl.J(list) false gives dirty=2.
        if ((isRefreshing & 6) == 0) {
            dirty = (!impl.J(list) ? 2 : cropped) | isRefreshing;
        } else {
            dirty = isRefreshing;
        }
        if ((isRefreshing & 0x30) == 0) {
            // Caller bit 0x40 switches the probe for linearProgressIndicator from impl.J to
            // impl.v.
            dirty |= ((isRefreshing & 0x40) == 0 ? impl.J(linearProgressIndicator) : impl.v(linearProgressIndicator)) ? 32 : 16;
        }
        if ((isRefreshing & 0x180) == 0) {
            dirty |= impl.d(message) ? 256 : 128;
        }
        if ((isRefreshing & 0xc00) == 0) {
            dirty |= impl.v(circularProgressIndicator) ? 2048 : 1024;
        }
        if ((isRefreshing & 0x6000) == 0) {
            // The margin is never probed; when the caller's pair is empty it is always marked with
            // 0x2000.
            dirty |= 0x2000;
        }
        xoc effectiveMargin;
        // 9362 is 0x2492, the lower bit of all five pairs, so the body is skipped only when every
        // pair reads "unchanged" and the low bit is clear.
        if (impl.o(dirty & 1, (dirty & 0x2493) != 9362)) {
            impl.v0();
            byte[] encoded3 = {};
            mixBytes(encoded3, new byte[]{});
            new String(encoded3, charset).intern();
            int flags;
            // When caller bit 1 is set and impl.c0() is false, the given margin is kept; in every
            // other case it is replaced by padding of 8 on all four sides. Both paths clear the
            // margin's bits 0xe000.
            if ((isRefreshing & 1) != 0 && !impl.c0()) {
                impl.B();
                flags = dirty & ~0xe000;
                effectiveMargin = margin;
            } else {
                CollectionUtils.readMessage(impl).getClass();
                effectiveMargin = new PaddingValuesImpl(8.0F, 8.0F, 8.0F, 8.0F);
                flags = dirty & ~0xe000;
            }
            impl.V();
            CollectionUtils.readMessage(impl).getClass();
            ih alignment = new ih();
            Arrangement.i arrangement = new Arrangement.i(8.0F, true, alignment);
            byte[] encoded4 = {};
            mixBytes(encoded4, new byte[]{});
            new String(encoded4, charset).intern();
            // The content object is rebuilt if the list, message or circularProgressIndicator pair
            // shows a change, or if 0x40 is set and impl.v accepts the list.
            int contentChanged = ((flags & 0x70) != 32 && ((flags & 0x40) == 0 || !impl.v(linearProgressIndicator)) ? 0 : 1)
                    | ((flags & 0x380) == 256 ? 1 : 0)
                    | ((flags & 0x1c00) == 2048 ? 1 : 0);
            Object itemsContent = impl.u();
            if (contentChanged != 0 || itemsContent == Composer.a.a) {
                itemsContent = new ListItemsContent(message, circularProgressIndicator, linearProgressIndicator);
                impl.p(itemsContent);
            }
            // Only the modifier's bits (flags & 0xe) go to the list call, and itemsContent becomes
            // its per-item content builder.
            jq8.b(list, null, effectiveMargin, arrangement, null, null, false, null, (Function1) itemsContent, impl, flags & 0xe, 490);
        } else {
            impl.B();
            // The skipped path keeps the caller's margin, so the restart re-runs with it
            // unchanged.
            effectiveMargin = margin;
        }
        ScopeUpdateScope scope = impl.W();
        if (scope != null) {
            scope.d = new ListItemsRestart(list, linearProgressIndicator, message, circularProgressIndicator,
                    effectiveMargin, isRefreshing);
        }
    }

    // Decodes data in place with key; the control flow is a flattened state machine.
    public static void mixBytes(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] target = null;
        int stateKey = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int nextTail = 0;
        byte[] keyBytes = null;
        // On each pass the selector is derived from stateKey, and stateKey is then reset to
        // 2100390411. A case that uses continue without assigning stateKey therefore runs the next
        // pass from that value, a case that uses break falls through to the final assignment of
        // -2079636786, and case 769572960 is the only exit.
        while (true) {
            int spread = (stateKey & 0x1000000) * (stateKey | 0x1000000) + (stateKey & 0xfeffffff) * (~stateKey & 0x1000000);
            int shifted = stateKey >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | spread) - (shifted & 0xf1cb17fb | spread));
            int seed = -1081514022 - (folded & 2 | -10362931 - folded);
            int selector = StateMixer.next(seed | 0xe67a7917, seed, -428181225);
            stateKey = 2100390411;
            int positive = 1;
            switch (selector) {
                // The three index expressions reduce to length - tailIndex, because
                // (a&~b)-(~a&b)=a-b and (a|b)*2-(a^b)=a+b. The stored value (k|c)*2-k-c equals
                // k^c, so the byte is XORed with the key byte at the same index.
                case -1819084085:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int length1 = target.length;
                        int index = 0 - negIndex;
                        byte current = target[(length1 & ~index) - (~length1 & index)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(length2 | negIndex) - (0x9bfb9859 & ~negIndex & length2) + ((negIndex | 0x9bfb9859) & length2)];
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // This step yields tailIndex-1; for example, tailIndex 3 gives 4-(2|2)=2,
                        // and tailIndex 2 gives 4-(3|2)=1.
                        nextTail = 4 - (5 - tailIndex | tailIndex & 2);
                        long position = tailIndex;
                        // When tailIndex is below 2 the loop continues from 2100390411; otherwise
                        // the break overrides the -897645243 set here with -2079636786.
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            stateKey = 2100390411;
                        } else {
                            stateKey = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // The expression equals length - length%4, so length 10 gives 8. The value
                        // positive is 0 only when no full four-byte word exists, as with length 3.
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        if ((length | negTail) - (0x3831aa16 & ~negTail & length) + ((negTail | 0x3831aa16) & length) <= 0) {
                            positive = 0;
                        }
                        stateKey = positive != 0 ? -897645243 : 1251644638;
                        if (positive != 0) {
                            stateKey = -1469476344;
                        }
                        // From here on, target is the data array itself and keyBytes is the
                        // caller's key, so both are changed in place.
                        keyBytes = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // The index reduces to length - tailIndex, and other reads the same slot.
                        // That key byte is overwritten with a value derived from itself, which
                        // alters the caller's key array.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte keyByte = keyBytes[index];
                        int length1 = target.length;
                        byte other = keyBytes[(negIndex | length1) * 2 - (length1 ^ negIndex)];
                        int negated = 0 - (byte) keyByte;
                        int merged = negated | other;
                        keyBytes[index] = (byte) ((byte) ((byte) merged - (byte) ((byte) negated * 2)) + (byte) (other ^ negated ^ merged));
                        stateKey = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // For an offset that is a multiple of 4, index3 is offset+(~offset&3), or
                        // offset+3, and index2 and index1 are offset+2 and offset+1; for example,
                        // offset 8 gives 9, 10 and 11.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        int keyHighSpread = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int bit2 = offset & 2;
                        int index2 = offset + 2 - bit2;
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // Because the byte is below 256, the bit ~b & 0x10000 is always set, so
                        // this product is b<<16.
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((~keyByte2Shifted | 0x1bdaa809 | keyHighSpread) - (keyByte2Shifted & 0x1bdaa809 | keyHighSpread));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        int keyRest = ~((keyUpper | (~keyByte1Shifted | 0x4f34c9ef)) - (keyByte1Shifted & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // This assembles the key bytes at offset..offset+3 into one little-endian
                        // word.
                        int keyWord = ByteMixer.combine(keyRest, keyByte0, -1 - keyRest | -1 - keyByte0);
                        byte dataHigh = (byte) target[index3];
                        int dataHighSpread = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = WordMixer.combine(~dataHighSpread & 0x622bed86 & dataByte2Shifted, dataByte2Shifted, dataHighSpread,
                                (dataHighSpread | 0x622bed86) & dataByte2Shifted);
                        int dataByte1 = target[index1] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataRest = ~((dataUpper | (~dataByte1Shifted | 0x853f6546)) - (dataByte1Shifted & 0x853f6546 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ByteMixer.combine(dataRest, dataByte0, -1 - dataRest | -1 - dataByte0);
                        double probe = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, and 1>>>31
                        // is 0, so keyShifted equals keyWord.
                        int keyShifted = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        // The identity a+b-2(a&b) equals a^b, so the data word is XORed with the
                        // key word and written back low byte first.
                        int mixedWord = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        target[offset] = (byte) mixedWord;
                        target[index1] = (byte) (mixedWord >>> 8);
                        target[index2] = (byte) (mixedWord >>> 16);
                        target[index3] = (byte) (mixedWord >>> 24);
                        // With bit2 equal to 0 this advances offset by 4; for example, offset 8
                        // gives -11-(-23)=12.
                        offset = -11 - (-15 - offset | bit2);
                        int length = target.length;
                        int tail = BlockMath.tail(target.length);
                        long position = offset;
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        // A further word is processed only while offset is below the limit derived
                        // from the length and BlockMath.tail.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            stateKey = -897645243;
                        } else {
                            stateKey = 1251644638;
                        }
                        if (more != 0) {
                            stateKey = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negIndex = 0 - nextTail;
                        double probe = (byte) keyBytes[(length | negIndex) - (0x310b7971 & ~negIndex & length)
                                + ((negIndex | 0x310b7971) & length)];
                        // The comparison with NaN again gives 1, so this branch always sets
                        // -1057239115. The value tailIndex then takes nextTail.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            stateKey = -897645243;
                        } else {
                            stateKey = -1057239115;
                        }
                        tailIndex = nextTail;
                        continue;
                    }
                case 2013813686:
                    {
                        // When length%4 is 0, the loop continues from 2100390411; otherwise the
                        // break leads to -2079636786.
                        nextTail = target.length % 4;
                        long tail = nextTail;
                        int none = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
                        if (none == 0) {
                            stateKey = -897645243;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any selector not matched above sets stateKey to -897645243 for the next
                    // pass.
                    stateKey = -897645243;
                    continue;
            }
            stateKey = -2079636786;
        }
    }
}
