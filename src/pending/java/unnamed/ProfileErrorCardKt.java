/*
 * Draws a card reporting that a profile failed to load: a row holding a 36-unit icon box with a
 * 24-unit failed-connection icon, then a column with a title and a description line.
 * ProfileErrorCard works out change bits for its one Modifier parameter and then either emits the
 * row, box and column nodes in nested order or takes the skip branch. In both cases it ends by
 * giving the returned scope, when there is one, an ftd holding its arguments.
 * restartProfileErrorCard goes back into ProfileErrorCard with bit 0 of changed set.
 * decryptInPlace transforms a byte array in place, and its results here are interned or passed to
 * bk0.a as group keys.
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

public final class ProfileErrorCardKt {
    /**
     * Bit 0 of defaults means the caller left modifier at its default. Bits 1–2 of changed (mask
     * 6) carry what the caller already knows about modifier.
     */
    public static final void ProfileErrorCard(Modifier modifier, Composer runtimeComposer, int changed, int defaults) {
        ComposerImpl composerImpl = runtimeComposer.h(-302139575);
        byte[] bytes = {};
        decryptInPlace(bytes,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        int modifierDefaulted = defaults & 1;
        int dirty;
        Modifier resolvedModifier;
        // Three outcomes: a defaulted modifier marks its slot with 6 without comparing it; an
        // unknown slot (bits clear) gets 4 or 2 depending on J; otherwise changed is used as is.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = changed | (composerImpl.J(modifier) ? 4 : 2);
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        // When dirty & 3 equals 2 and bit 0 is clear, the second argument is false. Bit 0 is the
        // one the restart path forces on through hbe.a(changed | 1).
        if (composerImpl.o(dirty & 1, (dirty & 3) != 2)) {
            Modifier.a companion = Modifier.a.a;
            // The companion Modifier takes the place of the passed value only when bit 0 of
            // defaults was set, so a caller-supplied modifier is never discarded.
            if (modifierDefaulted != 0) {
                resolvedModifier = companion;
            }
            // The card modifier wraps the resolved modifier, so any caller constraints sit
            // innermost and the 12.0F calls and the background color are applied around them.
            Modifier cardModifier = xd8.a(12.0F, composerImpl, av0.c(ur.a(12.0F, composerImpl, vvf.f(resolvedModifier, 1)), v31.d(4280558628L), 2));
            se2.e(composerImpl).getClass();
            ih rowAlignment = new ih();
            // The row's children get an arrangement built from 8.0F; the column later uses 2.0F in
            // the same way.
            Arrangement.i rowArrangement = new Arrangement.i(8.0F, true, rowAlignment);
            byte[] byArray1 = {};
            decryptInPlace(byArray1,
                    new byte[]{});
            new String(byArray1, charset).intern();
            RowMeasurePolicy rowPolicy = zue.a(rowArrangement, Alignment.a.k, composerImpl, 48);
            byte[] byArray2 = {};
            decryptInPlace(byArray2,
                    new byte[]{});
            int rowKey = bk0.a(new String(byArray2, charset), composerImpl);
            CompositionLocalMap rowLocals = composerImpl.m();
            Modifier materializedRow = fz2.c(composerImpl, cardModifier);
            ComposeUiNode.Ro.getClass();
            byte[] byArray3 = {};
            decryptInPlace(byArray3,
                    new byte[]{});
            new String(byArray3, charset).intern();
            // This open sequence appears three times, for the row, the box and the column. j()
            // must be non-null or mx2.b() runs and the method throws. f() picks w(nodeFactory) for
            // a fresh node or n() for an existing one.
            if (composerImpl.j() == null) {
                mx2.b();
                throw null;
            }
            composerImpl.z();
            boolean inserting = composerImpl.f();
            bf6 nodeFactory = lp8.T;
            if (inserting) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            Function2 setMeasurePolicy = ComposeUiNode.a.e;
            // Measure policy, locals, composite key and modifier are applied through the
            // ComposeUiNode.a setters in this fixed order for each node. The modifier goes last,
            // after c2j.b.
            c2j.c(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.a.d;
            c2j.c(composerImpl, setLocalMap, rowLocals);
            Integer rowKeyBoxed = rowKey;
            Function2 setCompositeKey = ComposeUiNode.a.f;
            c2j.c(composerImpl, setCompositeKey, rowKeyBoxed);
            c2j.b(composerImpl);
            Function2 setModifier = ComposeUiNode.a.c;
            c2j.c(composerImpl, setModifier, materializedRow);
            byte[] byArray4 = {};
            decryptInPlace(byArray4,
                    new byte[]{});
            new String(byArray4, charset).intern();
            byte[] byArray5 = {};
            decryptInPlace(byArray5,
                    new byte[]{});
            new String(byArray5, charset).intern();
            // The icon box starts from the companion Modifier instead of the card modifier, so the
            // card's modifiers are not applied to it.
            Modifier iconBoxModifier = qb2.d(vvf.m(companion, 36.0F), eue.c());
            List<Color> colorList = Color.J;
            Modifier iconBackground = av0.c(iconBoxModifier, Color.a.j(), 2);
            byte[] byArray6 = {};
            decryptInPlace(byArray6,
                    new byte[]{});
            new String(byArray6, charset).intern();
            MeasurePolicy boxPolicy = p91.d(Alignment.a.e, false);
            byte[] byArray7 = {};
            decryptInPlace(byArray7,
                    new byte[]{});
            int boxKey = bk0.a(new String(byArray7, charset), composerImpl);
            CompositionLocalMap boxLocals = composerImpl.m();
            Modifier materializedBox = fz2.c(composerImpl, iconBackground);
            byte[] byArray8 = {};
            decryptInPlace(byArray8,
                    new byte[]{});
            new String(byArray8, charset).intern();
            if (composerImpl.j() == null) {
                mx2.b();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.f()) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            c2j.c(composerImpl, setMeasurePolicy, boxPolicy);
            c2j.c(composerImpl, setLocalMap, boxLocals);
            // For the box and the column, gb3.b receives the raw int key instead of the boxed
            // Integer and the separate c2j.b call used for the row.
            gb3.b(boxKey, composerImpl, setCompositeKey, composerImpl);
            c2j.c(composerImpl, setModifier, materializedBox);
            byte[] byArray9 = {};
            decryptInPlace(byArray9,
                    new byte[]{});
            new String(byArray9, charset).intern();
            byte[] byArray10 = {};
            decryptInPlace(byArray10,
                    new byte[]{});
            new String(byArray10, charset).intern();
            se2.e(composerImpl).getClass();
            Modifier iconModifier = vvf.m(companion, 24.0F);
            // The painter comes from the ic_failed_connection drawable, and the icon is drawn at
            // 24.0F inside the 36.0F box.
            Painter painter = usc.a(Drawables.ic_failed_connection, composerImpl, 0);
            int colorConstant = Color.j;
            qj7.b(painter, null, iconModifier, ((Color.a) null).c(), composerImpl, 3128, 0);
            // This closes the box before the column opens, so the column becomes the row's second
            // child rather than a child of the box.
            composerImpl.q();
            se2.e(composerImpl).getClass();
            ih columnAlignment = new ih();
            Arrangement.i columnArrangement = new Arrangement.i(2.0F, true, columnAlignment);
            byte[] byArray11 = {};
            decryptInPlace(byArray11,
                    new byte[]{});
            new String(byArray11, charset).intern();
            ColumnMeasurePolicy columnPolicy = dh2.a(columnArrangement, Alignment.a.m, composerImpl, 0);
            byte[] byArray12 = {};
            decryptInPlace(byArray12,
                    new byte[]{});
            int columnKey = bk0.a(new String(byArray12, charset), composerImpl);
            CompositionLocalMap columnLocals = composerImpl.m();
            Modifier materializedColumn = fz2.c(composerImpl, companion);
            byte[] byArray13 = {};
            decryptInPlace(byArray13,
                    new byte[]{});
            new String(byArray13, charset).intern();
            if (composerImpl.j() == null) {
                mx2.b();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.f()) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            c2j.c(composerImpl, setMeasurePolicy, columnPolicy);
            c2j.c(composerImpl, setLocalMap, columnLocals);
            gb3.b(columnKey, composerImpl, setCompositeKey, composerImpl);
            c2j.c(composerImpl, setModifier, materializedColumn);
            byte[] byArray14 = {};
            decryptInPlace(byArray14,
                    new byte[]{});
            new String(byArray14, charset).intern();
            byte[] byArray15 = {};
            decryptInPlace(byArray15,
                    new byte[]{});
            new String(byArray15, charset).intern();
            // The title and the description read from separate string resources and use different
            // text styles: e() for the title and h() for the description.
            String title = v27.i(composerImpl, Strings.profile_load_failed_title);
            long titleColor = ((Color.a) null).d();
            TextStyle typography = xlb.a;
            dbi.b(title, null, titleColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((xlb.a) null).e(), composerImpl, 384, 0,
                    131066);
            // The description has its own fixed color value instead of the title's titleColor.
            dbi.b(v27.i(composerImpl, Strings.profile_load_failed_desc), null, v31.d(4288322206L), null, 0L, null, 0L, null, null, 0L,
                    0, false, 0, 0, ((xlb.a) null).h(), composerImpl, 384, 0, 131066);
            // These two calls pair with the column and row openings in reverse order; together
            // with the earlier call they match the three node openings.
            composerImpl.q();
            composerImpl.q();
        } else {
            // The skip branch emits nothing, but control still reaches the scope registration
            // below.
            composerImpl.B();
        }
        // ftd receives the original changed value and the resolved modifier, so a restart reuses
        // the companion Modifier if it was picked above.
        ScopeUpdateScope scope = composerImpl.W();
        if (scope != null) {
            scope.e(new ftd(changed, defaults, resolvedModifier));
        }
    }

    /**
     * The force argument is ignored. Only changed is altered, by OR-ing in bit 0 and passing it
     * through hbe.a.
     */
    private static final Unit ProfileErrorCard$lambda$1(Modifier modifier, int changed, int defaults, Composer runtimeComposer, int force) {
        ProfileErrorCard(modifier, runtimeComposer, hbe.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Public entry that forwards its arguments unchanged and in the same order to the restart
     * lambda.
     */
    public static Unit restartProfileErrorCard(Modifier modifier, int changed, int defaults, Composer runtimeComposer, int force) {
        return ProfileErrorCard$lambda$1(modifier, changed, defaults, runtimeComposer, force);
    }

    // XORs data with key in place, driven by a flattened state machine.
    private static void decryptInPlace(byte[] data, byte[] key) {
        byte[] keyRef = null;
        int index = 0;
        int nextIndex = 0;
        // Each pass derives a case label from state by arithmetic on state. Every branch then sets
        // state again, so the constants are steps of a fixed sequence and not data.
        int state = -1850458006;
        byte[] dataRef = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            // State is preset here, so any path that reaches the end of the switch without
            // continue still has a defined next state.
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyRef[index];
                        int negated = 0 - (byte) current;
                        // The expression (a & ~b) − (~a & b) equals a − b, so with b = −current
                        // the byte becomes current − (−current), truncated to 8 bits; for example
                        // 3 becomes 6.
                        keyRef[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyRef[nextIndex];
                        // Every comparison with NaN is false, so the ternary yields 1 and flag
                        // stays 1, which selects state 614229416.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                // This is the only case that leaves the loop.
                case 399486784:
                    return;
                case 585276366:
                    // An empty data array clears flag and selects -1396193641 instead of the
                    // per-byte state. Either way the references are stored and the index restarts
                    // at 0.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    dataRef = data;
                    keyRef = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = dataRef[index];
                        // The key is read at the same index as the data, so key needs at least as
                        // many bytes as data for every index processed.
                        byte keyByte = keyRef[index];
                        // (k + d) − 2·(k & d) equals k XOR d; for example k = 5 and d = 3 give 8 −
                        // 2 = 6, which is 5 ^ 3.
                        dataRef[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (i ^ 1) + (i & 1)·2 equals i + 1: 0 gives 1 + 0 = 1, 1 gives 0 + 2 = 2,
                        // and 3 gives 2 + 2 = 4.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long nextLong = nextIndex;
                        long lengthLong = dataRef.length;
                        // Shifting the comparison result right by 31 leaves 1 only for −1, that
                        // is, when nextIndex is still below the data length.
                        if (((nextLong < lengthLong ? -1 : nextLong == lengthLong ? 0 : 1) >>> 31 & 1) != 0) {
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
