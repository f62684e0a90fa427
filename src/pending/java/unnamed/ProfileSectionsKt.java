/*
 * Draws the profile screen's header with Jetpack Compose. The header has an info row (avatar,
 * switch badge, name and captions), a packages title and a package list, and a sub-profile
 * switcher sheet when it is open. ProfileHeaderSection owns two pieces of remembered state:
 * whether the switcher is shown, and the selected sub-profile id. From them and the customer
 * profile it derives the selected sub-profile and builds remembered callbacks, which it passes to
 * ProfileInfoSection, the switcher sheet and ProfilePackageSection. Each composable compares its
 * arguments through a packed changed bitmask, skips its body when nothing moved, and attaches a
 * restart callback to its group.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;
import com.misazo.setting.presentation.mobile.setting.screen.subprofile.MBSubProfileActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;

public final class ProfileSectionsKt {
    /**
     * Draws the next-arrow icon at 12 units, tinted with color. Bit 0 of defaults means color was
     * not supplied, and ColorScheme.arrowTint is used instead. Bits 1-2 of changed carry what the
     * caller already knows about color.
     */
    public static final void ProfileArrow_Iv8Zu3U(long color, RuntimeComposer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1079732958);
        byte[] bytes = {};
        transformInPlace(bytes,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        int dirty;
        // When both value bits of color's slot are clear, the caller did not know whether color
        // changed, so the composer compares it: 4 records a change and 2 records none. A defaulted
        // color always counts as unchanged because its default is constant. With changed=6, as
        // ProfileInfoSection passes, no comparison is made.
        if ((changed & 6) == 0) {
            dirty = ((defaults & 1) == 0 && composerImpl.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs if the force bit (bit 0) is set. It also runs unless the low two bits read
        // exactly 2, the unchanged pattern for color.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            // On a forced rerun that is not skipping, the defaults group is passed over as
            // recorded earlier. Otherwise a missing color is replaced by the theme tint before
            // drawing.
            if ((changed & 1) != 0 && !composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                int defaultColorMask = defaults & 1;
            } else if ((defaults & 1) != 0) {
                color = ColorScheme.arrowTint;
            }
            composerImpl.endDefaults();
            // Loads the arrow drawable and draws it at a fixed 12x12 size, scaled to fit, with a
            // tint filter built from the resolved color and no content description.
            Painter painter = PainterResources.painterResource(DrawableResources.ic_arrow_next, composerImpl, 0);
            TintColorFilter colorFilter = new TintColorFilter(5, color);
            Images.image(painter, null, Density2.size(Modifier.Companion.INSTANCE, 12.0F), null,
                    ModifierFactory.Companion.fit, 0.0F, colorFilter, composerImpl, 25016, 40);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when there is no scope to restart. Otherwise the stored block
        // reruns the arrow with the same arguments.
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ProfileArrowRecomposer(changed, color, defaults);
        }
    }

    /**
     * Restart entry: ORs in bit 0 so the rerun counts as forced and normalises the flags through
     * ChangedFlags.updateChangedFlags. The trailing changed1 argument is not used.
     */
    private static final Unit ProfileArrow_Iv8Zu3U$lambda$0(long color, int changed, int defaults,
            RuntimeComposer composer, int changed1) {
        ProfileArrow_Iv8Zu3U(color, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Composes the full header. apiResult gates the tap actions, customerProfile supplies
     * sub-profiles, names, plan and package lists, and onAction receives ProfileAction values.
     * onProfileChanged runs after a different sub-profile is picked. Bit 3 of defaults (value 8)
     * means onProfileChanged was not supplied, and a remembered no-op replaces it.
     */
    public static final void ProfileHeaderSection(ApiResult<Unit> apiResult, CustomerProfile customerProfile,
            Function1<? super ProfileAction, Unit> onAction, ValueSupplier4<Unit> onProfileChanged,
            RuntimeComposer composer, int changed, int defaults) {
        int changedFlags = changed;
        byte[] bytes = {};
        transformInPlace(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        // Calling getClass on a null apiResult throws NullPointerException here, before any
        // composition work starts.
        apiResult.getClass();
        byte[] nameBytes = {};
        transformInPlace(nameBytes, new byte[]{});
        ComposerImpl composerImpl = ComposeRuntime.startRestartGroupChecked(new String(nameBytes, charset), onAction,
                composer, 427313084);
        byte[] bytes2 = {};
        transformInPlace(bytes2,
                new byte[]{});
        new String(bytes2, charset).intern();
        int dirty;
        // After the force bit, each parameter has a three-bit slot: apiResult bits 1-3,
        // customerProfile 4-6, onAction 7-9, onProfileChanged 10-12. In a slot, the lower value
        // bit means unchanged and the upper one means changed. So 4/32/256/2048 record a change
        // and 2/16/128/1024 record none, and slots the caller already filled are kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(apiResult) ? 4 : 2) | changed;
        } else {
            dirty = changedFlags;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(customerProfile) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 256 : 128;
        }
        int callbackDefault = defaults & 8;
        ValueSupplier4<Unit> callback;
        // A defaulted callback gets 0xc00, both value bits of its slot, the static pattern. A
        // value that never changes cannot force the body to run.
        if (callbackDefault != 0) {
            dirty |= 0xc00;
            callback = onProfileChanged;
        } else if ((changed & 0xc00) == 0) {
            callback = onProfileChanged;
            dirty |= composerImpl.changedInstance(onProfileChanged) ? 2048 : 1024;
        } else {
            callback = onProfileChanged;
        }
        ValueSupplier4 restartCallback;
        // 0x493 keeps the force bit and the unchanged bit of all four slots. 0x492 (1170) means
        // every parameter reported unchanged and no rerun was forced, so only then is the body
        // skipped. Example: a parent passing changed=0x492 gets dirty & 0x493 == 1170, and the
        // whole header is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            RuntimeComposer.ComposerConstants.EmptyMarker empty = RuntimeComposer.ComposerConstants.empty;
            ValueSupplier4 activeCallback;
            // With the default in use, a no-op callback is created on first composition and kept
            // in the next slot. Later passes get the same instance back, and the empty marker
            // shows the slot was never written.
            if (callbackDefault != 0) {
                byte[] bytes3 = {};
                transformInPlace(bytes3,
                        new byte[]{});
                new String(bytes3, charset).intern();
                Object callbackSlot = composerImpl.nextSlot();
                if (callbackSlot == empty) {
                    callbackSlot = (ValueSupplier4<Unit>) () -> ProfileHeaderSection$lambda$0$0();
                    composerImpl.updateValue(callbackSlot);
                }
                activeCallback = (ValueSupplier4) callbackSlot;
            } else {
                activeCallback = callback;
            }
            LocalKey contextKey = AndroidLocals.localContext();
            byte[] bytes3 = {};
            transformInPlace(bytes3,
                    new byte[]{});
            new String(bytes3, charset).intern();
            // Reads the Android Context from the composition. The switcher callbacks and the
            // sub-profile selection handler need it to navigate.
            Context context = (Context) composerImpl.consume(contextKey);
            byte[] bytes4 = {};
            transformInPlace(bytes4,
                    new byte[]{});
            new String(bytes4, charset).intern();
            // Remembers whether the switcher sheet is open. It starts false, survives
            // recomposition, and changes only through the handlers further down.
            Object switcherSlot = composerImpl.nextSlot();
            if (switcherSlot == empty) {
                switcherSlot = ComposeState.mutableStateOf(2, Boolean.FALSE);
                composerImpl.updateValue(switcherSlot);
            }
            MutableState switcherVisible = (MutableState) switcherSlot;
            byte[] bytes5 = {};
            transformInPlace(bytes5,
                    new byte[]{});
            new String(bytes5, charset).intern();
            // The selected id is re-read from ClientInfo.getCurrentProfileId whenever a different
            // customerProfile arrives, so a reloaded profile drops any local selection. Otherwise
            // the remembered state keeps the id written by the selection handler.
            boolean profileChanged = composerImpl.changed(customerProfile);
            Object profileIdSlot = composerImpl.nextSlot();
            if (profileChanged || profileIdSlot == empty) {
                ClientInfo.Companion.getClass();
                profileIdSlot = IntStates.mutableIntStateOf(ClientInfo.getCurrentProfileId());
                composerImpl.updateValue(profileIdSlot);
            }
            MutableIntState selectedProfileId = (MutableIntState) profileIdSlot;
            int currentId = ProfileHeaderSection$lambda$5(selectedProfileId);
            byte[] bytes6 = {};
            transformInPlace(bytes6,
                    new byte[]{});
            new String(bytes6, charset).intern();
            // The non-short-circuit | makes both changed() calls run on every pass, so the
            // composer reads the same slots in the same order. The selected sub-profile is
            // recomputed when the profile or the current id moves.
            boolean selectionChanged = composerImpl.changed(customerProfile) | composerImpl.changed(currentId);
            Object selectedSlot = composerImpl.nextSlot();
            List noPackages = null;
            if (selectionChanged || selectedSlot == empty) {
                // Sub-profile matching the stored id, else the first sub-profile.
                findSelected: {
                    if (customerProfile != null) {
                        List<UserProfile> subProfiles = customerProfile.getSubProfiles();
                        if (subProfiles != null) {
                            Iterator iterator = ((Iterable) subProfiles).iterator();
                            Object candidate;
                            Integer candidateId;
                            int selectedId;
                            // Stops at the first sub-profile whose id equals the current id; a
                            // null id never matches. Running out of entries leaves candidate null,
                            // and control falls through to the first-entry rule. Example: ids [3,
                            // null, 7] with current id 7 pick the third entry, while current id 5
                            // picks the first (id 3).
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                candidateId = ((UserProfile) candidate).getIdValue();
                                selectedId = ProfileHeaderSection$lambda$5(selectedProfileId);
                            } while (candidateId == null || candidateId.intValue() != selectedId);
                            selectedSlot = (UserProfile) candidate;
                            if (selectedSlot != null) {
                                break findSelected;
                            }
                        }
                    }
                    // Reached only when no id matched. An empty list makes firstOrNull return
                    // null, and a missing profile or list also ends in null.
                    if (customerProfile != null) {
                        List<UserProfile> subProfiles = customerProfile.getSubProfiles();
                        if (subProfiles != null) {
                            selectedSlot = (UserProfile) ListHelpers.firstOrNull(subProfiles);
                            break findSelected;
                        }
                    }
                    selectedSlot = null;
                }
                // Stores the result, possibly null, so later passes with the same profile and id
                // reuse it without scanning the list again.
                composerImpl.updateValue(selectedSlot);
            }
            UserProfile selectedProfile = (UserProfile) selectedSlot;
            MutableState switcherState;
            UserProfile currentProfile;
            RuntimeComposer.ComposerConstants.EmptyMarker emptyMarker;
            ComposerImpl composerImpl1;
            // The sheet is emitted only while switcherVisible is true. The two branches open
            // replace groups with different keys so their contents are kept apart, and the single
            // endReplaceGroup after the if closes whichever one was opened.
            if (ProfileHeaderSection$lambda$2(switcherVisible)) {
                composerImpl.startReplaceGroup(-198326945);
                byte[] bytes7 = {};
                transformInPlace(bytes7,
                        new byte[]{});
                Charset charset1 = StandardCharsets.UTF_8;
                new String(bytes7, charset1).intern();
                List<UserProfile> profiles;
                if (customerProfile != null) {
                    profiles = customerProfile.getSubProfiles();
                } else {
                    profiles = null;
                }
                // A missing sub-profile list reaches the sheet as an empty list, so the sheet
                // always gets a non-null list.
                List profileList = profiles == null ? EmptyList.INSTANCE : profiles;
                Integer selectedId = selectedProfile != null ? selectedProfile.getIdValue() : null;
                byte[] bytes8 = {};
                List sheetProfiles = profileList;
                transformInPlace(bytes8,
                        new byte[]{});
                new String(bytes8, charset1).intern();
                // Rebuilds the selection callback when the selected profile, the context or the id
                // state changes. It is also rebuilt when onProfileChanged's slot (mask 0x1c00)
                // reads 2048, the changed pattern. All four checks run every time because | does
                // not short-circuit.
                boolean selectChanged = composerImpl.changedInstance(selectedProfile)
                        | composerImpl.changedInstance(context) | composerImpl.changed(selectedProfileId)
                        | (dirty & 0x1c00) == 2048;
                Object selectSlot = composerImpl.nextSlot();
                if (!selectChanged && selectSlot != empty) {
                    switcherState = switcherVisible;
                } else {
                    ValueSupplier4 onChanged = activeCallback;
                    selectSlot = (Function1<UserProfile, Unit>) chosen -> ProfileHeaderSection$lambda$8$0(
                            selectedProfile, context, onChanged, switcherVisible, selectedProfileId, chosen);
                    switcherState = switcherVisible;
                    composerImpl.updateValue(selectSlot);
                }
                Function1 onSelect = (Function1) selectSlot;
                byte[] bytes9 = {};
                currentProfile = selectedProfile;
                transformInPlace(bytes9,
                        new byte[]{});
                new String(bytes9, charset1).intern();
                boolean contextChanged = composerImpl.changedInstance(context);
                Object firstActionSlot = composerImpl.nextSlot();
                if (contextChanged || firstActionSlot == empty) {
                    // The two action callbacks capture the context and the switcher state. They
                    // are rebuilt only when a different Context instance is read.
                    firstActionSlot = new SwitcherActionCallback(context, switcherState, 1);
                    composerImpl.updateValue(firstActionSlot);
                }
                ValueSupplier4 firstAction = (ValueSupplier4) firstActionSlot;
                byte[] bytes10 = {};
                Integer sheetSelectedId = selectedId;
                transformInPlace(bytes10,
                        new byte[]{});
                new String(bytes10, charset1).intern();
                boolean contextChanged1 = composerImpl.changedInstance(context);
                Object secondActionSlot = composerImpl.nextSlot();
                if (contextChanged1 || secondActionSlot == empty) {
                    secondActionSlot = new SwitcherSecondActionCallback(context, switcherState, 1);
                    composerImpl.updateValue(secondActionSlot);
                }
                ValueSupplier4 secondAction = (ValueSupplier4) secondActionSlot;
                byte[] bytes11 = {};
                transformInPlace(bytes11,
                        new byte[]{});
                new String(bytes11, charset1).intern();
                Object dismissSlot = composerImpl.nextSlot();
                if (dismissSlot == empty) {
                    // The dismiss callback captures only the switcher state, which is itself
                    // remembered, so it is built once and never replaced.
                    dismissSlot = new StateResetCallback(1, switcherState);
                    composerImpl.updateValue(dismissSlot);
                }
                ValueSupplier4 onDismiss = (ValueSupplier4) dismissSlot;
                ComposerImpl sheetComposer = composerImpl;
                emptyMarker = empty;
                // The sheet receives the sub-profile list and the selected id, which is null when
                // nothing is selected or the profile has no id, plus the select, two action and
                // dismiss callbacks.
                SubProfileSwitcherSheet.sheet(sheetProfiles, sheetSelectedId, onSelect, firstAction, secondAction,
                        onDismiss, sheetComposer, 196608);
                composerImpl1 = sheetComposer;
            } else {
                composerImpl1 = composerImpl;
                emptyMarker = empty;
                switcherState = switcherVisible;
                currentProfile = selectedProfile;
                composerImpl1.startReplaceGroup(-197336154);
            }
            // The else branch opens an empty group so both paths open and close exactly one
            // replace group here.
            composerImpl1.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            // The outer column fills the width and stacks its children from the top, aligned to
            // the start edge.
            Modifier columnModifier = Density2.fillMaxWidthDefault(modifierCompanion, 1);
            byte[] bytes7 = {};
            transformInPlace(bytes7,
                    new byte[]{});
            Charset charset1 = StandardCharsets.UTF_8;
            new String(bytes7, charset1).intern();
            Arrangement.Vertical top = Arrangement.top;
            Alignment.Horizontal start = Shapes.Companion.start;
            ColumnLayoutPolicy columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(top, start, composerImpl1, 0);
            byte[] bytes8 = {};
            transformInPlace(bytes8,
                    new byte[]{});
            // The key hash for this position is computed before the node is opened and written
            // onto it by the keyHash setter further down.
            int keyHash = CompositeKeys.currentHash(new String(bytes8, charset1), composerImpl1);
            CompositionLocalMap locals = composerImpl1.getCompositionLocals();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl1, columnModifier);
            ComposeUiNode.Companion.getClass();
            int hash = keyHash;
            byte[] bytes9 = {};
            transformInPlace(bytes9,
                    new byte[]{});
            new String(bytes9, charset1).intern();
            // A layout node cannot be emitted without a current applier. invalidApplier is called,
            // and the following throw null ends the method if that call returns.
            if (composerImpl1.getCurrentSlot() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // isDirty decides between building a fresh layout node and reusing the one already in
            // the tree. Each path is matched by the last endNode of this method.
            composerImpl1.reset();
            boolean inserting = composerImpl1.isDirty();
            NodeFactory factory = LayoutNodeFactories.nodeConstructor;
            if (inserting) {
                composerImpl1.createNode(factory);
            } else {
                composerImpl1.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Setters.measurePolicy;
            // Node properties are set in a fixed order: measure policy, composition locals, key
            // hash, modifier. Every node emitted in this document repeats that order.
            ComposeNodeSetter.set(composerImpl1, measurePolicySetter, columnPolicy);
            Function2 localsSetter = ComposeUiNode.Setters.compositionLocals;
            ComposeNodeSetter.set(composerImpl1, localsSetter, locals);
            Integer hashValue = hash;
            Function2 keyHashSetter = ComposeUiNode.Setters.keyHash;
            ComposeNodeSetter.set(composerImpl1, keyHashSetter, hashValue);
            ComposeNodeSetter.applyKeyHash(composerImpl1);
            Function2 modifierSetter = ComposeUiNode.Setters.modifier;
            ComposeNodeSetter.set(composerImpl1, modifierSetter, materialized);
            byte[] bytes10 = {};
            Function2 modifierSetterCopy = modifierSetter;
            transformInPlace(bytes10,
                    new byte[]{});
            new String(bytes10, charset1).intern();
            byte[] bytes11 = {};
            transformInPlace(bytes11,
                    new byte[]{});
            new String(bytes11, charset1).intern();
            // Both captions are null without a profile. ProfileInfoSection skips each caption
            // whose formatter result is null.
            String subProfileNames = customerProfile != null ? customerProfile.getSubProfileNames() : null;
            String planName = customerProfile != null ? customerProfile.getCurrentPlanName() : null;
            String subProfileNamesCopy = subProfileNames;
            Function2 keyHashSetterCopy = keyHashSetter;
            byte[] bytes12 = {};
            String planNameCopy = planName;
            transformInPlace(bytes12,
                    new byte[]{});
            new String(bytes12, charset1).intern();
            boolean resultChanged = composerImpl1.changedInstance(apiResult);
            Object avatarSlot = composerImpl1.nextSlot();
            // The avatar callback is rebuilt when a different apiResult instance arrives, so it
            // always tests the current result before opening the switcher.
            if (resultChanged || avatarSlot == emptyMarker) {
                MutableState switcher = switcherState;
                avatarSlot = (ValueSupplier4<Unit>) () -> ProfileHeaderSection$lambda$12$0$0(apiResult, switcher);
                composerImpl1.updateValue(avatarSlot);
            }
            ValueSupplier4 onAvatarClick = (ValueSupplier4) avatarSlot;
            byte[] bytes13 = {};
            transformInPlace(bytes13,
                    new byte[]{});
            new String(bytes13, charset1).intern();
            boolean resultChanged1 = composerImpl1.changedInstance(apiResult);
            int actionFlags = dirty & 0x380;
            // 0x380 isolates onAction's slot, and 256 in it means the caller's onAction changed.
            // The info callback depends on both this and apiResult.
            boolean infoChanged = resultChanged1 | actionFlags == 256;
            Object infoSlot = composerImpl1.nextSlot();
            if (infoChanged || infoSlot == emptyMarker) {
                infoSlot = (ValueSupplier4<Unit>) () -> ProfileHeaderSection$lambda$12$1$0(apiResult, onAction);
                composerImpl1.updateValue(infoSlot);
            }
            ValueSupplier4 onInfoClick = (ValueSupplier4) infoSlot;
            Charset charset2 = charset1;
            RuntimeComposer.ComposerConstants.EmptyMarker emptyMarker2 = emptyMarker;
            ComposerImpl infoComposer = composerImpl1;
            int actionFlagsCopy = actionFlags;
            Function2 modifierSetter2 = modifierSetterCopy;
            Function2 keyHashSetter2 = keyHashSetterCopy;
            int resultFlags = dirty & 0xe;
            // dirty & 0xe forwards apiResult's slot bits into the first-parameter slot of
            // ProfileInfoSection. The other five slots are zero, so that composable compares them
            // itself.
            ProfileInfoSection(apiResult, currentProfile, subProfileNamesCopy, planNameCopy, onAvatarClick, onInfoClick,
                    infoComposer, resultFlags);
            composerImpl = infoComposer;
            int resultFlagsCopy = resultFlags;
            // defaults=2 sets the bit for topPadding, so the packages title is drawn with
            // ProfileSectionTitle's 16-unit default padding whatever float is passed.
            ProfileSectionTitle_rAjV9yQ(StringResources.stringResource(composerImpl, StringIds.profile_my_packages),
                    0.0F, composerImpl, 0, 2);
            CollectionUtils.current(composerImpl).getClass();
            SpacingAlignment spacingAlignment = new SpacingAlignment();
            // The packages column separates its children by 4 units and aligns them to the start
            // edge. It uses the same node-building steps as the outer column.
            Arrangement.SpacedAligned spaced = new Arrangement.SpacedAligned(4.0F, true, spacingAlignment);
            byte[] bytes14 = {};
            transformInPlace(bytes14,
                    new byte[]{});
            new String(bytes14, charset2).intern();
            ColumnLayoutPolicy packagesPolicy = ColumnMeasurePolicy.columnMeasurePolicy(spaced, start, composerImpl, 0);
            byte[] bytes15 = {};
            transformInPlace(bytes15,
                    new byte[]{});
            int packagesHash = CompositeKeys.currentHash(new String(bytes15, charset2), composerImpl);
            CompositionLocalMap packagesLocals = composerImpl.getCompositionLocals();
            Modifier packagesModifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
            byte[] bytes16 = {};
            transformInPlace(bytes16,
                    new byte[]{});
            new String(bytes16, charset2).intern();
            if (composerImpl.getCurrentSlot() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.reset();
            if (composerImpl.isDirty()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, measurePolicySetter, packagesPolicy);
            ComposeNodeSetter.set(composerImpl, localsSetter, packagesLocals);
            KeyHashUpdater.update(packagesHash, composerImpl, keyHashSetter2, composerImpl);
            ComposeNodeSetter.set(composerImpl, modifierSetter2, packagesModifier);
            byte[] bytes17 = {};
            transformInPlace(bytes17,
                    new byte[]{});
            new String(bytes17, charset2).intern();
            byte[] bytes18 = {};
            transformInPlace(bytes18,
                    new byte[]{});
            new String(bytes18, charset2).intern();
            List packageRegisters = customerProfile != null ? customerProfile.getPackageRegisters() : null;
            // noPackages is null, so without a profile both package lists reach
            // ProfilePackageSection as null.
            List packageItems = customerProfile != null ? customerProfile.getPackageItems() : noPackages;
            byte[] bytes19 = {};
            transformInPlace(bytes19,
                    new byte[]{});
            new String(bytes19, charset2).intern();
            int actionFlags2 = actionFlagsCopy;
            // The buy callback captures only onAction, so it is rebuilt only when onAction's slot
            // reads 256 (changed) or the slot is new. Unlike the other taps, it fires whatever
            // apiResult holds.
            int actionChanged = actionFlags2 == 256 ? 1 : 0;
            Object buySlot = composerImpl.nextSlot();
            RuntimeComposer.ComposerConstants.EmptyMarker emptyMarker3;
            buyCallback: {
                if (actionChanged == 0) {
                    emptyMarker3 = emptyMarker2;
                    if (buySlot != emptyMarker3) {
                        break buyCallback;
                    }
                } else {
                    emptyMarker3 = emptyMarker2;
                }
                buySlot = (ValueSupplier4<Unit>) () -> ProfileHeaderSection$lambda$12$2$0$0(onAction);
                composerImpl.updateValue(buySlot);
            }
            ValueSupplier4 onBuyPackage = (ValueSupplier4) buySlot;
            byte[] bytes20 = {};
            transformInPlace(bytes20,
                    new byte[]{});
            new String(bytes20, charset2).intern();
            // The account callback is rebuilt when apiResult or onAction changes. It only fires
            // after a Success.
            boolean accountChanged = composerImpl.changedInstance(apiResult) | actionFlags2 == 256;
            Object accountSlot = composerImpl.nextSlot();
            if (accountChanged || accountSlot == emptyMarker3) {
                accountSlot = (ValueSupplier4<Unit>) () -> ProfileHeaderSection$lambda$12$2$1$0(apiResult, onAction);
                composerImpl.updateValue(accountSlot);
            }
            // resultFlagsCopy again forwards apiResult's slot bits as the callee's first
            // parameter; the other arguments are compared by the callee.
            ProfilePackageCardsKt.ProfilePackageSection(apiResult, packageRegisters, packageItems, onBuyPackage,
                    (ValueSupplier4) accountSlot, composerImpl, resultFlagsCopy);
            // The first endNode closes the packages column and the second closes the outer column.
            // Dropping or reordering either would leave the node tree unbalanced.
            composerImpl.endNode();
            composerImpl.endNode();
            // The restart callback must receive the callback actually in use: the remembered no-op
            // when defaulted, otherwise the caller's. On the skip path nothing was remembered this
            // pass, so the argument is kept.
            restartCallback = activeCallback;
        } else {
            composerImpl.skipToGroupEnd();
            restartCallback = callback;
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ValueSupplier4 scopeCallback = restartCallback;
            // Reruns the header with the original arguments, changed and defaults;
            // ProfileHeaderSection$lambda$13 adds the force bit.
            scope.updateScope((composer1, changed1) -> ProfileHeaderSection$lambda$13(apiResult, customerProfile,
                    onAction, scopeCallback, changed, defaults, composer1, (int) changed1));
        }
    }

    /**
     * No-op stored as onProfileChanged when the caller supplied none, so the selection handler can
     * always invoke it.
     */
    private static final Unit ProfileHeaderSection$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Closes the switcher and clears MBSubProfileActivity.launchFlag before the navigation call
     * that follows.
     */
    private static final Unit ProfileHeaderSection$lambda$10$0(Context context, MutableState switcherVisible) {
        ProfileHeaderSection$lambda$3(switcherVisible, false);
        boolean previousFlag = MBSubProfileActivity.launchFlag;
        MBSubProfileActivity.launchFlag = false;
        ((MBSubProfileActivity.Navigator) null).start(context, 2);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss handler for the sheet: it only hides the sheet and leaves the selection untouched.
     */
    private static final Unit ProfileHeaderSection$lambda$11$0(MutableState switcherVisible) {
        ProfileHeaderSection$lambda$3(switcherVisible, false);
        return Unit.INSTANCE;
    }

    /**
     * Avatar tap opens the switcher only when the load succeeded. For Loading or any other result
     * it does nothing.
     */
    private static final Unit ProfileHeaderSection$lambda$12$0$0(ApiResult apiResult, MutableState switcherVisible) {
        if (apiResult instanceof ApiResult.Success) {
            ProfileHeaderSection$lambda$3(switcherVisible, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Info tap sends MY_ACCOUNT only after a successful load.
     */
    private static final Unit ProfileHeaderSection$lambda$12$1$0(ApiResult apiResult, Function1 onAction) {
        if (apiResult instanceof ApiResult.Success) {
            onAction.invoke(ProfileAction.MY_ACCOUNT);
        }
        return Unit.INSTANCE;
    }

    /**
     * Buy tap always sends BUY_PACKAGE, regardless of the load state.
     */
    private static final Unit ProfileHeaderSection$lambda$12$2$0$0(Function1 onAction) {
        onAction.invoke(ProfileAction.BUY_PACKAGE);
        return Unit.INSTANCE;
    }

    /**
     * Account tap sends ACCOUNT only when apiResult is a Success.
     */
    private static final Unit ProfileHeaderSection$lambda$12$2$1$0(ApiResult apiResult, Function1 onAction) {
        if (apiResult instanceof ApiResult.Success) {
            onAction.invoke(ProfileAction.ACCOUNT);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the header. It ORs bit 0 into the original flags so the body is not
     * skipped, and keeps the same arguments and defaults. changed1 is not used.
     */
    private static final Unit ProfileHeaderSection$lambda$13(ApiResult apiResult, CustomerProfile customerProfile,
            Function1 onAction, ValueSupplier4 onProfileChanged, int changed, int defaults, RuntimeComposer composer,
            int changed1) {
        ProfileHeaderSection(apiResult, customerProfile, onAction, onProfileChanged, composer,
                ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reading the flag through getValue during composition ties the header to it, so a later
     * setValue reruns the header and shows or hides the sheet.
     */
    private static final boolean ProfileHeaderSection$lambda$2(MutableState<Boolean> switcherVisible) {
        return switcherVisible.getValue().booleanValue();
    }

    /**
     * Every open and close of the switcher goes through this setter, from the avatar tap, the
     * selection handler and the dismiss and action handlers.
     */
    private static final void ProfileHeaderSection$lambda$3(MutableState<Boolean> switcherVisible, boolean visible) {
        switcherVisible.setValue(visible);
    }

    /**
     * Read by both the initial lookup and each loop step of the sub-profile search, so the search
     * always compares against the current id.
     */
    private static final int ProfileHeaderSection$lambda$5(MutableIntState selectedProfileId) {
        return selectedProfileId.getIntValue();
    }

    /**
     * Written only by the selection handler after navigation. Because the id is a key of the
     * selected-profile slot, writing it makes the header recompute the selected sub-profile.
     */
    private static final void ProfileHeaderSection$lambda$6(MutableIntState selectedProfileId, int profileId) {
        selectedProfileId.setIntValue(profileId);
    }

    /**
     * Handles a pick in the sheet and always closes the sheet first. A chosen profile with a null
     * id changes nothing else. Picking the already selected id returns early, so re-picking the
     * active profile triggers no navigation. Otherwise it navigates, stores the id and invokes
     * onProfileChanged, in that order. Example: selected id 3 with chosen 3 only closes; chosen 7
     * navigates, sets the id state to 7 and runs the callback.
     */
    private static final Unit ProfileHeaderSection$lambda$8$0(UserProfile selectedProfile, Context context,
            ValueSupplier4 onProfileChanged, MutableState switcherVisible, MutableIntState selectedProfileId,
            UserProfile chosenProfile) {
        byte[] bytes = {};
        transformInPlace(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        // A null chosen profile throws NullPointerException here, before the sheet is closed.
        chosenProfile.getClass();
        ProfileHeaderSection$lambda$3(switcherVisible, false);
        Integer chosenId = chosenProfile.getIdValue();
        if (chosenId != null) {
            if (selectedProfile != null) {
                int chosenValue = chosenId;
                Integer selectedId = selectedProfile.getIdValue();
                if (selectedId != null && chosenValue == selectedId.intValue()) {
                    return Unit.INSTANCE;
                }
            }
            new AppNavigatorImpl().selectSubProfile(context, chosenId);
            ProfileHeaderSection$lambda$6(selectedProfileId, chosenId);
            onProfileChanged.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same steps as the handler above: closes the switcher and clears launchFlag before its own
     * navigation call.
     */
    private static final Unit ProfileHeaderSection$lambda$9$0(Context context, MutableState switcherVisible) {
        ProfileHeaderSection$lambda$3(switcherVisible, false);
        boolean previousFlag = MBSubProfileActivity.launchFlag;
        MBSubProfileActivity.launchFlag = false;
        ((MBSubProfileActivity.Navigator) null).start(context, 4);
        return Unit.INSTANCE;
    }

    /**
     * Draws the info row: an 80-unit avatar with a switch badge at its corner, then either two
     * loading bars or a clickable name column with captions and the arrow. The six parameters use
     * slots 1-3 through 16-18 of changed.
     */
    private static final void ProfileInfoSection(ApiResult<Unit> apiResult, UserProfile userProfile,
            String subProfileNames, String planName, ValueSupplier4<Unit> onAvatarClick,
            ValueSupplier4<Unit> onInfoClick, RuntimeComposer composer, int changed) {
        int changedFlags = changed;
        ComposerImpl composerImpl = composer.startRestartGroup(-1772217756);
        byte[] bytes = {};
        transformInPlace(bytes,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        int dirty;
        // Each argument is compared only when the caller left its slot blank. A changed argument
        // sets the upper value bit of its slot (4, 32, 256, 2048, 16384, 131072) and an unchanged
        // one the lower.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(apiResult) ? 4 : 2) | changed;
        } else {
            dirty = changedFlags;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(userProfile) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(subProfileNames) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(planName) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onAvatarClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onInfoClick) ? 131072 : 65536;
        }
        ComposerImpl composerImpl1;
        // 0x12493 keeps the force bit and the unchanged bit of all six slots. 0x12492 (74898)
        // means all six arguments are unchanged with no forced rerun, and only that case takes the
        // skip branch written first here.
        if (!composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.skipToGroupEnd();
            composerImpl1 = composerImpl;
        } else {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // The row fills the width, puts 16 units between children and centres them vertically.
            Modifier rowModifier = Density2.fillMaxWidthDefault(companion, 1);
            CollectionUtils.current(composerImpl).getClass();
            SpacingAlignment spacingAlignment = new SpacingAlignment();
            Arrangement.SpacedAligned spaced = new Arrangement.SpacedAligned(16.0F, true, spacingAlignment);
            byte[] bytes1 = {};
            transformInPlace(bytes1,
                    new byte[]{});
            new String(bytes1, charset).intern();
            Alignment.Vertical centerVertically = Shapes.Companion.centerVertically;
            RowLayoutPolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(spaced, centerVertically, composerImpl, 48);
            byte[] bytes2 = {};
            int dirtyFlags = dirty;
            transformInPlace(bytes2,
                    new byte[]{});
            int keyHash = CompositeKeys.currentHash(new String(bytes2, charset), composerImpl);
            CompositionLocalMap locals = composerImpl.getCompositionLocals();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            byte[] bytes3 = {};
            int hash = keyHash;
            transformInPlace(bytes3,
                    new byte[]{});
            new String(bytes3, charset).intern();
            Applier applier = composerImpl.getCurrentSlot();
            // Filled only in the non-loading branch, from the profile's name. It stays null when
            // there is no profile.
            String name = null;
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.reset();
            boolean inserting = composerImpl.isDirty();
            NodeFactory factory = LayoutNodeFactories.nodeConstructor;
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Setters.measurePolicy;
            ComposeNodeSetter.set(composerImpl, measurePolicySetter, rowPolicy);
            Function2 localsSetter = ComposeUiNode.Setters.compositionLocals;
            ComposeNodeSetter.set(composerImpl, localsSetter, locals);
            Integer hashValue = hash;
            Function2 keyHashSetter = ComposeUiNode.Setters.keyHash;
            ComposeNodeSetter.set(composerImpl, keyHashSetter, hashValue);
            ComposeNodeSetter.applyKeyHash(composerImpl);
            Function2 modifierSetter = ComposeUiNode.Setters.modifier;
            ComposeNodeSetter.set(composerImpl, modifierSetter, materialized);
            byte[] bytes4 = {};
            transformInPlace(bytes4,
                    new byte[]{});
            new String(bytes4, charset).intern();
            byte[] bytes5 = {};
            transformInPlace(bytes5,
                    new byte[]{});
            new String(bytes5, charset).intern();
            Modifier avatarSize = Density2.size(companion, 80.0F);
            byte[] bytes6 = {};
            transformInPlace(bytes6,
                    new byte[]{});
            new String(bytes6, charset).intern();
            // The avatar callback is rebuilt when onAvatarClick's slot (mask 0xe000) reads 16384,
            // the changed pattern, or when the slot is still empty.
            int avatarClickChanged = (dirtyFlags & 0xe000) == 16384 ? 1 : 0;
            Object avatarSlot = composerImpl.nextSlot();
            RuntimeComposer.ComposerConstants.EmptyMarker empty = RuntimeComposer.ComposerConstants.empty;
            if (avatarClickChanged != 0 || avatarSlot == empty) {
                avatarSlot = new InvokeCallback(1, onAvatarClick);
                composerImpl.updateValue(avatarSlot);
            }
            // The 80-unit avatar box itself is the tap target, so the badge inside it also
            // triggers onAvatarClick.
            Modifier avatarModifier = ClickableModifiers.clickable(avatarSize, false, null, null,
                    (ValueSupplier4) avatarSlot, 15);
            byte[] bytes7 = {};
            transformInPlace(bytes7,
                    new byte[]{});
            new String(bytes7, charset).intern();
            Alignment topStart = Shapes.Companion.topStart;
            // Both avatar boxes place their children from the top-start corner; the badge
            // overrides this with its own bottom-end alignment.
            BoxPolicy avatarPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false);
            Alignment.Vertical verticalAlignment = centerVertically;
            RuntimeComposer.ComposerConstants.EmptyMarker emptyMarker = empty;
            byte[] bytes8 = {};
            transformInPlace(bytes8,
                    new byte[]{});
            int avatarHash = CompositeKeys.currentHash(new String(bytes8, charset), composerImpl);
            CompositionLocalMap avatarLocals = composerImpl.getCompositionLocals();
            Modifier avatarMaterialized = ModifierMaterializer.materialize(composerImpl, avatarModifier);
            byte[] bytes9 = {};
            Alignment boxAlignment = topStart;
            transformInPlace(bytes9,
                    new byte[]{});
            new String(bytes9, charset).intern();
            if (composerImpl.getCurrentSlot() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.reset();
            if (composerImpl.isDirty()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, measurePolicySetter, avatarPolicy);
            ComposeNodeSetter.set(composerImpl, localsSetter, avatarLocals);
            KeyHashUpdater.update(avatarHash, composerImpl, keyHashSetter, composerImpl);
            ComposeNodeSetter.set(composerImpl, modifierSetter, avatarMaterialized);
            byte[] bytes10 = {};
            transformInPlace(bytes10,
                    new byte[]{});
            new String(bytes10, charset).intern();
            byte[] bytes11 = {};
            transformInPlace(bytes11,
                    new byte[]{});
            new String(bytes11, charset).intern();
            // An inner 80-unit box is clipped to corners of radius 20, so the loaded image is cut
            // to that rounded shape.
            Modifier clippedAvatar = ClipModifiers.clip(Density2.size(companion, 80.0F), CornerShapes.rounded(20.0F));
            byte[] bytes12 = {};
            transformInPlace(bytes12,
                    new byte[]{});
            new String(bytes12, charset).intern();
            BoxPolicy clippedPolicy = BoxMeasurePolicies.boxMeasurePolicy(boxAlignment, false);
            byte[] bytes13 = {};
            transformInPlace(bytes13,
                    new byte[]{});
            int clippedHash = CompositeKeys.currentHash(new String(bytes13, charset), composerImpl);
            CompositionLocalMap clippedLocals = composerImpl.getCompositionLocals();
            Modifier clippedMaterialized = ModifierMaterializer.materialize(composerImpl, clippedAvatar);
            byte[] bytes14 = {};
            transformInPlace(bytes14,
                    new byte[]{});
            new String(bytes14, charset).intern();
            if (composerImpl.getCurrentSlot() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.reset();
            if (composerImpl.isDirty()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, measurePolicySetter, clippedPolicy);
            ComposeNodeSetter.set(composerImpl, localsSetter, clippedLocals);
            KeyHashUpdater.update(clippedHash, composerImpl, keyHashSetter, composerImpl);
            ComposeNodeSetter.set(composerImpl, modifierSetter, clippedMaterialized);
            byte[] bytes15 = {};
            transformInPlace(bytes15,
                    new byte[]{});
            new String(bytes15, charset).intern();
            byte[] bytes16 = {};
            transformInPlace(bytes16,
                    new byte[]{});
            new String(bytes16, charset).intern();
            String avatarUrl;
            if (userProfile != null) {
                avatarUrl = userProfile.getAvatarUrlValue();
            } else {
                avatarUrl = null;
            }
            ComposerImpl composerImpl2 = composerImpl;
            Function2 localsSetter2 = localsSetter;
            Function2 modifierSetter2 = modifierSetter;
            Modifier.Companion companion2 = companion;
            Function2 keyHashSetter2 = keyHashSetter;
            RuntimeComposer.ComposerConstants.EmptyMarker emptyMarker2 = emptyMarker;
            // A missing avatar URL is passed as an empty string. The endNode right after closes
            // only the clipped box, leaving the outer avatar box open so the badge becomes its
            // child.
            EmbeddedImage.load(null, avatarUrl == null ? "" : avatarUrl, null, false, composerImpl2, 0, 13);
            composerImpl2.endNode();
            Alignment bottomEnd = Shapes.Companion.bottomEnd;
            // The 32-unit badge is aligned to the bottom-end corner of the avatar box and clipped
            // to a circle.
            Modifier badgeModifier = ClipModifiers.clip(
                    Density2.size(BoxScopes.INSTANCE.align(companion2, bottomEnd), 32.0F), CornerShapes.circle());
            List<AppFeature> palette = ColorScheme.palette;
            // The layers go primary background, 2 units of padding, another circular clip, then
            // secondary background. This leaves a 2-unit primary ring around a secondary disc.
            Modifier badgeBackground = BackgroundModifiers.background(
                    ClipModifiers.clip(PaddingModifiers.padding(
                            BackgroundModifiers.background(badgeModifier, ColorScheme.Companion.primaryBackground(), 2),
                            2.0F), CornerShapes.circle()),
                    ColorScheme.Companion.secondaryBackground(), 2);
            byte[] bytes17 = {};
            transformInPlace(bytes17,
                    new byte[]{});
            new String(bytes17, charset).intern();
            BoxPolicy badgePolicy = BoxMeasurePolicies.boxMeasurePolicy(Shapes.Companion.center, false);
            byte[] bytes18 = {};
            transformInPlace(bytes18,
                    new byte[]{});
            int badgeHash = CompositeKeys.currentHash(new String(bytes18, charset), composerImpl2);
            CompositionLocalMap badgeLocals = composerImpl2.getCompositionLocals();
            Modifier badgeMaterialized = ModifierMaterializer.materialize(composerImpl2, badgeBackground);
            byte[] bytes19 = {};
            transformInPlace(bytes19,
                    new byte[]{});
            new String(bytes19, charset).intern();
            if (composerImpl2.getCurrentSlot() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl2.reset();
            if (composerImpl2.isDirty()) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            ComposeNodeSetter.set(composerImpl2, measurePolicySetter, badgePolicy);
            ComposeNodeSetter.set(composerImpl2, localsSetter2, badgeLocals);
            KeyHashUpdater.update(badgeHash, composerImpl2, keyHashSetter2, composerImpl2);
            Function2 modifierSetter3 = modifierSetter2;
            ComposeNodeSetter.set(composerImpl2, modifierSetter3, badgeMaterialized);
            byte[] bytes20 = {};
            transformInPlace(bytes20,
                    new byte[]{});
            new String(bytes20, charset).intern();
            byte[] bytes21 = {};
            transformInPlace(bytes21,
                    new byte[]{});
            new String(bytes21, charset).intern();
            // The switch icon fills the badge minus 6 units on every side.
            Modifier iconModifier = PaddingModifiers.padding(Density2.fillMaxSizeDefault(companion2, 1), 6.0F);
            Painter switchIcon = PainterResources.painterResource(R.drawable.ic_switch, composerImpl2, 0);
            int stableFlag = AppFeature.stableFlag;
            long tint = ((AppFeature.Companion) null).unspecified();
            NodeFactory factory1 = factory;
            ComposerImpl composerImpl3 = composerImpl2;
            IconComposables.icon(switchIcon, null, iconModifier, tint, composerImpl3, 3512, 0);
            ComposerImpl composerImpl4 = composerImpl3;
            // The first endNode closes the badge box and the second the outer avatar box,
            // returning to the row.
            composerImpl4.endNode();
            composerImpl4.endNode();
            // Loading shows skeleton bars in place of text, and any other result shows the
            // clickable text. Each branch opens a replace group with its own key, closed by the
            // endReplaceGroup after the branches.
            boolean loading = apiResult instanceof ApiResult.Loading;
            Alignment.Horizontal start = Shapes.Companion.start;
            if (loading) {
                composerImpl4.startReplaceGroup(-575370366);
                byte[] bytes22 = {};
                transformInPlace(bytes22,
                        new byte[]{});
                new String(bytes22, charset).intern();
                // Weight 1 makes the placeholder column take the rest of the row, with 4 units
                // between its bars.
                Modifier weighted = RowScopeModifiers.weight(companion2, 1.0F);
                CollectionUtils.current(composerImpl4).getClass();
                SpacingAlignment spacingAlignment2 = new SpacingAlignment();
                Arrangement.SpacedAligned spaced2 = new Arrangement.SpacedAligned(4.0F, true, spacingAlignment2);
                byte[] bytes23 = {};
                transformInPlace(bytes23,
                        new byte[]{});
                new String(bytes23, charset).intern();
                ColumnLayoutPolicy placeholderPolicy = ColumnMeasurePolicy.columnMeasurePolicy(spaced2, start,
                        composerImpl4, 0);
                byte[] bytes24 = {};
                transformInPlace(bytes24,
                        new byte[]{});
                int placeholderHash = CompositeKeys.currentHash(new String(bytes24, charset), composerImpl4);
                CompositionLocalMap placeholderLocals = composerImpl4.getCompositionLocals();
                Modifier placeholderMaterialized = ModifierMaterializer.materialize(composerImpl4, weighted);
                byte[] bytes25 = {};
                transformInPlace(bytes25,
                        new byte[]{});
                new String(bytes25, charset).intern();
                if (composerImpl4.getCurrentSlot() == null) {
                    ComposeError.invalidApplier();
                    throw null;
                }
                composerImpl4.reset();
                if (composerImpl4.isDirty()) {
                    composerImpl4.createNode(factory1);
                } else {
                    composerImpl4.useNode();
                }
                ComposeNodeSetter.set(composerImpl4, measurePolicySetter, placeholderPolicy);
                ComposeNodeSetter.set(composerImpl4, localsSetter2, placeholderLocals);
                KeyHashUpdater.update(placeholderHash, composerImpl4, keyHashSetter2, composerImpl4);
                ComposeNodeSetter.set(composerImpl4, modifierSetter3, placeholderMaterialized);
                byte[] bytes26 = {};
                transformInPlace(bytes26,
                        new byte[]{});
                new String(bytes26, charset).intern();
                byte[] bytes27 = {};
                transformInPlace(bytes27,
                        new byte[]{});
                new String(bytes27, charset).intern();
                // The two bars are 40% and 60% of the column width, sized by the body and caption
                // text styles.
                Modifier firstLine = Density2.fillMaxWidth(companion2, 0.4F);
                TextStyle defaultStyle = TextStyleDefaults.defaultStyle;
                TextStyle bodyStyle = ((TextStyleDefaults.Styles) null).body();
                ComposerImpl composerImpl5 = composerImpl4;
                SkeletonPlaceholders.placeholder(firstLine, 0L, bodyStyle, 0, null, composerImpl5, 6, 26);
                SkeletonPlaceholders.placeholder(Density2.fillMaxWidth(companion2, 0.6F), 0L,
                        ((TextStyleDefaults.Styles) null).caption(), 0, null, composerImpl5, 6, 26);
                composerImpl1 = composerImpl5;
            } else {
                NodeFactory factory2 = factory1;
                composerImpl4.startReplaceGroup(-574801392);
                byte[] bytes22 = {};
                transformInPlace(bytes22,
                        new byte[]{});
                new String(bytes22, charset).intern();
                Modifier weighted = RowScopeModifiers.weight(companion2, 1.0F);
                byte[] bytes23 = {};
                transformInPlace(bytes23,
                        new byte[]{});
                new String(bytes23, charset).intern();
                // The info callback is rebuilt when onInfoClick's slot (mask 0x70000) reads
                // 131072, the changed pattern, or when the slot is empty.
                int infoClickChanged = (dirtyFlags & 0x70000) == 131072 ? 1 : 0;
                Object infoSlot = composerImpl4.nextSlot();
                if (infoClickChanged != 0 || infoSlot == emptyMarker2) {
                    infoSlot = new SecondInvokeCallback(1, onInfoClick);
                    composerImpl4.updateValue(infoSlot);
                }
                // The right side is one clickable row weighted to fill the remaining width, so a
                // tap on the text or on the arrow invokes onInfoClick.
                Modifier clickableInfo = ClickableModifiers.clickable(weighted, false, null, null,
                        (ValueSupplier4) infoSlot, 15);
                byte[] bytes24 = {};
                transformInPlace(bytes24,
                        new byte[]{});
                new String(bytes24, charset).intern();
                RowLayoutPolicy infoRowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.start,
                        verticalAlignment, composerImpl4, 48);
                byte[] bytes25 = {};
                transformInPlace(bytes25,
                        new byte[]{});
                int infoRowHash = CompositeKeys.currentHash(new String(bytes25, charset), composerImpl4);
                CompositionLocalMap infoRowLocals = composerImpl4.getCompositionLocals();
                Modifier infoRowMaterialized = ModifierMaterializer.materialize(composerImpl4, clickableInfo);
                byte[] bytes26 = {};
                Alignment.Horizontal columnStart = start;
                transformInPlace(bytes26,
                        new byte[]{});
                new String(bytes26, charset).intern();
                if (composerImpl4.getCurrentSlot() == null) {
                    ComposeError.invalidApplier();
                    throw null;
                }
                composerImpl4.reset();
                if (composerImpl4.isDirty()) {
                    composerImpl4.createNode(factory2);
                } else {
                    composerImpl4.useNode();
                }
                ComposeNodeSetter.set(composerImpl4, measurePolicySetter, infoRowPolicy);
                ComposeNodeSetter.set(composerImpl4, localsSetter2, infoRowLocals);
                KeyHashUpdater.update(infoRowHash, composerImpl4, keyHashSetter2, composerImpl4);
                ComposeNodeSetter.set(composerImpl4, modifierSetter3, infoRowMaterialized);
                byte[] bytes27 = {};
                transformInPlace(bytes27,
                        new byte[]{});
                new String(bytes27, charset).intern();
                byte[] bytes28 = {};
                transformInPlace(bytes28,
                        new byte[]{});
                new String(bytes28, charset).intern();
                // The text column takes everything left of the arrow and puts 4 units between
                // lines.
                Modifier textWeighted = RowScopeModifiers.weight(companion2, 1.0F);
                CollectionUtils.current(composerImpl4).getClass();
                SpacingAlignment spacingAlignment2 = new SpacingAlignment();
                Arrangement.SpacedAligned spaced2 = new Arrangement.SpacedAligned(4.0F, true, spacingAlignment2);
                byte[] bytes29 = {};
                transformInPlace(bytes29,
                        new byte[]{});
                new String(bytes29, charset).intern();
                ColumnLayoutPolicy textPolicy = ColumnMeasurePolicy.columnMeasurePolicy(spaced2, columnStart,
                        composerImpl4, 0);
                byte[] bytes30 = {};
                transformInPlace(bytes30,
                        new byte[]{});
                int textHash = CompositeKeys.currentHash(new String(bytes30, charset), composerImpl4);
                CompositionLocalMap textLocals = composerImpl4.getCompositionLocals();
                Modifier textMaterialized = ModifierMaterializer.materialize(composerImpl4, textWeighted);
                byte[] bytes31 = {};
                transformInPlace(bytes31,
                        new byte[]{});
                new String(bytes31, charset).intern();
                if (composerImpl4.getCurrentSlot() == null) {
                    ComposeError.invalidApplier();
                    throw null;
                }
                composerImpl4.reset();
                if (composerImpl4.isDirty()) {
                    composerImpl4.createNode(factory2);
                } else {
                    composerImpl4.useNode();
                }
                ComposeNodeSetter.set(composerImpl4, measurePolicySetter, textPolicy);
                ComposeNodeSetter.set(composerImpl4, localsSetter2, textLocals);
                KeyHashUpdater.update(textHash, composerImpl4, keyHashSetter2, composerImpl4);
                ComposeNodeSetter.set(composerImpl4, modifierSetter3, textMaterialized);
                byte[] bytes32 = {};
                transformInPlace(bytes32,
                        new byte[]{});
                new String(bytes32, charset).intern();
                byte[] bytes33 = {};
                transformInPlace(bytes33,
                        new byte[]{});
                new String(bytes33, charset).intern();
                if (userProfile != null) {
                    name = userProfile.getNameValue();
                }
                // A missing profile or name leaves the title line with empty text rather than
                // removing it.
                String displayName = name == null ? "" : name;
                long primaryText = ColorScheme.Companion.primaryText();
                TextStyle defaultStyle = TextStyleDefaults.defaultStyle;
                TextStyle titleStyle = ((TextStyleDefaults.Styles) null).title();
                ComposerImpl composerImpl5 = composerImpl4;
                TextComposables.text(displayName, null, primaryText, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                        titleStyle, composerImpl5, 0, 24960, 110586);
                composerImpl1 = composerImpl5;
                // When the formatter returns null, an empty replace group with the neighbouring
                // key is opened, so both outcomes open and close one group. The same pattern
                // follows for the plan caption.
                String formattedNames = ProfileTextFormatter.formatSubProfileNames(subProfileNames);
                if (formattedNames == null) {
                    composerImpl1.startReplaceGroup(-53606056);
                } else {
                    composerImpl1.startReplaceGroup(-53606055);
                    byte[] bytes34 = {};
                    transformInPlace(bytes34, new byte[]{});
                    new String(bytes34, charset).intern();
                    long secondaryText = ColorScheme.Companion.secondaryText();
                    TextStyle captionStyle = ((TextStyleDefaults.Styles) null).caption();
                    ComposerImpl composerImpl7 = composerImpl1;
                    TextComposables.text(formattedNames, null, secondaryText, null, 0L, null, 0L, null, null, 0L, 2,
                            false, 1, 0, captionStyle, composerImpl7, 0, 24960,
                            110586);
                    composerImpl1 = composerImpl7;
                    Unit unit = Unit.INSTANCE;
                }
                composerImpl1.endReplaceGroup();
                // The plan caption has no companion line-count argument like the names caption and
                // is shown only when formatPlanName returns a non-null string.
                String formattedPlan = ProfileTextFormatter.formatPlanName(planName);
                if (formattedPlan == null) {
                    composerImpl1.startReplaceGroup(-53214154);
                } else {
                    composerImpl1.startReplaceGroup(-53214153);
                    byte[] bytes34 = {};
                    transformInPlace(bytes34, new byte[]{});
                    new String(bytes34, charset).intern();
                    long secondaryText = ColorScheme.Companion.secondaryText();
                    TextStyle captionStyle = ((TextStyleDefaults.Styles) null).caption();
                    ComposerImpl composerImpl7 = composerImpl1;
                    TextComposables.text(formattedPlan, null, secondaryText, null, 0L, null, 0L, null, null, 0L, 0,
                            false, 1, 0, captionStyle, composerImpl7, 0, 24576,
                            114682);
                    composerImpl1 = composerImpl7;
                    Unit unit = Unit.INSTANCE;
                }
                composerImpl1.endReplaceGroup();
                // Closes the text column, so the arrow is placed after it at the end of the info
                // row.
                composerImpl1.endNode();
                // changed=6 sets both value bits of color's slot, the static pattern, so the arrow
                // never compares its colour. defaults=0 means the given colour is used rather than
                // the theme tint.
                ProfileArrow_Iv8Zu3U(ColorValues.fromArgb(4287269514L), composerImpl1, 6, 0);
            }
            // Closes the last node the taken branch opened: the placeholder column when loading,
            // otherwise the info row. The branch's replace group and then the outer row follow.
            composerImpl1.endNode();
            composerImpl1.endReplaceGroup();
            composerImpl1.endNode();
        }
        ScopeUpdateRecord scope = composerImpl1.endRestartGroup();
        if (scope != null) {
            // Reruns the info row with the same six arguments; ProfileInfoSection$lambda$1 adds
            // the force bit to the original flags.
            scope.updateScope((composer1, changed1) -> ProfileInfoSection$lambda$1(apiResult, userProfile,
                    subProfileNames, planName, onAvatarClick, onInfoClick, changed, composer1, (int) changed1));
        }
    }

    /**
     * Target of the avatar box's click callback, it simply calls onAvatarClick.
     */
    private static final Unit ProfileInfoSection$lambda$0$0$0(ValueSupplier4 onAvatarClick) {
        onAvatarClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Target of the info row's click callback, it simply calls onInfoClick.
     */
    private static final Unit ProfileInfoSection$lambda$0$3$0(ValueSupplier4 onInfoClick) {
        onInfoClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit ProfileInfoSection$lambda$1(ApiResult apiResult, UserProfile userProfile,
            String subProfileNames, String planName, ValueSupplier4 onAvatarClick, ValueSupplier4 onInfoClick,
            int changed, RuntimeComposer composer, int changed1) {
        // Restart entry: ORs bit 0 into the original flags so the rerun is forced. changed1 is not
        // used.
        ProfileInfoSection(apiResult, userProfile, subProfileNames, planName, onAvatarClick, onInfoClick, composer,
                ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a section title in a fixed colour with the sectionTitle style. Bit 1 of defaults means
     * topPadding was not supplied, and 16 units are used.
     */
    public static final void ProfileSectionTitle_rAjV9yQ(String title, float topPadding, RuntimeComposer composer,
            int changed, int defaults) {
        byte[] bytes = {};
        transformInPlace(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        // A null title throws NullPointerException here, before the restart group is opened.
        title.getClass();
        ComposerImpl composerImpl = composer.startRestartGroup(1492294686);
        byte[] bytes1 = {};
        transformInPlace(bytes1,
                new byte[]{});
        new String(bytes1, charset).intern();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // A defaulted topPadding always records as unchanged, because its default is constant.
        if ((changed & 0x30) == 0) {
            int paddingFlag;
            if ((defaults & 2) == 0 && composerImpl.changed(topPadding)) {
                paddingFlag = 32;
            } else {
                paddingFlag = 16;
            }
            dirty |= paddingFlag;
        }
        // 0x13 keeps the force bit and the unchanged bits of both slots. 0x12 (18) means both are
        // unchanged with no forced rerun, and only then is the text skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            byte[] bytes2 = {};
            transformInPlace(bytes2, new byte[]{});
            new String(bytes2, charset).intern();
            // A forced rerun that is not skipping passes over the defaults group. In both default
            // cases, topPadding's slot bits (0x70) are cleared because the value was replaced.
            if ((changed & 1) != 0 && !composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                CollectionUtils.current(composerImpl).getClass();
                dirty &= ~0x70;
                topPadding = 16.0F;
            }
            composerImpl.endDefaults();
            long titleColor = ColorValues.fromArgb(4289769648L);
            TextStyle defaultStyle = TextStyleDefaults.defaultStyle;
            TextStyle sectionTitle = TextStyleDefaults.sectionTitle;
            CollectionUtils.current(composerImpl).getClass();
            // The text gets topPadding above and 4 units below, with no horizontal padding. dirty
            // & 0xe forwards title's slot bits as the text's first parameter, so the text call
            // need not compare the title again.
            TextComposables.text(title, PaddingModifiers.paddingDefault(Modifier.Companion.INSTANCE, 0.0F, topPadding,
                    0.0F, 4.0F, 5), titleColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, sectionTitle,
                    composerImpl, dirty & 0xe | 0x180, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The resolved padding is captured but defaults is passed on unchanged, so a rerun
            // with bit 1 set applies the 16-unit default again.
            float topPaddingValue = topPadding;
            scope.block = (composer1, changed1) -> ProfileSectionTitle_rAjV9yQ$lambda$0(title, topPaddingValue,
                    changed, defaults, composer1, (int) changed1);
        }
    }

    private static final Unit ProfileSectionTitle_rAjV9yQ$lambda$0(String title, float topPadding, int changed,
            int defaults, RuntimeComposer composer, int changed1) {
        // Restart entry: ORs bit 0 into the original flags and keeps defaults. changed1 is not
        // used.
        ProfileSectionTitle_rAjV9yQ(title, topPadding, composer, ChangedFlags.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    // Flattened in-place word-wise transform of data with key, driven by a state machine.
    private static void transformInPlace(byte[] data, byte[] key) {
        // source and later target are the same array as data, so every write lands in the caller's
        // buffer.
        byte[] source = data;
        byte[] keyBytes = null;
        int offset = 0;
        int tailIndex = 0;
        int tailSize = 0;
        // state picks the next switch case through the arithmetic at the top of the loop. The loop
        // only ends in the case labelled 773710557.
        int state = -1389089525;
        byte[] target = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1
                    - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
            int selector = mixed & 2 | -2104218099 - mixed;
            // state is overwritten right after the selector is taken. A case that neither assigns
            // state nor breaks leaves this value for the next turn, and cases that break reach the
            // assignment after the switch.
            state = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        // Builds 32-bit words from four key bytes and four data bytes, with the
                        // byte at offset lowest. When offset is a multiple of 4, index1 and index2
                        // work out to offset+1 and offset+2.
                        int index3 = BitMixer.mix(offset & 0x7ef3fee8, offset, 3, 0x7ef3feeb & offset);
                        byte key3 = (byte) keyBytes[index3];
                        int notOffset = -1 - offset;
                        int index2 = offset + 3 + (notOffset | 0xfffffffd);
                        byte key2 = keyBytes[index2];
                        int key2Part = (key2 & 0xff) * (~(key2 & 0xff) & 0x10000);
                        int keyHigh = key2Part - 1
                                - (~((key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000)) | key2Part);
                        int index1 = offset + 2 + (notOffset | 0xfffffffe);
                        byte key1 = keyBytes[index1];
                        int key1Part = (key1 & 0xff) * (~(key1 & 0xff) & 0x100);
                        int keyUpper = ~((~key1Part | 0x7003ce98 | keyHigh) - (key1Part & 0x7003ce98 | keyHigh));
                        int key0 = keyBytes[offset] & 0xff;
                        int keyWord = BitMerger.merge(keyUpper, key0, 1, -1 - keyUpper | -1 - key0);
                        byte data3 = (byte) target[index3];
                        int data3Part = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        byte data2 = target[index2];
                        int data2Part = (data2 & 0xff) * (~(data2 & 0xff) & 0x10000);
                        int dataHigh = ~((data3Part | (~data2Part | 0x6d04865b)) - (data2Part & 0x6d04865b | data3Part));
                        byte data1 = target[index1];
                        int data1Part = (data1 & 0xff) * (~(data1 & 0xff) & 0x100);
                        int dataUpper = BitMixer.mix(~dataHigh & 0xa2169ab9 & data1Part, data1Part, dataHigh,
                                (dataHigh | 0xa2169ab9) & data1Part);
                        int data0 = target[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0xcb4557bf | data0) - (dataUpper & 0xcb4557bf | data0));
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1. Then 1 >>> 31
                        // is 0, and shiftedKey equals keyWord unshifted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int word = BitAdder.add(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2, 2);
                        // Writes the combined word back over the same four positions, low byte
                        // first.
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (offset ^ 4) + 2 * (offset & 4) equals offset + 4, so each turn advances
                        // exactly one word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long current = offset;
                        long limit = BitOffsets.offset(0, length & 2 | BitMasker.mask(negRemainder, -4, 1, length),
                                negRemainder * 3, 1);
                        // below is 1 while offset is still under limit. When it reaches 0, state
                        // is reassigned and word processing ends.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -1993570078;
                        }
                        if (below == 0) {
                            state = 2143844109;
                        }
                        continue;
                    }
                case -1116522636:
                    {
                        int length = target.length;
                        // index equals tailIndex. Both reads use length - index, because (a & ~b)
                        // * 2 - (a ^ b) and (b & ~a) terms both reduce to a - b. So the same key
                        // byte is read twice, and (x ^ x) + 2(x & x) stores 2x truncated to a
                        // byte.
                        int index = 0 - (0 - tailIndex);
                        int notIndex = ~index;
                        int position = (length & notIndex) * 2 - (length ^ index);
                        byte current = keyBytes[position];
                        int length1 = target.length;
                        byte other = keyBytes[(notIndex & length1) - (index & ~length1)];
                        keyBytes[position] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = -2024148284;
                        continue;
                    }
                case -743683086:
                    {
                        int length = target.length;
                        int negSize = 0 - tailSize;
                        double value = (byte) keyBytes[(length | negSize) - (0x62a9adf9 & ~negSize & length)
                                + ((negSize | 0x62a9adf9) & length)];
                        // The NaN comparison yields 1, which is never <= -1, so flag stays 1 and
                        // state becomes -2024148284. tailIndex then takes tailSize.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -2024148284;
                        } else {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        tailIndex = tailSize;
                        continue;
                    }
                case 52657964:
                    {
                        // tailSize is the count of bytes after the last full word, 0 to 3. With
                        // none left, state moves on at once.
                        tailSize = target.length % 4;
                        long size = tailSize;
                        if (((size < 1L ? -1 : size == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (length ^ ~n) + 2(length | n) + 1 equals length + n, that is length
                        // rounded down to a multiple of 4. flag drops to 0 when there is no full
                        // word. Example: length 6 gives 4 and keeps flag 1, while length 3 gives
                        // 0.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 2143844109;
                        }
                        // Binds the key and the in-place target and starts word processing at
                        // offset 0.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 773710557:
                    // The only exit from the loop.
                    return;
                case 1276874167:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int length1 = target.length;
                        int combined = index | length1;
                        byte current = target[BitIndexer.index(index, 2, combined, length1 ^ index ^ combined)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[BitOffsets.offset(0, BitMasker.mask(negIndex, -4, 1, length2) | length2 & 2,
                                negIndex * 3, 1)];
                        // (k | c) * 2 - k - c equals k ^ c, so this stores the exclusive-or of the
                        // two bytes read at position length - tailIndex.
                        target[(length & ~index) * 2 - (length ^ index)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // The two constants are bitwise complements, and the expression reduces to
                        // tailIndex - 1. For example, tailIndex 3 gives 2.
                        tailSize = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                        long position = tailIndex;
                        // Once tailIndex is below 2, state is reassigned and the tail step is
                        // left.
                        if (((position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    // Any selector value with no case of its own is sent to state -1993570078.
                    state = -1993570078;
                    continue;
            }
            // Reached only by cases that end in break, which all continue with this state.
            state = -90985124;
        }
    }

    /**
     * Public entry to the arrow's restart logic, forwarding every argument to the private lambda
     * unchanged.
     */
    public static Unit profileArrowRecompose(long color, int changed, int defaults, RuntimeComposer composer,
            int changed1) {
        return ProfileArrow_Iv8Zu3U$lambda$0(color, changed, defaults, composer, changed1);
    }

    /**
     * Public entry to the avatar tap, which only invokes the given callback.
     */
    public static Unit avatarClick(ValueSupplier4 onAvatarClick) {
        return ProfileInfoSection$lambda$0$0$0(onAvatarClick);
    }

    /**
     * Public entry to the dismiss handler, which only hides the switcher.
     */
    public static Unit dismissSwitcher(MutableState switcherVisible) {
        return ProfileHeaderSection$lambda$11$0(switcherVisible);
    }

    /**
     * Public entry to the first navigation handler; its parameters are in the reverse order of the
     * private method's.
     */
    public static Unit openSubProfilesMode2(MutableState switcherVisible, Context context) {
        return ProfileHeaderSection$lambda$10$0(context, switcherVisible);
    }

    /**
     * Public entry to the info tap, which only invokes the given callback.
     */
    public static Unit infoClick(ValueSupplier4 onInfoClick) {
        return ProfileInfoSection$lambda$0$3$0(onInfoClick);
    }

    /**
     * Public entry to the second navigation handler; its parameters are in the reverse order of
     * the private method's.
     */
    public static Unit openSubProfilesMode4(MutableState switcherVisible, Context context) {
        return ProfileHeaderSection$lambda$9$0(context, switcherVisible);
    }
}
