/*
 * Builds three hand-written Compose composables and a byte-decoding helper. DrawLabeledSection
 * emits a full-width column holding a clickable row (label text plus an optional button drawn by
 * DrawMoreButton), followed by the caller's content. DrawSpacedRow emits a column holding a row
 * with a fixed-width divider, followed by content. Each composable follows the same order: open a
 * restart group, fold the caller's change bits and fresh comparisons into a dirty mask, then
 * either emit nodes or skip, and finally register a restart object carrying the values actually
 * used. decodeBytes turns byte arrays into the trace, group and key strings passed around these
 * calls.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members, so the composables share no fields; anything they keep between
 * recompositions lives in the composer through rememberedValue and updateRememberedValue.
 */
public final class PlayerSections {
   /**
    * Besides label, the defaults mask marks parameters left to their defaults: bit 2 is
    * labelStyle, 4 is maxLines, 8 is showMore, 0x10 is onClick and 0x20 is onMoreClick. In
    * changed, each parameter owns three bits starting at bit 1, in declaration order: label 0x6,
    * labelStyle 0x30, maxLines 0x180, showMore 0xc00, onClick 0x6000, onMoreClick 0x30000 and
    * content 0x180000. Bit 0 is a separate flag tested on its own.
    */
   public static final void DrawLabeledSection(String label, TextStyle labelStyle, int maxLines, boolean showMore, ValueSupplier4 onClick, ValueSupplier4 onMoreClick, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
      byte[] traceName = {};
      decodeBytes(traceName, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(traceName, charset).intern();
      label.getClass();
      byte[] labelName = {};
      decodeBytes(labelName, new byte[]{});
      new String(labelName, charset).intern();
      // Opens the restart group under key 1018056699; every later call goes through runtime, and
      // the group must be closed by the endRestartGroup call at the end on both the run and skip
      // paths.
      RuntimeComposer runtime = composer.createSubScope(1018056699);
      byte[] groupInfo = {};
      decodeBytes(groupInfo, new byte[]{});
      new String(groupInfo, charset).intern();
      int dirty;
      // Compares label only when the caller left its slot empty, then records 4 for changed or 2
      // for same. Example: changed = 0 and an unchanged label give dirty = 2.
      if ((changed & 6) == 0) {
         dirty = (runtime.changedReference(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      TextStyle style;
      if ((changed & 0x30) == 0) {
         int styleBits;
         // A defaulted style is marked as same (16) without comparing it, because the passed value
         // is replaced once defaults are computed.
         if ((defaults & 2) == 0) {
            style = labelStyle;
            if (runtime.changedReference(labelStyle)) {
               styleBits = 32;
            } else {
               styleBits = 16;
            }
         } else {
            style = labelStyle;
            styleBits = 16;
         }

         dirty |= styleBits;
      } else {
         style = labelStyle;
      }

      int maxLinesDefault = defaults & 4;
      // A defaulted parameter sets both bits of its slot (here 0x180). This value differs from
      // both changed (256) and same (128), so later "equals changed" tests treat a defaulted
      // handler as unchanged.
      if (maxLinesDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= runtime.changedInt(maxLines) ? 256 : 128;
      }

      int showMoreDefault = defaults & 8;
      if (showMoreDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= runtime.changedBoolean(showMore) ? 2048 : 1024;
      }

      int onClickDefault = defaults & 0x10;
      if (onClickDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= runtime.changedObject(onClick) ? 16384 : 8192;
      }

      int onMoreClickDefault = defaults & 0x20;
      ValueSupplier4 moreClick;
      if (onMoreClickDefault != 0) {
         dirty |= 0x30000;
         moreClick = onMoreClick;
      } else {
         moreClick = onMoreClick;
         if ((changed & 0x30000) == 0) {
            dirty |= runtime.changedObject(onMoreClick) ? 131072 : 65536;
         }
      }

      // content has no default bit, so it is compared whenever the caller left its slot empty.
      if ((changed & 0x180000) == 0) {
         dirty |= runtime.changedObject(content) ? 1048576 : 524288;
      }

      ValueSupplier4 click;
      // Mask 0x92493 picks bit 0 and the low bit of each of the seven slots. It equals 599186
      // (0x92492) only when every slot reports same and bit 0 is clear, so only that case passes
      // false as shouldExecute's second argument.
      if (runtime.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
         runtime.startDefaults();
         // When bit 0 of changed is set and the defaults are still valid, defaults are not
         // recomputed. The style slot is cleared if style was defaulted so its bits are not
         // forwarded to the text call.
         if ((changed & 1) != 0 && !runtime.getDefaultsInvalid()) {
            runtime.beginBlock();
            if ((defaults & 2) != 0) {
               click = onClick;
               dirty &= ~0x70;
            } else {
               click = onClick;
            }
         } else {
            // Computes the defaults. maxLines becomes Integer.MAX_VALUE, showMore becomes false,
            // and both handlers become null. For example, defaults = 4 replaces whatever maxLines
            // was passed.
            if ((defaults & 2) != 0) {
               TextStyle defaultStyle = Typography.DEFAULT;
               style = ((Typography.Styles) null).body();
               dirty &= ~0x70;
            }

            maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
            if (showMoreDefault != 0) {
               showMore = false;
            }

            if (onClickDefault != 0) {
               click = null;
            } else {
               click = onClick;
            }

            if (onMoreClickDefault != 0) {
               moreClick = null;
            }
         }

         // endDefaults must follow startDefaults on both branches before any node is emitted.
         runtime.endDefaults();
         Modifier.Companion modifierBase = Modifier.Companion.INSTANCE;
         // Builds the outer column modifier, filling the full width (fraction 1). The column holds
         // the row and then the content.
         Modifier columnModifier = Density2.fillWidth(modifierBase, 1);
         byte[] columnInfo = {};
         decodeBytes(columnInfo, new byte[]{});
         new String(columnInfo, charset).intern();
         ButtonColors columnPolicy = ButtonDefaults.columnPolicy(Arrangement.TOP, Shapes.Keys.START, runtime, 0);
         byte[] columnKey = {};
         decodeBytes(columnKey, new byte[]{});
         // Hashes the decoded key string into the value that setKeyHash stores on the column node.
         int columnKeyHash = CompositeKeys.hash(new String(columnKey, charset), runtime);
         Snapshot columnLocals = runtime.getChangeList();
         Modifier columnMaterialized = ModifierHelper.materialize(runtime, columnModifier);
         ComposeUiNode.Companion uiCompanion = ComposeUiNode.COMPANION;
         uiCompanion.getClass();
         byte[] columnNodeInfo = {};
         decodeBytes(columnNodeInfo, new byte[]{});
         new String(columnNodeInfo, charset).intern();
         if (runtime.getApplier() == null) {
            ComposeError.invalidApplier();
            throw null;
         }

         // Creates the node on first insertion and reuses it otherwise. The policy, key hash and
         // modifier setters that follow apply to this node, and the same factory serves the row
         // below.
         runtime.startNode();
         boolean inserting = runtime.isInserting();
         NodeFactory nodeFactory = LayoutNodes.FACTORY;
         if (inserting) {
            runtime.createNode(nodeFactory);
         } else {
            runtime.useNode();
         }

         ComposeUiNodeSetters2.setPolicy(uiCompanion, runtime, columnPolicy, runtime, columnLocals);
         ComposeUiNodeSetters.setKeyHash(uiCompanion, runtime, columnKeyHash, runtime);
         Function2 modifierSetter = ComposeUiNode.Companion.SET_MODIFIER;
         NodeEmitter.setModifier(runtime, modifierSetter, columnMaterialized);
         byte[] columnContentInfo = {};
         decodeBytes(columnContentInfo, new byte[]{});
         new String(columnContentInfo, charset).intern();
         byte[] columnScopeInfo = {};
         decodeBytes(columnScopeInfo, new byte[]{});
         new String(columnScopeInfo, charset).intern();
         Modifier rowBase = Density2.fillWidth(modifierBase, 1);
         CollectionUtils.readMessage(runtime).getClass();
         CollectionUtils.readMessage(runtime).getClass();
         CollectionUtils.readMessage(runtime).getClass();
         // Pads the full-width row with 16, 0, 16 and 8; the trailing 2 is passed as given.
         Modifier rowPadded = SizeModifier.padding(rowBase, 16.0F, 0.0F, 16.0F, 8.0F, 2);
         byte[] clickRememberInfo = {};
         decodeBytes(clickRememberInfo, new byte[]{});
         new String(clickRememberInfo, charset).intern();
         // Counts as changed only when the onClick slot is exactly 16384. For a defaulted onClick
         // the slot is 0x6000, so the test gives 0 and the remembered handler is kept.
         int clickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
         Object clickHandler = runtime.rememberedValue();
         Composer.ComposerConstants.Empty empty = Composer.ComposerConstants.EMPTY;
         // Rebuilds the handler on first composition, when the slot holds EMPTY, or when onClick
         // changed. Otherwise the same instance is reused, so the row modifier receives an
         // unchanged function.
         if (clickChanged != 0 || clickHandler == empty) {
            clickHandler = new SectionClickAction(0, click);
            runtime.updateRememberedValue(clickHandler);
         }

         // Attaches the remembered handler to the padded row; 7 is passed as given.
         Modifier rowModifier = IntMixer.attach(rowPadded, (Function1) clickHandler, 7);
         byte[] rowInfo = {};
         decodeBytes(rowInfo, new byte[]{});
         new String(rowInfo, charset).intern();
         // The row arranges children from the start and centres them vertically.
         MeasurePolicy rowPolicy = Icons.rowPolicy(Arrangement.START, Shapes.Keys.CENTER_VERTICAL, runtime, 48);
         byte[] rowKey = {};
         decodeBytes(rowKey, new byte[]{});
         int rowKeyHash = CompositeKeys.hash(new String(rowKey, charset), runtime);
         Snapshot rowLocals = runtime.getChangeList();
         Modifier rowMaterialized = ModifierHelper.materialize(runtime, rowModifier);
         byte[] rowNodeInfo = {};
         decodeBytes(rowNodeInfo, new byte[]{});
         new String(rowNodeInfo, charset).intern();
         if (runtime.getApplier() == null) {
            ComposeError.invalidApplier();
            throw null;
         }

         runtime.startNode();
         if (runtime.isInserting()) {
            runtime.createNode(nodeFactory);
         } else {
            runtime.useNode();
         }

         ComposeUiNodeSetters2.setPolicy(uiCompanion, runtime, rowPolicy, runtime, rowLocals);
         ComposeUiNodeSetters.setKeyHash(uiCompanion, runtime, rowKeyHash, runtime);
         NodeEmitter.setModifier(runtime, modifierSetter, rowMaterialized);
         byte[] rowContentInfo = {};
         decodeBytes(rowContentInfo, new byte[]{});
         new String(rowContentInfo, charset).intern();
         byte[] rowScopeInfo = {};
         decodeBytes(rowScopeInfo, new byte[]{});
         new String(rowScopeInfo, charset).intern();
         RatioVisibleElement weight = new RatioVisibleElement(1.0F, true);
         List<Color> palette = ColorScheme.PALETTE;
         // Label flags go in the first word (dirty & 0xe). The second word shifts the maxLines
         // bits 7-9 into bits 13-15 and the style bits 4-6 into bits 22-24, plus a fixed 0x180.
         // Example: maxLines changed (256) becomes 256 << 6 = 16384.
         BasicTextKt.text(label, weight, ColorScheme.Defaults.textColor(), null, 0L, null, 0L, null, null, 0L, 2, false, maxLines, 0, style, runtime, dirty & 0xe,
               dirty << 6 & 0xe000 | 0x180 | dirty << 18 & 0x1c00000, 110584);
         // The two branches use distinct replace-group keys, so toggling showMore drops the
         // button's remembered values. Both branches close at the shared endReplaceGroup.
         if (showMore) {
            runtime.startReplaceGroup(-1062698457);
            byte[] moreGroupInfo = {};
            decodeBytes(moreGroupInfo, new byte[]{});
            new String(moreGroupInfo, charset).intern();
            byte[] moreRememberInfo = {};
            decodeBytes(moreRememberInfo, new byte[]{});
            new String(moreRememberInfo, charset).intern();
            // Same test as for onClick, applied to the onMoreClick slot: the value 131072 means it
            // changed.
            int moreClickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object moreHandler = runtime.rememberedValue();
            if (moreClickChanged != 0 || moreHandler == empty) {
               moreHandler = new MoreClickAction(0, moreClick);
               runtime.updateRememberedValue(moreHandler);
            }

            // Passing changed = 0 makes DrawMoreButton compare the handler itself; the modifier
            // argument is null.
            DrawMoreButton(0, runtime, (ValueSupplier4) moreHandler, null);
         } else {
            runtime.startReplaceGroup(-1062550463);
         }

         runtime.endReplaceGroup();
         // Closes the row first, so content is emitted inside the column below the row. The second
         // endNode closes the column.
         runtime.endNode();
         // Moves the content slot bits 19-21 down to bits 1-3. Example: content changed (1048576)
         // becomes 4.
         content.invoke(runtime, Integer.valueOf(dirty >> 18 & 0xe));
         runtime.endNode();
      } else {
         // On the skip path, the restart receives the parameters exactly as passed, not defaulted
         // values.
         runtime.beginBlock();
         click = onClick;
      }

      // A non-null record means this scope can recompose. The restart object gets the values used,
      // including computed defaults, with the original changed and defaults masks.
      ScopeUpdateRecord scopeRecord = runtime.endRestartGroup();
      if (scopeRecord != null) {
         scopeRecord.updateScope(new LabeledSectionRestart(label, style, maxLines, showMore, click, moreClick, content, changed, defaults));
      }
   }

   /**
    * labelStyle has default bit 1 and change slot 0x6. The content slot 0x70 is never compared
    * here and comes only from the caller's changed bits.
    */
   public static final void DrawSpacedRow(TextStyle labelStyle, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
      byte[] traceName = {};
      decodeBytes(traceName, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(traceName, charset).intern();
      RuntimeComposer runtime = composer.createSubScope(-555712770);
      byte[] groupInfo = {};
      decodeBytes(groupInfo, new byte[]{});
      new String(groupInfo, charset).intern();
      int styleBits;
      TextStyle style;
      // Unlike DrawLabeledSection, style is compared even when the caller already filled its slot,
      // unless it is defaulted. An unchanged style gives 2.
      if ((defaults & 1) == 0) {
         style = labelStyle;
         if (runtime.changedReference(labelStyle)) {
            styleBits = 4;
         } else {
            styleBits = 2;
         }
      } else {
         style = labelStyle;
         styleBits = 2;
      }

      int dirty = styleBits | changed;
      // Mask 0x13 tests bit 0, the style slot and the content slot. It equals 18 only when both
      // report same and bit 0 is clear.
      if (runtime.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         runtime.startDefaults();
         if ((changed & 1) != 0 && !runtime.getDefaultsInvalid()) {
            runtime.beginBlock();
            if ((defaults & 1) != 0) {
               dirty &= ~0xe;
            }
         } else if ((defaults & 1) != 0) {
            // Replaces the passed style with the body default and clears its slot bits.
            TextStyle defaultStyle = Typography.DEFAULT;
            style = ((Typography.Styles) null).body();
            dirty &= ~0xe;
         }

         runtime.endDefaults();
         Modifier.Companion modifierBase = Modifier.Companion.INSTANCE;
         Modifier columnModifier = Density2.fillWidth(modifierBase, 1);
         byte[] columnInfo = {};
         decodeBytes(columnInfo, new byte[]{});
         new String(columnInfo, charset).intern();
         ButtonColors columnPolicy = ButtonDefaults.columnPolicy(Arrangement.TOP, Shapes.Keys.START, runtime, 0);
         byte[] columnKey = {};
         decodeBytes(columnKey, new byte[]{});
         int columnKeyHash = CompositeKeys.hash(new String(columnKey, charset), runtime);
         Snapshot columnLocals = runtime.getChangeList();
         Modifier columnMaterialized = ModifierHelper.materialize(runtime, columnModifier);
         ComposeUiNode.Companion uiCompanion = ComposeUiNode.COMPANION;
         uiCompanion.getClass();
         byte[] columnNodeInfo = {};
         decodeBytes(columnNodeInfo, new byte[]{});
         new String(columnNodeInfo, charset).intern();
         if (runtime.getApplier() == null) {
            ComposeError.invalidApplier();
            throw null;
         }

         runtime.startNode();
         boolean inserting = runtime.isInserting();
         NodeFactory nodeFactory = LayoutNodes.FACTORY;
         if (inserting) {
            runtime.createNode(nodeFactory);
         } else {
            runtime.useNode();
         }

         ComposeUiNodeSetters2.setPolicy(uiCompanion, runtime, columnPolicy, runtime, columnLocals);
         ComposeUiNodeSetters.setKeyHash(uiCompanion, runtime, columnKeyHash, runtime);
         Function2 modifierSetter = ComposeUiNode.Companion.SET_MODIFIER;
         NodeEmitter.setModifier(runtime, modifierSetter, columnMaterialized);
         byte[] columnContentInfo = {};
         decodeBytes(columnContentInfo, new byte[]{});
         new String(columnContentInfo, charset).intern();
         byte[] columnScopeInfo = {};
         decodeBytes(columnScopeInfo, new byte[]{});
         new String(columnScopeInfo, charset).intern();
         Modifier rowBase = Density2.fillWidth(modifierBase, 1);
         CollectionUtils.readMessage(runtime).getClass();
         CollectionUtils.readMessage(runtime).getClass();
         // Pads the row with 16, 0, 0 and 4; the trailing 6 is passed as given.
         Modifier rowPadded = SizeModifier.padding(rowBase, 16.0F, 0.0F, 0.0F, 4.0F, 6);
         byte[] rowInfo = {};
         decodeBytes(rowInfo, new byte[]{});
         new String(rowInfo, charset).intern();
         MeasurePolicy rowPolicy = Icons.rowPolicy(Arrangement.START, Shapes.Keys.CENTER_VERTICAL, runtime, 48);
         byte[] rowKey = {};
         decodeBytes(rowKey, new byte[]{});
         int rowKeyHash = CompositeKeys.hash(new String(rowKey, charset), runtime);
         Snapshot rowLocals = runtime.getChangeList();
         Modifier rowMaterialized = ModifierHelper.materialize(runtime, rowPadded);
         byte[] rowNodeInfo = {};
         decodeBytes(rowNodeInfo, new byte[]{});
         new String(rowNodeInfo, charset).intern();
         if (runtime.getApplier() == null) {
            ComposeError.invalidApplier();
            throw null;
         }

         runtime.startNode();
         if (runtime.isInserting()) {
            runtime.createNode(nodeFactory);
         } else {
            runtime.useNode();
         }

         ComposeUiNodeSetters2.setPolicy(uiCompanion, runtime, rowPolicy, runtime, rowLocals);
         ComposeUiNodeSetters.setKeyHash(uiCompanion, runtime, rowKeyHash, runtime);
         NodeEmitter.setModifier(runtime, modifierSetter, rowMaterialized);
         byte[] rowContentInfo = {};
         decodeBytes(rowContentInfo, new byte[]{});
         new String(rowContentInfo, charset).intern();
         byte[] rowScopeInfo = {};
         decodeBytes(rowScopeInfo, new byte[]{});
         new String(rowScopeInfo, charset).intern();
         CollectionUtils.readMessage(runtime).getClass();
         // The divider is 289 wide and receives the style as its third argument. Shifting by 6
         // moves the style bits 1-3 to 7-9, so a changed style (4) becomes 256. 26 is passed as
         // given.
         ComposeWidgetsKt.divider(Density2.width(modifierBase, 289.0F), 0L, style, 0, null, runtime, dirty << 6 & 0x380, 26);
         runtime.endNode();
         // content is invoked with a fixed 6 rather than flags derived from dirty.
         content.invoke(runtime, Integer.valueOf(6));
         runtime.endNode();
      } else {
         runtime.beginBlock();
      }

      ScopeUpdateRecord scopeRecord = runtime.endRestartGroup();
      if (scopeRecord != null) {
         // The restart object carries the style actually used and the original masks.
         scopeRecord.updateScope(new SpacedRowRestart(style, content, changed, defaults));
      }
   }

   /**
    * changed comes first here, and modifier is not used to build the button; it only reaches the
    * restart object on the skip path.
    */
   public static final void DrawMoreButton(int changed, Composer composer, ValueSupplier4 onClick, Modifier modifier) {
      byte[] traceName = {};
      decodeBytes(traceName, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      // Opens the restart group under key 777010385, passing the decoded trace name and onClick.
      RuntimeComposer runtime = BodyReader.start(new String(traceName, charset), onClick, composer, 777010385);
      byte[] groupInfo = {};
      decodeBytes(groupInfo, new byte[]{});
      new String(groupInfo, charset).intern();
      // Forces 6 into bits 1-2 and always compares onClick, whatever its caller bits say. 32 means
      // changed and 16 means same.
      int dirty = changed | 6 | (runtime.changedObject(onClick) ? 32 : 16);
      int changedFlag = 1;
      Modifier restartModifier;
      // Runs the body unless bit 0 is clear and onClick reports same (masked value 18).
      if (runtime.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Modifier.Companion modifierBase = Modifier.Companion.INSTANCE;
         // Builds a wrap-content background with a horizontal gradient between two colours, the
         // second at 0.8 alpha, and a rounded shape. 3, 14 and 4 are passed as given.
         Modifier background = Backgrounds.background(Density2.wrapContent(modifierBase, null, 3),
               Gradients.Factory.horizontal(CollectionUtils.asList(new Color[]{Color.of(Strings3.argb(4279374354L)), Color.of(Color.copyAlpha(0.8F, Strings3.argb(4283782485L)))}), 0.0F,
               14), EpsKt.roundedShape(), 4);
         byte[] interactionRememberInfo = {};
         decodeBytes(interactionRememberInfo, new byte[]{});
         new String(interactionRememberInfo, charset).intern();
         // Creates the interaction source only when the slot is EMPTY, so clickable receives the
         // same instance on every recomposition.
         Object remembered = runtime.rememberedValue();
         Composer.ComposerConstants.Empty empty = Composer.ComposerConstants.EMPTY;
         if (remembered == empty) {
            remembered = InteractionSources.create();
            runtime.updateRememberedValue(remembered);
         }

         NodeExtras interactions = (NodeExtras) remembered;
         byte[] clickRememberInfo = {};
         decodeBytes(clickRememberInfo, new byte[]{});
         new String(clickRememberInfo, charset).intern();
         // Rebuilds the click wrapper only when the onClick slot equals 32.
         int clickChanged = (dirty & 0x70) != 32 ? 0 : changedFlag;
         Object clickHandler = runtime.rememberedValue();
         if (clickChanged != 0 || clickHandler == empty) {
            clickHandler = new MoreButtonClick(onClick);
            runtime.updateRememberedValue(clickHandler);
         }

         // Makes the gradient box clickable through the remembered handler and interaction source;
         // 28 is passed as given.
         Modifier clickableModifier = ClickableKt.clickable(background, interactions, null, false, null, (ValueSupplier4) clickHandler, 28);
         byte[] boxInfo = {};
         decodeBytes(boxInfo, new byte[]{});
         new String(boxInfo, charset).intern();
         // The box aligns its child to the top start.
         BoxPolicy boxPolicy = BoxKt.boxPolicy(Shapes.Keys.TOP_START, false);
         byte[] boxKey = {};
         decodeBytes(boxKey, new byte[]{});
         int boxKeyHash = CompositeKeys.hash(new String(boxKey, charset), runtime);
         Snapshot boxLocals = runtime.getChangeList();
         Modifier boxMaterialized = ModifierHelper.materialize(runtime, clickableModifier);
         ComposeUiNode.Companion uiCompanion = ComposeUiNode.COMPANION;
         uiCompanion.getClass();
         byte[] boxNodeInfo = {};
         decodeBytes(boxNodeInfo, new byte[]{});
         new String(boxNodeInfo, charset).intern();
         if (runtime.getApplier() == null) {
            ComposeError.invalidApplier();
            throw null;
         }

         runtime.startNode();
         boolean inserting = runtime.isInserting();
         NodeFactory nodeFactory = LayoutNodes.FACTORY;
         if (inserting) {
            runtime.createNode(nodeFactory);
         } else {
            runtime.useNode();
         }

         ComposeUiNodeSetters2.setPolicy(uiCompanion, runtime, boxPolicy, runtime, boxLocals);
         ComposeUiNodeSetters.setKeyHash(uiCompanion, runtime, boxKeyHash, runtime);
         Function2 modifierSetter = ComposeUiNode.Companion.SET_MODIFIER;
         NodeEmitter.setModifier(runtime, modifierSetter, boxMaterialized);
         byte[] boxContentInfo = {};
         decodeBytes(boxContentInfo, new byte[]{});
         new String(boxContentInfo, charset).intern();
         byte[] boxScopeInfo = {};
         decodeBytes(boxScopeInfo, new byte[]{});
         new String(boxScopeInfo, charset).intern();
         CollectionUtils.readMessage(runtime).getClass();
         CollectionUtils.readMessage(runtime).getClass();
         // An inner row padded 8 and 4 holds the text and the icon.
         Modifier rowPadded = SizeModifier.symmetricPadding(modifierBase, 8.0F, 4.0F);
         byte[] rowInfo = {};
         decodeBytes(rowInfo, new byte[]{});
         new String(rowInfo, charset).intern();
         MeasurePolicy rowPolicy = Icons.rowPolicy(Arrangement.START, Shapes.Keys.CENTER_VERTICAL, runtime, 48);
         byte[] rowKey = {};
         decodeBytes(rowKey, new byte[]{});
         int rowKeyHash = CompositeKeys.hash(new String(rowKey, charset), runtime);
         Snapshot rowLocals = runtime.getChangeList();
         Modifier rowMaterialized = ModifierHelper.materialize(runtime, rowPadded);
         byte[] rowNodeInfo = {};
         decodeBytes(rowNodeInfo, new byte[]{});
         new String(rowNodeInfo, charset).intern();
         if (runtime.getApplier() == null) {
            ComposeError.invalidApplier();
            throw null;
         }

         runtime.startNode();
         if (runtime.isInserting()) {
            runtime.createNode(nodeFactory);
         } else {
            runtime.useNode();
         }

         ComposeUiNodeSetters2.setPolicy(uiCompanion, runtime, rowPolicy, runtime, rowLocals);
         ComposeUiNodeSetters.setKeyHash(uiCompanion, runtime, rowKeyHash, runtime);
         NodeEmitter.setModifier(runtime, modifierSetter, rowMaterialized);
         byte[] rowContentInfo = {};
         decodeBytes(rowContentInfo, new byte[]{});
         new String(rowContentInfo, charset).intern();
         byte[] rowScopeInfo = {};
         decodeBytes(rowScopeInfo, new byte[]{});
         new String(rowScopeInfo, charset).intern();
         // The text comes from the more string resource, drawn in the caption style and the scheme
         // text colour.
         String moreText = StringResources2.stringResource(runtime, R.string.more);
         TextStyle defaultStyle = Typography.DEFAULT;
         TextStyle moreStyle = ((Typography.Styles) null).caption();
         List<Color> palette = ColorScheme.PALETTE;
         long textColor = ColorScheme.Defaults.textColor();
         // When the body runs, the restart receives Modifier.Companion instead of the caller's
         // modifier.
         restartModifier = modifierBase;
         BasicTextKt.text(moreText, null, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, moreStyle, runtime, 0, 0, 131066);
         // Builds the icon's modifier from 16, placing the caret drawable after the text.
         Modifier iconModifier = SpacerKt.spaced(runtime, modifierBase, 16.0F);
         TextKt.icon(PainterKt.painterResource(R.drawable.ic_caret_right_16, runtime, 0), null, iconModifier, ColorScheme.Defaults.textColor(), runtime, 56, 0);
         // Closes the row, then the box.
         runtime.endNode();
         runtime.endNode();
      } else {
         runtime.beginBlock();
         restartModifier = modifier;
      }

      ScopeUpdateRecord scopeRecord = runtime.endRestartGroup();
      if (scopeRecord != null) {
         scopeRecord.updateScope(new MoreButtonRestart(changed, onClick, restartModifier));
      }
   }

   // Decodes data in place with key; the control flow is flattened into a state machine.
   public static void decodeBytes(byte[] data, byte[] key) {
      // target and keyBytes are bound in the setup case. pos walks four-byte word starts, and rem
      // and tail count the leftover bytes. Full words are processed first, then trailing bytes.
      // Both arrays are written in place: data by the word and tail cases, key by one adjusting
      // case.
      byte[] source = data;
      byte[] keyBytes = null;
      int tail = 0;
      int pos = 0;
      int rem = 0;
      // Each pass derives the switch value from state, and each case sets state to choose the next
      // case.
      int state = 1516727821;
      byte[] target = null;
      while (true) {
         // Equals state << 24 in both cases. If bit 24 is set, the first term is 0x1000000 * state
         // and the second is 0; if it is clear, the terms swap roles.
         int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         int folded = QuadMixer.apply(0x26cc2060 & ~mixed & shifted, shifted, mixed, (mixed | 0x26cc2060) & shifted);
         int step = (folded ^ 0x264c5215) + (folded & 0x264c5215) * 2;
         int nextState = -1605440657;
         // Preset so that a case ending in break, and the default branch, continue with -365117735
         // (also set again after the switch).
         state = -365117735;
         int flag = 1;
         switch (~step + (step | 1) * 2 ^ 0x3962f1ef) {
            // idx is length - tail, using (a ^ b) + 2(a & b) = a + b. The stored value 2(a | b) -
            // (a ^ b) equals other + current, so another key byte is added into this one.
            case -1896910703:
               {
                  int length = target.length;
                  int negTail = 0 - tail;
                  int idx = (length ^ negTail) + (length & negTail) * 2;
                  byte current = keyBytes[idx];
                  int length1 = target.length;
                  int posTail = 0 - negTail;
                  int combined = posTail | length1;
                  byte other = keyBytes[TripleSum.apply(posTail, combined, length1 ^ posTail ^ combined)];
                  keyBytes[idx] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                  state = -746753280;
                  continue;
               }
            // rem is the byte count past the last full word. A multiple of four, such as rem = 0,
            // moves to -458924450; any other value breaks to -365117735.
            case -1725904394:
               {
                  rem = target.length % 4;
                  long remLong = rem;
                  // The ternary followed by >>> 31 & 1 yields 1 only for the -1 result, that is,
                  // only when rem < 1.
                  if (((remLong < 1L ? -1 : remLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                     state = -458924450;
                     continue;
                  }
                  break;
               }
            case -1399959314:
               {
                  // For pos a multiple of four, idx2 is pos + 2 and idx1 is pos + 1. Example: pos
                  // = 4 gives 4 | 0xfffffffd = -3, so idx2 = 3 + 3 = 6, and 4 | 0xfffffffe = -2,
                  // so idx1 = 5.
                  int wordStart = QuadMixer.apply(0xb82b9fa4 & pos, pos, 3, 0xb82b9fa7 & pos);
                  byte keyHigh = (byte) keyBytes[wordStart];
                  // Equals keyHigh << 24 for negative and non-negative bytes alike, by the same
                  // two-term identity as the state mix. The data byte on the other line works the
                  // same way.
                  int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                  int posMinusOne = pos - 1;
                  int idx2 = posMinusOne - (pos | 0xfffffffd);
                  int keyByte2 = keyBytes[idx2] & 0xff;
                  // A masked byte (0-255) has bit 16 clear, so this is keyByte2 << 16; the next
                  // part is likewise keyByte1 << 8.
                  int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                  int keyAcc = TripleMerge.apply(keyPart2, keyHighShifted, -1 - keyPart2 | -1 - keyHighShifted);
                  int idx1 = posMinusOne - (pos | 0xfffffffe);
                  int keyByte1 = keyBytes[idx1] & 0xff;
                  int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                  int keyAcc2 = keyPart1 - 1 - (~keyAcc | keyPart1);
                  int keyByte0 = keyBytes[pos] & 0xff;
                  int keyWord = TripleMerge.apply(keyAcc2, keyByte0, -1 - keyAcc2 | -1 - keyByte0);
                  byte dataHigh = (byte) target[wordStart];
                  int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                  int dataByte2 = target[idx2] & 0xff;
                  int dataAcc = (dataByte2 * (~dataByte2 & 0x10000) & ~dataHighShifted) + dataHighShifted;
                  int dataByte1 = target[idx1] & 0xff;
                  int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                  int dataAcc2 = ~((~dataPart1 | 0x3652d953 | dataAcc) - (dataPart1 & 0x3652d953 | dataAcc));
                  int dataByte0 = target[pos] & 0xff;
                  int dataWord = ~((~dataAcc2 | 0x557285b4 | dataByte0) - (dataAcc2 & 0x557285b4 | dataByte0));
                  double keyWordValue = keyWord;
                  // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is 0,
                  // and keyShifted equals keyWord.
                  int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                  int keyMixed = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                  // a + b - 2(a & b) equals a ^ b, so result is the mixed key word XOR the data
                  // word.
                  int result = keyMixed + dataWord - (keyMixed & dataWord) * 2;
                  // Writes back with pos as the low byte and wordStart as the high byte.
                  target[pos] = (byte) result;
                  target[idx1] = (byte) (result >>> 8);
                  target[idx2] = (byte) (result >>> 16);
                  target[wordStart] = (byte) (result >>> 24);
                  // (pos ^ 4) + 2(pos & 4) equals pos + 4.
                  pos = (pos ^ 4) + (pos & 4) * 2;
                  int length = target.length;
                  int negRem = 0 - target.length % 4;
                  long posLong = pos;
                  // While pos is still below the limit, the loop repeats through -1605440657;
                  // otherwise it moves on through -169475207 to the tail.
                  long limit = PairCombiner.apply(length & 2 | PairMask.apply(negRem, length), negRem * 3);
                  int below = (posLong < limit ? -1 : posLong == limit ? 0 : 1) >>> 31 & 1;
                  if (below == 0) {
                     nextState = -365117735;
                  }

                  if (below != 0) {
                     state = nextState;
                     continue;
                  }

                  state = -169475207;
                  continue;
               }
            case -1135475043:
               // Returns only from this case; every other case keeps looping.
               return;
            // The expression equals length - length % 4, that is, the bytes covered by full words.
            // Example: length 6 gives 6 ^ 1 = 7, (6 | -2) * 2 = -4, and 7 - 4 + 1 = 4. If this is
            // 0 or less, the word loop is bypassed. The bindings below take effect before the next
            // pass.
            case 180635757:
               {
                  int length = data.length;
                  int negRem = 0 - data.length % 4;
                  if ((length ^ ~negRem) + (length | negRem) * 2 + 1 <= 0) {
                     flag = 0;
                  }

                  if (flag == 0) {
                     nextState = -365117735;
                  }

                  if (flag != 0) {
                     state = nextState;
                  } else {
                     state = -169475207;
                  }

                  keyBytes = key;
                  target = source;
                  pos = 0;
                  continue;
               }
            // Each index reduces to length - tail. The stored k - d + 2(~k & d) equals k ^ d.
            // Example: k = 3 and d = 1 give 3 - 1 + 0 = 2, which is 3 ^ 1.
            case 511524454:
               {
                  int length = target.length;
                  int negTail = 0 - tail;
                  int posTail = 0 - negTail;
                  int length1 = target.length;
                  byte dataByte = target[(length1 | negTail) * 2 - (length1 ^ negTail)];
                  int length2 = target.length;
                  byte keyByte = keyBytes[(negTail ^ length2) + (length2 & negTail) * 2];
                  target[(length ^ posTail) - (~length & posTail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                        + (byte) ((byte) (~keyByte & dataByte) * 2));
                  rem = PairSum.apply(tail, ~tail * 2);
                  long tailLong = tail;
                  // A tail below 2 moves to -458924450; any other value moves to -365117735.
                  if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                     state = -458924450;
                     continue;
                  }

                  state = -365117735;
                  continue;
               }
            case 961838909:
               {
                  int length = target.length;
                  int negRem = 0 - rem;
                  double keyValue = (byte) keyBytes[(length | negRem) - (0x9dab291 & ~negRem & length) + ((negRem | 0x9dab291) & length)];
                  // The NaN comparison again yields 1, so flag stays 1 for any key byte and the
                  // next state is -746753280.
                  if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                     flag = 0;
                  }

                  if (flag == 0) {
                     state = 1093626513;
                  }

                  if (flag != 0) {
                     state = -746753280;
                  }

                  // Copies the leftover count so the tail cases can index from length - tail.
                  tail = rem;
                  continue;
               }
            default:
               break;
         }

         // Reached by the default branch and by any case ending in break.
         state = -365117735;
      }
   }
}
