/*
 * Builds one media card in Compose and supplies the byte transform it relies on. RenderMediaItem
 * reads a SessionInfo and caches three derived values in the composer's remembered slots: whether
 * a special tag is present, the duration text and the relative time text. It then emits nested
 * layout nodes: an outer column holding a box with the image, an optional VIP icon, an optional
 * special badge and a duration chip, followed by a padded details column with title, subtitle and
 * time. Before building each string it uses, the render method passes bytes through decodeBytes,
 * which rewrites the array in place by walking a state machine. Nodes open and close in strict
 * nesting and remembered values are read in a fixed order, so reordering steps breaks the
 * composer's bookkeeping.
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
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static members and no fields, so all state lives either in the composer or in the
 * arrays handed to decodeBytes.
 */
public final class MediaCardKt {
    /**
     * Renders a session card: its image with the duration and badges laid over it, followed by a column with the
     * title, the subtitle and the formatted time.
     *
     * @param sessionInfo The session to show.
     * @param composer The composer the card is emitted into.
     * @param changed The change flags passed in by the caller.
     */
    public static final void RenderMediaItem(SessionInfo sessionInfo, Composer composer, int changed) {
        // Timestamp and duration are read once here; they also serve as the change keys for the
        // remembered time and duration strings further down.
        long timestamp = sessionInfo.timestamp;
        long duration = sessionInfo.duration;
        byte[] startKey = {};
        decodeBytes(startKey, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(startKey, charset).intern();
        // Opens a restart group under a fixed key; both the run path and the skip path must reach
        // endRestartGroup so the group is closed.
        ComposerImpl composerImpl = composer.startRestartGroup(-1623484404);
        byte[] dirtyKey = {};
        decodeBytes(dirtyKey, new byte[]{});
        new String(dirtyKey, charset).intern();
        int dirty;
        // Bits 1 and 2 of changed (mask 6) carry what the caller already knows about sessionInfo;
        // when both are zero the composer is asked. Bit 8 picks the equality check changed over
        // the identity check changedInstance. A detected change ORs in 4, no change ORs in 2.
        // Example: changed 0 with a new object gives dirty 4, with the same object dirty 2.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changedInstance(sessionInfo)
                    : composerImpl.changed(sessionInfo)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        ComposerImpl endComposer;
        // The second argument is false only when the low two bits of dirty equal 2, the no-change
        // marker. Example: dirty 2 gives false and lets the composer skip; dirty 4 gives true. Bit
        // 1 is passed through as the first argument.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ProvidableCompositionLocal localContext = LocalContextKey.getLocalContext();
            byte[] contextKey = {};
            decodeBytes(contextKey, new byte[]{});
            new String(contextKey, charset).intern();
            // The context is consumed here because the relative time formatter below needs it.
            Context context = (Context) composerImpl.consume(localContext);
            List<String> tags = sessionInfo.getTags();
            byte[] tagsKey = {};
            decodeBytes(tagsKey, new byte[]{});
            new String(tagsKey, charset).intern();
            // Remembered slots are positional: the tags slot, then duration, then timestamp must
            // be read in this same order on every composition, or each read picks up another
            // slot's value.
            boolean tagsChanged = composerImpl.changedInstance(tags);
            Object hasSpecialTag = composerImpl.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // Recomputes on first composition, while the slot still holds EMPTY, or when the tags
            // list is a different instance; an equal but new list also triggers a fresh scan.
            if (tagsChanged || hasSpecialTag == empty) {
                List<String> currentTags = sessionInfo.getTags();
                boolean found;
                search: {
                    scan: {
                        // An empty list skips the scan and lands on false. Otherwise the loop
                        // walks the tags until one matches SessionLabel.Special.NAME through
                        // equalsOptionalCase with its flag true, which sets found to true. Running
                        // out of elements breaks to the false branch. Example: tags [a, b] with no
                        // match give false.
                        if (!(currentTags instanceof Collection) || !currentTags.isEmpty()) {
                            Iterator<String> iterator = currentTags.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break scan;
                                }
                            } while (!StringHelpers.equalsOptionalCase(iterator.next(), SessionLabel.Special.NAME, true));
                            found = true;
                            break search;
                        }
                    }
                    found = false;
                }
                hasSpecialTag = found;
                // Stored boxed, and the cast on the next line expects a Boolean in this slot.
                composerImpl.updateRememberedValue(hasSpecialTag);
            }
            boolean showSpecialBadge = (Boolean) hasSpecialTag;
            byte[] durationKey = {};
            decodeBytes(durationKey, new byte[]{});
            Charset utf8 = StandardCharsets.UTF_8;
            new String(durationKey, utf8).intern();
            // Reformats only when duration differs from the previous composition or the slot is
            // new. The long is narrowed to int before formatting, so values outside the int range
            // keep only their low 32 bits. For example, 4294967396L becomes 100.
            boolean durationChanged = composerImpl.changed(duration);
            Object durationValue = composerImpl.rememberedValue();
            if (durationChanged || durationValue == empty) {
                durationValue = DurationFormatter.format((int) duration);
                composerImpl.updateRememberedValue(durationValue);
            }
            String durationText = (String) durationValue;
            byte[] timeKey = {};
            decodeBytes(timeKey, new byte[]{});
            new String(timeKey, utf8).intern();
            boolean timeChanged = composerImpl.changed(timestamp);
            Object timeValue = composerImpl.rememberedValue();
            if (timeChanged || timeValue == empty) {
                DateTimeFormatting.instance.getClass();
                // Only timestamp is a change key here, so a new context on its own does not
                // refresh the cached text; the string updates only when timestamp changes.
                timeValue = DateTimeFormatting.formatRelative(context, timestamp);
                composerImpl.updateRememberedValue(timeValue);
            }
            String timeText = (String) timeValue;
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            // The outer column fills the full width (fraction 1), stacks its children from the top
            // and aligns them at the start. The same vertical arrangement and horizontal alignment
            // are reused later for the details column.
            Modifier fullWidth = SizeModifiers.fillWidth(modifier, 1);
            byte[] columnKey = {};
            decodeBytes(columnKey, new byte[]{});
            new String(columnKey, utf8).intern();
            Arrangement.Vertical top = Arrangement.TOP;
            Alignment.Horizontal start = Alignment.Defaults.START;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            byte[] columnHashKey = {};
            decodeBytes(columnHashKey, new byte[]{});
            // The key hash is computed in the composer from a decoded string and is later handed
            // to the node together with the policy and the locals.
            int columnHash = CompositionKeys.keyHash(new String(columnHashKey, utf8), composerImpl);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
            ComposeUiNode.Companion node = ComposeUiNode.COMPANION;
            node.getClass();
            String durationLabel = durationText;
            boolean specialBadge = showSpecialBadge;
            byte[] columnNodeKey = {};
            String timeLabel = timeText;
            decodeBytes(columnNodeKey, new byte[]{});
            new String(columnNodeKey, utf8).intern();
            // Emitting a node needs an applier; without one invalidApplier is called and the
            // method goes no further.
            if (composerImpl.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // Opens the column node. On first insertion a node is built from
            // ApplierNode.CONSTRUCTOR; on recomposition the existing node is reused. This node
            // stays open until the final endNode, after the details column has closed.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ApplierNode.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are pushed onto the node
            // in this order, the same sequence used for every node below.
            ChipMeasure.setPolicyAndLocals(node, composerImpl, columnPolicy, composerImpl, columnLocals);
            ImaUtil.applyInsets(node, composerImpl, columnHash, composerImpl);
            NodeUpdate setModifier = ComposeUiNode.Companion.SET_MODIFIER;
            ChipSemantics.setModifier(composerImpl, setModifier, columnModifier);
            byte[] boxKey = {};
            decodeBytes(boxKey, new byte[]{});
            new String(boxKey, utf8).intern();
            byte[] weightKey = {};
            decodeBytes(weightKey, new byte[]{});
            new String(weightKey, utf8).intern();
            // The image box fills the available size and goes through applyAlpha with 1.0F and
            // true before it is materialized.
            Modifier boxModifier = BackgroundKt2.applyAlpha(1.0F, true, SizeModifiers.fillSize(modifier));
            byte[] boxPolicyKey = {};
            decodeBytes(boxPolicyKey, new byte[]{});
            new String(boxPolicyKey, utf8).intern();
            Alignment topStart = Alignment.Defaults.TOP_START;
            // Box children default to top-start, with false passed as the second policy argument;
            // children that call align override this one by one.
            SectionState boxPolicy = AlignmentHelper.boxMeasurePolicy(topStart, false);
            byte[] boxHashKey = {};
            Alignment.Horizontal columnAlignment = start;
            decodeBytes(boxHashKey, new byte[]{});
            int boxHashValue = CompositionKeys.keyHash(new String(boxHashKey, utf8), composerImpl);
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            int boxHash = boxHashValue;
            byte[] boxNodeKey = {};
            decodeBytes(boxNodeKey, new byte[]{});
            new String(boxNodeKey, utf8).intern();
            if (composerImpl.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // Opens the image box node. It is closed by the endNode right after the duration text,
            // so the image, icon, badge and duration chip are all its children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ChipMeasure.setPolicyAndLocals(node, composerImpl, boxPolicy, composerImpl, boxLocals);
            ImaUtil.applyInsets(node, composerImpl, boxHash, composerImpl);
            ChipSemantics.setModifier(composerImpl, setModifier, boxMaterialized);
            byte[] imageKey = {};
            decodeBytes(imageKey, new byte[]{});
            new String(imageKey, utf8).intern();
            byte[] imageGroupKey = {};
            decodeBytes(imageGroupKey, new byte[]{});
            new String(imageGroupKey, utf8).intern();
            String imageUrl = sessionInfo.getImageUrl();
            Modifier imageModifier = SizeModifiers.fillWidth(modifier, 1);
            ComposeUiNode.Companion nodeCompanion = node;
            Charset textCharset = utf8;
            Alignment.Horizontal detailsAlignment = columnAlignment;
            // The image spans the full width and gets the session's image URL; the later children
            // are drawn over it because a box stacks its children in emission order.
            LogoImages.LogoImage(imageModifier, imageUrl, null, false, composerImpl, 6, 12);
            boolean free = sessionInfo.isFree();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            BoxScopeInstance scope;
            // Only non-free sessions get a VIP icon at top-start. Each branch opens a replace
            // group with its own key, so the composer can tell which branch ran and drops the
            // icon's slots when the free flag flips.
            if (!free) {
                composerImpl.startReplaceGroup(-1617125309);
                byte[] vipKey = {};
                decodeBytes(vipKey, new byte[]{});
                new String(vipKey, textCharset).intern();
                Painter vipPainter = PainterResources0.painterResource(R.drawable.ic_vip_24, composerImpl, 0);
                // The icon is padded from the start and the top by the same dimension and sized by
                // tv_24dp.
                Modifier vipModifier = SizeModifiers.size(PaddingModifiers.paddingWithDefaults(boxScope.align(modifier, topStart),
                        Dimens.dimension(composerImpl, 2131165458), Dimens.dimension(composerImpl, 2131165458), 0.0F, 0.0F, 12),
                        Dimens.dimension(composerImpl, R.dimen.tv_24dp));
                scope = boxScope;
                ComposerImpl vipComposer = composerImpl;
                ImageKt.Image(vipPainter, null, vipModifier, null, null, 0.0F, null, vipComposer, 56, 120);
                composerImpl = vipComposer;
            } else {
                scope = boxScope;
                composerImpl.startReplaceGroup(-1616611174);
            }
            // Closes whichever replace group was opened above; each branch opens exactly one.
            composerImpl.endReplaceGroup();
            // Badge visibility comes from the remembered tag scan, not from a fresh look at the
            // tags.
            if (specialBadge) {
                composerImpl.startReplaceGroup(-1616530791);
                byte[] badgeKey = {};
                decodeBytes(badgeKey, new byte[]{});
                new String(badgeKey, textCharset).intern();
                CornerShape badgeShape = CornerShapes.rounded(Dimens.dimension(composerImpl, 2131165407),
                        Dimens.dimension(composerImpl, 2131165438), 5);
                // The chain is built in call order: align to top-end, clip to the badge shape,
                // draw a dimen_1 border in a fixed color along the same shape, fill with a
                // three-color vertical gradient, then apply symmetric padding.
                Modifier badgeModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.brushBackground(
                        BorderModifiers.border(ImaUtil.clipTo(scope.align(modifier, Alignment.Defaults.TOP_END), badgeShape),
                        Dimens.dimension(composerImpl, R.dimen.dimen_1), ArgbColors.of(4290282501L), badgeShape),
                        Brush.COMPANION.verticalGradient(CollectionUtils2.listOf(new Color[]{
                        Color.of(ArgbColors.of(4278321664L)), Color.of(ArgbColors.of(4282461969L)),
                        Color.of(ArgbColors.of(4285423696L))}), 0.0F, 14), null, 6),
                        Dimens.dimension(composerImpl, 2131165458), Dimens.dimension(composerImpl, 2131165438));
                byte[] badgePolicyKey = {};
                decodeBytes(badgePolicyKey, new byte[]{});
                new String(badgePolicyKey, textCharset).intern();
                // The badge is its own box and centers its single text child.
                SectionState badgePolicy = AlignmentHelper.boxMeasurePolicy(Alignment.Defaults.CENTER, false);
                byte[] badgeHashKey = {};
                decodeBytes(badgeHashKey, new byte[]{});
                int badgeHashValue = CompositionKeys.keyHash(new String(badgeHashKey, textCharset), composerImpl);
                CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
                byte[] badgeNodeKey = {};
                int badgeHash = badgeHashValue;
                decodeBytes(badgeNodeKey, new byte[]{});
                new String(badgeNodeKey, textCharset).intern();
                if (composerImpl.getApplier() == null) {
                    ComposeError.invalidApplier();
                    throw null;
                }
                // Opens the badge node, which the endNode after the label text closes.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ChipMeasure.setPolicyAndLocals(nodeCompanion, composerImpl, badgePolicy, composerImpl, badgeLocals);
                ImaUtil.applyInsets(nodeCompanion, composerImpl, badgeHash, composerImpl);
                ChipSemantics.setModifier(composerImpl, setModifier, badgeMaterialized);
                byte[] badgeTextKey = {};
                decodeBytes(badgeTextKey, new byte[]{});
                new String(badgeTextKey, textCharset).intern();
                byte[] badgeTextGroupKey = {};
                decodeBytes(badgeTextGroupKey, new byte[]{});
                new String(badgeTextGroupKey, textCharset).intern();
                // The label string comes from these bytes after decodeBytes. It is drawn on the
                // label style with a horizontal three-color gradient brush.
                byte[] labelBytes = {-9, -78};
                decodeBytes(labelBytes, new byte[]{});
                String label = new String(labelBytes, textCharset).intern();
                TextStyle defaultStyle = TextStyles.DEFAULT;
                TextStyle labelStyle = TextStyle.withBrush(((TextStyles.Scale) null).labelStyle(),
                        Brush.COMPANION.horizontalGradient(CollectionUtils2.listOf(new Color[]{
                        Color.of(ArgbColors.of(4294948352L)), Color.of(ArgbColors.of(4294950689L)),
                        Color.of(ArgbColors.of(4292072402L))})));
                ComposerImpl labelComposer = composerImpl;
                BasicTextSetter.drawText(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                        labelComposer, 6, 0, 131070);
                composerImpl = labelComposer;
                // Closes the badge box node; its replace group closes just after.
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(-1614776966);
            }
            composerImpl.endReplaceGroup();
            List<Color> gradient = AppTheme.GRADIENT;
            long durationColor = AppTheme.Colors.textSecondary();
            TextStyle themeStyle = TextStyles.DEFAULT;
            TextStyle durationStyle = ((TextStyles.Scale) null).captionStyle();
            // Duration chip: aligned bottom-end, padded at end and bottom, filled with a color
            // resource in a shape rounded on all corners, then given symmetric inner padding from
            // dimen_14 and a second dimension.
            Modifier durationModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.shapedBackground(
                    PaddingModifiers.paddingWithDefaults(scope.align(modifier, Alignment.Defaults.BOTTOM_END), 0.0F, 0.0F,
                    Dimens.dimension(composerImpl, 2131165458), Dimens.dimension(composerImpl, 2131165420), 3),
                    ColorResources.colorResource(composerImpl, 2131099694),
                    CornerShapes.roundedAll(Dimens.dimension(composerImpl, 2131165420))),
                    Dimens.dimension(composerImpl, R.dimen.dimen_14), Dimens.dimension(composerImpl, 2131165438));
            ComposerImpl durationComposer = composerImpl;
            // Draws the cached duration text in the secondary text color with the caption style.
            BasicTextSetter.drawText(durationLabel, durationModifier, durationColor, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, durationStyle, durationComposer, 0, 0, 131064);
            ComposerImpl detailsComposer = durationComposer;
            // Closes the image box, so the details column that follows is its sibling inside the
            // outer column.
            detailsComposer.endNode();
            // The details background fills the size with the card background color. The padding
            // then uses one dimension for start and end and another for top and bottom.
            Modifier detailsBackground = BackgroundModifiers.colorBackground(SizeModifiers.fillSize(modifier),
                    AppTheme.Colors.cardBackground(), 2);
            float paddingStart = Dimens.dimension(detailsComposer, 2131165458);
            float paddingTop = Dimens.dimension(detailsComposer, 2131165438);
            float paddingBottom = Dimens.dimension(detailsComposer, 2131165438);
            Modifier detailsModifier = PaddingModifiers.paddingEach(detailsBackground, paddingStart, paddingTop,
                    Dimens.dimension(detailsComposer, 2131165458), paddingBottom);
            byte[] detailsKey = {};
            decodeBytes(detailsKey, new byte[]{});
            new String(detailsKey, textCharset).intern();
            // The details column reuses the top arrangement and the start alignment captured from
            // the outer column.
            ColumnMeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(top, detailsAlignment, detailsComposer, 0);
            byte[] detailsHashKey = {};
            decodeBytes(detailsHashKey, new byte[]{});
            int detailsHash = CompositionKeys.keyHash(new String(detailsHashKey, textCharset), detailsComposer);
            CompositionLocalMap detailsLocals = detailsComposer.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(detailsComposer, detailsModifier);
            byte[] detailsNodeKey = {};
            decodeBytes(detailsNodeKey, new byte[]{});
            new String(detailsNodeKey, textCharset).intern();
            if (detailsComposer.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            detailsComposer.startReusableNode();
            if (detailsComposer.getInserting()) {
                detailsComposer.createNode(constructor);
            } else {
                detailsComposer.useNode();
            }
            ChipMeasure.setPolicyAndLocals(nodeCompanion, detailsComposer, detailsPolicy, detailsComposer, detailsLocals);
            ImaUtil.applyInsets(nodeCompanion, detailsComposer, detailsHash, detailsComposer);
            ChipSemantics.setModifier(detailsComposer, setModifier, detailsMaterialized);
            byte[] detailsTextKey = {};
            decodeBytes(detailsTextKey, new byte[]{});
            new String(detailsTextKey, textCharset).intern();
            byte[] detailsTextGroupKey = {};
            decodeBytes(detailsTextGroupKey, new byte[]{});
            new String(detailsTextGroupKey, textCharset).intern();
            String title = sessionInfo.title;
            long titleColor = AppTheme.Colors.textPrimary();
            TextStyle titleStyle = TextStyles.TITLE;
            endComposer = detailsComposer;
            // Title and subtitle are drawn with the same numeric options and differ only in text,
            // color and style. The time row passes 0 where they pass 2, and has its own trailing
            // flag words.
            BasicTextSetter.drawText(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle,
                    endComposer, 0, 24960, 110586);
            BasicTextSetter.drawText(sessionInfo.subtitle, null, AppTheme.Colors.textSecondary(), 0L, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, ((TextStyles.Scale) null).bodyStyle(), endComposer, 0, 24960, 110586);
            BasicTextSetter.drawText(timeLabel, null, AppTheme.Colors.textTertiary(), 0L, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, ((TextStyles.Scale) null).bodyStyle(), endComposer, 0, 24576, 114682);
            // Two endNode calls here match the two nodes still open: first the details column,
            // then the outer column.
            endComposer.endNode();
            endComposer.endNode();
        } else {
            endComposer = composerImpl;
            // Nothing relevant changed, so the composer jumps over this group's recorded content
            // and keeps its earlier output.
            endComposer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart is registered. Otherwise the
        // registered restart object captures the original changed flags and sessionInfo, so this
        // card alone can be composed again.
        ScopeUpdateScope restartScope = endComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RenderMediaItemRestart(changed, sessionInfo));
        }
    }

    /**
     * Transforms {@code data} in place with {@code key}, driven by a flattened state machine.
     */
    public static void decodeBytes(byte[] data, byte[] key) {
        // input and data are the same array. The bytes are rewritten in place and nothing is
        // returned.
        byte[] input = data;
        byte[] keyBuf = null;
        // Starting state. Each pass turns state into a switch selector through the arithmetic
        // below, and each case writes the state for the next pass.
        int state = -1003175592;
        int remainder = 0;
        int tail = 0;
        int offset = 0;
        byte[] buf = null;
        // Loops until the selector reaches the case that returns.
        while (true) {
            int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int masked = ~((~shifted | 0xbeb383ec | spread) - (shifted & 0xbeb383ec | spread));
            int folded = -1171264002 - (masked & 2 | -130029571 - masked);
            // Reset before the switch, so a case that continues without writing state falls back
            // to this value.
            state = -1216566512;
            int flag = 1;
            // Only the listed selector values do work; any other value reaches default.
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                // Sets tail from remainder. The probe compares a double with NaN, and every
                // comparison with NaN is false, so the ternary yields 1 and the next state is
                // 935800592 whatever the key byte holds.
                case -1922532006:
                    {
                        int length = buf.length;
                        int negRemainder = 0 - remainder;
                        double probe = (byte) keyBuf[IntMix.mix(length & 2 | IntFold.fold(negRemainder, length),
                                negRemainder * 3)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tail = remainder;
                        continue;
                    }
                // Setup: binds key and buffer, starts offset at 0 and checks whether any full
                // 4-byte word exists. The difference computes length minus length % 4, which is at
                // most 0 only for lengths 0 to 3; flag 0 then routes past the word loop. Example:
                // length 3 gives 3 - 3 = 0, length 10 gives 8.
                case -1486048729:
                    {
                        int length = data.length;
                        int alignedNeg = 0 - (0 - data.length % 4);
                        if ((length & ~alignedNeg) - (~length & alignedNeg) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBuf = key;
                        buf = input;
                        offset = 0;
                        continue;
                    }
                // The index reduces to buf.length minus tail. The stored value is the byte-wide
                // sum of current and other, since (a ^ ~b) + 2(a | b) + 1 equals a + b. The write
                // lands in the key array, so the caller's key changes too.
                case -497756741:
                    {
                        int length = buf.length;
                        int negTail = 0 - tail;
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBuf[index];
                        int bufLength = buf.length;
                        byte other = keyBuf[(negTail | bufLength) - (0x45569591 & ~negTail & bufLength)
                                + ((negTail | 0x45569591) & bufLength)];
                        keyBuf[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                    }
                // Word step. For an offset that is a multiple of 4, the index expressions give
                // idx3 = offset+3, idx2 = offset+2 and idx1 = offset+1. The key bytes and the data
                // bytes at those four positions are each assembled into a 32-bit word.
                case 256719606:
                    {
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBuf[idx3];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetPlus2 = offset + 2;
                        int idx2 = offsetPlus2 - (offset & 2);
                        int keyByte2 = keyBuf[idx2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = IntBlend.blend(keyMid, keyHighBits, -1 - keyMid | -1 - keyHighBits);
                        int idx1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuf[idx1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyTriple = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyTriple | 0xd2faa664)) - (keyTriple & 0xd2faa664 | keyByte0));
                        byte dataHigh = (byte) buf[idx3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = buf[idx2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buf[idx1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buf[offset] & 0xff;
                        double keyProbe = keyWord;
                        // keyProbe is compared with NaN, so the comparison yields 1, 1 >>> 31 is
                        // 0, and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyProbe < Double.NaN ? -1 : keyProbe == Double.NaN ? 0 : 1) >>> 31);
                        int step1 = -659933419 - (dataHighBits & 2 | 1983400305 - dataHighBits);
                        int step2 = (~dataMid ^ step1) + (step1 | dataMid) * 2 + 1;
                        int step3 = (step2 ^ dataByte0) + (step2 & dataByte0) * 2;
                        int dataWord = (step3 | dataLow) - (0x8249843b & ~dataLow & step3) + ((dataLow | 0x8249843b) & step3);
                        // The key and data words are combined by IntMerge.merge and written back
                        // low byte first: offset gets bits 0-7 and idx3 gets bits 24-31.
                        int mixed = IntMerge.merge(keyShifted | dataWord, keyShifted, dataWord);
                        buf[offset] = (byte) mixed;
                        buf[idx1] = (byte) (mixed >>> 8);
                        buf[idx2] = (byte) (mixed >>> 16);
                        buf[idx3] = (byte) (mixed >>> 24);
                        // Adds 4 to offset, since (a ^ b) + 2(a & b) equals a + b.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buf.length;
                        int alignNeg = 0 - buf.length % 4;
                        long position = offset;
                        // limit is length minus length % 4, the end of the last full word, and the
                        // loop repeats while offset is below it. Example: length 10 gives limit 8,
                        // so words start at 0 and 4 and two bytes remain.
                        long limit = (length | alignNeg) * 2 - (length ^ alignNeg);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                // Remainder step: records buf.length % 4. A remainder of 0 continues with the
                // reset state, while 1 to 3 selects a different next state.
                case 1429728656:
                    {
                        remainder = buf.length % 4;
                        long rem = remainder;
                        int lessThanOne = (rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1;
                        if (lessThanOne == 0) {
                            state = 935800592;
                        }
                        if (lessThanOne != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // The one return in the method; the loop has no other normal exit.
                case 1870596681:
                    return;
                // Tail step. tailPos equals tail, and each index expression reduces to buf.length
                // - tail. The written value is the data byte XOR the key byte at that index: ~k +
                // 2(k | 1) equals k ^ 1, and the trailing ^ 1 cancels it.
                case 1879000533:
                    {
                        int length = buf.length;
                        int negTail = 0 - tail;
                        int tailPos = 0 - negTail;
                        int combined = tailPos | length;
                        int lengthA = buf.length;
                        byte dataByte = buf[(tailPos ^ lengthA) - (~lengthA & tailPos) * 2];
                        int lengthB = buf.length;
                        byte keyByte = keyBuf[(negTail | lengthB) * 2 - (lengthB ^ negTail)];
                        buf[combined - tailPos * 2 + (length ^ tailPos ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) (keyByte | 1) * 2) ^ dataByte ^ 1);
                        // ~tail + 2*tail equals tail - 1, which the next tail pass reads back as
                        // tail. A tail below 2 selects a different next state from a tail of 2 or
                        // more.
                        remainder = ~tail + tail * 2;
                        long tailValue = tail;
                        int lessThanTwo = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (lessThanTwo == 0) {
                            state = 935800592;
                        }
                        if (lessThanTwo != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Cases that break, and any selector not listed, land here and set state 935800592.
            state = 935800592;
        }
    }
}
