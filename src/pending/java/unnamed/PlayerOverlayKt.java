/*
 * Draws one reading-entry card as a Compose layout: a full-size column with a weighted cover box
 * on top and a text column below. EntryCard reads the entry's tags, duration, timestamp, cover
 * URL, free flag, title and subtitle, and caches the derived tag flag and formatted strings in the
 * composer's slot table. It emits nested layout nodes, each opened the same way and closed with
 * endNode in reverse order. Inside the cover box a VIP icon and a gradient badge are added only
 * under their conditions, while the duration label is always added. transformBytes rewrites its
 * data array in place, using the key array, by means of a state-driven loop.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.BiasAlignment;

public final class PlayerOverlayKt {
    /**
     * The entry drives both the content and the skip decision, because changedFlags only carries
     * the caller's change bits for that parameter. The modifier parameter does not affect what
     * this body emits.
     */
    public static final void EntryCard(ReadingEntry entry, Modifier modifier, Composer composer, int changedFlags) {
        long timestamp = entry.timestamp;
        long duration = entry.duration;
        byte[] message = {};
        transformBytes(message, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(message, charset).intern();
        // Opens the restart group that endRestartGroup closes at the end of the method, so every
        // branch below has to reach that call.
        ComposerImpl composerImpl = composer.startRestartGroup(745720693);
        byte[] message1 = {};
        transformBytes(message1, new byte[]{});
        new String(message1, charset).intern();
        // Builds the dirty mask. If the caller did not report entry's state (changedFlags & 6 is
        // 0), the composer is asked whether entry changed: 4 means changed, 2 means unchanged.
        // 0x30 is then always ORed in for the modifier slot. For example, with changedFlags 0 and
        // a changed entry, dirty is 0x34. With an unchanged entry, dirty is 0x32.
        int dirty = ((changedFlags & 6) == 0 ? (((changedFlags & 8) == 0 ? composerImpl.changed(entry)
                : composerImpl.changedInstance(entry)) ? 4 : 2) | changedFlags : changedFlags) | 0x30;
        Modifier resolvedModifier;
        ComposerImpl activeComposer;
        // For dirty 0x32, dirty & 0x13 is 0x12 (18), so the second argument is false and the body
        // may be skipped. For 0x34 it is 0x10, which forces execution.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CompositionLocal localContext = AndroidCompositionLocals.getLocalContext();
            byte[] message2 = {};
            transformBytes(message2, new byte[]{});
            new String(message2, charset).intern();
            // The Android Context comes from the composition local, not from a parameter, and is
            // used later only to format the relative time.
            Context context = (Context) composerImpl.consume(localContext);
            List<String> tags = entry.getTags();
            byte[] message3 = {};
            transformBytes(message3, new byte[]{});
            new String(message3, charset).intern();
            // The tag list acts as the cache key for the tag flag, so the flag is recomputed only
            // when the composer sees a different list or when no slot value has been stored yet.
            boolean tagsChanged = composerImpl.changed(tags);
            Object rememberedTagFlag = composerImpl.rememberedValue();
            Composer.ComposerConstants.Empty empty = Composer.ComposerConstants.empty;
            // On the first composition rememberedValue returns the Empty sentinel, so this branch
            // always runs once and fills the slot before the Boolean cast below.
            if (tagsChanged || rememberedTagFlag == empty) {
                List<String> currentTags = entry.getTags();
                boolean matches;
                found: {
                    notFound: {
                        // An empty Collection skips the scan and falls through to matches = false.
                        // Any other list is walked until an element matches the default tag value
                        // or the iterator runs out.
                        if (!(currentTags instanceof Collection) || !currentTags.isEmpty()) {
                            Iterator<String> iterator = currentTags.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break notFound;
                                }
                            } while (!StringMatcher.equals(iterator.next(), TagConstants.DEFAULT.value, true));
                            // Reached only when the do-while exits because StringMatcher.equals
                            // returned true for an element.
                            matches = true;
                            break found;
                        }
                    }
                    matches = false;
                }
                rememberedTagFlag = matches;
                composerImpl.updateRememberedValue(rememberedTagFlag);
            }
            // The cast relies on the slot holding the Boolean stored above. The slot order (tag
            // flag, duration text, time text) must stay fixed between compositions.
            boolean hasDefaultTag = (Boolean) rememberedTagFlag;
            byte[] message4 = {};
            transformBytes(message4, new byte[]{});
            Charset charset1 = StandardCharsets.UTF_8;
            new String(message4, charset1).intern();
            // The formatted duration is cached against the raw long, so re-formatting happens only
            // when the duration value changes.
            boolean durationChanged = composerImpl.changedLong(duration);
            Object rememberedDuration = composerImpl.rememberedValue();
            if (durationChanged || rememberedDuration == empty) {
                // The long duration is narrowed to int before it is passed to
                // TimeFormatter.format.
                rememberedDuration = TimeFormatter.format((int) duration);
                composerImpl.updateRememberedValue(rememberedDuration);
            }
            String durationText = (String) rememberedDuration;
            byte[] message5 = {};
            transformBytes(message5, new byte[]{});
            new String(message5, charset1).intern();
            // The timestamp is handled like the duration: it is compared as a long, and the slot
            // is refreshed only on change or on first composition.
            boolean timestampChanged = composerImpl.changedLong(timestamp);
            Object rememberedTime = composerImpl.rememberedValue();
            if (timestampChanged || rememberedTime == empty) {
                DateUtils.INSTANCE.getClass();
                // The relative-time text is computed once per timestamp change. It does not update
                // on its own as time passes unless the card recomposes with a new timestamp.
                rememberedTime = DateUtils.formatTimeAgo(context, timestamp);
                composerImpl.updateRememberedValue(rememberedTime);
            }
            String timeAgoText = (String) rememberedTime;
            // Every modifier chain in the body starts from the empty Modifier. The caller's
            // modifier is only forwarded to the restart lambda when the body is skipped.
            resolvedModifier = Modifier.Companion.Empty;
            // The root column fills the available size before IconLoader.apply adds its part to
            // the chain.
            Modifier rootModifier = IconLoader.apply(2131165407, composerImpl, Density2.fillMaxSize(resolvedModifier, 1));
            byte[] message6 = {};
            transformBytes(message6, new byte[]{});
            new String(message6, charset1).intern();
            Arrangement.Vertical verticalArrangement = Arrangement.Top;
            BiasAlignment.Horizontal startAlignment = Alignment.Companion.Start;
            // The root column stacks its children from the top and aligns them to the start edge.
            // These same two values are reused later for the bottom text column.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0);
            byte[] message7 = {};
            transformBytes(message7, new byte[]{});
            // The compound key hash identifies this node's position for state restoration. It is
            // computed before the node is opened so it can be written into the node right after.
            int keyHash = CompositeKeyHashes.current(new String(message7, charset1), composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            nodeCompanion.getClass();
            String timeText = timeAgoText;
            byte[] message8 = {};
            String durationLabel = durationText;
            transformBytes(message8, new byte[]{});
            new String(message8, charset1).intern();
            // Emitting a node requires an applier. Without one, invalidApplier is called and the
            // method throws instead of writing a partial tree.
            if (composerImpl.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeFactory = LayoutNode.Constructor;
            // On first composition a new LayoutNode is created. On recomposition the existing node
            // at this position is reused instead.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy and the current composition-local map are written into the node
            // before the modifier. The same sequence is repeated for every node below.
            PolicyUpdater.update(nodeCompanion, composerImpl, columnPolicy, composerImpl, localMap);
            KeyHashUpdater.update(nodeCompanion, composerImpl, keyHash, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            // The modifier is materialized against this composer first, so composed modifiers are
            // resolved in this node's context.
            Updater.set(composerImpl, setModifier, rootMaterialized);
            byte[] message9 = {};
            transformBytes(message9, new byte[]{});
            new String(message9, charset1).intern();
            byte[] message10 = {};
            transformBytes(message10, new byte[]{});
            new String(message10, charset1).intern();
            // Weight 1 with fill true makes the cover area take all vertical space that the bottom
            // text column leaves over, while spanning the full width.
            Modifier coverAreaModifier = WeightModifiers.weight(1.0F, true, Density2.fillMaxWidth(resolvedModifier, 1));
            byte[] message11 = {};
            transformBytes(message11, new byte[]{});
            new String(message11, charset1).intern();
            BiasAlignment topStart = Alignment.Companion.TopStart;
            // A box policy with TopStart alignment places children at the top-left unless they set
            // their own alignment through the box scope.
            MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            boolean showBadge = hasDefaultTag;
            byte[] message12 = {};
            Arrangement.Vertical arrangementCopy = verticalArrangement;
            transformBytes(message12, new byte[]{});
            int coverKeyHashValue = CompositeKeyHashes.current(new String(message12, charset1), composerImpl);
            CompositionLocalMap coverLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier coverMaterialized = ComposedModifierKt.materializeModifier(composerImpl, coverAreaModifier);
            byte[] message13 = {};
            int coverKeyHash = coverKeyHashValue;
            transformBytes(message13, new byte[]{});
            new String(message13, charset1).intern();
            if (composerImpl.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // The cover box uses the same create-or-reuse step as the root, so on recomposition
            // the nodes must appear in the same order.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            PolicyUpdater.update(nodeCompanion, composerImpl, coverPolicy, composerImpl, coverLocalMap);
            KeyHashUpdater.update(nodeCompanion, composerImpl, coverKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, coverMaterialized);
            byte[] message14 = {};
            transformBytes(message14, new byte[]{});
            new String(message14, charset1).intern();
            byte[] message15 = {};
            transformBytes(message15, new byte[]{});
            new String(message15, charset1).intern();
            String coverUrl = entry.getCoverUrl();
            Modifier coverModifier = Density2.fillMaxSize(resolvedModifier, 1);
            Charset charset2 = charset1;
            BiasAlignment.Horizontal alignmentCopy = startAlignment;
            ComposeUiNode.Companion companionCopy = nodeCompanion;
            Arrangement.Vertical bottomArrangement = arrangementCopy;
            // The cover image fills the whole cover box and is emitted first, so the icon, badge
            // and duration label that follow are drawn on top of it.
            CardComposables.CoverImage(coverModifier, coverUrl, null, false, composerImpl, 6, 12);
            boolean free = entry.isFree();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            BoxScopeInstance scope;
            // The VIP icon appears only for entries that are not free. It is aligned to the
            // top-start corner with equal start and top padding and a fixed size.
            if (!free) {
                // Each branch, including the empty one, opens a replace group with its own key.
                // This lets the composer tell which branch was emitted last time and replace its
                // contents when isFree flips.
                composerImpl.startReplaceGroup(-693347526);
                byte[] message16 = {};
                transformBytes(message16, new byte[]{});
                new String(message16, charset2).intern();
                Painter vipPainter = PainterKt.painterResource(R.drawable.ic_vip_24, composerImpl, 0);
                Modifier vipModifier = Density2.size(PaddingModifiers.paddingWithDefaults(boxScope.align(resolvedModifier, topStart),
                        DimensionResolver.dimension(composerImpl, 2131165461), DimensionResolver.dimension(composerImpl, 2131165461), 0.0F, 0.0F, 12),
                        DimensionResolver.dimension(composerImpl, R.dimen.tv_24dp));
                scope = boxScope;
                ComposerImpl iconComposer = composerImpl;
                ComposableCallHelper.Icon(vipPainter, null, vipModifier, null, null, 0.0F, null, iconComposer, 56, 120);
                composerImpl = iconComposer;
            } else {
                scope = boxScope;
                composerImpl.startReplaceGroup(-692833391);
            }
            // A single endReplaceGroup closes whichever of the two groups was opened above.
            composerImpl.endReplaceGroup();
            // The badge is shown only when the cached tag flag found the default tag. Like the VIP
            // icon, its two branches use distinct replace-group keys.
            if (showBadge) {
                composerImpl.startReplaceGroup(-692753008);
                byte[] message16 = {};
                transformBytes(message16, new byte[]{});
                new String(message16, charset2).intern();
                RoundedCornerShape badgeShape = CornerShapes.roundedWithDefaults(0.0F, DimensionResolver.dimension(composerImpl, 2131165407),
                        DimensionResolver.dimension(composerImpl, 2131165441), 5);
                // The badge is anchored to the top-end corner and clipped to the rounded shape
                // before the border and background are added, so both follow the same corners.
                Modifier clippedBadge = ClipModifiers.clip(scope.align(resolvedModifier, Alignment.Companion.TopEnd), badgeShape);
                float borderWidth = DimensionResolver.dimension(composerImpl, R.dimen.dimen_1);
                NodeFactory factoryCopy = nodeFactory;
                // The chain is built inside out: border, then gradient background, then symmetric
                // inner padding. As a result the padding sits between the background and the text.
                Modifier badgeModifier = PaddingModifiers.symmetricPadding(BackgroundModifiers.brushBackground(BorderModifiers.border(clippedBadge, borderWidth, Colors.fromArgb(4290282501L), badgeShape),
                        Brush.Companion.gradientWithDefaults(Lists.listOf(new Color[]{Color.box(Colors.fromArgb(4278321664L)), Color.box(Colors.fromArgb(4282461969L)),
                        Color.box(Colors.fromArgb(4285423696L))}), 0.0F, 14), null, 6), DimensionResolver.dimension(composerImpl, 2131165461),
                        DimensionResolver.dimension(composerImpl, 2131165441));
                byte[] message17 = {};
                transformBytes(message17, new byte[]{});
                new String(message17, charset2).intern();
                // Unlike the cover box, the badge's own box centers its single text child.
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false);
                byte[] message18 = {};
                transformBytes(message18, new byte[]{});
                // The badge node gets its own key hash and local map, read at this point in the
                // tree just as for the outer nodes.
                int badgeKeyHash = CompositeKeyHashes.current(new String(message18, charset2), composerImpl);
                CompositionLocalMap badgeLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
                byte[] message19 = {};
                transformBytes(message19, new byte[]{});
                new String(message19, charset2).intern();
                if (composerImpl.getApplier() == null) {
                    Composables.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                NodeFactory badgeFactory;
                if (composerImpl.getInserting()) {
                    badgeFactory = factoryCopy;
                    composerImpl.createNode(badgeFactory);
                } else {
                    badgeFactory = factoryCopy;
                    composerImpl.useNode();
                }
                PolicyUpdater.update(companionCopy, composerImpl, badgePolicy, composerImpl, badgeLocalMap);
                KeyHashUpdater.update(companionCopy, composerImpl, badgeKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, badgeMaterialized);
                byte[] message20 = {};
                transformBytes(message20, new byte[]{});
                new String(message20, charset2).intern();
                byte[] message21 = {};
                transformBytes(message21, new byte[]{});
                new String(message21, charset2).intern();
                byte[] message22 = {-46, 87};
                transformBytes(message22, new byte[]{});
                // This string becomes the badge's visible text. It is built from the two-byte
                // array after transformBytes has run over it.
                String badgeText = new String(message22, charset2).intern();
                TextStyle baseStyle = TextStyles.BASE;
                // The badge text style is the badge text scale with a three-color gradient brush
                // applied.
                TextStyle gradientStyle = TextStyle.withBrush(((TextStyles.Scale) null).badge(),
                        Brush.Companion.gradient(Lists.listOf(new Color[]{Color.box(Colors.fromArgb(4294948352L)), Color.box(Colors.fromArgb(4294950689L)),
                        Color.box(Colors.fromArgb(4292072402L))})));
                nodeFactory = badgeFactory;
                ComposerImpl textComposer = composerImpl;
                BasicTextKt.Text(badgeText, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, gradientStyle, textComposer, 6, 0, 131070);
                composerImpl = textComposer;
                // Closes the badge box opened above. It must pair with the startReusableNode
                // inside this branch, because the else branch opens no node.
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(-690999183);
            }
            // Closes whichever badge replace group was opened. The duration label that follows is
            // therefore outside both conditional groups.
            composerImpl.endReplaceGroup();
            List<Color> palette = TagChips.GRADIENT;
            long durationColor = TagChips.Companion.textSecondary();
            TextStyle defaultStyle = TextStyles.BASE;
            TextStyle labelStyle = ((TextStyles.Scale) null).label();
            // The duration label is anchored to the bottom-end corner with end and bottom margins.
            // A colored rounded background and symmetric padding are then added around the text.
            Modifier durationModifier = PaddingModifiers.symmetricPadding(BackgroundModifiers.colorBackground(PaddingModifiers.paddingWithDefaults(scope.align(resolvedModifier, Alignment.Companion.BottomEnd), 0.0F, 0.0F,
                    DimensionResolver.dimension(composerImpl, 2131165461), DimensionResolver.dimension(composerImpl, 2131165420), 3),
                    ColorResources.colorResource(composerImpl, 2131099694), CornerShapes.rounded(DimensionResolver.dimension(composerImpl, 2131165420))),
                    DimensionResolver.dimension(composerImpl, R.dimen.dimen_14), DimensionResolver.dimension(composerImpl, 2131165441));
            ComposerImpl durationComposer = composerImpl;
            // This label always shows the cached duration text, in the secondary text color and
            // the label style.
            BasicTextKt.Text(durationLabel, durationModifier, durationColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, durationComposer, 0, 0, 131064);
            ComposerImpl bottomComposer = durationComposer;
            // Closes the cover box. Everything emitted after this point belongs to the root column
            // again, beneath the weighted cover area.
            bottomComposer.endNode();
            // The bottom column spans the full width on the surface color. Its left and right
            // padding use one dimension, and its top and bottom padding use another.
            Modifier bottomBackground = BackgroundModifiers.colorBackgroundWithDefaults(Density2.fillMaxWidth(resolvedModifier, 1), TagChips.Companion.surface(), 2);
            float startPadding = DimensionResolver.dimension(bottomComposer, 2131165461);
            float topPadding = DimensionResolver.dimension(bottomComposer, 2131165441);
            float bottomPadding = DimensionResolver.dimension(bottomComposer, 2131165441);
            Modifier bottomModifier = PaddingModifiers.padding(bottomBackground, startPadding, topPadding, DimensionResolver.dimension(bottomComposer, 2131165461), bottomPadding);
            byte[] message16 = {};
            transformBytes(message16, new byte[]{});
            new String(message16, charset2).intern();
            // Uses the same top arrangement and start alignment as the root column, so the title,
            // subtitle and time are stacked top to bottom.
            ColumnMeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(bottomArrangement, alignmentCopy, bottomComposer, 0);
            byte[] message17 = {};
            transformBytes(message17, new byte[]{});
            int bottomKeyHash = CompositeKeyHashes.current(new String(message17, charset2), bottomComposer);
            CompositionLocalMap bottomLocalMap = bottomComposer.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(bottomComposer, bottomModifier);
            byte[] message18 = {};
            transformBytes(message18, new byte[]{});
            new String(message18, charset2).intern();
            if (bottomComposer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            bottomComposer.startReusableNode();
            if (bottomComposer.getInserting()) {
                bottomComposer.createNode(nodeFactory);
            } else {
                bottomComposer.useNode();
            }
            // The bottom column is written with the same policy, key hash and modifier steps as
            // the other nodes. The node factory used here is the one carried through the badge
            // branch.
            PolicyUpdater.update(companionCopy, bottomComposer, bottomPolicy, bottomComposer, bottomLocalMap);
            KeyHashUpdater.update(companionCopy, bottomComposer, bottomKeyHash, bottomComposer);
            Updater.set(bottomComposer, setModifier, bottomMaterialized);
            byte[] message19 = {};
            transformBytes(message19, new byte[]{});
            new String(message19, charset2).intern();
            byte[] message20 = {};
            transformBytes(message20, new byte[]{});
            new String(message20, charset2).intern();
            String title = entry.title;
            long titleColor = TagChips.Companion.textPrimary();
            TextStyle titleStyle = TextStyles.TITLE;
            activeComposer = bottomComposer;
            // The title uses the primary text color and the title style. The subtitle and time
            // below it use the secondary and tertiary colors with the body style.
            BasicTextKt.Text(title, null, titleColor, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, activeComposer, 0, 24960, 110586);
            BasicTextKt.Text(entry.subtitle, null, TagChips.Companion.textSecondary(), null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, ((TextStyles.Scale) null).body(), activeComposer,
                    0, 24960, 110586);
            // The relative-time text comes from the slot cached earlier, so formatting is not
            // repeated on every recomposition.
            BasicTextKt.Text(timeText, null, TagChips.Companion.textTertiary(), null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, ((TextStyles.Scale) null).body(), activeComposer, 0,
                    24576, 114682);
            // The two endNode calls close the bottom column and then the root column, in reverse
            // order of opening.
            activeComposer.endNode();
            activeComposer.endNode();
        } else {
            activeComposer = composerImpl;
            // When the body is skipped, the composer jumps past this group's stored content, and
            // the original modifier argument is kept for the restart lambda.
            activeComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // endRestartGroup returns a scope only when this group read state that can invalidate it.
        // In that case a lambda is registered to rerun EntryCard with the same entry, modifier and
        // flags.
        ScopeUpdateScope updateScope = activeComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new EntryCardRestartLambda(entry, resolvedModifier, changedFlags));
        }
    }

    // Decodes the given bytes in place using the key bytes.
    public static void transformBytes(byte[] data, byte[] key) {
        // The method modifies data in place (target is the same array). In one step it can also
        // overwrite bytes of key, so the caller's key array can change as well.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = 1180709023;
        int remainder = 0;
        int offset = 0;
        int tailOffset = 0;
        byte[] target = null;
        while (true) {
            // Each pass derives a selector from state, and the switch below dispatches on it. Each
            // case sets the state for the next pass before continuing, and case 373627814 ends the
            // method.
            int mixedState = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shiftedState = state >>> 8;
            int combined = BitMixer.mix(shiftedState, mixedState, -1 - shiftedState | -1 - mixedState);
            int folded = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            // The state is reset before the switch, so a case that does not set state, or the
            // default path, leads to a known next state.
            state = 1565752577;
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int negatedRemainder = 0 - (0 - remainder);
                        // Comparing anything with Double.NaN is always false, so this ternary
                        // yields 1. As a result sign is 1 and neither of the two state changes
                        // below applies.
                        double keyValue = (byte) keyBytes[(length & ~negatedRemainder) * 2 - (length ^ negatedRemainder)];
                        int sign;
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            sign = 0;
                        } else {
                            sign = 1;
                        }
                        if (sign == 0) {
                            state = 1621215041;
                        }
                        if (sign == 0) {
                            state = -1164716566;
                        }
                        // tailOffset receives the leftover count that the tail steps read next.
                        tailOffset = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For an offset that is a multiple of 4, such as 8, last is offset + 3
                        // (11) and third is offset + 2 (10). Together with offset and second, one
                        // four-byte group is addressed.
                        int last = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[last];
                        int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int third = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyThird = keyBytes[third] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyTop | (0xb46b5cf6 | ~keyThirdShifted)) - (keyThirdShifted & 0xb46b5cf6 | keyTop));
                        int second = IndexMixer.offset(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keySecond = keyBytes[second] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyFirst = keyBytes[offset] & 0xff;
                        // The key is read at the same four positions as the data, so key needs at
                        // least as many bytes as the data range processed here.
                        int keyWord = (~keyFirst & keySecondShifted + keyUpper - (keySecondShifted & keyUpper)) + keyFirst;
                        byte dataHigh = (byte) target[last];
                        int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataThird = target[third] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataTop | (~dataThirdShifted | 0xaf2f3113)) - (dataThirdShifted & 0xaf2f3113 | dataTop));
                        int dataSecond = target[second] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataPartial = BitMixer.mix(dataSecondShifted, dataUpper, -1 - dataSecondShifted | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(target[offset] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        // The NaN comparison always yields 1, and 1 >>> 31 is 0, so shiftedKey
                        // equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int word = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                        // The word is written back with its low byte at offset and its high byte
                        // at offset + 3.
                        target[offset] = (byte) word;
                        target[second] = (byte) (word >>> 8);
                        target[third] = (byte) (word >>> 16);
                        target[last] = (byte) (word >>> 24);
                        // (x ^ 4) + 2 * (x & 4) equals x + 4. For example, offset 4 becomes 8,
                        // moving to the next four-byte group.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int tail = LengthMixer.tail(target.length);
                        long position = offset;
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        // The loop repeats the word step while offset is below a limit derived
                        // from the length. Otherwise break leaves the switch, and the state is set
                        // after it.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // remainder is the number of bytes left over after whole four-byte groups.
                        // For a length of 6 it is 2. A remainder below 1 takes a different next
                        // state than a non-zero remainder.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        int below = 1 & (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negatedTail = 0 - tailOffset;
                        int index = IndexAdder.add(length & 2 | IndexMasker.mask(negatedTail, length), negatedTail * 3);
                        byte current = keyBytes[index];
                        int targetLength = target.length;
                        int tailValue = 0 - negatedTail;
                        int union = tailValue | targetLength;
                        byte other = keyBytes[IndexCombiner.combine(tailValue, union, targetLength ^ tailValue ^ union)];
                        // The key byte at index is replaced by the byte sum of the two key bytes,
                        // since (a ^ b) + 2 * (a & b) equals a + b.
                        keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negatedTail = 0 - tailOffset;
                        int targetLength = target.length;
                        int inverted = ~negatedTail;
                        byte dataByte = target[(targetLength | negatedTail) - (0xd8e528c6 & inverted & targetLength) + ((negatedTail | 0xd8e528c6) & targetLength)];
                        int otherLength = target.length;
                        byte keyByte = keyBytes[(otherLength ^ inverted) + (otherLength | negatedTail) * 2 + 1];
                        target[(length | negatedTail) * 2 - (length ^ negatedTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2t equals t - 1, so a tail count of 2 becomes 1. The tail is
                        // handled one byte per pass until the count check below sends control
                        // elsewhere.
                        remainder = ~tailOffset + tailOffset * 2;
                        long tailValue = tailOffset;
                        int below = 1 & (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int remainderValue = 0 - (0 - data.length % 4);
                        // Because remainder is length % 4, this test reduces to length - length %
                        // 4 <= 0, which holds when the data has fewer than four bytes. For a
                        // length of 6 the result is 4, so the word loop is entered.
                        if ((length & ~remainderValue) - (~length & remainderValue) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // Sets up the working state: key and data are aliased, and the group
                        // offset starts at 0 for the first word step.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    break;
            }
            state = 1621215041;
        }
    }
}
