/*
 * Draws a full-width card for one downloaded item, showing its title, an optional episode line
 * and, for four failure statuses, a bordered badge with a status message and error detail.
 * `render` follows the Compose runtime's restart-group protocol: it works out which arguments
 * changed, then either emits the layout nodes or skips to the group end. It always closes the
 * group and registers a recompose callback when a scope is returned. The nested nodes are a box
 * holding a column, with the badge column inside that. Each node is opened with
 * `startReusableNode` and closed with `endNode` in reverse order. `decode` is a state-driven loop
 * that rewrites a byte array in place against a key, and `render` calls it before building each
 * string it interns.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members, so the class is never instantiated to draw the card.
 */
public final class OfflineDownloadBottomSheet {

    // Card with the title, an optional episode line and, for failed downloads, a status badge with the error detail.
    public static final void render(ProfileRecord downloadedItem, DownloadStatus downloadStatus, Composer composer, int changedFlags) {
        byte[] groupName = {};
        decode(groupName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(groupName, charset).intern();
        // The restart group opened here must be closed by `endRestartGroup` on both the draw path
        // and the skip path. Otherwise the composer's group stack would be left unbalanced.
        ComposerImpl group = composer.startRestartGroup(257589942);
        byte[] paramName = {};
        decode(paramName, new byte[]{});
        new String(paramName, charset).intern();
        // Bit 2 or 4 marks the item as unchanged or changed, and bit 16 or 32 does the same for
        // the status. A null status is tracked as ordinal -1, so switching between null and a real
        // status also counts as a change.
        int dirty = (group.changedObject(downloadedItem) ? 4 : 2) | changedFlags
                | (group.changedInt(downloadStatus == null ? -1 : downloadStatus.ordinal()) ? 32 : 16);
        ComposerImpl current;
        // The second argument is false only when `dirty & 0x13` equals 18, meaning both parameters
        // reported unchanged. With `changedFlags` 0, an unchanged item and status give 2|16 = 18,
        // so the body may be skipped. An unchanged item with a changed status gives 2|32 = 34, and
        // 34 & 19 = 2, so the body runs.
        if (group.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.ModifierCompanion modifier = Modifier.ModifierCompanion.INSTANCE;
            // The modifier chain is built outward from a fill-max-width base. A 16-unit shadow
            // comes first, then the theme background, then padding of 20 and 16.
            Modifier shadowed = SurfaceKt.shadow(group, 16.0F, ModifierKt.fillMaxWidth(modifier));
            List<ComposeColor> gradient = ColorValue.GRADIENT;
            Modifier withBackground = LayoutKt2.background(shadowed, ColorValue.theme.background(), 2);
            // The `getClass()` results are discarded. The call only throws a NullPointerException
            // if `current` returns null.
            ColorTokensCompanionHolder.current(group).getClass();
            ColorTokensCompanionHolder.current(group).getClass();
            Modifier padded = ModifierKt2.paddingSymmetric(withBackground, 20.0F, 16.0F);
            byte[] boxName = {};
            decode(boxName, new byte[]{});
            new String(boxName, charset).intern();
            // The outer container uses a box policy aligned top-start, so its single column child
            // is placed at the top-left of the padded card.
            IntrinsicMeasurePolicy3 boxPolicy = ImageHelper.boxMeasurePolicy(Alignment3.defaults.topStart, false);
            byte[] boxKey = {};
            decode(boxKey, new byte[]{});
            // The composite key hash is taken before the node is emitted and then stored on it by
            // `applyKeyHash`. This lets the node's saved state be matched again on later
            // compositions.
            int boxKeyHash = CompositionKeys.currentKeyHash(new String(boxKey, charset), group);
            PersistentCompositionLocalMap boxLocals = group.currentCompositionLocalMap();
            // `materialize` resolves any composed modifier elements in the chain against the
            // current composer before the chain is set on the node.
            Modifier boxModifier = AlignmentHelper2.materialize(group, padded);
            ComposeUiNode.ComposeUiNodeCompanion nodeCompanion = ComposeUiNode.Companion;
            nodeCompanion.getClass();
            byte[] boxNodeName = {};
            decode(boxNodeName, new byte[]{});
            new String(boxNodeName, charset).intern();
            Owner applier = group.applier();
            Integer noCode = null;
            // Emitting a layout node requires a live applier, so a missing one aborts composition
            // by throwing.
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // On the first composition (`inserting` is true) a new layout node is created from the
            // factory. On later compositions the existing node is reused. In both cases the
            // policy, locals, key hash and modifier are pushed onto it next.
            group.startReusableNode();
            boolean inserting = group.inserting();
            NodeFactory nodeFactory = LayoutNodeFactories.CONSTRUCTOR;
            if (inserting) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            // The measure policy and the current composition locals are written into the node.
            // This way a change of either one is picked up on recomposition.
            MeasurePolicyUpdater.apply(nodeCompanion, group, boxPolicy, group, boxLocals);
            NodeHelpers.applyKeyHash(nodeCompanion, group, boxKeyHash, group);
            Function2 setModifier = ComposeUiNode.ComposeUiNodeCompanion.SET_MODIFIER;
            NodeContent.applyModifier(group, setModifier, boxModifier);
            byte[] boxScopeName = {};
            decode(boxScopeName, new byte[]{});
            new String(boxScopeName, charset).intern();
            byte[] columnName = {};
            decode(columnName, new byte[]{});
            new String(columnName, charset).intern();
            byte[] columnPolicyName = {};
            decode(columnPolicyName, new byte[]{});
            new String(columnPolicyName, charset).intern();
            // The inner column stacks its children from the top and aligns them to the start edge.
            // It gets the plain modifier, so all padding and background come from the outer box.
            Arrangement.Vertical top = Arrangement.TOP;
            Alignment.Horizontal start = Alignment3.defaults.start;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, group, 0);
            byte[] columnKey = {};
            decode(columnKey, new byte[]{});
            int columnKeyHash = CompositionKeys.currentKeyHash(new String(columnKey, charset), group);
            PersistentCompositionLocalMap columnLocals = group.currentCompositionLocalMap();
            Modifier columnModifier = AlignmentHelper2.materialize(group, modifier);
            Modifier.ModifierCompanion baseModifier = modifier;
            byte[] columnNodeName = {};
            Arrangement.Vertical columnArrangement = top;
            decode(columnNodeName, new byte[]{});
            new String(columnNodeName, charset).intern();
            // The inner column repeats the same applier check and create-or-reuse sequence as the
            // box. Its node stays open until the matching `endNode` after the badge section.
            if (group.applier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.inserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            MeasurePolicyUpdater.apply(nodeCompanion, group, columnPolicy, group, columnLocals);
            NodeHelpers.applyKeyHash(nodeCompanion, group, columnKeyHash, group);
            NodeContent.applyModifier(group, setModifier, columnModifier);
            byte[] columnScopeName = {};
            decode(columnScopeName, new byte[]{});
            new String(columnScopeName, charset).intern();
            byte[] titleName = {};
            decode(titleName, new byte[]{});
            new String(titleName, charset).intern();
            // The title is always drawn, using the title style and the theme's primary text
            // colour.
            String title = downloadedItem.title;
            TextStyle defaultStyle = TypographyTokens.DEFAULT_STYLE;
            TextStyle titleStyle = ((TypographyTokens.Styles) null).titleStyle();
            long titleColor = ColorValue.theme.textPrimary();
            Function2 modifierSetter = setModifier;
            Arrangement.Vertical badgeArrangement = columnArrangement;
            Alignment.Horizontal badgeAlignment = start;
            NodeFactory badgeNodeFactory = nodeFactory;
            ComposerImpl titleComposer = group;
            ComposeUiNode.ComposeUiNodeCompanion badgeNodeCompanion = nodeCompanion;
            Text.render(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, titleComposer,
                    0, 0, 131066);
            current = titleComposer;
            EpisodeInfo episode = downloadedItem.episode;
            Modifier.ModifierCompanion spacerBase;
            // Each branch opens a replace group with its own key, so the composer can tell which
            // branch ran last time. The empty group for a null episode still has to be opened and
            // closed to keep that bookkeeping consistent.
            if (episode == null) {
                current.startReplaceGroup(557269687);
                current.endReplaceGroup();
                spacerBase = baseModifier;
            } else {
                String episodeNumber = episode.number;
                current.startReplaceGroup(557269688);
                // The episode line is drawn only when the number still has characters after
                // trimming. For example, a number of "  " falls to the else branch and nothing is
                // shown.
                if (StringUtils2.trim(episodeNumber).toString().length() > 0) {
                    current.startReplaceGroup(-1598212461);
                    byte[] episodeName = {};
                    decode(episodeName, new byte[]{});
                    new String(episodeName, charset).intern();
                    // The episode text comes from the `R.string.episode` resource, formatted with
                    // the episode number. It sits 8 units below the title and uses the same title
                    // style and colour.
                    String episodeLabel = StringResources.stringResource(current, R.string.episode);
                    byte[] episodeFormat = {68};
                    decode(episodeFormat, new byte[]{});
                    String episodeText = StringFormatter3.format(episodeLabel, new String(episodeFormat, charset).intern(),
                            episodeNumber);
                    TextStyle episodeStyle = ((TypographyTokens.Styles) null).titleStyle();
                    long episodeColor = ColorValue.theme.textPrimary();
                    ColorTokensCompanionHolder.current(current).getClass();
                    Modifier episodeModifier = ModifierKt2.paddingEdges(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    ComposerImpl episodeComposer = current;
                    spacerBase = baseModifier;
                    Text.render(episodeText, episodeModifier, episodeColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1,
                            0, episodeStyle, episodeComposer, 0, 24960, 110584);
                    current = episodeComposer;
                } else {
                    spacerBase = baseModifier;
                    // This empty branch's replace group is closed by the first of the two
                    // `endReplaceGroup` calls below, and the outer group by the second.
                    current.startReplaceGroup(-1597815010);
                }
                current.endReplaceGroup();
                current.endReplaceGroup();
            }
            // The badge appears only for EXPIRED, ERROR, LICENSE_EXPIRED and CONNECTION_LOST. Any
            // other status, including null, takes the empty group instead.
            if (downloadStatus != DownloadStatus.EXPIRED && downloadStatus != DownloadStatus.ERROR
                    && downloadStatus != DownloadStatus.LICENSE_EXPIRED && downloadStatus != DownloadStatus.CONNECTION_LOST) {
                current.startReplaceGroup(560451280);
                current.endReplaceGroup();
            } else {
                current.startReplaceGroup(558086259);
                byte[] spacerName = {};
                decode(spacerName, new byte[]{});
                new String(spacerName, charset).intern();
                ColorTokensCompanionHolder.current(current).getClass();
                // An 8-unit spacer separates the badge from the title and episode lines above it.
                NodeContent.spacer(current, ModifierKt.height(spacerBase, 8.0F));
                ColorTokensCompanionHolder.current(current).getClass();
                // The badge is clipped to a 4-unit rounded shape before the status background is
                // drawn, so the fill follows the same corners. Padding of 8 and 4 then goes inside
                // the fill, and a 2-unit border with a 4-unit rounded shape is added outside it.
                Modifier badgeBackground = LayoutKt2.background(
                        NodeHelpers.clip(spacerBase, DensityFactory.roundedCornerShape(4.0F)), ColorValue.STATUS_BACKGROUND, 2);
                ColorTokensCompanionHolder.current(current).getClass();
                ColorTokensCompanionHolder.current(current).getClass();
                Modifier badgePadded = ModifierKt2.paddingSymmetric(badgeBackground, 8.0F, 4.0F);
                ColorTokensCompanionHolder.current(current).getClass();
                int colorFlags = ComposeColor.FLAGS;
                Modifier badgeModifier = BackgroundKt.border(badgePadded, 2.0F,
                        ((ComposeColor.Palette) null).borderColor(), ShapeFactory.rounded(current, 4.0F));
                byte[] badgeColumnName = {};
                decode(badgeColumnName, new byte[]{});
                new String(badgeColumnName, charset).intern();
                // The badge is its own column, reusing the outer column's top arrangement and
                // start alignment. It is emitted with the same applier check and node sequence,
                // and its node is closed by the first `endNode` after the error section.
                ColumnMeasurePolicy badgePolicy = ColumnPolicies.columnMeasurePolicy(badgeArrangement, badgeAlignment, current,
                        48);
                byte[] badgeKey = {};
                decode(badgeKey, new byte[]{});
                int badgeKeyHash = CompositionKeys.currentKeyHash(new String(badgeKey, charset), current);
                PersistentCompositionLocalMap badgeLocals = current.currentCompositionLocalMap();
                Modifier badgeNodeModifier = AlignmentHelper2.materialize(current, badgeModifier);
                byte[] badgeNodeName = {};
                decode(badgeNodeName, new byte[]{});
                new String(badgeNodeName, charset).intern();
                if (current.applier() == null) {
                    ComposeError.invalidApplier();
                    throw null;
                }
                current.startReusableNode();
                if (current.inserting()) {
                    current.createNode(badgeNodeFactory);
                } else {
                    current.useNode();
                }
                MeasurePolicyUpdater.apply(badgeNodeCompanion, current, badgePolicy, current, badgeLocals);
                NodeHelpers.applyKeyHash(badgeNodeCompanion, current, badgeKeyHash, current);
                NodeContent.applyModifier(current, modifierSetter, badgeNodeModifier);
                byte[] badgeScopeName = {};
                decode(badgeScopeName, new byte[]{});
                new String(badgeScopeName, charset).intern();
                byte[] statusName = {};
                decode(statusName, new byte[]{});
                new String(statusName, charset).intern();
                // `downloadStatus` cannot be null here, because it equals one of the four badge
                // statuses. So `ordinal()` is safe to call.
                int ordinal = downloadStatus.ordinal();
                String statusText;
                int messageId;
                // The message resource is chosen by ordinal: 1 gives the expired text, 2 the error
                // text, 4 the license-expired text and 5 the connection-lost text. Any other
                // ordinal gives an empty message. Each case sits in its own keyed replace group.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                current.startReplaceGroup(1056061979);
                                current.endReplaceGroup();
                                statusText = "";
                            } else {
                                current.startReplaceGroup(1696630711);
                                byte[] resourceName = {};
                                decode(resourceName, new byte[]{});
                                new String(resourceName, charset).intern();
                                messageId = R.string.offline_download_bottomsheet_text_file_connection_lost;
                                statusText = StringResources.stringResource(current, messageId);
                                current.endReplaceGroup();
                            }
                        } else {
                            current.startReplaceGroup(1696621527);
                            byte[] resourceName = {};
                            decode(resourceName, new byte[]{});
                            new String(resourceName, charset).intern();
                            messageId = R.string.offline_download_bottomsheet_text_file_license_expired;
                            statusText = StringResources.stringResource(current, messageId);
                            current.endReplaceGroup();
                        }
                    } else {
                        current.startReplaceGroup(1696626189);
                        byte[] resourceName = {};
                        decode(resourceName, new byte[]{});
                        new String(resourceName, charset).intern();
                        messageId = R.string.offline_download_bottomsheet_text_file_error;
                        statusText = StringResources.stringResource(current, messageId);
                        current.endReplaceGroup();
                    }
                } else {
                    current.startReplaceGroup(1696616943);
                    byte[] resourceName = {};
                    decode(resourceName, new byte[]{});
                    new String(resourceName, charset).intern();
                    messageId = R.string.offline_download_bottomsheet_text_file_expired;
                    statusText = StringResources.stringResource(current, messageId);
                    current.endReplaceGroup();
                }
                // The status message is drawn in the caption style with the theme's status-text
                // colour.
                TextStyle statusStyle = ((TypographyTokens.Styles) null).captionStyle();
                long statusColor = ColorValue.theme.statusText();
                ComposerImpl statusComposer = current;
                Text.render(statusText, null, statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle,
                        statusComposer, 0, 0, 131066);
                current = statusComposer;
                // The error detail line is drawn only when the item has an error whose message is
                // non-null and non-empty. All other cases open the shared empty group keyed
                // 1056987455.
                DownloadError error = downloadedItem.error;
                if (error != null) {
                    String errorMessage;
                    if (error != null) {
                        errorMessage = error.message();
                    } else {
                        errorMessage = null;
                    }
                    if (errorMessage != null && errorMessage.length() != 0) {
                        current.startReplaceGroup(1056374337);
                        byte[] errorName = {};
                        decode(errorName, new byte[]{});
                        new String(errorName, charset).intern();
                        DownloadError currentError = downloadedItem.error;
                        String errorText;
                        // When the error carries a code, the detail text is a prefix string joined
                        // with that code. For example, a code of 42 produces the prefix followed
                        // by "42". Without a code, the generic "something went wrong" resource is
                        // used instead.
                        if ((currentError != null ? currentError.code() : null) != null) {
                            current.startReplaceGroup(1056449388);
                            current.endReplaceGroup();
                            DownloadError codeError = downloadedItem.error;
                            Integer errorCode = codeError != null ? codeError.code() : noCode;
                            byte[] codePrefix = {};
                            decode(codePrefix, new byte[]{});
                            errorText = new String(codePrefix, charset).intern() + errorCode;
                        } else {
                            current.startReplaceGroup(1056570195);
                            byte[] resourceName = {};
                            decode(resourceName, new byte[]{});
                            new String(resourceName, charset).intern();
                            errorText = StringResources.stringResource(current,
                                    R.string.offline_download_bottomsheet_text_something_went_wrong);
                            current.endReplaceGroup();
                        }
                        TextStyle errorStyle = ((TypographyTokens.Styles) null).captionStyle();
                        long errorColor = ColorValue.theme.textPrimary();
                        ComposerImpl errorComposer = current;
                        // The detail line uses the caption style and primary text colour. It
                        // receives different layout arguments from the status line above it.
                        Text.render(errorText, null, errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0,
                                errorStyle, errorComposer, 0, 24576, 114682);
                        current = errorComposer;
                    } else {
                        current.startReplaceGroup(1056987455);
                    }
                } else {
                    current.startReplaceGroup(1056987455);
                }
                // Closing order matters: the error replace group first, then the badge column
                // node, then the badge replace group. This mirrors the order in which they were
                // opened.
                current.endReplaceGroup();
                current.endNode();
                current.endReplaceGroup();
            }
            // These two calls close the inner column node and then the outer box node, matching
            // the two `startReusableNode` calls at the top.
            current.endNode();
            current.endNode();
        } else {
            // On the skip path nothing is emitted. The composer jumps past the previously recorded
            // content, so the existing nodes stay as they were.
            current = group;
            current.skipToGroupEnd();
        }
        // When the group ends with a scope, the scope is given a recompose object holding the same
        // item, status and `changedFlags`. That object lets the card be redrawn on its own later.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OfflineDownloadBottomSheetRecompose(downloadedItem, downloadStatus, changedFlags));
        }
    }

    // Decodes data in place against key.
    public static void decode(byte[] data, byte[] key) {
        // The loop dispatches on a selector computed from `state` on each turn. Every case either
        // returns, sets a new `state` and continues, or falls through to the reset at the bottom
        // of the loop.
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            // `mixA` and `mixB` are pure functions of `state`, so each state value always leads to
            // the same case.
            int shifted = state >>> 8;
            int flag = 1;
            int mixA = shifted - 1
                    - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int mixB = -1700147435 - (mixA & 2 | 2028104049 - mixA);
            // `state` is reset before the switch. Any case that does not assign its own next state
            // therefore leaves this value in place.
            state = -1396193641;
            switch (0xaebb822b ^ ~mixB + (mixB | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyBytes[index];
                        int negated = 0 - (byte) value;
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double asDouble = (byte) keyBytes[nextIndex];
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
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
                case 399486784:
                    return;
                // This case binds the working arrays and starts from index 0. An empty data array
                // picks a different next state from a non-empty one.
                case 585276366:
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataBytes = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                // This case processes one byte at `index` and then decides whether another byte
                // follows. The key is read at the same index as the data, so the key needs at
                // least as many bytes as are processed from the data.
                case 1733787683:
                    {
                        byte value = dataBytes[index];
                        byte keyValue = keyBytes[index];
                        // The expression `k + v - 2*(k & v)` equals `k ^ v`. For example, value
                        // 0x0F with key 0x05 gives 5 + 15 - 2*5 = 10, which is 0x0A, the same as
                        // 0x0F ^ 0x05.
                        dataBytes[index] = (byte) ((byte) ((byte) keyValue + (byte) value)
                                - (byte) ((byte) (keyValue & value) * 2));
                        // The expression `(i ^ 1) + (i & 1)*2` always equals `i + 1`. For example,
                        // 2 gives 3 + 0 = 3, and 3 gives 2 + 2 = 4.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long length = dataBytes.length;
                        // Shifting the three-way comparison right by 31 leaves 1 only when it is
                        // -1. So the loop keeps going while `nextIndex` is below the data length,
                        // with the comparison done in `long`.
                        if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        // Once the last data byte has been processed, the switch is left. Control
                        // goes to the reset below instead of processing another byte.
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }
}
