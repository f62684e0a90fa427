/*
 * Renders one composable from a float value, its change callback, a modifier, an enabled flag,
 * content, an interaction source and colors, delegating the drawing to cff.a. render first builds
 * per-parameter change flags. If any of them demand work, it resolves defaults for the interaction
 * source, colors and enabled, builds a modifier chain and a thumb lambda, and calls cff.a.
 * Otherwise it skips. In both cases it registers a qfi restart lambda that holds the resolved
 * values. transform is a byte helper that render runs on the arrays it turns into strings.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function3;

public final class ContentRenderer4 {
    public static final void render(float value, Function1 onValueChange, Modifier modifier, boolean enabled, jb2 content, MutableInteractionSource interactionSource, pef colors, Composer composer, int changed) {
        byte[] bArr = {};
        transform(bArr, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // Every later change check, slot read and skip call goes through the ComposerImpl returned
        // here.
        ComposerImpl impl = l3a.a(new String(bArr, charset), onValueChange, composer, -547978766);
        byte[] bArr2 = {};
        transform(bArr2, new byte[]{});
        new String(bArr2, charset).intern();
        // The value parameter takes the low 3-bit slot: 4 when impl.c reports a difference, 2
        // otherwise.
        int flags = changed | (impl.c(value) ? 4 : 2);
        // Each parameter has its own 3-bit slot: onValueChange uses 32/16 only when the caller
        // left bits 4-5 empty, modifier 256/128, content 16384/8192, and enabled plus the
        // remaining slots are filled with fixed constants.
        int dirty = ((changed & 0x30) == 0 ? flags | (impl.v(onValueChange) ? 32 : 16) : flags) | (impl.J(modifier) ? 256 : 128) | 0xc00
                | (impl.J(content) ? 16384 : 8192) | 0x2db0000;
        MutableInteractionSource resolvedSource;
        pef resolvedColors;
        // 0x2492493 keeps bit 0 and the "2" bit of every slot, and 38347922 is 0x2492492. So the
        // body is skipped only when bit 0 is clear and every slot has its "2" bit set.
        if (impl.o(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            impl.v0();
            byte[] bArr3 = {};
            transform(bArr3, new byte[]{});
            new String(bArr3, charset).intern();
            Composer.a.a emptyValue = Composer.a.a;
            int masked;
            // With the caller's bit 0 set and impl.c0() false, the passed interactionSource and
            // colors are reused rather than rebuilt.
            if ((changed & 1) != 0 && !impl.c0()) {
                impl.B();
                resolvedSource = interactionSource;
                resolvedColors = colors;
                // Clearing bits 25-27 drops the colors slot from the flags forwarded to cff.a, in
                // this branch and in the default branch.
                masked = dirty & 0xf1ffffff;
            } else {
                byte[] bArr4 = {};
                transform(bArr4, new byte[]{});
                new String(bArr4, charset).intern();
                // impl.u reads the next stored slot, and an empty slot is filled once with impl.p,
                // so the same leb instance comes back on later passes.
                Object u = impl.u();
                if (u == emptyValue) {
                    u = new leb();
                    impl.p(u);
                }
                resolvedSource = (MutableInteractionSource) u;
                xef defaults = xef.a_4;
                long tertiaryColor = z6b.f;
                long secondaryColor = z6b.c;
                long baseColor = Color.h;
                // Ten color arguments are passed: most are Color.h, with z6b.c in the second
                // position and z6b.f in the fourth.
                resolvedColors = xef.e((ue2) impl.G(Color.a)).a(baseColor, secondaryColor, baseColor, tertiaryColor, baseColor, baseColor, baseColor, baseColor, baseColor, baseColor);
                masked = dirty & 0xf1ffffff;
                // Along with the defaults for source and colors, this branch replaces the enabled
                // argument with true.
                enabled = true;
            }
            impl.V();
            byte[] bArr5 = {};
            transform(bArr5, new byte[]{});
            new String(bArr5, charset).intern();
            // Same store-once pattern as the interaction source: the skb(1) block is created only
            // when the slot is empty.
            Object u2 = impl.u();
            if (u2 == emptyValue) {
                u2 = new skb(1);
                impl.p(u2);
            }
            Function1 semanticsBlock = (Function1) u2;
            Modifier baseModifier = xp6.a(Modifier.a.a, semanticsBlock);
            byte[] bArr6 = {};
            transform(bArr6, new byte[]{});
            new String(bArr6, charset).intern();
            Object u3 = impl.u();
            if (u3 == emptyValue) {
                u3 = new nq2(1);
                impl.p(u3);
            }
            // The chain applies the semantics block, then tb0.a with the stored nq2 function, and
            // appends the caller's modifier last via v.
            Modifier combinedModifier = tb0.a(baseModifier, (Function3) u3).v(modifier);
            // The thumb lambda captures resolvedColors, so it changes whenever the resolved colors
            // change.
            androidx.compose.runtime.internal.ComposableLambda thumb = vn2.c(-1177177233, true, new pfi(resolvedColors), impl);
            // The first flags int keeps the value slot (masked & 0xe) and the onValueChange slot
            // (masked & 0x70) and adds constants. The second int moves content's slot from bits
            // 13-15 down to bits 1-3, so 16384 becomes 4.
            cff.a(value, onValueChange, combinedModifier, enabled, null, resolvedSource, mu2.a, thumb, content, impl, masked & 0xe | 0x36000000 | masked & 0x70 | 0xd86c00,
                    masked >> 12 & 0xe, 32);
        } else {
            // Skip path: nothing is emitted, and the incoming interactionSource and colors are
            // reused.
            impl.B();
            resolvedSource = interactionSource;
            resolvedColors = colors;
        }
        // qfi receives the resolved source and colors with the original changed flags, so a
        // restart reuses whatever was resolved on this pass.
        ScopeUpdateScope scope = impl.W();
        if (scope != null) {
            scope.d = new qfi(value, onValueChange, modifier, enabled, content, resolvedSource, resolvedColors, changed);
        }
    }

    // Updates data in place using key; the steps are chosen by a flattened state machine.
    public static void transform(byte[] data, byte[] key) {
        // keyRef and dataRef point at the arguments only after the setup case runs; the loop
        // indexes key and data with the same index, so key must be at least as long as data.
        byte[] keyRef = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] dataRef = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            // The case selector is derived from state only through this bit arithmetic; every case
            // sets a new state before looping.
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyRef[index];
                        int negated = 0 - (byte) current;
                        // (a & ~b) - (~a & b) equals a - b, and with b = -a this stores 2 * a
                        // truncated to a byte, e.g. 3 becomes 6.
                        keyRef[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double d = (byte) keyRef[next];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = next;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // A different next state is chosen when data is empty, and both paths store
                    // the references and reset next to 0.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataRef = data;
                    keyRef = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = dataRef[index];
                        byte keyByte = keyRef[index];
                        // (k + d) - 2 * (k & d) equals k ^ d, e.g. k = 5 and d = 3 give 8 - 2 = 6,
                        // which is 5 ^ 3.
                        dataRef[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (index ^ 1) + (index & 1) * 2 is index + 1: index 2 gives 3 + 0, and
                        // index 3 gives 2 + 2.
                        next = (index ^ 1) + (index & 1) * 2;
                        long position = next;
                        long length = dataRef.length;
                        // The sign bit of the comparison result is set only when next < length, so
                        // the loop continues while bytes remain and otherwise falls through to the
                        // reset state.
                        if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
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
