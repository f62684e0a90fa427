/*
 * Compose pieces for a styled panel. A default ContainerStyle is built once from theme colors.
 * StyledContainer lays caller content out in a padded, filled, selectable box.
 * ConfigurableContainer fills in defaults and wraps a config lambda as that content. SettingsItem
 * draws a row with an optional icon and a label whose colors follow the enabled flag. Each
 * composable follows the Compose restart protocol: it records which parameters changed in a bit
 * mask, skips its body when nothing changed and the composer allows it, and registers a restarter
 * so the group can be recomposed with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function2;

public final class PlayerPanelsKt {
    public static final ContainerStyle defaultStyle;

    static {
        // read only so that the theme defaults are initialized first
        ThemeTokens tokens = ThemeDefaults.TOKENS;
        long contentColor;
        // The second and third arguments share DEFAULT_CONTENT, and the last two are that same
        // color at 0.38 alpha.
        defaultStyle = new ContainerStyle(Color.DEFAULT_BORDER, contentColor = Color.DEFAULT_CONTENT, contentColor, Color.withAlpha(contentColor, 0.38F, 14), Color.withAlpha(contentColor, 0.38F, 14));
    }

    public static final void StyledContainer(ContainerStyle style, Modifier modifier, Function3 content, Composer composer, int i) {
        ComposerImpl chart = composer.startRestartGroup(-527864079);
        int i2;
        // Each parameter owns a slot in the mask: 2/4 for style, 16/32 for modifier and 128/256
        // for content, where the lower value means unchanged and the higher means changed. The
        // composer is asked only when the caller left the slot empty; for example, a changed style
        // gives 4|i.
        if ((i & 6) == 0) {
            i2 = (chart.changed(style) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= chart.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= chart.changedInstance(content) ? 256 : 128;
        }
        // The body runs unless all three slots read unchanged (2+16+128=146) with bit 1 clear,
        // since 147 keeps exactly those bits. A changed style sets 4 instead of 2, so the masked
        // value is no longer 146 and the body executes.
        if (chart.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            AlignmentBase.Vertical verticalAlignment = StyleDefaults.CENTER;
            // The modifier is built inside out: padding, a fill with the style's borderColor, the
            // default decorator, a margin, and finally a selection modifier backed by state
            // remembered in this composition.
            Modifier selectionModifier = PlatformSelectionHelper.selectionModifier(MarginHelper.margin(SerializationHelpers.withDefaultDecorator(FillHelper.fillColor(PaddingHelper.padding(modifier, 3.0F, DensityFactory.dp(4.0F), 28), style.borderColor, 2)), 0.0F, StyleDefaults.MARGIN, 1), PlatformSelectionHelper.rememberState(chart, 0), true);
            // Moves the content slot into the second slot of the content call. For example, a
            // changed 256 shifted left by 3 gives 2048, and shifted right by 6 gives 32. The first
            // slot is fixed at 6 for the constant ContentScope.
            int i3 = (i2 << 3) & 7168;
            IntrinsicMeasurePolicy3 measurePolicy = SectionStateFactory.measurePolicy(ChipBorder.CONTENT, Alignment.Companion.BOTTOM_END, chart, 0);
            int keyHash = Long.hashCode(chart.compoundKeyHash);
            CompositionContext localScope = chart.currentCompositionLocalScope();
            Modifier resolvedModifier = ChipContent.resolveModifier(chart, selectionModifier);
            // A layout node can only be emitted with an applier. If throwNoApplier returns, throw
            // null still stops the method with a NullPointerException.
            if (chart.applier == null) {
                NumberFormatVerifier.throwNoApplier();
                throw null;
            }
            chart.startReusableNode();
            // During insertion a new node is created from ApplierNode.CONSTRUCTOR; on
            // recomposition the node already at this position is reused.
            if (chart.inserting) {
                chart.createNode(ApplierNode.CONSTRUCTOR);
            } else {
                chart.useNode();
            }
            // Node properties are set in a fixed order: measure policy, composition locals, key
            // hash, ChipSemantics.update, then the modifier. The content is emitted inside the
            // node, and endGroup(true) closes it.
            ChipSemantics.set(chart, Functions.Companion.SET_MEASURE_POLICY, measurePolicy);
            ChipSemantics.set(chart, Functions.Companion.SET_DENSITY, localScope);
            ChipSemantics.set(chart, Functions.Companion.SET_COMPOSITE_KEY_HASH, Integer.valueOf(keyHash));
            ChipSemantics.update(chart);
            ChipSemantics.set(chart, Functions.Companion.SET_MODIFIER, resolvedModifier);
            content.invoke(ContentScope.INSTANCE, chart, Integer.valueOf(((i3 >> 6) & 112) | 6));
            chart.endGroup(true);
        } else {
            // With nothing changed and skipping allowed, the composer jumps past everything
            // recorded for this group.
            chart.skipToGroupEnd();
        }
        // A scope comes back only when this group can be recomposed on its own. The restarter
        // keeps the original arguments and mask i so that call can be replayed.
        ScopeUpdateScope scope = chart.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StyledContainerRestarter(style, modifier, content, i);
        }
    }

    public static final void ConfigurableContainer(Modifier modifier, ContainerStyle style, Function1<? super ContainerConfig, Unit> config, Composer composer, int i, int i2) {
        ComposerImpl chart = composer.startRestartGroup(-625529233);
        // i2 is the defaults mask: bit 1 means modifier was omitted and bit 2 means style was
        // omitted. An omitted parameter is marked static (6 or 48) without asking the composer;
        // for example, i2=3 fills both slots without calling changed. config is always checked
        // with changedInstance.
        int i3 = i2 & 1;
        int i4;
        if (i3 != 0) {
            i4 = i | 6;
        } else {
            i4 = (chart.changed(modifier) ? 4 : 2) | i;
        }
        int i5 = i2 & 2;
        int i6 = (i5 != 0 ? i4 | 48 : i4 | (chart.changed(style) ? 32 : 16)) | (chart.changedInstance(config) ? 256 : 128);
        if (chart.shouldExecute(i6 & 1, (i6 & 147) != 146)) {
            // Defaults are substituted only in the executing branch; a skipped call keeps whatever
            // values were passed in.
            if (i3 != 0) {
                modifier = Modifier.Companion.INSTANCE;
            }
            if (i5 != 0) {
                style = defaultStyle;
            }
            // The mask is remapped to StyledContainer's order. (i6<<3)&112 moves modifier's 2/4 to
            // 16/32, and (i6>>3)&14 moves style's 16/32 to 2/4, so a changed style (32) becomes 4.
            // 384 marks the remembered content lambda as static.
            StyledContainer(style, modifier, ComposableLambdas.remember(-250345048, true, new ConfigurableContainerContent(config, style), chart), chart, ((i6 << 3) & 112) | ((i6 >> 3) & 14 | 384));
        } else {
            chart.skipToGroupEnd();
        }
        // The restarter gets the values as they stand after defaults were applied, together with
        // the unchanged masks i and i2.
        Modifier modifier2 = modifier;
        ContainerStyle containerStyle = style;
        ScopeUpdateScope scope = chart.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ConfigurableContainerRestarter(modifier2, containerStyle, config, i, i2);
        }
    }

    public static final void SettingsItem(String label, boolean z, ContainerStyle style, Modifier modifier, FailureHandler failureHandler, Function0 onClick, Composer composer, int i) {
        ComposerImpl chart = composer.startRestartGroup(-2001167027);
        Applier applier = chart.applier;
        int i2;
        // Six slots: label 2/4, enabled 16/32, style 128/256, modifier 1024/2048, failureHandler
        // 8192/16384 and onClick 65536/131072; the composer is asked only for slots the caller
        // left empty.
        if ((i & 6) == 0) {
            i2 = (chart.changed(label) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= chart.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= chart.changed(style) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= chart.changed(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= chart.changedInstance(failureHandler) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= chart.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74898 is the sum of all six unchanged bits (2+16+128+1024+8192+65536), and 74899 adds
        // bit 1. Any changed slot replaces its low bit, so the masked value differs and the body
        // runs.
        if (chart.shouldExecute(i2 & 1, (i2 & 74899) != 74898)) {
            AlignmentBase.Vertical verticalAlignment = StyleDefaults.CENTER;
            float containerPadding = StyleDefaults.CONTAINER_PADDING;
            ChipBorder.ScrollableLayoutSpec scrollableLayoutSpec = new ChipBorder.ScrollableLayoutSpec(containerPadding, true, new ChipBorderState());
            // the click action is rebuilt only when the enabled flag or the callback changed
            int changedFlags = ((i2 & 112) == 32 ? 1 : 0) | ((i2 & 458752) == 131072 ? 1 : 0);
            Object clickAction = chart.rememberedValue();
            // (i2&112)==32 means enabled was reported changed, and (i2&458752)==131072 means
            // onClick was. Otherwise the stored action is reused, and a new one is made only on
            // first composition when the slot holds EMPTY.
            if (changedFlags != 0 || clickAction == Composer.Companion.EMPTY) {
                clickAction = new SettingsItemClickAction(onClick, z);
                chart.updateRememberedValue(clickAction);
            }
            // The caller's modifier first gets a named operator carrying the enabled flag, label
            // and click action. It then gets full width, the fixed size bounds, and a margin of
            // the container padding.
            Modifier rowModifier = MarginHelper.margin(ModifierKt.sizeIn(ModifierKt.fillMaxWidth(ModifierUtils.buildNamedOperator(modifier, z, label, null, (Function0) clickAction, 12), 1.0F), 112.0F, 48.0F, 280.0F, 48.0F), containerPadding, 0.0F, 2);
            Alignment rowPolicy = BoxWithConstraints.rememberBoxMeasurePolicy(scrollableLayoutSpec, verticalAlignment, chart, 54);
            int keyHash = Long.hashCode(chart.compoundKeyHash);
            CompositionContext localScope = chart.currentCompositionLocalScope();
            Modifier resolvedModifier = ChipContent.resolveModifier(chart, rowModifier);
            if (applier == null) {
                NumberFormatVerifier.throwNoApplier();
                throw null;
            }
            // The row node follows the same create-or-reuse and property order as StyledContainer,
            // with the row measure policy in place of the box policy.
            chart.startReusableNode();
            boolean inserting = chart.inserting;
            Function0 constructor = ApplierNode.CONSTRUCTOR;
            if (inserting) {
                chart.createNode(constructor);
            } else {
                chart.useNode();
            }
            Function2 setMeasurePolicy = Functions.Companion.SET_MEASURE_POLICY;
            ChipSemantics.set(chart, setMeasurePolicy, rowPolicy);
            Function2 setDensity = Functions.Companion.SET_DENSITY;
            ChipSemantics.set(chart, setDensity, localScope);
            Function2 setKeyHash = Functions.Companion.SET_COMPOSITE_KEY_HASH;
            ChipSemantics.set(chart, setKeyHash, Integer.valueOf(keyHash));
            ChipSemantics.update(chart);
            Function2 setModifier = Functions.Companion.SET_MODIFIER;
            ChipSemantics.set(chart, setModifier, resolvedModifier);
            // The two branches use different group keys, so switching between a null and a
            // non-null handler replaces the group instead of mixing their slots.
            if (failureHandler == null) {
                chart.startGroup(-1597947094);
                chart.endGroup(false);
            } else {
                chart.startGroup(-1597947093);
                float iconPadding = StyleDefaults.ICON_PADDING;
                // The icon sits in a centered box padded by ICON_PADDING on the sides and bottom.
                Modifier iconModifier = ModifierKt.padding(Modifier.Companion.INSTANCE, iconPadding, 0.0F, iconPadding, iconPadding, 2);
                BoxMeasurePolicy boxPolicy = AlignmentHelper.measurePolicy(Alignment.Companion.CENTER, false);
                int keyHash2 = Long.hashCode(chart.compoundKeyHash);
                CompositionContext localScope2 = chart.currentCompositionLocalScope();
                Modifier resolvedModifier2 = ChipContent.resolveModifier(chart, iconModifier);
                if (applier == null) {
                    NumberFormatVerifier.throwNoApplier();
                    throw null;
                }
                chart.startReusableNode();
                if (chart.inserting) {
                    chart.createNode(constructor);
                } else {
                    chart.useNode();
                }
                ChipSemantics.set(chart, setMeasurePolicy, boxPolicy);
                ChipSemantics.set(chart, setDensity, localScope2);
                // CompositeKeys.update stands in for the separate key-hash set and
                // ChipSemantics.update used for the outer row.
                CompositeKeys.update(keyHash2, chart, setKeyHash, chart);
                ChipSemantics.set(chart, setModifier, resolvedModifier2);
                // The enabled flag picks the normal icon color and disabled picks the dimmed one;
                // the text color below uses the same rule.
                long iconColor = z ? style.iconColor : style.disabledIconColor;
                failureHandler.invoke(new Color(iconColor), chart, 0);
                // The first endGroup(true) closes the icon box node, and the second endGroup
                // closes the branch group.
                chart.endGroup(true);
                chart.endGroup(false);
            }
            long textColor = z ? style.textColor : style.disabledTextColor;
            int textAlign = StyleDefaults.TEXT_ALIGN;
            long fontSize = StyleDefaults.FONT_SIZE;
            FontWeight2 fontWeight = StyleDefaults.FONT_WEIGHT;
            long lineHeight = StyleDefaults.LINE_HEIGHT;
            long letterSpacing = StyleDefaults.LETTER_SPACING;
            TextStyle textStyle = new TextStyle(textColor, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, 16613240);
            // The label takes the remaining width through a weight of 1 with fill set. (i2&14)
            // passes the label's change bits through to the text call.
            TextHelper.text(label, new WeightModifier(1.0F, true), textStyle, null, 0, false, 1, 0, chart, (i2 & 14) | 1572864, 952);
            // Closes the row node opened before the icon branch.
            chart.endGroup(true);
        } else {
            chart.skipToGroupEnd();
        }
        // The restarter replays all six arguments with the original mask i.
        ScopeUpdateScope scope = chart.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsItemRestarter(label, z, style, modifier, failureHandler, onClick, i);
        }
    }
}
