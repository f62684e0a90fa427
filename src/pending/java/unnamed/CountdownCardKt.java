/*
 * Renders a card for a ReadingEntry by driving the Compose runtime directly. The card is a
 * full-size column: its upper box holds the entry image, an optional VIP icon and a top-end row
 * with an optional badge and a countdown chip, and its lower column shows the name, the subtitle
 * and a schedule row. drawCountdownCard opens and closes every layout node and group in strict
 * nested order. It calls formatCountdown to turn the entry's title string into countdown text.
 * formatCountdown parses that string as a date and caches the split remaining time per input
 * string; when less than a day remains it hands a LongState to a launched effect. Most byte arrays
 * pass through transformBytes, which rewrites them in place, before they become Strings.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

public final class CountdownCardKt {
    /**
     * Restartable entry point. changed carries the caller's knowledge of whether readingEntry
     * differs; the body either emits the whole card or skips it, and then registers a restart
     * block holding the same arguments.
     */
    public static final void drawCountdownCard(ReadingEntry readingEntry, RuntimeComposer composer, int changed) {
        // The title is used as the date string for formatCountdown, and it is also passed as
        // schedule to TvSportMatchItemKt.render at the end of the info column.
        String content = readingEntry.title;
        int changedFlag = 4;
        byte[] startBytes = {};
        transformBytes(startBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(startBytes, charset).intern();
        // Opens the restart group. It is closed by endRestartBlock after both the render path and
        // the skip path, so neither path may return early.
        ComposerImpl composer3 = composer.startRestartBlock(-356575470);
        byte[] restartBytes = {};
        transformBytes(restartBytes, new byte[]{});
        new String(restartBytes, charset).intern();
        int $dirty;
        // When the bits masked by 6 are clear, the caller did not say whether readingEntry
        // changed, so the composer compares it with the stored value. It compares by reference
        // when bit 3 is clear and by instance otherwise. $dirty gains changedFlag (4) if the entry
        // differs and 2 if it is the same.
        if ((changed & 6) == 0) {
            $dirty = changed | (!((changed & 8) == 0 ? composer3.changedReference(readingEntry)
                    : composer3.changedInstance(readingEntry)) ? 2 : changedFlag);
        } else {
            $dirty = changed;
        }
        ComposerImpl composer2;
        // shouldRender gets bit 0 and whether the low two bits differ from 2. Example: with
        // changed 0 and an unchanged entry, $dirty is 2, so the second argument is false. When
        // shouldRender returns false, the else branch calls skipRemaining instead of emitting the
        // card.
        if (composer3.shouldRender($dirty & 1, ($dirty & 3) != 2)) {
            List<String> tags = readingEntry.getTags();
            byte[] tagsBytes = {};
            transformBytes(tagsBytes, new byte[]{});
            new String(tagsBytes, charset).intern();
            // The rescheduled flag is cached in the next slot. It is recomputed only when the tags
            // reference changed or the slot still holds Empty on first composition, so a
            // recomposition with the same list reuses the stored Boolean.
            boolean tagsChanged = composer3.changedReference(tags);
            Object newValue = composer3.nextSlot();
            if (tagsChanged || newValue == RuntimeComposer.Companion.Empty) {
                List<String> checkContains = readingEntry.getTags();
                // true when any tag equals the status key, ignoring case
                boolean found;
                search: {
                    notFound: {
                        // An empty Collection goes straight to found = false without creating an
                        // iterator. Any other Iterable is scanned, and the loop stops at the first
                        // matching tag, so duplicate tags change nothing.
                        if (!(checkContains instanceof Collection) || !checkContains.isEmpty()) {
                            Iterator<String> it2 = checkContains.iterator();
                            do {
                                if (!it2.hasNext()) {
                                    break notFound;
                                }
                            } while (!StringMatcher.areEqual(it2.next(), EntryStatus.Rescheduled.key, true));
                            found = true;
                            break search;
                        }
                    }
                    found = false;
                }
                newValue = found;
                // The result is stored so that the cast below reads a Boolean whether the value
                // was just computed or taken from the slot.
                composer3.updateValue(newValue);
            }
            boolean isReagendado = (Boolean) newValue;
            // Null when the title does not parse as a date or when the date is not in the future;
            // in that case no countdown chip is emitted.
            String countdown = formatCountdown(content, composer3);
            // The same resolved dimension is carried on as spacing and then cornerSize, and it
            // serves as the corner size of the badge and the countdown shapes.
            float horizontalPadding = DimensionResolver.resolve(composer3, 2131165441);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier columnModifier = Density2.fillSize(companion, 1);
            byte[] columnBytes = {};
            transformBytes(columnBytes, new byte[]{});
            Charset textCharset = StandardCharsets.UTF_8;
            new String(columnBytes, textCharset).intern();
            BorderStyle.Vertical verticalArrangement = BorderStyle.defaultVertical;
            AlignSpec.Horizontal startAlignment = AlignmentSet.Values.start;
            // Column measure policy for the outer card, built from the default vertical
            // arrangement and start alignment. The same pair is reused for the info column further
            // down.
            ColumnLayoutPolicy columnPolicy = ColumnLayouts.policyFor(verticalArrangement, startAlignment, composer3, 0);
            AlignSpec.Horizontal horizontal = startAlignment;
            byte[] columnKeyBytes = {};
            transformBytes(columnKeyBytes, new byte[]{});
            int columnKeyHash = ArrayIndexMath.compositeKey(new String(columnKeyBytes, textCharset), composer3);
            CompositionLocalMap columnLocals = composer3.currentLocals();
            Modifier columnMaterialized = ModifierHelper.materialize(composer3, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.DEFAULT;
            boolean showReagendado = isReagendado;
            String countdownText = countdown;
            byte[] columnNodeBytes = {};
            int columnHash = columnKeyHash;
            transformBytes(columnNodeBytes, new byte[]{});
            new String(columnNodeBytes, textCharset).intern();
            // Every node emission follows one sequence. It checks for an applier, then calls
            // startNode. It creates the node with the layout factory while inserting, or calls
            // useNode to reuse the existing node. It then writes the measure policy and locals,
            // the key hash and the materialized modifier before emitting children, and ends with
            // endNode.
            if (composer3.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer3.startNode();
            boolean inserting = composer3.isInserting();
            NodeFactory factory = LayoutNodes.FACTORY;
            if (inserting) {
                composer3.createNode(factory);
            } else {
                composer3.useNode();
            }
            NodeUpdater.update(node, composer3, columnPolicy, composer3, columnLocals);
            ComposeUiNodeSetters.setKeyHash(node, composer3, columnHash, composer3);
            Function2 setModifier = ComposeUiNode.Companion.setModifier;
            NodeEmitter.set(composer3, setModifier, columnMaterialized);
            byte[] columnContentBytes = {};
            transformBytes(columnContentBytes, new byte[]{});
            new String(columnContentBytes, textCharset).intern();
            byte[] boxBytes = {};
            transformBytes(boxBytes, new byte[]{});
            new String(boxBytes, textCharset).intern();
            // The box fills the width and gets weight 1 with fill set, so within the column it
            // takes the height left over next to the info column.
            Modifier boxModifier = WeightModifier.weight(1.0F, true, Density2.fillWidth(companion, 1));
            byte[] boxPolicyBytes = {};
            transformBytes(boxPolicyBytes, new byte[]{});
            new String(boxPolicyBytes, textCharset).intern();
            AlignSpec topStart = AlignmentSet.Values.topStart;
            // Default top-start placement for box children. The VIP icon and the badge row
            // override it through scope.align.
            MeasurePolicy boxPolicy = PaddingModifiersKt.boxPolicy(topStart, false);
            float spacing = horizontalPadding;
            byte[] boxKeyBytes = {};
            BorderStyle.Vertical arrangement = verticalArrangement;
            transformBytes(boxKeyBytes, new byte[]{});
            int boxKeyHash = ArrayIndexMath.compositeKey(new String(boxKeyBytes, textCharset), composer3);
            CompositionLocalMap boxLocals = composer3.currentLocals();
            Modifier boxMaterialized = ModifierHelper.materialize(composer3, boxModifier);
            int boxHash = boxKeyHash;
            byte[] boxNodeBytes = {};
            transformBytes(boxNodeBytes, new byte[]{});
            new String(boxNodeBytes, textCharset).intern();
            if (composer3.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer3.startNode();
            if (composer3.isInserting()) {
                composer3.createNode(factory);
            } else {
                composer3.useNode();
            }
            NodeUpdater.update(node, composer3, boxPolicy, composer3, boxLocals);
            ComposeUiNodeSetters.setKeyHash(node, composer3, boxHash, composer3);
            NodeEmitter.set(composer3, setModifier, boxMaterialized);
            byte[] boxContentBytes = {};
            transformBytes(boxContentBytes, new byte[]{});
            new String(boxContentBytes, textCharset).intern();
            byte[] imageBytes = {};
            transformBytes(imageBytes, new byte[]{});
            new String(imageBytes, textCharset).intern();
            String imageUrl = readingEntry.getImageUrl();
            Modifier imageModifier = Density2.fillSize(companion, 1);
            NodeFactory factoryRef = factory;
            AlignSpec.Horizontal columnAlignment = horizontal;
            float cornerSize = spacing;
            BorderStyle.Vertical columnArrangement = arrangement;
            ComposeUiNode.Companion nodeRef = node;
            Modifier.Companion modifierCompanion = companion;
            ComposerImpl cardComposer = composer3;
            Charset cardCharset = textCharset;
            // First child of the box, so the icon and the row are emitted after it. It passes the
            // entry's image URL and a fill-size modifier to EmailUtil.render.
            EmailUtil.render(imageModifier, imageUrl, null, false, cardComposer, 6, 12);
            boolean isFree = readingEntry.isFree();
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            ComposeUiNode.Companion nodeApi;
            String schedule;
            BoxScopeImpl scope;
            Modifier.Companion modifier3;
            Charset rowCharset;
            // Only entries that are not free get the VIP icon. Each branch opens a group with its
            // own marker key, so the endBlock below closes whichever group ran and the composer
            // can tell the branches apart.
            if (!isFree) {
                cardComposer.setMarker(-614517003);
                byte[] vipBytes = {};
                transformBytes(vipBytes, new byte[]{});
                new String(vipBytes, cardCharset).intern();
                ImagePainter painter = PainterKt.load(R.drawable.ic_vip_24, cardComposer, 0);
                // The icon is aligned to the box's top-start, padded on two sides by one resolved
                // dimension, and then sized to the tv_24dp dimension.
                Modifier iconModifier = Density2.size(SizeModifier.paddingMasked(boxScope.align(modifierCompanion, topStart),
                        DimensionResolver.resolve(cardComposer, 2131165461), DimensionResolver.resolve(cardComposer, 2131165461),
                        0.0F, 0.0F, 12), DimensionResolver.resolve(cardComposer, R.dimen.tv_24dp));
                nodeApi = nodeRef;
                schedule = content;
                scope = boxScope;
                modifier3 = modifierCompanion;
                rowCharset = cardCharset;
                ComposerImpl innerComposer = cardComposer;
                PainterImage.show(painter, null, iconModifier, null, null, 0.0F, null, innerComposer, 56, 120);
                cardComposer = innerComposer;
            } else {
                schedule = content;
                scope = boxScope;
                rowCharset = cardCharset;
                modifier3 = modifierCompanion;
                nodeApi = nodeRef;
                cardComposer.setMarker(-614002868);
            }
            cardComposer.endBlock();
            // The badge-and-countdown row sits in the box's top-end corner, and its children are
            // centered vertically.
            Modifier rowModifier = scope.align(modifier3, AlignmentSet.Values.topEnd);
            byte[] rowBytes = {};
            transformBytes(rowBytes, new byte[]{});
            new String(rowBytes, rowCharset).intern();
            RowLayoutPolicy rowPolicy = RowLayouts.policyFor(BorderStyle.defaultHorizontal,
                    AlignmentSet.Values.centerVertically, cardComposer, 48);
            byte[] rowKeyBytes = {};
            transformBytes(rowKeyBytes, new byte[]{});
            int rowHash = ArrayIndexMath.compositeKey(new String(rowKeyBytes, rowCharset), cardComposer);
            CompositionLocalMap rowLocals = cardComposer.currentLocals();
            Modifier rowMaterialized = ModifierHelper.materialize(cardComposer, rowModifier);
            byte[] rowNodeBytes = {};
            transformBytes(rowNodeBytes, new byte[]{});
            new String(rowNodeBytes, rowCharset).intern();
            if (cardComposer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            cardComposer.startNode();
            NodeFactory nodeFactory;
            if (cardComposer.isInserting()) {
                nodeFactory = factoryRef;
                cardComposer.createNode(nodeFactory);
            } else {
                nodeFactory = factoryRef;
                cardComposer.useNode();
            }
            NodeUpdater.update(nodeApi, cardComposer, rowPolicy, cardComposer, rowLocals);
            ComposeUiNodeSetters.setKeyHash(nodeApi, cardComposer, rowHash, cardComposer);
            NodeEmitter.set(cardComposer, setModifier, rowMaterialized);
            byte[] rowContentBytes = {};
            transformBytes(rowContentBytes, new byte[]{});
            new String(rowContentBytes, rowCharset).intern();
            byte[] badgeGroupBytes = {};
            transformBytes(badgeGroupBytes, new byte[]{});
            new String(badgeGroupBytes, rowCharset).intern();
            NodeFactory rowFactory;
            // Badge only for rescheduled entries. It is a clipped, bordered box with a three-color
            // gradient background and horizontal and vertical padding, and it holds a single text
            // filled with another gradient.
            if (showReagendado) {
                cardComposer.setMarker(-2104499060);
                byte[] badgeBytes = {};
                transformBytes(badgeBytes, new byte[]{});
                new String(badgeBytes, rowCharset).intern();
                CornerShape badgeShape = CornerShapes.rounded(0.0F, 0.0F, cornerSize, 7);
                Modifier badgeModifier = SizeModifier.paddingHV(ColorFilterHelper.brushBackground(BorderModifier.border(
                        ClipModifier.clip(modifier3, badgeShape), DimensionResolver.resolve(cardComposer, R.dimen.dimen_1),
                        Strings3.color(4290282501L), badgeShape),
                        GradientBrush.Factory.gradientFrom(CollectionUtils.listOf(new Color[]{Color.wrap(Strings3.color(4278321664L)),
                        Color.wrap(Strings3.color(4282461969L)), Color.wrap(Strings3.color(4285423696L))}), 0.0F, 14), null, 6),
                        DimensionResolver.resolve(cardComposer, 2131165461), DimensionResolver.resolve(cardComposer, 2131165441));
                byte[] badgePolicyBytes = {};
                transformBytes(badgePolicyBytes, new byte[]{});
                new String(badgePolicyBytes, rowCharset).intern();
                MeasurePolicy badgePolicy = PaddingModifiersKt.boxPolicy(AlignmentSet.Values.center, false);
                byte[] badgeKeyBytes = {};
                transformBytes(badgeKeyBytes, new byte[]{});
                int badgeHash = ArrayIndexMath.compositeKey(new String(badgeKeyBytes, rowCharset), cardComposer);
                CompositionLocalMap badgeLocals = cardComposer.currentLocals();
                Modifier badgeMaterialized = ModifierHelper.materialize(cardComposer, badgeModifier);
                byte[] badgeNodeBytes = {};
                transformBytes(badgeNodeBytes, new byte[]{});
                new String(badgeNodeBytes, rowCharset).intern();
                if (cardComposer.getApplier() == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                cardComposer.startNode();
                if (cardComposer.isInserting()) {
                    cardComposer.createNode(nodeFactory);
                } else {
                    cardComposer.useNode();
                }
                NodeUpdater.update(nodeApi, cardComposer, badgePolicy, cardComposer, badgeLocals);
                ComposeUiNodeSetters.setKeyHash(nodeApi, cardComposer, badgeHash, cardComposer);
                NodeEmitter.set(cardComposer, setModifier, badgeMaterialized);
                byte[] badgeContentBytes = {};
                transformBytes(badgeContentBytes, new byte[]{});
                new String(badgeContentBytes, rowCharset).intern();
                byte[] badgeLabelBytes = {};
                transformBytes(badgeLabelBytes, new byte[]{});
                new String(badgeLabelBytes, rowCharset).intern();
                byte[] badgeTextBytes = {79, -105};
                transformBytes(badgeTextBytes, new byte[]{});
                String badgeText = new String(badgeTextBytes, rowCharset).intern();
                TextLook unusedBadgeStyle = TextStyles.defaultStyle;
                TextLook badgeStyle = TextLook.withBrush(TextStyles.Scale.regular(),
                        GradientBrush.Factory.gradient(CollectionUtils.listOf(new Color[]{Color.wrap(Strings3.color(4294948352L)),
                        Color.wrap(Strings3.color(4294950689L)), Color.wrap(Strings3.color(4292072402L))})));
                ComposerImpl innerComposer = cardComposer;
                rowFactory = nodeFactory;
                TextBlock.draw(badgeText, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, badgeStyle, innerComposer, 6, 0,
                        131070);
                cardComposer = innerComposer;
                // Closes the badge box. The else branch emits no node, so this endNode belongs to
                // this branch alone.
                cardComposer.endNode();
            } else {
                rowFactory = nodeFactory;
                cardComposer.setMarker(-2102773104);
            }
            cardComposer.endBlock();
            // The countdown chip is drawn only when formatCountdown returned text. It uses muted
            // text over a background color from a resource.
            if (countdownText != null) {
                cardComposer.setMarker(-2102689962);
                byte[] countdownBytes = {};
                transformBytes(countdownBytes, new byte[]{});
                new String(countdownBytes, rowCharset).intern();
                List<Color> paletteColors = Palette.accentColors;
                long textColor = Palette.Colors.muted();
                TextLook unusedCountdownStyle = TextStyles.defaultStyle;
                TextLook countdownStyle = TextStyles.Scale.regular();
                Modifier countdownModifier = SizeModifier.paddingAll(ColorFilterHelper.shapedBackground(modifier3,
                        ColorResolver.resolve(cardComposer, 2131099894),
                        showReagendado ? FlatShape.INSTANCE : CornerShapes.rounded(0.0F, 0.0F, cornerSize, 7)),
                        DimensionResolver.resolve(cardComposer, 2131165441));
                ComposerImpl innerComposer = cardComposer;
                TextBlock.draw(countdownText, countdownModifier, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                        countdownStyle, innerComposer, 0, 24576, 114680);
                cardComposer = innerComposer;
            } else {
                cardComposer.setMarker(-2102093584);
            }
            cardComposer.endBlock();
            // Closes the row and then the box, in the reverse order of opening.
            cardComposer.endNode();
            cardComposer.endNode();
            // The info column sits below the box. It fills the width, has the surface background
            // and padding on all four sides, and uses the same arrangement and alignment as the
            // outer column.
            Modifier infoFill = Density2.fillWidth(modifier3, 1);
            List<Color> surfaceColors = Palette.accentColors;
            Modifier infoBackground = ColorFilterHelper.background(infoFill, Palette.Colors.surface(), 2);
            float padStart = DimensionResolver.resolve(cardComposer, 2131165461);
            float padTop = DimensionResolver.resolve(cardComposer, 2131165441);
            float padBottom = DimensionResolver.resolve(cardComposer, 2131165441);
            Modifier infoModifier = SizeModifier.padding(infoBackground, padStart, padTop,
                    DimensionResolver.resolve(cardComposer, 2131165461), padBottom);
            byte[] infoBytes = {};
            transformBytes(infoBytes, new byte[]{});
            new String(infoBytes, rowCharset).intern();
            ColumnLayoutPolicy infoPolicy = ColumnLayouts.policyFor(columnArrangement, columnAlignment, cardComposer, 0);
            byte[] infoKeyBytes = {};
            transformBytes(infoKeyBytes, new byte[]{});
            int infoHash = ArrayIndexMath.compositeKey(new String(infoKeyBytes, rowCharset), cardComposer);
            CompositionLocalMap infoLocals = cardComposer.currentLocals();
            Modifier infoMaterialized = ModifierHelper.materialize(cardComposer, infoModifier);
            byte[] infoNodeBytes = {};
            transformBytes(infoNodeBytes, new byte[]{});
            new String(infoNodeBytes, rowCharset).intern();
            if (cardComposer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            cardComposer.startNode();
            if (cardComposer.isInserting()) {
                cardComposer.createNode(rowFactory);
            } else {
                cardComposer.useNode();
            }
            NodeUpdater.update(nodeApi, cardComposer, infoPolicy, cardComposer, infoLocals);
            ComposeUiNodeSetters.setKeyHash(nodeApi, cardComposer, infoHash, cardComposer);
            NodeEmitter.set(cardComposer, setModifier, infoMaterialized);
            byte[] infoContentBytes = {};
            transformBytes(infoContentBytes, new byte[]{});
            new String(infoContentBytes, rowCharset).intern();
            byte[] nameBytes = {};
            transformBytes(nameBytes, new byte[]{});
            new String(nameBytes, rowCharset).intern();
            String name = readingEntry.name;
            long nameColor = Palette.Colors.primary();
            TextLook unusedNameStyle = TextStyles.defaultStyle;
            TextLook nameStyle = TextStyles.titleStyle;
            ComposerImpl innerComposer = cardComposer;
            // Draws the name in the primary color with the title style, then the subtitle in the
            // muted color with the secondary style. Both calls pass the same numeric layout
            // arguments.
            TextBlock.draw(name, null, nameColor, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, innerComposer, 0, 24960,
                    110586);
            TextBlock.draw(readingEntry.subtitle, null, Palette.Colors.muted(), null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                    TextStyles.Scale.secondary(), innerComposer, 0, 24960, 110586);
            composer2 = innerComposer;
            // Schedule content is built from the title string and emitted as the last child of the
            // info column.
            TvSportMatchItemKt.render(schedule, composer2, 0);
            // Closes the info column and then the outer column, balancing the startNode calls made
            // for them.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2 = composer3;
            // Leaves the previously emitted card as it is; only the restart group is closed
            // afterwards.
            composer2.skipRemaining();
        }
        // A non-null scope gets a jxh built from the original changed value and readingEntry as
        // its restart block.
        ScopeUpdateScope endRestartGroup = composer2.endRestartBlock();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock(new jxh(changed, readingEntry));
        }
    }

    /**
     * Returns countdown text for a date string, or null. It runs inside a group it opens itself,
     * so every return path calls endBlock exactly once.
     */
    public static final String formatCountdown(String str, RuntimeComposer composer) {
        composer.setMarker(-969591750);
        byte[] markerBytes = {};
        transformBytes(markerBytes, new byte[]{});
        Charset charset;
        new String(markerBytes, charset = StandardCharsets.UTF_8).intern();
        byte[] slotBytes = {};
        transformBytes(slotBytes, new byte[]{});
        new String(slotBytes, charset).intern();
        // The parsed remaining time is cached in a slot keyed by the string reference. It is
        // recomputed only when str changed or on first composition, and null results are cached as
        // well.
        boolean changed = composer.changedReference(str);
        Object it = composer.nextSlot();
        Object emptyMarker = RuntimeComposer.Companion.Empty;
        if (changed || it == emptyMarker) {
            byte[] parseBytes = {};
            ByteDecoder.decode(parseBytes, new byte[]{});
            new String(parseBytes, charset).intern();
            try {
                byte[] patternBytes = {};
                ByteDecoder.decode(patternBytes,
                        new byte[]{});
                // The pattern is built from bytes and applied with the device's default locale.
                // parse throws on text it cannot read.
                Date date = new SimpleDateFormat(new String(patternBytes, charset).intern(), Locale.getDefault()).parse(str);
                if (date != null) {
                    Date now = new Date();
                    long diffInMillis = date.getTime() - now.getTime();
                    // Only future dates produce a value; a date equal to or before now gives null.
                    // Example: a difference of 90,061,000 ms gives days 1, hours 25 % 24 = 1,
                    // minutes 1501 % 60 = 1 and seconds 90061 % 60 = 1.
                    if (diffInMillis > 0L) {
                        long days = diffInMillis / 86400000L;
                        long hours = diffInMillis / 3600000L % 24L;
                        long minutes = diffInMillis / 60000L % 60L;
                        long seconds = diffInMillis / 1000L % 60L;
                        // Key4 keeps days, hours, minutes and seconds in part1 to part4, in that
                        // order, as they are read back below.
                        it = new Key4(days, hours, minutes, seconds);
                    } else {
                        it = null;
                    }
                } else {
                    it = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                it = null;
            }
            composer.updateValue(it);
        }
        Key4 it2 = (Key4) it;
        // No future date: the group is closed and null is returned, so the card omits its
        // countdown chip.
        if (it2 == null) {
            composer.endBlock();
            return null;
        }
        long days = it2.part1;
        String startingIn = StringResources2.string(composer, R.string.starting_in);
        String result;
        // A day or more away, the text is fixed. It joins the starting_in string, a separator, the
        // day count, a unit string and the days plural, and no ticking state is created on this
        // path.
        if (days > 0L) {
            composer.setMarker(-1452522149);
            byte[] daysBytes = {};
            transformBytes(daysBytes, new byte[]{});
            new String(daysBytes, charset).intern();
            // The count is cast to int to choose the plural form.
            String quantityString = StringResources2.plural(R.plurals.days, composer, (int) days);
            byte[] separatorBytes = {-54};
            transformBytes(separatorBytes, new byte[]{});
            String separator = new String(separatorBytes, charset).intern();
            byte[] unitBytes = {117};
            transformBytes(unitBytes, new byte[]{});
            result = startingIn + separator + days + new String(unitBytes, charset).intern() + quantityString;
            composer.endBlock();
        } else {
            // Under a day, this marker group is opened and closed empty before the live countdown
            // state is set up.
            composer.setMarker(-1452386648);
            composer.endBlock();
            byte[] stateBytes = {};
            transformBytes(stateBytes, new byte[]{});
            new String(stateBytes, charset).intern();
            boolean changed2 = composer.changedReference(str);
            Object it3 = composer.nextSlot();
            // A second cached slot, also keyed on str, holds a LongHolder created once with the
            // remaining time in milliseconds. Example: hours 2, minutes 5 and seconds 9 give (9 +
            // 5 * 60 + 2 * 3600) * 1000 = 7,509,000.
            if (changed2 || it3 == emptyMarker) {
                long hoursInSeconds = it2.part2 * 3600L;
                long totalSeconds = it2.part3 * 60L + hoursInSeconds;
                long millis = (it2.part4 + totalSeconds) * 1000L;
                LongHolder holder = new LongHolder(millis);
                composer.updateValue(holder);
                it3 = holder;
            }
            // The holder is read through LongState.current(), so each read below sees the present
            // value.
            LongState currentCountdown = (LongState) it3;
            byte[] effectBytes = {};
            transformBytes(effectBytes, new byte[]{});
            new String(effectBytes, charset).intern();
            // The effect block is cached per state object and is rebuilt only when a different
            // LongState instance arrives.
            boolean changed3 = composer.changedReference(currentCountdown);
            Object activateAutoPlay = composer.nextSlot();
            if (changed3 || activateAutoPlay == emptyMarker) {
                activateAutoPlay = new kxh(currentCountdown, null);
                composer.updateValue(activateAutoPlay);
            }
            // str is passed as the effect's key together with the cached block.
            EffectHost.launch(composer, (EffectBlock) activateAutoPlay, str);
            Object[] objArr = new Object[4];
            objArr[0] = startingIn;
            // Hours are not taken modulo 24; on this path days is 0, so the initial value is under
            // 24 hours. Example: 7,509,000 ms gives 2 hours, 125 % 60 = 5 minutes and 7509 % 60 =
            // 9 seconds.
            long hours = currentCountdown.current() / 3600000L;
            long minutes = currentCountdown.current() / 60000L % 60L;
            long seconds = currentCountdown.current() / 1000L % 60L;
            // Locale.ENGLISH fixes the number formatting regardless of the device's locale, unlike
            // the parse above, which uses the default locale.
            Locale locale = Locale.ENGLISH;
            byte[] formatBytes = {};
            transformBytes(formatBytes, new byte[]{});
            String format = new String(formatBytes, charset).intern();
            objArr[1] = hours;
            objArr[2] = minutes;
            objArr[3] = seconds;
            // The format receives four arguments in order: the starting_in text, hours, minutes
            // and seconds.
            result = String.format(locale, format, Arrays.copyOf(objArr, 4));
            byte[] endBytes = {};
            transformBytes(endBytes, new byte[]{});
            new String(endBytes, charset).intern();
        }
        // Closes the function's own group on both non-null paths.
        composer.endBlock();
        return result;
    }

    // Rewrites data in place using key; the control flow is a flattened state machine.
    public static void transformBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        // The step to run is chosen from state. Each pass of the loop turns state into selector
        // and then into a case label. A case either sets a new state and continues, or leaves the
        // switch and reaches the reset at the bottom.
        int state = 1180709023;
        int remainder = 0;
        int position = 0;
        int tail = 0;
        byte[] target = null;
        while (true) {
            // spread equals state << 24. When bit 24 is set only the first product is nonzero,
            // otherwise only the second, and either product equals state shifted left by 24 modulo
            // 2^32.
            int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = BitMerge.apply(shifted, spread, -1 - shifted | -1 - spread);
            // selector equals merged + 0xf3f8baed, because x ^ c plus twice x & c is the sum x +
            // c.
            int selector = (merged ^ 0xf3f8baed) + (merged & 0xf3f8baed) * 2;
            state = 1565752577;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // offset equals remainder, and the key index reduces to length - remainder
                        // by the identity (a & ~b) * 2 - (a ^ b) = a - b.
                        int length = target.length;
                        int offset = 0 - (0 - remainder);
                        double value = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                        int positive;
                        // Every comparison with NaN is false, so the ternary yields 1, positive is
                        // 1 for any key byte, and tail then takes the value of remainder.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            state = 1621215041;
                        }
                        if (positive == 0) {
                            state = -1164716566;
                        }
                        tail = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // Handles one four-byte block. While position is a multiple of 4,
                        // highIndex is position + 3 and thirdIndex is position + 2, and bytes are
                        // stored back from low (position) to high (highIndex).
                        int highIndex = position - 1 - (position | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        // keyHighPart is keyHigh << 24 by the same product trick used for spread;
                        // the sign-extended bits of the signed byte are shifted out.
                        int keyHighPart = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int thirdIndex = position + 3 + (-1 - position | 0xfffffffd);
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        // A value from 0 to 255 has bits 8 and 16 clear, so these products are
                        // plain shifts by 16 and by 8.
                        int keyThirdPart = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyHighPart | (0xb46b5cf6 | ~keyThirdPart)) - (keyThirdPart & 0xb46b5cf6 | keyHighPart));
                        int secondIndex = IndexShift.apply(0xf821c5cc & position, position, 1, 0xf821c5cd & position);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        int keySecondPart = keySecond * (~keySecond & 0x100);
                        int keyLow = keyBytes[position] & 0xff;
                        // keyWord is keyLow | keySecondPart | keyUpper, because a + b - (a & b) is
                        // a | b and (~L & X) + L is X | L.
                        int keyWord = (~keyLow & keySecondPart + keyUpper - (keySecondPart & keyUpper)) + keyLow;
                        byte dataHigh = (byte) target[highIndex];
                        int dataHighPart = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataThird = target[thirdIndex] & 0xff;
                        int dataThirdPart = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataHighPart | (~dataThirdPart | 0xaf2f3113)) - (dataThirdPart & 0xaf2f3113 | dataHighPart));
                        int dataSecond = target[secondIndex] & 0xff;
                        int dataSecondPart = dataSecond * (~dataSecond & 0x100);
                        int dataMerged = BitMerge.apply(dataSecondPart, dataUpper, -1 - dataSecondPart | -1 - dataUpper);
                        // dataWord is dataMerged | (target[position] & 0xff), because ~lo | M
                        // equals -1 - (lo & ~M).
                        int dataWord = dataMerged - 1 - (~(target[position] & 0xff) | dataMerged);
                        double keyValue = keyWord;
                        // Both comparisons with NaN are false, so the ternary gives 1, 1 >>> 31 is
                        // 0, and keyWord is shifted by nothing.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // offsetKey is keyWord + 0xe715d017, and word is offsetKey ^ dataWord,
                        // because a + b - 2(a & b) is a ^ b. Each block therefore becomes the data
                        // word XOR the key word plus that constant. Key bytes are read at the same
                        // indices as data bytes, so key must cover every block processed.
                        int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int word = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                        target[position] = (byte) word;
                        target[secondIndex] = (byte) (word >>> 8);
                        target[thirdIndex] = (byte) (word >>> 16);
                        target[highIndex] = (byte) (word >>> 24);
                        // position advances by 4, because x ^ 4 plus twice x & 4 is x + 4.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = target.length;
                        int tailLength = LengthMask.apply(target.length);
                        long current = position;
                        // limit is length - tailLength by the a - b identity, and another block is
                        // processed while position < limit.
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // remainder counts the bytes past the last whole block. The flag is 1 only
                        // when remainder < 1, that is when length is a multiple of 4, and that
                        // case takes a different state than a tail of 1 to 3 bytes.
                        remainder = target.length % 4;
                        long remaining = remainder;
                        int hasRemainder = 1 & (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31;
                        if (hasRemainder != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (hasRemainder != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int index = IndexSum.apply(length & 2 | IndexMask.apply(negTail, length), negTail * 3);
                        byte current = keyBytes[index];
                        int length1 = target.length;
                        int back = 0 - negTail;
                        int combined = back | length1;
                        byte other = keyBytes[IndexFold.apply(back, combined, length1 ^ back ^ combined)];
                        // The key byte at index becomes the byte sum other + current, because x ^
                        // y plus twice x & y is x + y; the state then returns to the shared value.
                        keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // The only way out of the loop.
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int length1 = target.length;
                        int inverted = ~negTail;
                        byte dataByte = target[(length1 | negTail) - (0xd8e528c6 & inverted & length1) + ((negTail | 0xd8e528c6) & length1)];
                        int length2 = target.length;
                        // Both index expressions reduce to length + negTail, that is length -
                        // tail. The stored byte is keyByte ^ dataByte, because k - d plus twice ~k
                        // & d equals k ^ d.
                        byte keyByte = keyBytes[(length2 ^ inverted) + (length2 | negTail) * 2 + 1];
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // remainder becomes tail - 1 (~t + 2t), and the flag is 1 only while tail
                        // is below 2. Example: tail 3 gives remainder 2 and flag 0.
                        remainder = ~tail + tail * 2;
                        long current = tail;
                        int more = 1 & (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        // mod is length % 4. length - mod (the a - b identity again) above 0 means
                        // at least one whole four-byte block exists. Either way, target is aimed
                        // at data itself, so every write lands in the caller's array.
                        int mod = 0 - (0 - data.length % 4);
                        if ((length & ~mod) - (~length & mod) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyBytes = key;
                        target = source;
                        position = 0;
                        continue;
                    }
                default:
                    break;
            }
            // Reached from the default case and after the block loop stops; it resets state for
            // the next dispatch.
            state = 1621215041;
        }
    }
}
