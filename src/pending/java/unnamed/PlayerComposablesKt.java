/*
 * Renders an image loaded with Coil inside a clipped, coloured box, and can draw a number over it
 * twice as a badge. Also supplies transformBytes, an in-place byte routine that both composables
 * call before interning the strings built from its output. CountedImage resolves its defaults,
 * emits the box node and loads the image, and calls CounterText only when count is non-null. Both
 * composables follow Compose's calling convention: a changed mask with a slot per parameter, a
 * skip test through o, and a restart object stored on the scope W returns.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import coil.request.ImageRequest;

/**
 * Holds static composable functions plus the byte routine they call, with no instance state.
 */
public final class PlayerComposablesKt {
    /** Image loaded from {@code model}, with an optional count badge drawn over it. */
    public static final void CountedImage(String model, Modifier modifier, Integer count, Shape shape, Composer runtimeComposer, int changed, int defaults) {
        // Opens this call's restart group under a fixed key. Every later call goes through the
        // returned composer, and the W call at the end runs on both the execute and skip paths.
        ComposerImpl composer = runtimeComposer.h(2126907587);
        byte[] bArr = {};
        transformBytes(bArr, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset).intern();
        int changed2;
        // Bits 1–2 of changed belong to model. When the caller left them zero, the slot records 4
        // or 2 depending only on what J reports for model.
        if ((changed & 6) == 0) {
            changed2 = (composer.J(model) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        // Bit 2 of defaults means modifier was omitted. Its slot is then set to 48 outright, so J
        // is never asked about a value that is replaced below.
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            changed2 |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            changed2 |= composer.J(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // count follows the same scheme with defaults bit 4. Its slot is bits 7–8: 384 when
        // omitted, otherwise 256 or 128 from J.
        int countDefault = defaults & 4;
        Integer count2;
        if (countDefault != 0) {
            changed2 |= 384;
            count2 = count;
        } else if ((changed & 384) == 0) {
            count2 = count;
            changed2 |= composer.J(count) ? 256 : 128;
        } else {
            count2 = count;
        }
        Shape shape2;
        // shape uses bits 10–11. An omitted shape (defaults bit 8) always records 1024; only a
        // supplied shape can record 2048.
        if ((changed & 3072) == 0) {
            int i2 = 1024;
            shape2 = shape;
            if ((defaults & 8) == 0 && composer.J(shape)) {
                i2 = 2048;
            }
            changed2 |= i2;
        } else {
            shape2 = shape;
        }
        // 1171 keeps bit 0 plus the low bit of each slot. If every slot records 2, 16, 128 and
        // 1024 with bit 0 clear, changed2 & 1171 is 1170 and o gets false. Any 4, 32, 256 or 2048,
        // or bit 0, makes it true. The else branch calls B instead of running the body.
        if (composer.o(changed2 & 1, (changed2 & 1171) != 1170)) {
            composer.v0();
            byte[] bArr2 = {};
            transformBytes(bArr2, new byte[]{});
            new String(bArr2, charset).intern();
            Modifier.a companion = Modifier.a.a;
            // Defaults are applied only on the else branch. When bit 0 of changed is set and c0
            // returns false, B runs and the passed modifier, count and shape are kept.
            if ((changed & 1) != 0 && !composer.c0()) {
                composer.B();
            } else {
                if (modifierDefault != 0) {
                    modifier2 = companion;
                }
                if (countDefault != 0) {
                    count2 = null;
                }
                // An omitted shape comes from eue.a applied to what gic.b returns for a fixed
                // dimension resource id, so it is rebuilt on each run that takes this branch.
                if ((defaults & 8) != 0) {
                    shape2 = eue.a(gic.b(composer, 2131165407));
                }
            }
            composer.V();
            // The resolved modifier is wrapped by vvf.d, then qb2.d with the shape, then av0.c
            // with Color.d. That colour is reused for the image placeholder below, so changing it
            // affects both.
            Modifier clipped = qb2.d(vvf.d(modifier2, 1), shape2);
            long backgroundColor = Color.d;
            Modifier background = av0.c(clipped, backgroundColor, 2);
            byte[] bArr3 = {};
            transformBytes(bArr3, new byte[]{});
            new String(bArr3, charset).intern();
            // The node emitted below is given this measure policy, the composite key hash, the
            // current local map and the materialized modifier, all gathered before the node is
            // opened.
            MeasurePolicy measurePolicy = p91.d(Alignment.a.a, false);
            byte[] bArr4 = {};
            transformBytes(bArr4, new byte[]{});
            int compositeKeyHash = hk0.a(new String(bArr4, charset), composer);
            CompositionLocalMap localMap = composer.P();
            Modifier materialized = fz2.c(composer, background);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.Ro;
            nodeCompanion.getClass();
            byte[] bArr5 = {};
            transformBytes(bArr5, new byte[]{});
            new String(bArr5, charset).intern();
            // If a_4 holds no value, the call reaches mx2.b and then throws, so everything after
            // this assumes a_4 is set.
            if (composer.a_4 == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            // S chooses between w, given lp8.T, and n. The next three calls then apply the measure
            // policy with the local map, the key hash, and the modifier, in that order, before any
            // child is composed.
            if (composer.S) {
                composer.w(lp8.T);
            } else {
                composer.n();
            }
            r5f.a(nodeCompanion, composer, measurePolicy, composer, localMap);
            mxj.a(nodeCompanion, composer, compositeKeyHash, composer);
            c2j.c(composer, ComposeUiNode.a.c, materialized);
            byte[] bArr6 = {};
            transformBytes(bArr6, new byte[]{});
            new String(bArr6, charset).intern();
            byte[] bArr7 = {};
            transformBytes(bArr7, new byte[]{});
            new String(bArr7, charset).intern();
            CompositionLocal localContext = qp.b;
            byte[] bArr8 = {};
            transformBytes(bArr8, new byte[]{});
            new String(bArr8, charset).intern();
            // The Android context is read from the composition local qp.b and passed to the Coil
            // ImageRequest builder.
            Context context = (Context) composer.G(localContext);
            ImageRequest.a imageRequestBuilder = new ImageRequest.a(context);
            // model goes into the builder's field c and field u gets a fixed integer. The built
            // request goes to ivf.a with a vvf.d-wrapped plain modifier and a pf2 holding the box
            // colour.
            imageRequestBuilder.c = model;
            imageRequestBuilder.u = 2131231751;
            ImageRequest imageRequest = imageRequestBuilder.a();
            pf2 placeholder = new pf2(backgroundColor);
            ivf.a(imageRequest, null, vvf.d(companion, 1), placeholder, null, null, null, null, null, ca3.a.a, composer, 4528, 6, 64496);
            // The branches open groups with different keys, 534636815 without a count and
            // 534636816 with one. Switching count between null and a value therefore replaces the
            // badge group rather than reusing it. The single U(false) after the branch closes
            // whichever group was opened.
            if (count2 == null) {
                composer.K(534636815);
            } else {
                composer.K(534636816);
                byte[] bArr9 = {};
                transformBytes(bArr9, new byte[]{});
                new String(bArr9, charset).intern();
                int intValue = count2.intValue();
                BiasAlignment alignment = Alignment.a.i;
                // The badge is placed with BoxScopeInstance at Alignment.a.i, then passed through
                // uoc.l and ddc.b with dimension resources. The unboxed count reaches CounterText
                // with changed 0, so CounterText works out its own slot bits.
                CounterText(ddc.b(uoc.l(BoxScopeInstance.a_4.e(companion, alignment), 0.0F, 0.0F, gic.b(composer, 2131165441), gic.b(composer, R.dimen.dimen_6), 3),
                        0.0F, gic.b(composer, R.dimen.dimen_14)), composer, intValue, 0);
            }
            // U(false) closes the count group and U(true) closes the node opened above. Both must
            // stay paired with their opening calls, or the group structure falls out of step.
            composer.U(false);
            composer.U(true);
        } else {
            composer.B();
        }
        // When W returns a scope, it gets a CountedImageRecompose holding the resolved modifier,
        // count and shape plus the original changed and defaults. A restart therefore repeats the
        // same default handling.
        ScopeUpdateScope scope = composer.W();
        if (scope != null) {
            scope.d = new CountedImageRecompose(model, modifier2, count2, shape2, changed, defaults);
        }
    }

    /** Draws the count twice: a filled text and a stroked outline over it. */
    public static final void CounterText(Modifier modifier, Composer runtimeComposer, int count, int changed) {
        // Opens the badge's restart group. Unlike CountedImage, changed is never tested before d
        // and J are consulted.
        ComposerImpl composer = runtimeComposer.h(-1764694897);
        byte[] bArr = {};
        transformBytes(bArr, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset).intern();
        // count sits at bits 1–2 (4 or 2 from d) and modifier at bits 4–5 (32 or 16 from J). The
        // mask 19 keeps bit 0 and each slot's low bit: 2|16 gives 18, so o gets false only when
        // both report the low value and bit 0 is clear.
        int changed2 = (composer.d(count) ? 4 : 2) | changed | (composer.J(modifier) ? 32 : 16);
        if (composer.o(changed2 & 1, (changed2 & 19) != 18)) {
            CompositionLocal localDensity = p13.h;
            byte[] bArr2 = {};
            transformBytes(bArr2, new byte[]{});
            new String(bArr2, charset).intern();
            Density density = (Density) composer.G(localDensity);
            composer.K(640290223);
            byte[] bArr3 = {};
            transformBytes(bArr3, new byte[]{});
            new String(bArr3, charset).intern();
            long fontSize = density.I(gic.b(composer, R.dimen.text_size_60));
            composer.U(false);
            composer.K(640293034);
            byte[] bArr4 = {};
            transformBytes(bArr4, new byte[]{});
            new String(bArr4, charset).intern();
            float strokeWidth = density.t1(gic.b(composer, 2131165420));
            composer.U(false);
            // String.valueOf keeps a minus sign for negative counts and shows zero as 0.
            String text = String.valueOf(count);
            byte[] bArr5 = {};
            transformBytes(bArr5, new byte[]{});
            new String(bArr5, charset).intern();
            // The node is emitted the same way as in CountedImage: measure policy, key hash, local
            // map and materialized modifier, then the a_4 check and the w or n branch.
            MeasurePolicy measurePolicy = p91.d(Alignment.a.a, false);
            byte[] bArr6 = {};
            transformBytes(bArr6, new byte[]{});
            int compositeKeyHash = hk0.a(new String(bArr6, charset), composer);
            CompositionLocalMap localMap = composer.P();
            Modifier materialized = fz2.c(composer, modifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.Ro;
            nodeCompanion.getClass();
            byte[] bArr7 = {};
            transformBytes(bArr7, new byte[]{});
            new String(bArr7, charset).intern();
            if (composer.a_4 == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(lp8.T);
            } else {
                composer.n();
            }
            r5f.a(nodeCompanion, composer, measurePolicy, composer, localMap);
            mxj.a(nodeCompanion, composer, compositeKeyHash, composer);
            c2j.c(composer, ComposeUiNode.a.c, materialized);
            byte[] bArr8 = {};
            transformBytes(bArr8, new byte[]{});
            new String(bArr8, charset).intern();
            byte[] bArr9 = {};
            transformBytes(bArr9, new byte[]{});
            new String(bArr9, charset).intern();
            // The text is composed twice into one node at the same font size, first with Color.s,
            // then with Color.c and a big object built from strokeWidth. A later child is drawn
            // over an earlier one, so the second style lands on top.
            x11.b(text, null, new TextStyle(Color.s, fontSize, null, null, 0L, null, 0, 0L, 16777212), null, 0, false, 0, 0, null, composer, 0,
                    1018);
            x11.b(text, null, new TextStyle(Color.c, fontSize, null, null, 0L, new big(strokeWidth, 0.0F, 0, 1, null, 22), 0, 0L, 16760828), null,
                    0, false, 0, 0, null, composer, 0, 1018);
            // Closes only the node, because each inner group was already closed right after its
            // read.
            composer.U(true);
        } else {
            composer.B();
        }
        // changed2 is not stored in the restart object, so a rerun recomputes the slot bits from
        // changed.
        ScopeUpdateScope scope = composer.W();
        if (scope != null) {
            scope.d = new CounterTextRecompose(count, changed, modifier);
        }
    }

    /** In-place byte transform of {@code data} with {@code key}, written as a flattened state machine. */
    public static void transformBytes(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int offset = 0;
        int tailLength = 0;
        // The routine loops over a numeric state. Each pass mixes state into a switch selector,
        // and each case sets state for the next pass; only the case that returns leaves the loop.
        int state = 1516727821;
        byte[] dataBytes = null;
        while (true) {
            // For any int this equals state << 24. If bit 24 is set, the first product is
            // 0x1000000 * state and the second is zero; otherwise the first is zero and the second
            // is state * 0x1000000.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int masked = QuadMix.apply(0x26cc2060 & ~mixed & shifted, shifted, mixed, (mixed | 0x26cc2060) & shifted);
            int sum = (masked ^ 0x264c5215) + (masked & 0x264c5215) * 2;
            // nextState, state and flag are reset on every pass, so a case assigns them only to
            // pick something else. A break also lands on this fallback state.
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            switch (~sum + (sum | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tailIndex;
                        // (a ^ b) + (a & b) * 2 equals a + b, so index is dataBytes.length -
                        // tailIndex: with length 10 and tailIndex 2 it is 8. The key byte there
                        // becomes its byte sum with the key byte TripleMix selects, so the key
                        // array is changed in place too.
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[index];
                        int length1 = dataBytes.length;
                        int posTail = 0 - negTail;
                        int combined = posTail | length1;
                        byte other = keyBytes[TripleMix.apply(posTail, combined, length1 ^ posTail ^ combined)];
                        // (x | y) * 2 - (x ^ y) equals x + y, cut to a byte.
                        keyBytes[index] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // tailLength counts the bytes after the last full four-byte word. When it
                        // is 0, the comparison gives -1, whose bit 31 is 1, so state is set
                        // directly instead of breaking.
                        tailLength = dataBytes.length % 4;
                        long tail = tailLength;
                        if (((tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Handles one four-byte word at offset, building a key word and a data
                        // word from the bytes at index0, index1, index2 and offset.
                        int index0 = QuadMix.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyByte0 = (byte) keyBytes[index0];
                        // This equals keyByte0 << 24 for every byte, sign-extended or not. The
                        // next byte parts shift by 16 and 8 because a value in 0..255 never has
                        // bit 16 or bit 8 set.
                        int keyPart0 = (keyByte0 & 0x1000000) * (keyByte0 | 0x1000000) + (keyByte0 & 0xfeffffff) * (~keyByte0 & 0x1000000);
                        int before = offset - 1;
                        // offset | 0xfffffffd equals -3 + (offset & 2), so index1 is offset + 2 -
                        // (offset & 2), which is 6 for offset 4. Likewise index2 is offset + 1 -
                        // (offset & 1), which is 5 for offset 4.
                        int index1 = before - (offset | 0xfffffffd);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x10000);
                        int keyHigh = OrMix.apply(keyPart1, keyPart0, -1 - keyPart1 | -1 - keyPart0);
                        int index2 = before - (offset | 0xfffffffe);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x100);
                        int keyMid = keyPart2 - 1 - (~keyHigh | keyPart2);
                        int keyByte3 = keyBytes[offset] & 0xff;
                        int keyWord = OrMix.apply(keyMid, keyByte3, -1 - keyMid | -1 - keyByte3);
                        byte dataByte0 = (byte) dataBytes[index0];
                        int dataPart0 = (dataByte0 & 0x1000000) * (dataByte0 | 0x1000000) + (0xfeffffff & dataByte0) * (~dataByte0 & 0x1000000);
                        int dataByte1 = dataBytes[index1] & 0xff;
                        // dataByte1 << 16 and dataPart0 share no bits, so this sum is their OR.
                        int dataHigh = (dataByte1 * (~dataByte1 & 0x10000) & ~dataPart0) + dataPart0;
                        int dataByte2 = dataBytes[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x100);
                        int dataMid = ~((~dataPart2 | 0x3652d953 | dataHigh) - (dataPart2 & 0x3652d953 | dataHigh));
                        int dataByte3 = dataBytes[offset] & 0xff;
                        int dataWord = ~((~dataMid | 0x557285b4 | dataByte3) - (dataMid & 0x557285b4 | dataByte3));
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + d - 2(a & d) equals a ^ d. The word is written back with its low
                        // byte at offset and its high byte at index0.
                        int result = adjusted + dataWord - (adjusted & dataWord) * 2;
                        dataBytes[offset] = (byte) result;
                        dataBytes[index2] = (byte) (result >>> 8);
                        dataBytes[index1] = (byte) (result >>> 16);
                        dataBytes[index0] = (byte) (result >>> 24);
                        // Equals offset + 4, so 0 becomes 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int negTail = 0 - dataBytes.length % 4;
                        long position = offset;
                        long limit = LimitMix.apply(length & 2 | MaskMix.apply(negTail, length), negTail * 3);
                        // The comparison yields -1 only when position < limit, and bit 31 of -1 is
                        // 1, so hasMore is 1 exactly then.
                        int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (hasMore == 0) {
                            nextState = -365117735;
                        }
                        if (hasMore != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // The test below reduces to length + negTail, the length rounded down to a
                        // multiple of 4. For length 3 that is 0, so flag drops to 0 and state
                        // takes a different value than when a full word exists; for length 10 it
                        // is 8. The case then binds key and data and sets offset to 0.
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -365117735;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -169475207;
                        }
                        keyBytes = key;
                        dataBytes = input;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // All three index expressions reduce to dataBytes.length - tailIndex,
                        // which is 8 for length 10 and tailIndex 2. The stored byte, (k - d) +
                        // 2(~k & d), equals k ^ d.
                        int length = dataBytes.length;
                        int negTail = 0 - tailIndex;
                        int posTail = 0 - negTail;
                        int length1 = dataBytes.length;
                        byte dataByte = dataBytes[(length1 | negTail) * 2 - (length1 ^ negTail)];
                        int length2 = dataBytes.length;
                        byte keyByte = keyBytes[(negTail ^ length2) + (length2 & negTail) * 2];
                        dataBytes[(length ^ posTail) - (~length & posTail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        tailLength = StepMix.apply(tailIndex, ~tailIndex * 2);
                        long tail = tailIndex;
                        // A tailIndex below 2 picks the same state that a tailLength of 0 picks;
                        // otherwise the fallback state is kept.
                        if (((tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        state = -365117735;
                        continue;
                    }
                case 961838909:
                    {
                        // Reads a key byte at an index derived from the length and tailLength,
                        // picks one of two states from a comparison, and copies tailLength into
                        // tailIndex for the tail case.
                        int length = dataBytes.length;
                        int negTail = 0 - tailLength;
                        double keyValue = (byte) keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tailIndex = tailLength;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }
}
