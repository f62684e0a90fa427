/*
 * A composable that fills in default values for a paged panel and hands every argument to pw8.a.
 * It first builds a dirty bitmask from changed, comparing each argument against the composer's
 * stored slot wherever the caller left that argument's bit group empty. If the group can be
 * skipped, the caller's values are passed on unchanged. Otherwise, when defaults apply, it
 * remembers a theme object and a connection object, both keyed on the pager state and layout
 * direction. Finally it registers an rqc restart lambda that carries the resolved values.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ComposeAnimatedSection {
    public ComposeAnimatedSection() {
    }

    public static final void showPanel(PagerState state, Modifier companion, ColorScheme2 colors, fqc motionScheme, int count, Shapes.c shape, m3i theme, boolean enabled, z1c connection, hzf alignment, BmcValue bmcValue, ComposableLambdaImpl content, RuntimeComposer runtimeComposer, int changed) {
        ComposerImpl composer = runtimeComposer.createSubScope(1860873769);
        int dirty;
        // Each argument owns a three-bit group in changed. When that group is 0, the caller gave
        // no information, so composer.J compares the value and records 4 if it differs or 2 if it
        // is the same; for example, a changed state gives dirty = 4 | changed.
        if ((changed & 6) == 0) {
            dirty = (composer.J(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.J(companion) ? 32 : 16;
        }
        // colors uses the 0x380 group in the same way, while 3072 sets bits in the next group
        // without any comparison.
        int dirtyWithColors = ((changed & 384) == 0 ? dirty | (composer.J(colors) ? 256 : 128) : dirty) | 3072;
        if ((changed & 24576) == 0) {
            // count is an int, so composer.d compares it directly; a changed count adds 16384 and
            // an unchanged one adds 8192.
            dirtyWithColors |= composer.d(count) ? 16384 : 8192;
        }
        // The remaining groups are filled with constant bits: 0x5b0000 is used when the caller
        // left the 0xc00000 bits clear, and 0x1b0000 is used otherwise.
        int allDirty = 0x36000000 | ((0xc00000 & changed) == 0 ? 0x5b0000 | dirtyWithColors : dirtyWithColors | 0x1b0000);
        hzf resolvedAlignment;
        BmcValue resolvedBmc;
        Shapes.c resolvedShape;
        z1c resolvedConnection;
        fqc resolvedMotion;
        m3i resolvedTheme;
        // 0x12492493 keeps the low bit of every three-bit group, so the masked value equals
        // 0x12492492 only when every group reads 2 (unchanged). composer.o receives that
        // comparison together with bit 0.
        if (composer.o(allDirty & 1, (0x12492493 & allDirty) != 306783378)) {
            composer.v0();
            int flags;
            // When bit 0 of changed is set and c0() is false, the defaults from an earlier pass
            // are kept and the caller's values are reused. The mask 0xfe3fffff clears bits 22 to
            // 24.
            if ((changed & 1) != 0 && !composer.c0()) {
                composer.B();
                flags = allDirty & 0xfe3fffff;
                resolvedMotion = motionScheme;
                resolvedShape = shape;
                resolvedTheme = theme;
                resolvedConnection = connection;
                resolvedAlignment = alignment;
                resolvedBmc = bmcValue;
            } else {
                // themeFlags keeps only the state group and adds fixed bits; that state group then
                // decides below whether state needs comparing.
                int themeFlags = allDirty & 0xe | 0x30000;
                nrc nrcValue = new nrc();
                uw3 decay = u3g.a(composer);
                Map sharedMap = cjj.a;
                dag animationSpec = y20.c(0.0F, 400.0F, 1.0F, 1);
                Density density = (Density) composer.G(p13.h);
                CompositionLocal directionLocal = p13.n;
                LayoutDirection direction = (LayoutDirection) composer.G(directionLocal);
                // The single bar is not short-circuiting, so every J and d call runs and consumes
                // its slot in order even when an earlier term is already true; with
                // short-circuiting the slots would go out of step.
                boolean themeChanged = ((themeFlags & 0xe ^ 6) > 4 && composer.J(state) || (themeFlags & 6) == 4)
                        | composer.J(decay) | composer.J(animationSpec) | composer.J(nrcValue)
                        | composer.J(density) | composer.d(direction.ordinal());
                Object cachedTheme = composer.u();
                Object empty = RuntimeComposer.a.a;
                // composer.u() reads the remembered slot. The sentinel RuntimeComposer.a.a means
                // nothing has been stored yet, so the theme is built and written back with
                // composer.p.
                if (themeChanged || cachedTheme == empty) {
                    pqc pqcValue = new pqc(state, direction);
                    z41 transition = new z41(state, pqcValue, nrcValue);
                    bzf createdTheme = new bzf(transition, decay, animationSpec);
                    composer.p(createdTheme);
                    cachedTheme = createdTheme;
                }
                resolvedTheme = (m3i) cachedTheme;
                flags = allDirty & 0xfe3fffff;
                // The same remember pattern is applied to the connection, but keyed only on state
                // and layout direction.
                int connectionFlags = allDirty & 0xe | 0x1b0;
                LayoutDirection connectionDirection = (LayoutDirection) composer.G(directionLocal);
                boolean connectionChanged = ((connectionFlags & 0xe ^ 6) > 4 && composer.J(state) || (connectionFlags & 6) == 4)
                        | composer.d(connectionDirection.ordinal());
                Object cachedConnection = composer.u();
                if (connectionChanged || cachedConnection == empty) {
                    cachedConnection = new z34(state, connectionDirection);
                    composer.p(cachedConnection);
                }
                z34 createdConnection = (z34) cachedConnection;
                resolvedBmc = ComposeLocalHolder.rememberBmc(composer);
                fqc.a defaultMotion = fqc.a.a;
                resolvedShape = Shapes.Keys.k;
                resolvedAlignment = hzf.a.a;
                resolvedConnection = createdConnection;
                resolvedMotion = defaultMotion;
                // The defaults branch also forces enabled to true, whatever the caller passed.
                enabled = true;
            }
            composer.V();
            int shiftedRight = flags >> 6;
            int shiftedLeft = flags << 12;
            // The flags are repacked into two masks in the argument order that pw8.a expects. For
            // example, flags >> 3 & 0xe moves companion's 0x70 group down into the first slot, and
            // flags << 3 & 0x70 moves state's group up, matching the swapped order of companion
            // and state.
            pw8.a(companion, state, colors, resolvedTheme, enabled, resolvedBmc, count, resolvedMotion, resolvedConnection,
                    resolvedShape, resolvedAlignment, content, composer,
                    flags >> 3 & 0xe | 0x6000 | flags << 3 & 0x70 | flags & 0x380 | flags >> 18 & 0x1c00
                    | 0x380000 & shiftedRight | 0xe000000 & shiftedLeft | shiftedLeft & 0x70000000,
                    flags >> 9 & 0xe | 0xd80 | 0xe000 & shiftedRight | 0x1b0000);
        } else {
            // On the skip path, B() skips the group, and the incoming values become the resolved
            // ones that go to the restart lambda.
            composer.B();
            resolvedMotion = motionScheme;
            resolvedShape = shape;
            resolvedTheme = theme;
            resolvedConnection = connection;
            resolvedAlignment = alignment;
            resolvedBmc = bmcValue;
        }
        // A non-null scope gets an rqc so the composable can restart with the resolved values and
        // the original changed flags.
        ScopeUpdateScope recomposeScope = composer.W();
        if (recomposeScope != null) {
            recomposeScope.d = new rqc(state, companion, colors, resolvedMotion, count, resolvedShape, resolvedTheme, enabled,
                    resolvedConnection, resolvedAlignment, resolvedBmc, content, changed);
        }
    }
}
