/*
 * Draws one entry of an upcoming-content list with Compose. UpcomingItem emits a full-width
 * column. Its first row holds the title and, when their callbacks are non-null, the ReminderIcon
 * and UpcomingInfo buttons; an optional second row shows a label and a coming-soon date. All three
 * functions follow the same restart-group pattern: build a dirty mask from the caller's changed
 * bits, skip to the group end when nothing changed, and otherwise emit layout nodes whose open and
 * close calls must stay balanced. After the group closes, each function registers an updater
 * holding its arguments so the runtime can re-run just that function.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.style.TextAlign;

public final class UpcomingContentKt {

    /**
     * The defaults value 2 marks onReminderClick as not supplied, which nulls it inside the body
     * and so hides the reminder button; a null onInfoClick hides the info button. changed holds
     * the caller's per-argument bits in three-bit slots: itemState under mask 6, onReminderClick
     * under 48, onInfoClick under 384.
     */
    public static final void UpcomingItem(final UpcomingItemState itemState, final ValueSupplier4<Unit> onReminderClick, final ValueSupplier4<Unit> onInfoClick, RuntimeComposer runtimeComposer, final int changed, final int defaults) {
        final Date comingSoonDate = itemState.comingSoonDate;
        ComposerImpl composerImplStartRestartGroup = runtimeComposer.createSubScope(2022861101);
        Applier applier = composerImplStartRestartGroup.applier;
        int dirty;
        // The composer is asked about itemState only when the caller left its slot empty; the
        // result stores 4 for changed or 2 for same, so a caller that already knows spares the
        // comparison.
        if ((changed & 6) == 0) {
            dirty = (composerImplStartRestartGroup.changedObject(itemState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int reminderDefault = defaults & 2;
        ValueSupplier4<Unit> onReminderClick2;
        if (reminderDefault != 0) {
            // A defaulted argument sets both bits of its slot, so it counts as unchanged in the
            // skip test below and is never compared.
            dirty |= 48;
            onReminderClick2 = onReminderClick;
        } else if ((changed & 48) == 0) {
            onReminderClick2 = onReminderClick;
            dirty |= composerImplStartRestartGroup.changedObject(onReminderClick) ? 32 : 16;
        } else {
            onReminderClick2 = onReminderClick;
        }
        // Same check for onInfoClick in its slot: 256 means changed, 128 means same.
        if ((changed & 384) == 0) {
            if (composerImplStartRestartGroup.changedObject(onInfoClick)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        // Skip test worked out: 147 keeps the force bit 1 and the three "same" bits 2, 16 and 128,
        // so the masked value equals 146 only when every argument is known unchanged and no forced
        // run was requested; if itemState changed, dirty holds 4 instead of 2 and the body runs.
        if (composerImplStartRestartGroup.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if (reminderDefault != 0) {
                // The reminder branch below tests this null, so the default value means no
                // reminder button.
                onReminderClick2 = null;
            }
            Modifier.Companion companion = Modifier.Companion.Default;
            // Outer column: full width, children aligned to the horizontal start.
            Modifier fillWidthModifier = SizeModifier.fillMaxWidth(companion, 1);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(BorderStyle.Default, Shapes.Keys.HorizontalStart, composerImplStartRestartGroup, 0);
            // Folds the composer's 64-bit compound key into an int; UpdaterHash.set writes it onto
            // the node emitted next.
            int current = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            CompositionLocalScope dynamicallyScoped = composerImplStartRestartGroup.currentCompositionLocalScope();
            Modifier materialized = ModifierHelper.materialize(composerImplStartRestartGroup, fillWidthModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Instance;
            companion2.getClass();
            // Emitting a node needs an applier; without one the error helper is called and this
            // function does not continue.
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.validateNode();
            boolean inserting = composerImplStartRestartGroup.inserting;
            NodeFactory nodeFactory = SetModifierOp.Factory;
            // On first composition a new layout node is created from the factory; on later passes
            // the node already at this position is reused. Either branch must be matched by the
            // endGroup(true) that closes the node.
            if (inserting) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            // These writes go onto the node that createNode or useNode just opened, in this order:
            // the measure policy and composition locals, then the key hash, then the materialized
            // modifier.
            Updater.set(companion2, composerImplStartRestartGroup, columnPolicy, composerImplStartRestartGroup, dynamicallyScoped);
            UpdaterHash.set(companion2, composerImplStartRestartGroup, current, composerImplStartRestartGroup);
            NodeUpdate companion3 = ComposeUiNode.Companion.Applier;
            NodeEmitter.setNode(composerImplStartRestartGroup, companion3, materialized);
            // First row: full width, 8.0f for the first two padding values and 0 for the other
            // two. Its start arrangement and vertical alignment are reused by the rows after it.
            Modifier fillWidthModifier2 = SizeModifier.fillMaxWidth(companion, 1);
            AppTheme.spacing(composerImplStartRestartGroup).getClass();
            AppTheme.spacing(composerImplStartRestartGroup).getClass();
            Modifier paddedModifier = PaddingModifier.padding(fillWidthModifier2, 8.0f, 8.0f, 0.0f, 0.0f, 12);
            BorderStyle.HorizontalArrangement arrangement = BorderStyle.Start;
            Alignment.Vertical verticalAlignment = Shapes.Keys.Start;
            RowMeasurePolicy rowPolicy = RememberHelper.measurePolicy(arrangement, verticalAlignment, composerImplStartRestartGroup, 0);
            int current2 = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            CompositionLocalScope dynamicallyScoped2 = composerImplStartRestartGroup.currentCompositionLocalScope();
            Modifier materialized2 = ModifierHelper.materialize(composerImplStartRestartGroup, paddedModifier);
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.validateNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Updater.set(companion2, composerImplStartRestartGroup, rowPolicy, composerImplStartRestartGroup, dynamicallyScoped2);
            UpdaterHash.set(companion2, composerImplStartRestartGroup, current2, composerImplStartRestartGroup);
            NodeEmitter.setNode(composerImplStartRestartGroup, companion3, materialized2);
            // The title gets weight 1 with fill, so it takes all the width the button row leaves
            // and pushes the buttons to the end of the row.
            Modifier titleModifier = WeightHelper.weight(1.0f, true, SizeModifier.fillMaxWidth(companion, 1));
            TextComponents.Text(itemState.title, titleModifier, ColorScheme.Primary, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.Caption, composerImplStartRestartGroup, 0, 0, 131064);
            // Inner row with an empty modifier, so it only wraps the optional buttons.
            RowMeasurePolicy rowPolicy2 = RememberHelper.measurePolicy(arrangement, verticalAlignment, composerImplStartRestartGroup, 0);
            int current3 = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            CompositionLocalScope dynamicallyScoped3 = composerImplStartRestartGroup.currentCompositionLocalScope();
            Modifier materialized3 = ModifierHelper.materialize(composerImplStartRestartGroup, companion);
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.validateNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Updater.set(companion2, composerImplStartRestartGroup, rowPolicy2, composerImplStartRestartGroup, dynamicallyScoped3);
            UpdaterHash.set(companion2, composerImplStartRestartGroup, current3, composerImplStartRestartGroup);
            NodeEmitter.setNode(composerImplStartRestartGroup, companion3, materialized3);
            // Each optional child sits in its own marked group, with a different marker for the
            // empty branch. Switching a callback between null and non-null then swaps the group
            // instead of mismatching slots.
            if (onReminderClick2 != null) {
                composerImplStartRestartGroup.setMarker(-651219080);
                // dirty & 112 passes onReminderClick's slot as is, because it is also
                // ReminderIcon's second argument; the first slot stays 0, so ReminderIcon compares
                // reminderEnabled itself.
                ReminderIcon(itemState.reminderEnabled, onReminderClick2, composerImplStartRestartGroup, dirty & 112);
                composerImplStartRestartGroup.endGroup(false);
            } else {
                composerImplStartRestartGroup.setMarker(-651035529);
                composerImplStartRestartGroup.endGroup(false);
            }
            if (onInfoClick != null) {
                composerImplStartRestartGroup.setMarker(-650989308);
                // Shifting by 6 moves onInfoClick's slot into UpcomingInfo's first slot: a changed
                // flag 256 becomes 4, and mask 14 drops every other bit.
                UpcomingInfo(onInfoClick, composerImplStartRestartGroup, (dirty >> 6) & 14);
                composerImplStartRestartGroup.endGroup(false);
            } else {
                composerImplStartRestartGroup.setMarker(-650909545);
                composerImplStartRestartGroup.endGroup(false);
            }
            // Closes the inner row and then the first row, in reverse of the order they were
            // opened.
            composerImplStartRestartGroup.endGroup(true);
            composerImplStartRestartGroup.endGroup(true);
            // The schedule row exists only when showSchedule is set; otherwise an empty marked
            // group keeps the slot structure in step.
            if (itemState.showSchedule) {
                composerImplStartRestartGroup.setMarker(1192414351);
                AppTheme.spacing(composerImplStartRestartGroup).getClass();
                Modifier scheduleModifier = PaddingModifier.symmetricPadding(companion, 8.0f, 0.0f, 2);
                AppTheme.spacing(composerImplStartRestartGroup).getClass();
                AlignmentSpec alignmentSpec = new AlignmentSpec();
                // This row uses a ShapeParams built from 8.0f and an AlignmentSpec as its
                // arrangement, not the plain start arrangement used above.
                RowMeasurePolicy rowPolicy3 = RememberHelper.measurePolicy(new BorderStyle.ShapeParams(8.0f, true, alignmentSpec), verticalAlignment, composerImplStartRestartGroup, 0);
                int current4 = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
                CompositionLocalScope dynamicallyScoped4 = composerImplStartRestartGroup.currentCompositionLocalScope();
                Modifier materialized4 = ModifierHelper.materialize(composerImplStartRestartGroup, scheduleModifier);
                if (applier == null) {
                    ComposeError.invalidApplier();
                    throw null;
                }
                composerImplStartRestartGroup.validateNode();
                if (composerImplStartRestartGroup.inserting) {
                    composerImplStartRestartGroup.createNode(nodeFactory);
                } else {
                    composerImplStartRestartGroup.useNode();
                }
                Updater.set(companion2, composerImplStartRestartGroup, rowPolicy3, composerImplStartRestartGroup, dynamicallyScoped4);
                UpdaterHash.set(companion2, composerImplStartRestartGroup, current4, composerImplStartRestartGroup);
                NodeEmitter.setNode(composerImplStartRestartGroup, companion3, materialized4);
                // The label comes from the resource id in itemState.labelRes, drawn in the accent
                // color with the small style.
                String label = StringResources2.getString(composerImplStartRestartGroup, itemState.labelRes);
                long accent = ColorScheme.Accent;
                TypeStyle small = AppTypography.Small;
                TextComponents.Text(label, companion, accent, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, small, composerImplStartRestartGroup, 48, 0, 131064);
                Modifier fillWidthModifier3 = SizeModifier.fillMaxWidth(companion, 1);
                String formattedString;
                // With a date, the text is the upcoming_coming string filled with the formatted
                // date; without one it falls back to the fixed coming_soon string.
                if (comingSoonDate != null) {
                    composerImplStartRestartGroup.setMarker(-1344210074);
                    // Date pattern and locale depend on the current app language
                    StringCipher cipher = StringCipher.INSTANCE;
                    // The current language chooses between two formatters: if it starts with a
                    // prefix read from a byte array, one pattern and locale tag are used,
                    // otherwise another pair. Each string is built from a byte array after
                    // StringCipher.decode runs on it.
                    String language = LocaleHelper.currentLanguage();
                    cipher.getClass();
                    byte[] emptyBytes = {};
                    StringCipher.decode(emptyBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(emptyBytes, charset).intern();
                    byte[] languageBytes = {46, -91};
                    StringCipher.decode(languageBytes, new byte[]{});
                    DateFormat format;
                    if (TextMatcher.startsWith(language, new String(languageBytes, charset).intern(), false)) {
                        byte[] patternBytes = {};
                        StringCipher.decode(patternBytes, new byte[]{});
                        String pattern = new String(patternBytes, charset).intern();
                        byte[] tagBytes = {62, -83};
                        StringCipher.decode(tagBytes, new byte[]{});
                        Locale locale = Locale.forLanguageTag(new String(tagBytes, charset).intern());
                        format = new SimpleDateFormat(pattern, locale);
                    } else {
                        byte[] patternBytes = {};
                        StringCipher.decode(patternBytes, new byte[]{});
                        String pattern = new String(patternBytes, charset).intern();
                        byte[] tagBytes = {121, 72};
                        StringCipher.decode(tagBytes, new byte[]{});
                        Locale locale = Locale.forLanguageTag(new String(tagBytes, charset).intern());
                        format = new SimpleDateFormat(pattern, locale);
                    }
                    // A null formatted result is passed to the format string as an empty argument.
                    String formattedDate = format.format(comingSoonDate);
                    formattedString = StringResources2.getFormattedString(R.string.upcoming_coming, new Object[]{formattedDate == null ? "" : formattedDate}, composerImplStartRestartGroup);
                    composerImplStartRestartGroup.endGroup(false);
                } else {
                    // Uses its own group key, distinct from the marker of the date branch.
                    formattedString = StringProvider.getString(composerImplStartRestartGroup, -1344204762, R.string.coming_soon, composerImplStartRestartGroup, false);
                }
                long tertiary = ColorScheme.Tertiary;
                TextComponents.Text(formattedString, fillWidthModifier3, tertiary, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, small, composerImplStartRestartGroup, 48, 0, 131064);
                // Closes the schedule row node, then the showSchedule marker group.
                composerImplStartRestartGroup.endGroup(true);
                composerImplStartRestartGroup.endGroup(false);
            } else {
                composerImplStartRestartGroup.setMarker(1193321535);
                composerImplStartRestartGroup.endGroup(false);
            }
            // Closes the outer column opened at the start of the body.
            composerImplStartRestartGroup.endGroup(true);
        } else {
            // Nothing changed: jump past this group's recorded slots and leave the UI emitted
            // earlier in place.
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means this body can be restarted alone. The updater keeps the original
        // changed and defaults, not dirty, so a restart repeats the comparisons.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new UpcomingItemUpdater(itemState, onReminderClick2, onInfoClick, changed, defaults);
        }
    }

    /**
     * Clickable column with a 20-size notification icon above the remind label. active selects the
     * active icon and accent text; otherwise the normal icon and primary text are used. Slots:
     * active under 6, onClick under 48.
     */
    public static final void ReminderIcon(final boolean active, final ValueSupplier4<Unit> onClick, RuntimeComposer runtimeComposer, final int changed) {
        int dirty;
        ComposerImpl composerImplStartRestartGroup = runtimeComposer.createSubScope(627567050);
        if ((changed & 6) == 0) {
            dirty = (composerImplStartRestartGroup.changedBoolean(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImplStartRestartGroup.changedObject(onClick) ? 32 : 16;
        }
        // 19 keeps the force bit 1 and the "same" bits 2 and 16, so the body is skipped only when
        // the masked value is 18, meaning both arguments are known unchanged.
        if (composerImplStartRestartGroup.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            AppTheme.spacing(composerImplStartRestartGroup).getClass();
            Modifier.Companion companion = Modifier.Companion.Default;
            // The size limit with 64.0f, 8.0f symmetric padding and content wrapping are applied
            // in that order before the click handler is added.
            Modifier sizeInModifier = SizeModifier.sizeIn(companion, 0.0f, 64.0f, 1);
            AppTheme.spacing(composerImplStartRestartGroup).getClass();
            Modifier paddedModifier = SizeModifier.wrapContent(PaddingModifier.symmetricPadding(sizeInModifier, 8.0f, 0.0f, 2));
            // Remembered click handler: ClickAction is rebuilt only when onClick's slot reports
            // changed (32) or the slot is still empty on first composition; otherwise the stored
            // instance is reused across recompositions.
            boolean clickChanged = (dirty & 112) == 32;
            Object next = composerImplStartRestartGroup.nextSlot();
            if (clickChanged || next == RuntimeComposer.Companion.Empty) {
                next = new ClickAction(1, onClick);
                composerImplStartRestartGroup.updateValue(next);
            }
            Modifier clickableModifier = ClickableModifier.clickable(paddedModifier, false, null, null, (ValueSupplier4) next, 15);
            Alignment.Horizontal n = Shapes.Keys.CenterHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(BorderStyle.Default, n, composerImplStartRestartGroup, 48);
            int current = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            CompositionLocalScope dynamicallyScoped = composerImplStartRestartGroup.currentCompositionLocalScope();
            Modifier materialized = ModifierHelper.materialize(composerImplStartRestartGroup, clickableModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Instance;
            companion2.getClass();
            if (composerImplStartRestartGroup.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.validateNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(SetModifierOp.Factory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Updater.set(companion2, composerImplStartRestartGroup, columnPolicy, composerImplStartRestartGroup, dynamicallyScoped);
            UpdaterHash.set(companion2, composerImplStartRestartGroup, current, composerImplStartRestartGroup);
            ModifierUpdater.apply(composerImplStartRestartGroup, materialized, ComposeUiNode.Companion.Applier, composerImplStartRestartGroup);
            Modifier iconModifier = SizeModifier.size(companion, 20.0f);
            PainterRef painterResource;
            // Each icon choice sits in its own marked group, so toggling active swaps groups
            // cleanly.
            if (active) {
                composerImplStartRestartGroup.setMarker(393971690);
                painterResource = PainterResources.painterResource(R.drawable.ic_noti_active, composerImplStartRestartGroup, 0);
                composerImplStartRestartGroup.endGroup(false);
            } else {
                composerImplStartRestartGroup.setMarker(393973256);
                painterResource = PainterResources.painterResource(R.drawable.ic_noti_normal, composerImplStartRestartGroup, 0);
                composerImplStartRestartGroup.endGroup(false);
            }
            ComposableCallHelper.Icon(painterResource, "reminder", iconModifier, null, null, 0.0f, null, composerImplStartRestartGroup, 56, 120);
            String string = StringResources2.getString(composerImplStartRestartGroup, R.string.remind);
            // The label color follows the same active flag as the icon.
            long accent = active ? ColorScheme.Accent : ColorScheme.Primary;
            TypeStyle body = AppTypography.Body;
            TextComponents.Text(string, null, accent, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, body, composerImplStartRestartGroup, 0, 0, 130042);
            composerImplStartRestartGroup.endGroup(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // Registers an updater with the original arguments so this button can recompose without
        // its parent.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new ReminderIconUpdater(active, onClick, changed);
        }
    }

    /**
     * Clickable info button: a primary-tinted 20-size info icon over the mb_upcoming_info text.
     * Only onClick is tracked, under mask 6, so 3 is the skip mask and 2 the all-same value.
     */
    public static final void UpcomingInfo(final ValueSupplier4<Unit> onClick, RuntimeComposer runtimeComposer, final int changed) {
        int dirty;
        ComposerImpl composerImplStartRestartGroup = runtimeComposer.createSubScope(-1858358806);
        if ((changed & 6) == 0) {
            dirty = (composerImplStartRestartGroup.changedObject(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImplStartRestartGroup.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppTheme.spacing(composerImplStartRestartGroup).getClass();
            Modifier.Companion companion = Modifier.Companion.Default;
            Modifier sizeInModifier = SizeModifier.sizeIn(companion, 0.0f, 64.0f, 1);
            AppTheme.spacing(composerImplStartRestartGroup).getClass();
            Modifier paddedModifier = SizeModifier.wrapContent(PaddingModifier.symmetricPadding(sizeInModifier, 8.0f, 0.0f, 2));
            // (dirty & 14) == 4 means onClick was reported changed; only then, or on first
            // composition, is a new UpcomingInfoContent wrapping it stored in the slot.
            boolean clickChanged = (dirty & 14) == 4;
            Object next = composerImplStartRestartGroup.nextSlot();
            if (clickChanged || next == RuntimeComposer.Companion.Empty) {
                next = new UpcomingInfoContent(onClick);
                composerImplStartRestartGroup.updateValue(next);
            }
            Modifier clickableModifier = ClickableModifier.clickable(paddedModifier, false, null, null, (ValueSupplier4) next, 15);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(BorderStyle.Default, Shapes.Keys.CenterHorizontally, composerImplStartRestartGroup, 48);
            int current = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            CompositionLocalScope dynamicallyScoped = composerImplStartRestartGroup.currentCompositionLocalScope();
            Modifier materialized = ModifierHelper.materialize(composerImplStartRestartGroup, clickableModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Instance;
            companion2.getClass();
            if (composerImplStartRestartGroup.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.validateNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(SetModifierOp.Factory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Updater.set(companion2, composerImplStartRestartGroup, columnPolicy, composerImplStartRestartGroup, dynamicallyScoped);
            UpdaterHash.set(companion2, composerImplStartRestartGroup, current, composerImplStartRestartGroup);
            ModifierUpdater.apply(composerImplStartRestartGroup, materialized, ComposeUiNode.Companion.Applier, composerImplStartRestartGroup);
            Modifier iconModifier = SizeModifier.size(companion, 20.0f);
            // Icon tint and text share this primary color.
            long primary = ColorScheme.Primary;
            IconHelper.tintedIcon(PainterResources.painterResource(R.drawable.icon_info, composerImplStartRestartGroup, 0), "info", iconModifier, primary, composerImplStartRestartGroup, 56, 0);
            String string = StringResources2.getString(composerImplStartRestartGroup, R.string.mb_upcoming_info);
            TypeStyle body = AppTypography.Body;
            TextComponents.Text(string, null, primary, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, body, composerImplStartRestartGroup, 0, 0, 130042);
            composerImplStartRestartGroup.endGroup(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The updater takes changed first and onClick second, the reverse of this function's
            // order.
            recomposeScopeEndRestartGroup.block = new UpcomingInfoUpdater(changed, onClick);
        }
    }
}
