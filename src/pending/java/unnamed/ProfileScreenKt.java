/*
 * Compose UI for a profile picker. profileScreen resolves a ProfileViewModel, collects its
 * ApiResult state, keeps the fetched profiles in local state and turns them into at most five
 * profile entries plus an optional add entry; it then picks grid columns and item sizes from
 * screen size and orientation and hands everything to a Scaffold with header and grid lambdas.
 * addProfileButton, editableLabel and profileItem each emit a small layout node tree. All four
 * composables follow one pattern: build a dirty bit mask from the caller's change flags, run the
 * body or skip to the group end, then register a wrapper that re-invokes them with the same
 * arguments on recomposition.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.misazo.player.R;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ProfileScreenKt {
    /**
     * Rounded shape with corner size 30, used to clip the add-profile card in addProfileButton.
     */
    public static final RoundedShape paddingDefault = CornerShapes.rounded(30.0F);

    /**
     * Emits a clickable column with three parts: an image modifier built from the int resource, a
     * card of size screenWidth clipped to paddingDefault and filled with the card colour, and the
     * add_profile label limited to the same width.
     */
    public static final void addProfileButton(int addProfileButton, float screenWidth, ValueSupplier4<Unit> onProfileClick, RuntimeComposer $composer, int $changed) {
        ComposerImpl $composer3 = $composer.createSubScope(-985522090);
        // Each parameter owns a three-bit slot: 4, 32 or 256 marks it as changed, and 2, 16 or 128
        // marks it as unchanged. The caller's own $changed bits are ORed in as they are.
        int $dirty = ($composer3.changed(addProfileButton) ? 4 : 2) | $changed | ($composer3.changed(screenWidth) ? 32 : 16) | ($composer3.changedObject(onProfileClick) ? 256 : 128);
        // Mask 147 keeps bit 0 plus the three unchanged bits. The result is 146 (2+16+128) only
        // when all three arguments are unchanged and bit 0 is clear, so only then may the body be
        // skipped.
        if ($composer3.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // (($dirty << 3) & 112) moves the resource id's slot (mask 14) into the callee's
            // second slot (mask 112), so imageModifier learns whether the resource changed.
            Modifier clickModifier = ClickableKt.clickable(ResourceModifiers.imageModifier(addProfileButton, $composer3, (($dirty << 3) & 112) | 6), false, null, null, onProfileClick, 15);
            Alignment.Vertical vertical = Shapes.Keys.CenterVertically;
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(ShapeParams.ONE, vertical, $composer3, 48);
            int compositeKeyHash = Long.hashCode($composer3.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = $composer3.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize($composer3, clickModifier);
            // Emitting a node needs an applier; without one the error helper runs and the method
            // stops before touching the tree.
            if ($composer3.applier == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            $composer3.validateNodeExpected();
            // On first composition a new node is created; on later passes the existing node is
            // reused and only the setters below run again.
            if ($composer3.inserting) {
                $composer3.createNode(SetModifierOp.CONSTRUCTOR);
            } else {
                $composer3.useNode();
            }
            // Measure policy, locals, key hash and modifier are pushed into the node in the same
            // order on each pass, with the materialized modifier set last, after
            // applyCompositeKeyHash.
            ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, ComposeUiNode.Companion.setMeasurePolicy, columnPolicy);
            ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, ComposeUiNode.Companion.setLocalMap, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, ComposeUiNode.Companion.setCompositeKeyHash, keyHash);
            ComposeUiNodeSetterKt.applyCompositeKeyHash($composer3);
            ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, ComposeUiNode.Companion.setModifier, materialized);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier cardModifier = BackgroundKt.background(ClipKt.clip(ModifierFactory.size(companion, screenWidth), paddingDefault), AppColors.cardBackground, 2);
            // ModifierCallback(1) is created on the first pass only and read back from the slot
            // table afterwards, so withBlock gets the same block instance on every recomposition.
            Object it = $composer3.rememberedValue();
            if (it == RuntimeComposer.ComposerConstants.empty) {
                it = new ModifierCallback(1);
                $composer3.updateRememberedValue(it);
            }
            BoxKt.box(ModifierExtensions.withBlock(cardModifier, (Function1) it), $composer3, 0);
            String label = StringResources2.stringResource($composer3, R.string.add_profile);
            TextStyle2 labelStyle = TextStyleDefaults.labelLarge;
            long textColor = AppColors.onPrimary;
            // The label shares screenWidth with the card, so the text lines up under the card.
            Modifier labelModifier = ModifierFactory.width(companion, screenWidth);
            CollectionUtils.readMessage($composer3);
            BasicTextKt.basicText(label, PaddingModifiersKt.padding(labelModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), textColor, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, labelStyle, $composer3, 0, 0, 130040);
            $composer3.endGroup(true);
        } else {
            $composer3.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body needs restarting; the wrapper then
        // stores the same arguments so the scope can re-invoke this function by itself.
        RecomposeScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new AddProfileButtonLambda(addProfileButton, screenWidth, onProfileClick, $changed);
        }
    }

    /**
     * viewModel2 is used only when the defaults group is skipped; otherwise a view model is
     * resolved from the current ViewModelStoreOwner.
     */
    public static final void profileScreen(ValueSupplier4 onCloseClick, Function1 onProfileClick, Function1 onEditClick, ValueSupplier4 onAddClick, boolean showDialog, boolean isDialogOpen, ValueSupplier4 dismissDialog, ProfileViewModel viewModel2, RuntimeComposer $composer, int $changed) {
        ComposerImpl $composer3 = $composer.createSubScope(-1397596259);
        // The viewModel slot is always ORed with 4194304, its unchanged bit, so it never counts as
        // changed here.
        int $dirty2 = $changed | ($composer3.changedObject(onCloseClick) ? 4 : 2) | ($composer3.changedObject(onProfileClick) ? 32 : 16) | ($composer3.changedObject(onEditClick) ? 256 : 128) | ($composer3.changedObject(onAddClick) ? 2048 : 1024)
                | ($composer3.changedBoolean(showDialog) ? 16384 : 8192) | ($composer3.changedBoolean(isDialogOpen) ? 131072 : 65536) | ($composer3.changedObject(dismissDialog) ? 1048576 : 524288) | 4194304;
        ProfileViewModel viewModel3;
        // 4793490 is the sum of every unchanged bit (2+16+128+1024+8192+65536+524288+4194304). The
        // body is skipped only when all eight slots match that pattern and bit 0 is clear.
        if ($composer3.shouldExecute($dirty2 & 1, (4793491 & $dirty2) != 4793490)) {
            $composer3.startDefaults();
            ProfileViewModel viewModel;
            int $dirty3;
            // When bit 0 of $changed is set and the defaults are still valid, the previous
            // defaults are kept and the passed viewModel2 is reused instead of being resolved
            // again.
            if ((($changed & 1) != 0) && !$composer3.isDefaultsInvalid()) {
                $composer3.skipToGroupEnd();
                // -29360129 equals ~(4194304+8388608+16777216), which clears the viewModel slot
                // from the mask.
                $dirty3 = $dirty2 & -29360129;
                viewModel = viewModel2;
            } else {
                ViewModelStoreOwner current$iv = ViewModelLocals.current($composer3);
                // Without a ViewModelStoreOwner no view model can be obtained, so the problem is
                // reported and the function returns with nothing drawn.
                if (current$iv == null) {
                    Logger2.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The view model comes from the owner's store and is created with Hilt's factory
                // extras and the current Koin scope.
                ViewModelExtras extras = HiltHelperKt.hiltViewModelFactory(current$iv);
                org.koin.core.scope.Scope diScope = DiScopeKt.currentDiScope($composer3);
                viewModel = (ProfileViewModel) ViewModelResolver.resolve(KClassFactory.INSTANCE.classFor(ProfileViewModel.class), current$iv.getViewModelStore(), extras, null, diScope, null);
                $dirty3 = $dirty2 & -29360129;
            }
            $composer3.endDefaults();
            Object[] inputs = new Object[0];
            // Mask 57344 covers showDialog's slot; a value of 16384 means showDialog changed, so
            // the supplier is rebuilt with the new value.
            boolean showDialogChanged = (57344 & $dirty3) == 16384;
            Object value$iv5 = $composer3.rememberedValue();
            RuntimeComposer.ComposerConstants.Empty empty = RuntimeComposer.ComposerConstants.empty;
            if (showDialogChanged || value$iv5 == empty) {
                value$iv5 = new SupplierStub(showDialog);
                $composer3.updateRememberedValue(value$iv5);
            }
            // This flag decides whether the disclaimer dialog shows. It is read for the dialog,
            // for the Scaffold's dialogHidden flag and inside both lambdas.
            SnapshotState2 showDisclaimerDialog$delegate = (SnapshotState2) StateHelper.rememberSaveable(inputs, (ValueSupplier4) value$iv5, $composer3, 0);
            Boolean bool = isDialogOpen;
            // The effect is rebuilt when dismissDialog changed (mask 3670016, value 1048576), when
            // isDialogOpen changed (mask 458752, value 131072), or when the state object itself is
            // a new one.
            boolean effectChanged = (3670016 & $dirty3) == 1048576 | ((458752 & $dirty3) == 131072 | $composer3.changedReference(showDisclaimerDialog$delegate));
            Object value$iv3 = $composer3.rememberedValue();
            if (effectChanged || value$iv3 == empty) {
                value$iv3 = new EffectStub(isDialogOpen, dismissDialog, showDisclaimerDialog$delegate, null);
                $composer3.updateRememberedValue(value$iv3);
            }
            // The effect is keyed on isDialogOpen, so it restarts each time that flag flips, using
            // the dismiss callback and dialog state captured above.
            EffectsKt.LaunchedEffect($composer3, (Function2) value$iv3, bool);
            boolean showDisclaimer = (Boolean) showDisclaimerDialog$delegate.getValue();
            boolean dialogStateChanged = $composer3.changedReference(showDisclaimerDialog$delegate);
            Object value$iv7 = $composer3.rememberedValue();
            if (dialogStateChanged || value$iv7 == empty) {
                value$iv7 = new DismissStub(showDisclaimerDialog$delegate, 1);
                $composer3.updateRememberedValue(value$iv7);
            }
            // The dialog is visible while the flag is true; its dismiss handler wraps the same
            // state object and is rebuilt only when that object changes.
            AlertDialogKt.dismissible(showDisclaimer, (ValueSupplier4) value$iv7, $composer3, 0, 0);
            // Collects viewModel.state into state holding an ApiResult; reading that state below
            // makes this composable recompose on each new result.
            SnapshotState2 rememberDiScopeFlowOf$iv = FlowStateKt.collectState(viewModel.state, $composer3, 0, 7);
            Object value$iv9 = $composer3.rememberedValue();
            // Local profile list, created once and starting empty. The result effect below is the
            // only code here that receives the state object itself; everything else reads its
            // value.
            if (value$iv9 == empty) {
                value$iv9 = StateFactory.mutableStateOf(2, EmptyList.INSTANCE);
                $composer3.updateRememberedValue(value$iv9);
            }
            SnapshotState2 subProfileList$delegate = (SnapshotState2) value$iv9;
            Unit it = Unit.INSTANCE;
            boolean viewModelChanged = $composer3.changedObject(viewModel);
            Object value$iv10 = $composer3.rememberedValue();
            if (viewModelChanged || value$iv10 == empty) {
                value$iv10 = new LoadStub(viewModel);
                $composer3.updateRememberedValue(value$iv10);
            }
            // The effect is keyed on Unit, so the load starts once when this call enters
            // composition and is not restarted by recomposition.
            LifecycleEffects.LaunchedEffect(it, null, (Function1) value$iv10, $composer3, 6);
            ApiResult value = (ApiResult) rememberDiScopeFlowOf$iv.getValue();
            boolean resultChanged = $composer3.changedReference(rememberDiScopeFlowOf$iv);
            Object value$iv12 = $composer3.rememberedValue();
            if (resultChanged || value$iv12 == empty) {
                value$iv12 = new ResultStub(rememberDiScopeFlowOf$iv, subProfileList$delegate, null);
                $composer3.updateRememberedValue(value$iv12);
            }
            // The effect is keyed on the current ApiResult, so it restarts for every new result,
            // with both the flow state and the profile list state available to it.
            EffectsKt.LaunchedEffect($composer3, (Function2) value$iv12, value);
            // The display list is rebuilt only when the list object changes. For example, 3
            // profiles give 3 items plus Add, 5 give 5 items, and 7 give the first 5 with no Add,
            // so there are never more than five entries.
            boolean listChanged = $composer3.changedReference((List) subProfileList$delegate.getValue());
            Object value$iv14 = $composer3.rememberedValue();
            if (listChanged || value$iv14 == empty) {
                MutableList itemConstructor$iv$iv = CollectionUtils.newMutableList();
                for (Iterator iterator = ((Iterable) CollectionsKt2.take((Iterable) (List) subProfileList$delegate.getValue(), 5)).iterator(); iterator.hasNext();) {
                    UserProfile profile = (UserProfile) iterator.next();
                    itemConstructor$iv$iv.add(new ProfileListItem.Item(profile));
                }
                // The add entry is only offered while fewer than five profiles exist
                if (((List) subProfileList$delegate.getValue()).size() < 5) {
                    itemConstructor$iv$iv.add(ProfileListItem.Add.INSTANCE);
                }
                // The immutable list is kept in the slot table and reused until the profile list
                // changes.
                value$iv14 = CollectionUtils.makeImmutable(itemConstructor$iv$iv);
                $composer3.updateRememberedValue(value$iv14);
            }
            List profilesForDisplay$delegate = (List) value$iv14;
            // A non-null tablet width marks a tablet; the width itself is also passed to the grid
            // lambda.
            FloatCodec tabletWidth = ScreenWidthSpec.tabletWidth($composer3);
            boolean isTablet = tabletWidth != null;
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE.
            boolean isLandscape = ((Configuration) $composer3.consume(AndroidCompositionLocals.LocalConfiguration)).orientation == 2;
            Object value$iv15 = $composer3.rememberedValue();
            // Computed once and remembered, using the system display metrics rather than the
            // window size. For example, 1080×2400 px at 400 dpi gives 2.7 and 6.0 inches, a
            // diagonal of about 6.58, which is at most 8.7, so the screen counts as small.
            if (value$iv15 == empty) {
                // Screen diagonal in inches
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                double widthInches = (double) displayMetrics.widthPixels / displayMetrics.xdpi;
                double heightInches = (double) displayMetrics.heightPixels / displayMetrics.ydpi;
                value$iv15 = Math.sqrt(heightInches * heightInches + widthInches * widthInches) <= 8.7d;
                $composer3.updateRememberedValue(value$iv15);
            }
            boolean isSmallScreen = (Boolean) value$iv15;
            Object value$iv16 = $composer3.rememberedValue();
            if (value$iv16 == empty) {
                Object obj = Boolean.FALSE;
                // Only small screens are checked. For example, 1800×2000 px gives 2000/1800 ≈
                // 1.11, which is at most 1.3, so the result is true; 1080×2400 gives ≈ 2.22, so it
                // is false.
                if (isSmallScreen) {
                    // Nearly square screens
                    DisplayMetrics displayMetrics2 = Resources.getSystem().getDisplayMetrics();
                    double screenRatio = (double) Math.max(displayMetrics2.widthPixels, displayMetrics2.heightPixels) / Math.min(displayMetrics2.widthPixels, displayMetrics2.heightPixels);
                    if (screenRatio <= 1.3d) {
                        obj = Boolean.TRUE;
                    }
                }
                value$iv16 = obj;
                $composer3.updateRememberedValue(value$iv16);
            }
            boolean isForegoSize = (Boolean) value$iv16;
            int columns;
            // Phones always get 2 columns. Tablets get 3 when nearly square or small in landscape,
            // 2 when small in portrait, 5 when large in landscape and 3 when large in portrait.
            // For example, a small, not-square tablet in landscape fails the first test and gets
            // 3.
            if (isTablet) {
                if (!isForegoSize && (!isSmallScreen || !isLandscape)) {
                    if (isSmallScreen) {
                        columns = 2;
                    } else if (isLandscape) {
                        columns = 5;
                    } else {
                        columns = 3;
                    }
                } else {
                    columns = 3;
                }
            } else {
                columns = 2;
            }
            // Only large tablets get the wider 164 items and 40 border padding; phones and small
            // tablets use 140 and 30.
            boolean z = isTablet && !isSmallScreen;
            float itemWidth = z ? 164.0f : 140.0f;
            float borderPadding = z ? 40.0f : 30.0f;
            // The loader shows only while loading with no profiles yet, so a reload keeps the
            // existing grid on screen.
            boolean showLoader = rememberDiScopeFlowOf$iv.getValue() instanceof ApiResult.Loading && ((List) subProfileList$delegate.getValue()).isEmpty();
            // An error result is passed to the grid lambda as a flag.
            boolean hasError = rememberDiScopeFlowOf$iv.getValue() instanceof ApiResult.Error;
            boolean dialogHidden = !(Boolean) showDisclaimerDialog$delegate.getValue();
            viewModel3 = viewModel;
            // The Scaffold gets onCloseClick and two composable lambdas with fixed keys: the
            // header receives only the dialog state, and the grid receives everything computed
            // above. (($dirty3 << 3) & 112) forwards onCloseClick's slot to the Scaffold's second
            // parameter.
            ScaffoldKt.Scaffold(null, onCloseClick, ComposableLambdaKt.composableLambda(899049867, true, new ProfileHeaderLambda(showDisclaimerDialog$delegate), $composer3), false, dialogHidden,
                    ComposableLambdaKt.composableLambda(-1153007279, true,
                            new ProfileGridLambda(hasError, viewModel3, rememberDiScopeFlowOf$iv, tabletWidth, borderPadding, columns, itemWidth, profilesForDisplay$delegate, showLoader, showDisclaimerDialog$delegate, z, onEditClick, onProfileClick, onAddClick), $composer3),
                    $composer3, (($dirty3 << 3) & 112) | 196998, 8);
        } else {
            $composer3.skipToGroupEnd();
            // On a skipped pass the incoming view model is kept, so the restart wrapper passes the
            // same instance.
            viewModel3 = viewModel2;
        }
        RecomposeScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // The wrapper stores viewModel3, the instance actually used on this pass, rather than
            // the original argument.
            endRestartGroup.updateBlock = new ProfileScreenWrapper(onCloseClick, onProfileClick, onEditClick, onAddClick, showDialog, isDialogOpen, dismissDialog, viewModel3, $changed);
        }
    }

    /**
     * Draws a row with an optional pencil icon and text on a clickable background painted with
     * textColor; iconColor tints both the icon and the text. $default bits 4, 8 and 16 mark
     * showEditIcon, textColor and iconColor as omitted.
     */
    public static final void editableLabel(String text, ValueSupplier4<Unit> onClick, boolean showEditIcon, long textColor, long iconColor, RuntimeComposer $composer, int $changed, int $default) {
        ComposerImpl $composer3 = $composer.createSubScope(-533420588);
        int $dirty = ($composer3.changedReference(text) ? 4 : 2) | $changed | ($composer3.changedObject(onClick) ? 32 : 16);
        int showEditIconDefault = $default & 4;
        if (showEditIconDefault != 0) {
            // An omitted showEditIcon gets the fixed pattern 384 in its slot. Otherwise the
            // caller-supplied bits are kept, and the value is compared only when the caller
            // supplied none.
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer3.changedBoolean(showEditIcon) ? 256 : 128;
        }
        // A colour is compared only when the caller supplied it; an omitted colour is marked
        // unchanged (1024 or 8192) because its default is fixed.
        if (($default & 8) == 0 && $composer3.changedLong(textColor)) {
            $dirty |= 2048;
        } else {
            $dirty |= 1024;
        }
        if (($default & 16) == 0 && $composer3.changedLong(iconColor)) {
            $dirty |= 16384;
        } else {
            $dirty |= 8192;
        }
        // Mask 9363 covers bit 0 and the five unchanged bits; a result of 9362
        // (2+16+128+1024+8192) means nothing changed, so the body may be skipped.
        if ($composer3.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            $composer3.startDefaults();
            // When old defaults are kept, the slots of omitted colours (masks 7168 and 57344) are
            // cleared so their bits are not forwarded as changes.
            if ((($changed & 1) != 0) && !$composer3.isDefaultsInvalid()) {
                $composer3.skipToGroupEnd();
                if (($default & 8) != 0) {
                    $dirty &= ~7168;
                }
                if (($default & 16) != 0) {
                    $dirty &= ~57344;
                }
            } else {
                // Fresh defaults are no icon, labelBackground behind the text, and primary for the
                // icon and text.
                if (showEditIconDefault != 0) {
                    showEditIcon = false;
                }
                if (($default & 8) != 0) {
                    textColor = AppColors.labelBackground;
                    $dirty &= ~7168;
                }
                if (($default & 16) != 0) {
                    iconColor = AppColors.primary;
                    $dirty &= ~57344;
                }
            }
            $composer3.endDefaults();
            CollectionUtils.readMessage($composer3);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier clickModifier = ClickableKt.clickable(BackgroundKt.background(ClipKt.clip(PaddingModifiersKt.padding(companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), CornerShapes.small), textColor, 2), false, null, null, onClick, 15);
            CollectionUtils.readMessage($composer3);
            CollectionUtils.readMessage($composer3);
            CollectionUtils.readMessage($composer3);
            Modifier modifier$iv$iv = PaddingModifiersKt.paddingSymmetric(clickModifier, 12.0f, 6.0f);
            CollectionUtils.readMessage($composer3);
            // Row children are spaced 4 apart and aligned by RowAlignment.
            RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new ShapeParams.Spaced(4.0f, true, new SpacingAlignment()), Shapes.Keys.RowAlignment, $composer3, 48);
            int compositeKeyHash = Long.hashCode($composer3.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = $composer3.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize($composer3, modifier$iv$iv);
            if ($composer3.applier == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            $composer3.validateNodeExpected();
            if ($composer3.inserting) {
                $composer3.createNode(SetModifierOp.CONSTRUCTOR);
            } else {
                $composer3.useNode();
            }
            ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, ComposeUiNode.Companion.setMeasurePolicy, rowPolicy);
            ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, ComposeUiNode.Companion.setLocalMap, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, ComposeUiNode.Companion.setCompositeKeyHash, keyHash);
            ComposeUiNodeSetterKt.applyCompositeKeyHash($composer3);
            ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, ComposeUiNode.Companion.setModifier, materialized);
            // Each branch opens its own replaceable group key, so toggling showEditIcon swaps
            // groups instead of misaligning slots; the empty group keeps the structure balanced.
            if (showEditIcon) {
                $composer3.startReplaceableGroup(-342703576);
                // (($dirty >> 3) & 7168) moves iconColor's slot (mask 57344) into the icon call's
                // fourth slot, where iconColor is passed.
                IconViews.icon(PainterResources.painterResource(R.drawable.ic_pencil_line, $composer3, 0), null, IconSizes.sized($composer3, companion, 16.0f), iconColor, $composer3, (($dirty >> 3) & 7168) | 56, 0);
                $composer3.endGroup(false);
            } else {
                $composer3.startReplaceableGroup(-342468782);
                $composer3.endGroup(false);
            }
            // The text slot (mask 14) passes through unchanged, and iconColor's slot shifts down
            // by 6 into the third slot (mask 896), matching the colour argument.
            BasicTextKt.basicText(text, null, iconColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleDefaults.labelLarge, $composer3, ($dirty & 14) | (($dirty >> 6) & 896), 0, 131066);
            $composer3.endGroup(true);
        } else {
            $composer3.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // $default is stored as well, so a restarted call applies the same defaults for
            // omitted arguments.
            endRestartGroup.updateBlock = new EditableLabelWrapper(text, onClick, showEditIcon, textColor, iconColor, $changed, $default);
        }
    }

    /**
     * Draws a clickable column: a rounded avatar box of size screenWidth with an animated edit
     * overlay, then the profile name. profile may be null, which gives a null avatar URL and an
     * empty name.
     */
    public static final void profileItem(int profileIcon, UserProfile profile, float screenWidth, boolean isEditing, ValueSupplier4<Unit> onClick, RuntimeComposer $composer, int $changed) {
        ComposerImpl $composer3 = $composer.createSubScope(-993360635);
        // The applier is read once and checked again before each of the three node emissions.
        Composer currentComposer2 = $composer3.applier;
        int $dirty = $changed | ($composer3.changed(profileIcon) ? 4 : 2) | ($composer3.changedObject(profile) ? 32 : 16) | ($composer3.changed(screenWidth) ? 256 : 128) | ($composer3.changedBoolean(isEditing) ? 2048 : 1024)
                | ($composer3.changedObject(onClick) ? 16384 : 8192);
        // 9362 equals 2+16+128+1024+8192, meaning all five arguments are unchanged; only then may
        // the body be skipped.
        if ($composer3.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            PointerInput pointerInput$iv$iv = PointerInputs.current($composer3);
            Modifier iconModifier = ResourceModifiers.imageModifier(profileIcon, $composer3, (($dirty << 3) & 112) | 6);
            // The click handler is rebuilt when onClick changed (mask 57344, value 16384), when
            // isEditing changed (mask 7168, value 2048), or when the pointer-input object differs.
            boolean clickChanged = ($dirty & 57344) == 16384 | ($dirty & 7168) == 2048 | $composer3.changedReference(pointerInput$iv$iv);
            Object value$iv = $composer3.rememberedValue();
            RuntimeComposer.ComposerConstants.Empty empty = RuntimeComposer.ComposerConstants.empty;
            if (clickChanged || value$iv == empty) {
                value$iv = new ProfileClickHandler(isEditing, onClick, pointerInput$iv$iv);
                $composer3.updateRememberedValue(value$iv);
            }
            Modifier modifier$iv$iv = ClickableKt.clickable(iconModifier, false, null, null, (ValueSupplier4) value$iv, 15);
            Alignment.Vertical vertical = Shapes.Keys.CenterVertically;
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(ShapeParams.ONE, vertical, $composer3, 48);
            int compositeKeyHash = Long.hashCode($composer3.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap$iv$iv = $composer3.currentLocals();
            Modifier materialized$iv$iv = ModifierMaterializer.materialize($composer3, modifier$iv$iv);
            if (currentComposer2 == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            $composer3.validateNodeExpected();
            boolean inserting = $composer3.inserting;
            NodeFactory constructor = SetModifierOp.CONSTRUCTOR;
            if (inserting) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
            ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.setLocalMap;
            ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, setLocalMap, currentCompositionLocalMap$iv$iv);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, setCompositeKeyHash, keyHash);
            ComposeUiNodeSetterKt.applyCompositeKeyHash($composer3);
            Function2 setModifier = ComposeUiNode.Companion.setModifier;
            ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, setModifier, materialized$iv$iv);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier avatarSize = ModifierFactory.size(companion, screenWidth);
            // The avatar box is sized first, then given a graphics layer built with the
            // pointer-input object, then rounded with corner size 28.
            Modifier profileImage$iv = CornerModifiers.rounded(28.0f, $composer3, LayerModifiers.withLayer(avatarSize, new ShapeStub(2, pointerInput$iv$iv)));
            Alignment a3 = Shapes.Keys.Center;
            BoxMeasurePolicy placeProgress = BoxKt.boxMeasurePolicy(a3, false);
            int compositeKeyHash2 = Long.hashCode($composer3.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap$iv$iv$iv = $composer3.currentLocals();
            Modifier materialized$iv$iv$iv = ModifierMaterializer.materialize($composer3, profileImage$iv);
            if (currentComposer2 == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            $composer3.validateNodeExpected();
            if ($composer3.inserting) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, setMeasurePolicy, placeProgress);
            ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, setLocalMap, currentCompositionLocalMap$iv$iv$iv);
            KeyHashUpdater.update(compositeKeyHash2, $composer3, setCompositeKeyHash, $composer3);
            ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, setModifier, materialized$iv$iv$iv);
            String avatarUrl;
            if (profile != null) {
                avatarUrl = profile.getAvatarUrlValue();
            } else {
                avatarUrl = null;
            }
            ProfileAvatarKt.avatar(avatarUrl, null, 0.0f, $composer3, 0, 6);
            // Animates from 0 to 1 over 300 ms when editing starts, and back to 0 when it stops.
            AnimatedValue value$iv$iv = AnimateKt.animateFloatAsState(isEditing ? 1.0f : 0.0f, AnimationSpecKt.tween(300, 6, null), "edit overlay", $composer3, 3120, 20);
            // The overlay stays while the animated value is above 0, so it remains while the
            // animation returns and is removed only at 0; the empty else group keeps the slot
            // structure stable.
            if (((Number) value$iv$iv.getValue()).floatValue() > 0.0f) {
                $composer3.startReplaceableGroup(1153609749);
                boolean alphaChanged = $composer3.changedReference(value$iv$iv);
                Object value$iv3 = $composer3.rememberedValue();
                // The layer block reads the animated value and is remembered until the animated
                // state object changes.
                if (alphaChanged || value$iv3 == empty) {
                    value$iv3 = new AlphaStub(2, value$iv$iv);
                    $composer3.updateRememberedValue(value$iv3);
                }
                Modifier editOverlayModifier$iv = LayerModifiers.withLayer(companion, (Function1) value$iv3);
                BoxMeasurePolicy placeProgress2 = BoxKt.boxMeasurePolicy(a3, false);
                int compositeKeyHash3 = Long.hashCode($composer3.compoundKeyHash);
                CompositionLocalMap currentCompositionLocalMap$iv$iv$iv2 = $composer3.currentLocals();
                Modifier materialized$iv$iv$iv2 = ModifierMaterializer.materialize($composer3, editOverlayModifier$iv);
                if (currentComposer2 == null) {
                    ComposerErrors.invalidApplier();
                    throw null;
                }
                $composer3.validateNodeExpected();
                if ($composer3.inserting) {
                    $composer3.createNode(constructor);
                } else {
                    $composer3.useNode();
                }
                ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, setMeasurePolicy, placeProgress2);
                ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, setLocalMap, currentCompositionLocalMap$iv$iv$iv2);
                KeyHashUpdater.update(compositeKeyHash3, $composer3, setCompositeKeyHash, $composer3);
                ComposeUiNodeSetterKt.InvokeNodeSetter($composer3, setModifier, materialized$iv$iv$iv2);
                EditOverlayKt.editOverlay(null, $composer3, 0);
                // The first call closes the overlay box node; the second closes the replaceable
                // group.
                $composer3.endGroup(true);
                $composer3.endGroup(false);
            } else {
                $composer3.startReplaceableGroup(1153982617);
                $composer3.endGroup(false);
            }
            // Closes the avatar box node.
            $composer3.endGroup(true);
            String it;
            if (profile != null) {
                it = profile.getNameValue();
            } else {
                it = null;
            }
            // A null profile or a null name shows as an empty string.
            String name = it == null ? "" : it;
            TextStyle2 nameStyle = TextStyleDefaults.bodyMedium;
            long nameColor = AppColors.onSurface;
            Modifier nameModifier = ModifierFactory.width(companion, screenWidth);
            CollectionUtils.readMessage($composer3);
            BasicTextKt.basicText(name, PaddingModifiersKt.padding(nameModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), nameColor, null, 0L, null, 0L, null, new TextAlign(3), 0L, 2, false, 1, 0, nameStyle, $composer3, 0, 24960, 109560);
            // Closes the outer column node.
            $composer3.endGroup(true);
        } else {
            $composer3.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ProfileItemWrapper(profileIcon, profile, screenWidth, isEditing, onClick, $changed);
        }
    }

    /**
     * Builds enter and exit specs: each combines a 300 ms tweened transition with a scale from 0.8
     * around the centre, also tweened over 300 ms, and both are paired with a size transform.
     */
    public static final AnimationSpecs transitionSpecs() {
        return new AnimationSpecs(Transitions.enterWith(AnimationSpecKt.tween(300, 6, null), 2).plus(new EnterTransitionImpl(new TransitionData(null, null, null, new ScaleSpec(0.8f, TransformOrigin.CENTER, AnimationSpecKt.tween(300, 6, null)), null, 119))), Transitions.exitWith(AnimationSpecKt.tween(300, 6, null), 2).plus(new ExitTransitionImpl(new TransitionData(null, null, null, new ScaleSpec(0.8f, TransformOrigin.CENTER, AnimationSpecKt.tween(300, 6, null)), null, 119))), new SizeTransform(false, SizeAnimations.DEFAULT), 4);
    }
}
