/*
 * Compose content lambda that picks a fixed or a scrollable tab row depending on whether all tabs
 * fit the available width. The pixel width comes from the scale of the incoming TimedMetric, and a
 * 32-unit padding is added to the summed tab widths. That fit result is cached in the composer and
 * recomputed only when the titles, width or padding change. Each branch opens its own replace
 * group, so their remembered lambdas stay apart.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class SpacedContentLayout implements FailureHandler {
    /**
     * Iterated only to count tabs; each title adds one tab width.
     */
    public final List titles;
    /**
     * Passed to both tab row kinds as the selected index.
     */
    public final int selectedIndex;
    /**
     * Used only by the scrollable row; the fixed row uses AppColors.TAB_ROW_BACKGROUND instead.
     */
    public final long containerColor;
    /**
     * Width of one tab, converted to pixels through the current density.
     */
    public final float tabWidth;
    /**
     * Wrapped in a branch-specific indicator lambda before it reaches a tab row.
     */
    public final FailureHandler indicator;
    public final androidx.compose.runtime.internal.ComposableLambda tabs;

    public SpacedContentLayout(List list, int i, long j, float f, FailureHandler failureHandler, androidx.compose.runtime.internal.ComposableLambda composableLambda3) {
        this.titles = list;
        this.selectedIndex = i;
        this.containerColor = j;
        this.tabWidth = f;
        this.indicator = failureHandler;
        this.tabs = composableLambda3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments come in as the metric, the composer and the change-flag bits.
        TimedMetric timedMetric = (TimedMetric) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        byte[] bs = {};
        StringDecoder.decode(bs,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        timedMetric.getClass();
        byte[] bs1 = {};
        StringDecoder.decode(bs1,
                new byte[]{});
        new String(bs1, charset).intern();
        // With no change info in bits 6 from the caller, the metric is checked now: 4 if changed,
        // 2 if not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(timedMetric) ? 4 : 2;
        }
        boolean z = false;
        // The body is skipped only when the flags masked by 19 equal 18; for example 18 (16 | 2)
        // skips, while 20 gives 20 & 19 = 16 and runs.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            CompositionLocal compositionLocal = CompositionLocalMap.LOCAL_DENSITY;
            byte[] bs2 = {};
            StringDecoder.decode(bs2,
                    new byte[]{});
            new String(bs2, charset).intern();
            CoroutineDispatcher density = (CoroutineDispatcher) composer.consume(compositionLocal);
            // Available width is the metric's scale in pixels.
            float availableWidth = density.toPx(timedMetric.getScale());
            composer.startReplaceGroup(-1312894889);
            byte[] bs3 = {};
            StringDecoder.decode(bs3, new byte[]{});
            new String(bs3, charset).intern();
            ComposerContextProvider.current(composer).getClass();
            // The fixed padding of 32 is also converted to pixels, inside its own replace group.
            float padding = density.toPx(32.0f);
            composer.endReplaceGroup();
            float itemWidth = density.toPx(this.tabWidth);
            byte[] bs4 = {};
            StringDecoder.decode(bs4,
                    new byte[]{});
            new String(bs4, charset).intern();
            Iterable iterable = this.titles;
            // The bitwise OR makes every changed call run, so each key is recorded even after one
            // reports a change.
            boolean z1 = composer.changed(iterable) | composer.changed(availableWidth) | composer.changed(padding);
            Object objU = composer.rememberedValue();
            if (z1 || objU == Composer.Companion.EmptyComposerValue) {
                // Whether all items fit side by side within the available width.
                int i = 0;
                for (String title : (Iterable<String>) iterable) {
                    // Each tab width is truncated to an int before adding; with density 2, three
                    // titles at 100.6 px sum to 300.
                    i += (int) itemWidth;
                }
                // Continuing that example, 300 + 64 px of padding is 364, which fails a 360 px
                // width and picks the scrollable row.
                objU = i + padding <= availableWidth ? true : z;
                composer.updateRememberedValue(objU);
            }
            boolean booleanValue = (Boolean) objU;
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.ModifierCompanion;
            int i2 = this.selectedIndex;
            FailureHandler failureHandler = this.indicator;
            androidx.compose.runtime.internal.ComposableLambda composableLambda3 = this.tabs;
            // True selects the fixed row, false the scrollable one.
            if (booleanValue) {
                // Distinct group keys per branch keep each branch's remembered lambdas from being
                // reused by the other.
                composer.startReplaceGroup(-2044619470);
                byte[] bs5 = {};
                StringDecoder.decode(bs5,
                        new byte[]{});
                Charset charset1 = StandardCharsets.UTF_8;
                new String(bs5, charset1).intern();
                Modifier modifierE = ModifierKt.fillMaxWidth(modifierCompanion, 1.0f);
                ComposerContextProvider.current(composer).getClass();
                // Only the fixed row gets this extra 16-unit padding.
                Modifier paddedModifier = PaddingModifiers.padding(modifierE, 16.0f, 0.0f, 2);
                long rowColor = AppColors.TAB_ROW_BACKGROUND;
                androidx.compose.runtime.internal.ComposableLambda indicatorLambda = ComposableLambdas.rememberComposableLambda(1253703113, true, new FixedTabIndicator(failureHandler), composer);
                androidx.compose.runtime.internal.ComposableLambda tabsLambda = ComposableLambdas.rememberComposableLambda(-573509281, true, new FixedTabsContent(composableLambda3), composer);
                // The fixed row uses its own divider and the app's tab row background colour.
                TabRows.fixedTabRow(i2, paddedModifier, rowColor, 0L, indicatorLambda, TabRowSingletons.FIXED_DIVIDER, tabsLambda, composer, 1794048);
            } else {
                composer.startReplaceGroup(-2044164142);
                byte[] bs5 = {};
                StringDecoder.decode(bs5,
                        new byte[]{});
                Charset charset1 = StandardCharsets.UTF_8;
                new String(bs5, charset1).intern();
                Modifier modifierE = ModifierKt.fillMaxWidth(modifierCompanion, 1.0f);
                ComposerContextProvider.current(composer).getClass();
                androidx.compose.runtime.internal.ComposableLambda indicatorLambda = ComposableLambdas.rememberComposableLambda(-294973893, true, new ScrollableTabIndicator(failureHandler), composer);
                androidx.compose.runtime.internal.ComposableLambda tabsLambda = ComposableLambdas.rememberComposableLambda(1618224914, true, new ScrollableTabsContent(composableLambda3), composer);
                // The scrollable row takes containerColor and its own divider.
                TabRows.scrollableTabRow(i2, modifierE, null, this.containerColor, 0L, 16.0f, indicatorLambda, TabRowSingletons.SCROLLABLE_DIVIDER, 0.0f, tabsLambda, composer, 819462192, 276);
            }
            // Closes whichever branch group was opened above.
            composer.endReplaceGroup();
        } else {
            // When skipping, the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
