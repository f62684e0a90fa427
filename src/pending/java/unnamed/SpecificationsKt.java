/*
 * Builds the specifications screen as composable functions. SpecificationsScreen resolves its view
 * model if needed, collects uiState and emits a scrolling, padded column holding a title, a
 * version row, a divider, a member-id column and three SpecificationSection cards whose content
 * lambdas read the same state. SpecificationSection draws a bordered, rounded card with a caption
 * and an inner column for its content, and SpecificationRow draws a weighted label and value pair.
 * Every function opens a sub scope with its own key, runs or skips its body through shouldExecute,
 * and finally stores a restart block holding its arguments so it can be re-run on its own.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SpecificationsKt {
   public static final void SpecificationsScreen(SpecificationsViewModel viewModel, RuntimeComposer composer, int changed) {
      ComposerImpl scope = composer.createSubScope(1776752108);
      LocalScope localScope = scope.localScope;
      // Bit 2 is always set here, so the skip test depends only on bit 1 of changed. Changed 0
      // gives dirty 2, so (dirty & 3) == 2 and shouldExecute gets false; changed 1 gives dirty 3,
      // so it gets true.
      int dirty = changed | 2;
      SpecificationsViewModel resolvedViewModel;
      if (scope.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         scope.startDefaults();
         // When bit 1 of changed is set and the defaults are still valid, the defaults group is
         // skipped and the passed view model is kept; otherwise the view model is resolved from
         // the current ViewModelOwner.
         if ((changed & 1) != 0 && !scope.defaultsInvalid()) {
            scope.skipToGroupEnd();
            resolvedViewModel = viewModel;
         } else {
            ViewModelOwner owner = ViewModelOwners.current(scope);
            // Without an owner the function logs a message and returns at once, emitting nothing.
            if (owner == null) {
               Logger2.log("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            ModelExtras extras = ModelExtrasFactory.from(owner);
            DependencyScope dependencyScope = ScopeLookup.current(scope);
            // The view model is looked up by its class in the owner's ViewModelStore, using the
            // owner's extras and the current dependency scope.
            resolvedViewModel = (SpecificationsViewModel) ViewModelResolver.resolve(Reflection.factory.createKotlinClass(SpecificationsViewModel.class), owner.getViewModelStore(), extras, null, dependencyScope, null);
         }
         scope.endDefaults();
         // uiState is read through getValue() each time a field is needed, so title, version and
         // memberId each come from the state current at that read.
         ObservedState uiState = CollectState.collectAsState(resolvedViewModel.uiState, scope, 0, 7);
         Modifier.Base base = Modifier.Base.INSTANCE;
         // The chain is built innermost first: fillMaxSize, then the background, then scrolling
         // with a remembered state, then 16 of padding.
         Modifier screenModifier = PaddingHelper.padding(16.0F, scope, ScrollHelper.scroll(ColorFilterHelper.background(Density2.fillMaxSize(base, 1), ThemeColors.background, 2), ScrollHelper.rememberState(scope, 1), true));
         Arrangement.Vertical columnArrangement = Arrangement.column;
         Alignment.Horizontal columnAlignment = AlignmentSet.Presets.columnStart;
         ColumnMeasure screenPolicy = ColumnPolicies.remember(columnArrangement, columnAlignment, scope, 0);
         int keyHash = Long.hashCode(scope.compoundKeyHash);
         CompositionLocalValues localValues = scope.currentCompositionLocalMap();
         Modifier materialized = ModifierHelper.materialize(scope, screenModifier);
         UiNodeOps.COMPANION.getClass();
         if (localScope == null) {
            ComposeError.reportNullScope();
            throw null;
         }
         // Every layout node follows the same order: startNode, then createNode when the scope is
         // inserting or useNode to reuse the existing node, then the measure policy, local map,
         // key hash and modifier setters, and a matching endNode(true) after its children.
         scope.startNode();
         boolean inserting = scope.inserting;
         Function0 constructor = SetModifierOp.Enter;
         if (inserting) {
            scope.createNode(constructor);
         } else {
            scope.useNode();
         }
         Function2 setMeasurePolicy = UiNodeOps.Setters.setMeasurePolicy;
         NodeEmitter.set(scope, setMeasurePolicy, screenPolicy);
         Function2 setLocalMap = UiNodeOps.Setters.setLocalMap;
         NodeEmitter.set(scope, setLocalMap, localValues);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = UiNodeOps.Setters.setKeyHash;
         NodeEmitter.set(scope, setKeyHash, keyHashValue);
         NodeEmitter.endUpdate(scope);
         Function2 setModifier = UiNodeOps.Setters.setModifier;
         NodeEmitter.set(scope, setModifier, materialized);
         String title = ((SpecificationsUiState) uiState.getValue()).title;
         TextStyling titleStyle = TypeScale.titleMedium;
         long primaryText = ThemeColors.primaryText;
         TextBlocks.text(title, null, primaryText, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, scope, 0, 0, 131066);
         ThemeSpacing.current(scope).getClass();
         Spacers.place(scope, Density2.height(base, 8.0F));

         // Version row
         Modifier versionModifier = Density2.fillMaxWidth(base, 1);
         // The version row places the localized label and the version value side by side on one
         // full-width row, and closes at the endNode before the divider.
         RowMeasure versionPolicy = RememberHelper.rememberRowPolicy(Arrangement.row, AlignmentSet.Presets.rowTop, scope, 54);
         int versionKeyHash = Long.hashCode(scope.compoundKeyHash);
         CompositionLocalValues versionLocalValues = scope.currentCompositionLocalMap();
         Modifier versionMaterialized = ModifierHelper.materialize(scope, versionModifier);
         if (localScope == null) {
            ComposeError.reportNullScope();
            throw null;
         }
         scope.startNode();
         if (scope.inserting) {
            scope.createNode(constructor);
         } else {
            scope.useNode();
         }
         NodeEmitter.set(scope, setMeasurePolicy, versionPolicy);
         NodeEmitter.set(scope, setLocalMap, versionLocalValues);
         NodeSetHelper.setWithCompositeKeyHash(versionKeyHash, scope, setKeyHash, scope);
         NodeEmitter.set(scope, setModifier, versionMaterialized);
         String versionLabel = StringResources2.stringResource(scope, R.string.specification_version);
         TextStyling bodyStyle = TypeScale.bodyMedium;
         TextBlocks.text(versionLabel, null, primaryText, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, scope, 0, 0, 131066);
         String version = ((SpecificationsUiState) uiState.getValue()).version;
         long secondaryText = ThemeColors.secondaryText;
         TextBlocks.text(version, null, secondaryText, null, 0L, null, 0L, null, new TextAlign(6), 0L, 0, false, 0, 0, bodyStyle, scope, 0, 0, 130042);
         scope.endNode(true);
         ThemeSpacing.current(scope).getClass();
         Spacers.place(scope, Density2.height(base, 8.0F));
         // An 8-high spacer sits on each side of the 0.5-thick divider that separates the version
         // row from the member id.
         Dividers.horizontal(null, 0.5F, ThemeColors.divider, scope, 48, 1);
         ThemeSpacing.current(scope).getClass();
         Spacers.place(scope, Density2.height(base, 8.0F));

         // Member id column
         Modifier memberModifier = Density2.fillMaxWidth(base, 1);
         // The member id column stacks its localized label above the id itself, which uses the
         // title style in the secondary color.
         ColumnMeasure memberPolicy = ColumnPolicies.remember(columnArrangement, columnAlignment, scope, 0);
         int memberKeyHash = Long.hashCode(scope.compoundKeyHash);
         CompositionLocalValues memberLocalValues = scope.currentCompositionLocalMap();
         Modifier memberMaterialized = ModifierHelper.materialize(scope, memberModifier);
         if (localScope == null) {
            ComposeError.reportNullScope();
            throw null;
         }
         scope.startNode();
         if (scope.inserting) {
            scope.createNode(constructor);
         } else {
            scope.useNode();
         }
         NodeEmitter.set(scope, setMeasurePolicy, memberPolicy);
         NodeEmitter.set(scope, setLocalMap, memberLocalValues);
         NodeSetHelper.setWithCompositeKeyHash(memberKeyHash, scope, setKeyHash, scope);
         NodeEmitter.set(scope, setModifier, memberMaterialized);
         TextBlocks.text(StringResources2.stringResource(scope, R.string.specification_member_id), null, primaryText, null, 0L, null, 0L, null, null, 0L, 0, false,
               0, 0, bodyStyle, scope, 0, 0, 131066);
         ThemeSpacing.current(scope).getClass();
         Spacers.place(scope, Density2.height(base, 8.0F));
         TextBlocks.text(((SpecificationsUiState) uiState.getValue()).memberId, null, secondaryText, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, scope, 0, 0,
               131066);
         scope.endNode(true);
         ThemeSpacing.current(scope).getClass();
         Spacers.place(scope, Density2.height(base, 16.0F));
         // Each section's content is wrapped by LambdaHolders.remember under its own fixed key,
         // with uiState captured so the content reads the same state as this screen.
         SpecificationSection(StringResources2.stringResource(scope, R.string.specification_digital_license_management),
               LambdaHolders.remember(1240712505, true, new LicenseSectionContent(0, uiState), scope), scope, 48);
         ThemeSpacing.current(scope).getClass();
         Spacers.place(scope, Density2.height(base, 8.0F));
         SpecificationSection(StringResources2.stringResource(scope, R.string.specification_playback), LambdaHolders.remember(-137190032, true, new PlaybackSectionContent(uiState), scope), scope, 48);
         ThemeSpacing.current(scope).getClass();
         Spacers.place(scope, Density2.height(base, 8.0F));
         SpecificationSection(StringResources2.stringResource(scope, R.string.specification_device), LambdaHolders.remember(-1138245903, true, new DeviceSectionContent(uiState), scope), scope, 48);
         // Closes the outer screen column opened before the title.
         scope.endNode(true);
      } else {
         scope.skipToGroupEnd();
         resolvedViewModel = viewModel;
      }
      ScopeUpdateScope restartScope = scope.endRestartGroup();
      if (restartScope != null) {
         // The restart block keeps the resolved view model rather than the raw argument, so a
         // re-run reuses it.
         restartScope.block = new SpecificationsScreenUpdate(resolvedViewModel, changed);
      }
   }

   public static final void SpecificationSection(String title, ComposableBlock content, RuntimeComposer composer, int changed) {
      ComposerImpl scope = composer.createSubScope(334905824);
      LocalScope localScope = scope.localScope;
      // The title's change bit is 4 when it changed and 2 when it did not. Example for the
      // screen's calls with changed 48: an unchanged title gives dirty 50 and (dirty & 0x13) ==
      // 18, so shouldExecute gets false; a changed title gives 52, masked to 16, so it gets true.
      int dirty = changed | (scope.changedReference(title) ? 4 : 2);
      if (scope.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Modifier.Base base = Modifier.Base.INSTANCE;
         Modifier padded = ColumnScopeHelper.padding(8.0F, scope, Density2.fillMaxWidth(base, 1));
         ThemeSpacing.current(scope).getClass();
         ThemeSpacing.current(scope).getClass();
         RoundedShape shape = CornerShapes.rounded(12.0F);
         // The card is built innermost first: full width, 8 of padding, a 1-wide border on a
         // 12-radius rounded shape, the surface background, then 16 of inner padding.
         Modifier cardModifier = PaddingHelper.padding(16.0F, scope, ColorFilterHelper.background(BorderHelper.border(padded, 1.0F, ThemeColors.border, shape), ThemeColors.surface, 2));
         Arrangement.Vertical columnArrangement = Arrangement.column;
         Alignment.Horizontal columnAlignment = AlignmentSet.Presets.columnStart;
         ColumnMeasure cardPolicy = ColumnPolicies.remember(columnArrangement, columnAlignment, scope, 0);
         int keyHash = Long.hashCode(scope.compoundKeyHash);
         CompositionLocalValues localValues = scope.currentCompositionLocalMap();
         Modifier materialized = ModifierHelper.materialize(scope, cardModifier);
         UiNodeOps.COMPANION.getClass();
         if (localScope == null) {
            ComposeError.reportNullScope();
            throw null;
         }
         scope.startNode();
         boolean inserting = scope.inserting;
         Function0 constructor = SetModifierOp.Enter;
         if (inserting) {
            scope.createNode(constructor);
         } else {
            scope.useNode();
         }
         Function2 setMeasurePolicy = UiNodeOps.Setters.setMeasurePolicy;
         NodeEmitter.set(scope, setMeasurePolicy, cardPolicy);
         Function2 setLocalMap = UiNodeOps.Setters.setLocalMap;
         NodeEmitter.set(scope, setLocalMap, localValues);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = UiNodeOps.Setters.setKeyHash;
         NodeEmitter.set(scope, setKeyHash, keyHashValue);
         NodeEmitter.endUpdate(scope);
         Function2 setModifier = UiNodeOps.Setters.setModifier;
         NodeEmitter.set(scope, setModifier, materialized);
         TextStyling bodyStyle = TypeScale.bodyMedium;
         // dirty & 0xe passes the title's change bits on to the text call.
         TextBlocks.text(title, null, ThemeColors.secondaryText, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, scope, dirty & 0xe, 0, 131066);
         ThemeSpacing.current(scope).getClass();
         Spacers.place(scope, Density2.height(base, 4.0F));
         ColumnMeasure contentPolicy = ColumnPolicies.remember(columnArrangement, columnAlignment, scope, 0);
         int contentKeyHash = Long.hashCode(scope.compoundKeyHash);
         CompositionLocalValues contentLocalValues = scope.currentCompositionLocalMap();
         Modifier contentMaterialized = ModifierHelper.materialize(scope, base);
         if (localScope == null) {
            ComposeError.reportNullScope();
            throw null;
         }
         scope.startNode();
         if (scope.inserting) {
            scope.createNode(constructor);
         } else {
            scope.useNode();
         }
         NodeEmitter.set(scope, setMeasurePolicy, contentPolicy);
         NodeEmitter.set(scope, setLocalMap, contentLocalValues);
         NodeSetHelper.setWithCompositeKeyHash(contentKeyHash, scope, setKeyHash, scope);
         NodeEmitter.set(scope, setModifier, contentMaterialized);
         Integer contentChanged = 54;
         // content runs inside the inner column and receives ColumnScopeImpl.INSTANCE, this scope
         // and a fixed changed value of 54.
         content.invoke(ColumnScopeImpl.INSTANCE, scope, contentChanged);
         // The first endNode closes the inner content column and the second closes the card,
         // matching the two startNode calls.
         scope.endNode(true);
         scope.endNode(true);
      } else {
         scope.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = scope.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new SpecificationSectionUpdate(changed, 1, title, content);
      }
   }

   public static final void SpecificationRow(String label, String value, boolean highlight, RuntimeComposer composer, int changed, int defaults) {
      ComposerImpl scope = composer.createSubScope(1528745839);
      // The label's change bit is 4 or 2 and the value's is 32 or 16, so the two arguments occupy
      // separate bit pairs.
      int dirty = (scope.changedReference(label) ? 4 : 2) | changed | (scope.changedReference(value) ? 32 : 16);
      // Bit 4 of the defaults mask means "highlight" was not passed.
      int highlightDefaulted = defaults & 4;
      if (highlightDefaulted != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= scope.changedBoolean(highlight) ? 256 : 128;
      }
      // 0x93 keeps bit 1 and the unchanged bits 2, 16 and 128. Example: label, value and highlight
      // all unchanged gives 146, so shouldExecute gets false; a changed label makes dirty 148,
      // masked to 144, so it gets true. A defaulted highlight adds 0x180, of which only 128
      // survives the mask, giving 146 again.
      if (scope.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         if (highlightDefaulted != 0) {
            // A defaulted highlight becomes true before styling.
            highlight = true;
         }
         Modifier.Base base = Modifier.Base.INSTANCE;
         Modifier rowModifier = SymmetricPadding.apply(scope, Density2.fillMaxWidth(base, 1), 0.0F, 4.0F, 1);
         Alignment.Vertical rowAlignment = AlignmentSet.Presets.rowCenter;
         RowMeasure rowPolicy = RememberHelper.rememberRowPolicy(Arrangement.row, rowAlignment, scope, 54);
         int keyHash = Long.hashCode(scope.compoundKeyHash);
         CompositionLocalValues localValues = scope.currentCompositionLocalMap();
         Modifier materialized = ModifierHelper.materialize(scope, rowModifier);
         UiNodeOps.COMPANION.getClass();
         if (scope.localScope == null) {
            ComposeError.reportNullScope();
            throw null;
         }
         scope.startNode();
         if (scope.inserting) {
            scope.createNode(SetModifierOp.Enter);
         } else {
            scope.useNode();
         }
         NodeEmitter.set(scope, UiNodeOps.Setters.setMeasurePolicy, rowPolicy);
         NodeEmitter.set(scope, UiNodeOps.Setters.setLocalMap, localValues);
         Integer keyHashValue = keyHash;
         NodeEmitter.set(scope, UiNodeOps.Setters.setKeyHash, keyHashValue);
         NodeEmitter.endUpdate(scope);
         NodeEmitter.set(scope, UiNodeOps.Setters.setModifier, materialized);
         TextStyling labelStyle = TypeScale.titleMedium;
         long labelColor = ThemeColors.primaryText;
         TextBlocks.text(label, RowWeights.weight(base, 1.2F), labelColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, scope, dirty & 0xe, 0,
               131064);
         // highlight only chooses the value style: emphasis when true, regular when false.
         TextStyling valueStyle = highlight ? TypeScale.bodyEmphasis : TypeScale.bodyRegular;
         long valueColor = ThemeColors.secondaryText;
         // dirty >> 3 & 0xe moves the value's bits 16 and 32 down to 2 and 4, the same form that
         // is passed for the label.
         TextBlocks.text(value, RowWeights.weight(base, 1.0F), valueColor, null, 0L, null, 0L, null, new TextAlign(6), 0L, 0, false, 0, 0, valueStyle, scope,
               dirty >> 3 & 0xe, 0, 130040);
         scope.endNode(true);
      } else {
         scope.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = scope.endRestartGroup();
      if (restartScope != null) {
         // highlight is captured after defaulting, together with the original changed and defaults
         // masks.
         restartScope.block = new StringBlockInvoker(label, value, highlight, changed, defaults);
      }
   }
}
