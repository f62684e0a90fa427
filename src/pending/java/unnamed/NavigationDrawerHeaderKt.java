/*
 * Builds a navigation drawer header with Jetpack Compose. MainNavigationDrawerHeaderSection picks
 * one user profile from the customer profile and emits a column that holds ProfileSection (avatar
 * plus swap icon) and AccountSection. AccountSection emits ProfileNameSection and the package
 * section. Each composable merges the caller's change flags with its own comparisons into a dirty
 * mask, skips its body when every input reports unchanged, and registers a restart lambda that
 * re-enters it with the force bit set. Click handlers are kept in composer slots and rebuilt only
 * when their inputs change; profile and account clicks reach the shared HelpOption callback only
 * while the resource is a success.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds only static members; the composables share no fields and communicate only through the
 * composer, the dirty flags they pass down, and the callbacks they hand to each other.
 */
public final class NavigationDrawerHeaderKt {
    /**
     * Clickable column that shows the profile name row above the package section. The whole column
     * triggers onAccountClick, and the lists and buy callback are forwarded unchanged to
     * PackageSections.PackageSection.
     */
    private static final void AccountSection(Resource<Unit> resource, UserProfile userProfile, List<Subscription> subscriptions, List<PackageLicense> packages, Function0<Unit> onBuyPackage, Function0<Unit> onAccountClick, Composer composer, int changed) {
        int dirty = changed;
        ComposerImpl composerImpl = composer.startRestartGroup(373022209);
        byte[] bytes = new byte[0];
        TEA_Mini_Dec_01(bytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        // Compose "changed" bit flags: 3 bits per parameter
        if ((changed & 6) == 0) {
            // Only queried when the caller gave no information for this slot: 4 marks the resource
            // as different and 2 as the same, so later checks can test one bit per parameter.
            dirty = (composerImpl.changed(resource) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(userProfile) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // When the caller's bit 0x200 is clear, the list is compared by instance; otherwise it
            // is compared with changed. Either way, 256 records "different" and 128 records "same"
            // in the third slot.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changedInstance(subscriptions) : composerImpl.changed(subscriptions)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Same rule as the subscriptions slot, moved three bits up: bit 0x1000 chooses between
            // an instance and an equality comparison, and 2048 or 1024 records the outcome.
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changedInstance(packages) : composerImpl.changed(packages)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(onBuyPackage) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(onAccountClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the "same" bit of all six slots. The masked value equals 74898
        // (2+16+128+1024+8192+65536) only when every parameter is unchanged and no forced run was
        // requested, and only then is the body skipped.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            byte[] bytes2 = new byte[0];
            TEA_Mini_Dec_01(bytes2, new byte[0]);
            new String(bytes2, charset).intern();
            // Reads the next composer slot. EMPTY appears only on the first composition at this
            // position, so the NodeKey is created once and reused on every recomposition.
            Object objRememberedValue = composerImpl.rememberedValue();
            if (objRememberedValue == Composer.Companion.EMPTY) {
                objRememberedValue = NodeKeyFactory.create();
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            NodeKey nodeKey = (NodeKey) objRememberedValue;
            byte[] bytes3 = new byte[0];
            TEA_Mini_Dec_01(bytes3, new byte[0]);
            new String(bytes3, charset).intern();
            // Checks the onAccountClick slot (bits 16 to 18) for the value 0x20000, meaning the
            // caller or the check above reported the lambda as different.
            boolean accountClickChanged = (0x70000 & dirty) == 131072;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            // The callback wrapper is rebuilt only when onAccountClick changed or the slot is new,
            // so the modifier below keeps a stable click action across recompositions.
            if (accountClickChanged || objRememberedValue2 == Composer.Companion.EMPTY) {
                objRememberedValue2 = new ActionCallback(1, onAccountClick);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            Function0 accountCallback = (Function0) objRememberedValue2;
            // Attaches the remembered key and account callback to a plain modifier. The literal 28
            // is passed as the helper's final argument together with the nulls and false for the
            // other parameters.
            Modifier modifierBuildOperatorWithDefaults = ModifierUtils.buildOperatorWithDefaults(Modifier.Companion.INSTANCE, nodeKey, null, false, null, accountCallback, 28);
            ComposerContextProvider.current(composerImpl).getClass();
            ChipBorderState borderState = new ChipBorderState();
            ChipBorder.Border border = new ChipBorder.Border(8.0F, true, borderState);
            byte[] bytes4 = new byte[0];
            TEA_Mini_Dec_01(bytes4, new byte[0]);
            new String(bytes4, charset).intern();
            // Column layout policy with centered alignment, built from an 8-unit border whose
            // state object is created fresh on each execution of the body.
            ColumnMeasurePolicy measurePolicy = LayoutMeasurePolicyKt.measurePolicy(border, Alignment.Companion.Center, composerImpl, 0);
            byte[] bytes5 = new byte[0];
            TEA_Mini_Dec_01(bytes5, new byte[0]);
            int iResolve = TextColorResolver.resolve(new String(bytes5, charset), composerImpl);
            CompositionContext compositionContext = composerImpl.compositionContext();
            Modifier modifierResolveModifier = ChipContent.resolveModifier(composerImpl, modifierBuildOperatorWithDefaults);
            ComposeUiNode.Companion.getClass();
            byte[] bytes6 = new byte[0];
            TEA_Mini_Dec_01(bytes6, new byte[0]);
            new String(bytes6, charset).intern();
            Owner owner = composerImpl.getOwner();
            String nameValue = null;
            // A composer without an owner cannot host layout nodes, so composition fails here
            // instead of emitting a detached node.
            if (owner == null) {
                ComposeError.fail();
                throw null;
            }
            composerImpl.startReplaceGroup();
            // While inserting, a new layout node is created; during recomposition the existing
            // node at this position is reused, which keeps the node tree aligned with the slot
            // table.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            // Pushes the measure policy, composition context, resolved integer and modifier onto
            // the current node through the ComposeUiNode setters.
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setMeasurePolicy, measurePolicy);
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setCompositionContext, compositionContext);
            Integer keyHash = iResolve;
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setDensity, keyHash);
            ChipSemantics.end(composerImpl);
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setModifier, modifierResolveModifier);
            byte[] bytes7 = new byte[0];
            TEA_Mini_Dec_01(bytes7, new byte[0]);
            new String(bytes7, charset).intern();
            byte[] bytes8 = new byte[0];
            TEA_Mini_Dec_01(bytes8, new byte[0]);
            new String(bytes8, charset).intern();
            // A missing profile yields no name; the next call then passes an empty name so
            // ProfileNameSection never receives null.
            if (userProfile != null) {
                nameValue = userProfile.getNameValue();
            }
            // The resource is parameter 0 both here and in the children, so its three flag bits
            // (mask 0xe) are passed on unchanged.
            int resourceFlags = dirty & 0xe;
            ProfileNameSection(resource, nameValue == null ? "" : nameValue, composerImpl, resourceFlags);
            // Shifting by 3 moves each slot down one position, because PackageSection lacks the
            // userProfile parameter. For example, subscriptions at 0x380 becomes 0x70, packages at
            // 0x1c00 becomes 0x380, and onBuyPackage at 0xe000 becomes 0x1c00.
            int shifted = dirty >> 3;
            PackageSections.PackageSection(resource, subscriptions, packages, onBuyPackage, composerImpl, resourceFlags | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            composerImpl.endNode();
        } else {
            // Nothing changed, so the composer jumps past this group's recorded content and keeps
            // the previous output.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope re-runs AccountSection with the original arguments when only this
            // scope is invalidated. OR-ing 1 into changed sets the force bit that shouldExecute
            // checks.
            endRestartGroup.updateScope((restartComposer, flags) -> restartAccountSection(resource, userProfile, subscriptions, packages, onBuyPackage, onAccountClick, changed, restartComposer, (int) flags));
        }
    }

    /**
     * Runs the given callback and returns Unit so it fits the Function0 shape expected by the
     * remembered click wrappers; invokeAccountAction forwards here.
     */
    private static final Unit accountAction(Function0 noArgFunction) {
        noArgFunction.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit restartAccountSection(Resource resource, UserProfile userProfile, List subscriptions, List packages, Function0 onBuyPackage, Function0 onAccountClick, int changed,
            Composer composer, int flags) {
        // Restart entry point: repeats the call with the stored arguments and a forced change
        // mask; the flags supplied by the restart scope are not used.
        AccountSection(resource, userProfile, subscriptions, packages, onBuyPackage, onAccountClick, composer, ComposeHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Top-level header. It picks a user profile from customerProfile, then lays out ProfileSection
     * and AccountSection in a full-width centered column, routing their clicks into function1 as
     * HelpOption values.
     */
    public static final void MainNavigationDrawerHeaderSection(Resource<Unit> resource, CustomerProfile customerProfile, Function1<? super HelpOption, Unit> function1, Composer composer, int changed) {
        int dirty = changed;
        byte[] bytes = new byte[0];
        TEA_Mini_Dec_01(bytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        byte[] bytes1 = new byte[0];
        TEA_Mini_Dec_01(bytes1, new byte[0]);
        // Unlike the other composables, the composer comes from ComposerHelper.composableLambda
        // with function1 and the key 2122830308 rather than from startRestartGroup, but
        // endRestartGroup is still called on it below.
        ComposerImpl composerImpl = ComposerHelper.composableLambda(new String(bytes1, charset), function1, composer, 2122830308);
        byte[] bytes2 = new byte[0];
        TEA_Mini_Dec_01(bytes2, new byte[0]);
        new String(bytes2, charset).intern();
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(resource) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(customerProfile) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(function1) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 plus the "same" bit of the three slots. The body is skipped only
        // when the masked value equals 146 (2+16+128), meaning resource, profile and callback are
        // all unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The column fills the available width; the remaining layout setup mirrors
            // AccountSection but uses no click modifier.
            Modifier modifierFillMaxWidth = ModifierKt.fillMaxWidth(Modifier.Companion.INSTANCE);
            ComposerContextProvider.current(composerImpl).getClass();
            ChipBorderState borderState = new ChipBorderState();
            ChipBorder.Border border = new ChipBorder.Border(8.0F, true, borderState);
            byte[] bytes3 = new byte[0];
            TEA_Mini_Dec_01(bytes3, new byte[0]);
            new String(bytes3, charset).intern();
            ColumnMeasurePolicy measurePolicy = LayoutMeasurePolicyKt.measurePolicy(border, Alignment.Companion.Center, composerImpl, 0);
            byte[] bytes4 = new byte[0];
            TEA_Mini_Dec_01(bytes4, new byte[0]);
            int iResolve = TextColorResolver.resolve(new String(bytes4, charset), composerImpl);
            CompositionContext compositionContext = composerImpl.compositionContext();
            Modifier modifierResolveModifier = ChipContent.resolveModifier(composerImpl, modifierFillMaxWidth);
            ComposeUiNode.Companion.getClass();
            byte[] bytes5 = new byte[0];
            TEA_Mini_Dec_01(bytes5, new byte[0]);
            new String(bytes5, charset).intern();
            Owner owner = composerImpl.getOwner();
            List<PackageLicense> extraPackagesValue = null;
            if (owner == null) {
                ComposeError.fail();
                throw null;
            }
            composerImpl.startReplaceGroup();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setMeasurePolicy, measurePolicy);
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setCompositionContext, compositionContext);
            Integer keyHash = iResolve;
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setDensity, keyHash);
            ChipSemantics.end(composerImpl);
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setModifier, modifierResolveModifier);
            byte[] bytes6 = new byte[0];
            TEA_Mini_Dec_01(bytes6, new byte[0]);
            new String(bytes6, charset).intern();
            byte[] bytes7 = new byte[0];
            TEA_Mini_Dec_01(bytes7, new byte[0]);
            new String(bytes7, charset).intern();
            byte[] bytes8 = new byte[0];
            TEA_Mini_Dec_01(bytes8, new byte[0]);
            new String(bytes8, charset).intern();
            // The chosen profile is cached in a slot and recomputed only when customerProfile is a
            // different instance or the slot is still empty.
            boolean profileChanged = composerImpl.changedInstance(customerProfile);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (profileChanged || objRememberedValue == Composer.Companion.EMPTY) {
                // Prefer the sub-profile whose id matches the default id, else fall back to the list
                findProfile: {
                    if (customerProfile != null) {
                        List<UserProfile> subProfiles = customerProfile.getSubProfiles();
                        if (subProfiles != null) {
                            Iterator iterator = subProfiles.iterator();
                            Object candidate;
                            Integer idValue;
                            int defaultId;
                            // Scans sub-profiles in order and stops at the first whose id equals
                            // SportUrls.defaultId(), which is read again on each iteration.
                            // Profiles with a null id never match.
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                idValue = ((UserProfile) candidate).getIdValue();
                                SportUrls.INSTANCE.getClass();
                                defaultId = SportUrls.defaultId();
                            } while (idValue == null || idValue.intValue() != defaultId);
                            // If the scan ran out, candidate is null and control falls through to
                            // the fallback. For example, ids [3, 7, 9] with default 7 select 7,
                            // while default 5 selects the last profile, 9.
                            objRememberedValue = (UserProfile) candidate;
                            if (objRememberedValue != null) {
                                break findProfile;
                            }
                        }
                    }
                    List<UserProfile> subProfiles;
                    // Fallback: the last sub-profile, or null when there is no customer, no
                    // sub-profile list, or an empty list.
                    if (customerProfile != null && (subProfiles = customerProfile.getSubProfiles()) != null) {
                        objRememberedValue = (UserProfile) CollectionUtils.lastOrNull(subProfiles);
                    } else {
                        objRememberedValue = null;
                    }
                }
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            UserProfile userProfile = (UserProfile) objRememberedValue;
            byte[] bytes9 = new byte[0];
            TEA_Mini_Dec_01(bytes9, new byte[0]);
            new String(bytes9, charset).intern();
            boolean resourceChanged = composerImpl.changed(resource);
            // Bits 7 to 9 hold function1's flags; the value 256 means the callback was reported
            // different, and several remembered lambdas below are keyed on this test.
            int optionFlags = dirty & 0x380;
            // The profile click lambda captures both resource and function1, so it is rebuilt when
            // either of them changes; the non-short-circuit OR still evaluates the changed call
            // for resource.
            boolean profileClickChanged = resourceChanged | optionFlags == 256;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (profileClickChanged || objRememberedValue2 == Composer.Companion.EMPTY) {
                objRememberedValue2 = (Function0<Unit>) () -> profileClickAction(resource, function1);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // The change mask of 0 tells ProfileSection that nothing is known about its inputs, so
            // it compares the profile and the click lambda itself.
            ProfileSection(userProfile, (Function0) objRememberedValue2, composerImpl, 0);
            // Both lists become null when there is no customer profile; AccountSection forwards
            // them to the package section as they are.
            List<Subscription> packageRegisters = customerProfile != null ? customerProfile.getPackageRegisters() : null;
            if (customerProfile != null) {
                extraPackagesValue = customerProfile.getExtraPackagesValue();
            }
            byte[] bytes10 = new byte[0];
            TEA_Mini_Dec_01(bytes10, new byte[0]);
            new String(bytes10, charset).intern();
            boolean optionChanged = optionFlags == 256;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            // The buy-package wrapper depends only on function1, so unlike the other two lambdas
            // it is not rebuilt when the resource changes.
            if (optionChanged || objRememberedValue3 == Composer.Companion.EMPTY) {
                objRememberedValue3 = new OptionCallback(1, function1);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            Function0 noArgFunction = (Function0) objRememberedValue3;
            byte[] bytes11 = new byte[0];
            TEA_Mini_Dec_01(bytes11, new byte[0]);
            new String(bytes11, charset).intern();
            // A second changed call on resource occupies its own slot, separate from the one used
            // for the profile click lambda above.
            boolean accountClickChanged = composerImpl.changed(resource) | optionFlags == 256;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (accountClickChanged || objRememberedValue4 == Composer.Companion.EMPTY) {
                objRememberedValue4 = (Function0<Unit>) () -> accountClickAction(resource, function1);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            // Only the resource's flags are known here. The other arguments are freshly derived,
            // so their slots are left at 0 and AccountSection checks them itself.
            AccountSection(resource, userProfile, packageRegisters, extraPackagesValue, noArgFunction, (Function0) objRememberedValue4, composerImpl, dirty & 0xe);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart entry for this header; the lambda keeps the original changed value and the
            // restart helper adds the force bit.
            endRestartGroup.updateScope((restartComposer, flags) -> restartMainNavigationDrawerHeaderSection(resource, customerProfile, function1, changed, restartComposer, (int) flags));
        }
    }

    /**
     * Clicks on the profile reach the callback only when the resource is a Success; while it is in
     * any other state the click is ignored.
     */
    private static final Unit profileClickAction(Resource resource, Function1 function1) {
        if (resource instanceof Resource.Success) {
            function1.invoke(HelpOption.PROFILE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Always forwards BUY_PACKAGE without checking the resource; invokeBuyPackageAction is the
     * public route to it.
     */
    private static final Unit buyPackageAction(Function1 function1) {
        function1.invoke(HelpOption.BUY_PACKAGE);
        return Unit.INSTANCE;
    }

    /**
     * Same guard as profileClickAction: ACCOUNT is sent only for a Success resource.
     */
    private static final Unit accountClickAction(Resource resource, Function1 function1) {
        if (resource instanceof Resource.Success) {
            function1.invoke(HelpOption.ACCOUNT);
        }
        return Unit.INSTANCE;
    }

    private static final Unit restartMainNavigationDrawerHeaderSection(Resource resource, CustomerProfile customerProfile, Function1 function1, int changed, Composer composer,
            int flags) {
        // Re-enters the header with the stored arguments and a forced change mask.
        MainNavigationDrawerHeaderSection(resource, customerProfile, function1, composer, ComposeHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Row with the user's name and a forward arrow. While the resource is Empty it shows a
     * placeholder bar at 40% width instead.
     */
    private static final void ProfileNameSection(Resource<Unit> resource, String str, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(562927714);
        byte[] bytes = new byte[0];
        TEA_Mini_Dec_01(bytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(resource) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The name is compared by instance: 32 marks it different and 16 the same.
            dirty |= composerImpl.changedInstance(str) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 and the "same" bits of both slots. A value of 18 (2+16) means
        // nothing changed and no forced run, so only then is the body skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            Modifier modifierFillMaxWidth = ModifierKt.fillMaxWidthFraction(modifierCompanion, 1.0F);
            byte[] bytes1 = new byte[0];
            TEA_Mini_Dec_01(bytes1, new byte[0]);
            new String(bytes1, charset).intern();
            // Row-style policy with content centered vertically at the start edge; 48 is the flag
            // argument given to the helper.
            RowMeasurePolicy measurePolicy = BoxWithConstraints.create(ChipBorder.DEFAULT, Alignment.Companion.CenterStart, composerImpl, 48);
            byte[] bytes2 = new byte[0];
            TEA_Mini_Dec_01(bytes2, new byte[0]);
            int iResolve = StringResourceHelper.resolve(new String(bytes2, charset), composerImpl);
            CompositionContext compositionContext = composerImpl.compositionContextValue();
            Modifier modifierResolveModifier = ChipContent.resolveModifier(composerImpl, modifierFillMaxWidth);
            ComposeUiNode.Companion.getClass();
            byte[] bytes3 = new byte[0];
            TEA_Mini_Dec_01(bytes3, new byte[0]);
            new String(bytes3, charset).intern();
            // No applier means no node tree to write into, so composition fails before any node is
            // created.
            if (composerImpl.applier == null) {
                ComposeError.fail();
                throw null;
            }
            composerImpl.startReplaceGroup();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setMeasurePolicy, measurePolicy);
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setCompositionContext, compositionContext);
            Integer keyHash = iResolve;
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setDensity, keyHash);
            ChipSemantics.end(composerImpl);
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setModifier, modifierResolveModifier);
            byte[] bytes4 = new byte[0];
            TEA_Mini_Dec_01(bytes4, new byte[0]);
            new String(bytes4, charset).intern();
            byte[] bytes5 = new byte[0];
            TEA_Mini_Dec_01(bytes5, new byte[0]);
            new String(bytes5, charset).intern();
            // The two branches use different group keys so that switching between the placeholder
            // and the real content replaces the group rather than reusing mismatched slots.
            if (resource instanceof Resource.Empty) {
                composerImpl.startReplaceableGroup(-24146635);
                byte[] bytes6 = new byte[0];
                TEA_Mini_Dec_01(bytes6, new byte[0]);
                new String(bytes6, charset).intern();
                Modifier placeholderModifier = ModifierKt.fillMaxWidthFraction(modifierCompanion, 0.4F);
                ConnectionConfig connection = ChipTextColors.Companion;
                // The placeholder is a surface at 40% of the row width using the primary color
                // entry; 6 and 26 are the flag arguments for the surface helper.
                Placeholders.surface(placeholderModifier, 0L, ChipTextColors.Primary, 0, null, composerImpl, 6, 26);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-23965347);
                byte[] bytes6 = new byte[0];
                TEA_Mini_Dec_01(bytes6, new byte[0]);
                new String(bytes6, charset).intern();
                long color = AppTheme.Color;
                ConnectionConfig connection = ChipTextColors.Companion;
                ConnectionConfig primary = ChipTextColors.Primary;
                // Shows the name with a weight-1 layout element so it takes the space left by the
                // arrow. dirty >> 3 & 0xe moves str's flags from slot 1 into slot 0, where the
                // text setter expects its first argument.
                BasicTextSetter.setText(str, new LayoutElement(1.0F, true), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, primary, composerImpl,
                        dirty >> 3 & 0xe, 0, 131064);
                // A 16-unit forward arrow in the same color as the text, with no content
                // description.
                IconKt.Icon(PainterHelper.painterResource(Drawables.ic_arrow_next, composerImpl, 0), null, IconModifiers.sized(composerImpl, modifierCompanion, 16.0F), color, composerImpl, 56, 0);
                composerImpl.endReplaceableGroup(false);
            }
            // Closes the node group opened by startReplaceGroup, after whichever inner branch
            // group ran.
            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block is assigned directly to the scope's field instead of through
            // updateScope; it re-runs the section with the stored name and resource.
            endRestartGroup.block = (restartComposer, flags) -> restartProfileNameSection(resource, str, changed, restartComposer, (int) flags);
        }
    }

    private static final Unit restartProfileNameSection(Resource resource, String str, int changed, Composer composer, int flags) {
        // Restart entry for the name row with a forced change mask.
        ProfileNameSection(resource, str, composer, ComposeHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Clickable 113 by 108 box that shows the profile image with a swap icon in its bottom-end
     * corner; a click runs noArgFunction.
     */
    private static final void ProfileSection(UserProfile userProfile, Function0<Unit> noArgFunction, Composer composer, int changed) {
        int dirty = changed;
        ComposerImpl composerImpl = composer.startRestartGroup(-937262063);
        byte[] bytes = new byte[0];
        TEA_Mini_Dec_01(bytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(userProfile) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(noArgFunction) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ComposerContextProvider.current(composerImpl).getClass();
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            Modifier modifierWidth = ModifierKt.width(modifierCompanion, 113.0F);
            ComposerContextProvider.current(composerImpl).getClass();
            Modifier modifierHeight = ModifierKt.height(modifierWidth, 108.0F);
            byte[] bytes1 = new byte[0];
            TEA_Mini_Dec_01(bytes1, new byte[0]);
            new String(bytes1, charset).intern();
            // The value 32 in bits 4 to 6 means the click callback was reported different, so the
            // wrapper must be rebuilt to capture the new callback.
            boolean clickChanged = (dirty & 0x70) == 32;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (clickChanged || objRememberedValue == Composer.Companion.EMPTY) {
                objRememberedValue = new ClickCallback(0, noArgFunction);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // Makes the sized box clickable with the remembered wrapper; 15 is the helper's final
            // argument, and false and nulls fill the other parameters.
            Modifier modifierBuildNamedOperator = ModifierUtils.buildNamedOperator(modifierHeight, false, null, null, (Function0) objRememberedValue, 15);
            byte[] bytes2 = new byte[0];
            TEA_Mini_Dec_01(bytes2, new byte[0]);
            new String(bytes2, charset).intern();
            // Box-style policy that places children at the top-start unless a child asks for its
            // own alignment, as the swap icon does.
            MeasurePolicy measurePolicy = AlignmentHelper.create(Alignment.Companion.TopStart, false);
            byte[] bytes3 = new byte[0];
            TEA_Mini_Dec_01(bytes3, new byte[0]);
            int iResolve = StringResourceHelper.resolve(new String(bytes3, charset), composerImpl);
            CompositionContext compositionContext = composerImpl.compositionContextValue();
            Modifier modifierResolveModifier = ChipContent.resolveModifier(composerImpl, modifierBuildNamedOperator);
            ComposeUiNode.Companion.getClass();
            byte[] bytes4 = new byte[0];
            TEA_Mini_Dec_01(bytes4, new byte[0]);
            new String(bytes4, charset).intern();
            Applier applier = composerImpl.applier;
            String imageValue = null;
            if (applier == null) {
                ComposeError.fail();
                throw null;
            }
            composerImpl.startReplaceGroup();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setMeasurePolicy, measurePolicy);
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setCompositionContext, compositionContext);
            Integer keyHash = iResolve;
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setDensity, keyHash);
            ChipSemantics.end(composerImpl);
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setModifier, modifierResolveModifier);
            byte[] bytes5 = new byte[0];
            TEA_Mini_Dec_01(bytes5, new byte[0]);
            new String(bytes5, charset).intern();
            byte[] bytes6 = new byte[0];
            TEA_Mini_Dec_01(bytes6, new byte[0]);
            new String(bytes6, charset).intern();
            // A null profile or a missing image leaves imageValue null, and LogoImage then
            // receives an empty source instead of null.
            if (userProfile != null) {
                imageValue = userProfile.getImageValue();
            }
            LogoImages.LogoImage(null, imageValue == null ? "" : imageValue, null, false, composerImpl, 0, 13);
            Painter painterResource = PainterHelper.painterResource(Drawables.round_swap_horizontal_circle_20, composerImpl, 0);
            long color = AppTheme.Color;
            ComposerContextProvider.current(composerImpl).getClass();
            // Padding is applied before the size, so the icon is 24 units with a 4-unit gap from
            // the box edge.
            Modifier modifierPadding = PaddingModifiers.padding(modifierCompanion, 4.0F);
            ComposerContextProvider.current(composerImpl).getClass();
            Modifier modifierSize = ModifierKt.size(modifierPadding, 24.0F);
            BoxAlignment iconAlignment = Alignment.Companion.BottomEnd;
            // BoxScopeInstance.align pins the swap icon to the bottom-end of the enclosing box,
            // over the logo image.
            IconKt.Icon(painterResource, null, BoxScopeInstance.INSTANCE.align(modifierSize, iconAlignment), color, composerImpl, 56, 0);
            // Closes the box node's group after both children are emitted.
            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = (restartComposer, flags) -> restartProfileSection(userProfile, noArgFunction, changed, restartComposer, (int) flags);
        }
    }

    /**
     * Runs the profile click callback and returns Unit; invokeProfileAction forwards here.
     */
    private static final Unit profileAction(Function0 noArgFunction) {
        noArgFunction.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit restartProfileSection(UserProfile userProfile, Function0 noArgFunction, int changed, Composer composer, int flags) {
        // Restart entry for the profile box with a forced change mask.
        ProfileSection(userProfile, noArgFunction, composer, ComposeHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Decodes data in place with key; the control flow is flattened into a state machine.
    private static void TEA_Mini_Dec_01(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] keyBytes = null;
        int offset = 0;
        int tailIndex = 0;
        int tailCount = 0;
        // Starting state of the dispatch loop; each pass derives a case label from state, and the
        // case then sets the next state.
        int state = -1389089525;
        byte[] dataBytes = null;
        // The loop exits only through the return case, and every other case either continues with
        // a new state or breaks to the common reset below.
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int mixedState = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
            int selector = mixedState & 2 | -2104218099 - mixedState;
            // Default next state for a case that does not assign one; the word case relies on this
            // value to loop again while words remain.
            state = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                // Processes one 4-byte word at offset: it assembles a key word and a data word low
                // byte first, combines them, and writes the result bytes back to the same four
                // positions.
                case -1823706763:
                    {
                        int idx3 = BitMix.combine(offset & 0x7ef3fee8, offset, 3, 0x7ef3feeb & offset);
                        byte keyB3 = (byte) keyBytes[idx3];
                        int notOffset = -1 - offset;
                        // For a multiple of 4, notOffset | 0xfffffffd equals ~(offset & 2), so
                        // idx2 reduces to offset + 2; likewise idx1 below reduces to offset + 1.
                        int idx2 = offset + 3 + (notOffset | 0xfffffffd);
                        byte keyB2 = keyBytes[idx2];
                        // ~(b & 0xff) always has bit 16 set and no higher-order effect on the
                        // product here, so the result is the byte shifted into bits 16 to 23; for
                        // example, 0x12 gives 0x120000.
                        int keyPart2 = (keyB2 & 0xff) * (~(keyB2 & 0xff) & 0x10000);
                        int keyPart23 = keyPart2 - 1
                                - (~((keyB3 & 0x1000000) * (keyB3 | 0x1000000) + (keyB3 & 0xfeffffff) * (~keyB3 & 0x1000000)) | keyPart2);
                        int idx1 = offset + 2 + (notOffset | 0xfffffffe);
                        byte keyB1 = keyBytes[idx1];
                        // The same trick with bit 8 places the byte in bits 8 to 15; for example,
                        // 0x12 gives 0x1200.
                        int keyPart1 = (keyB1 & 0xff) * (~(keyB1 & 0xff) & 0x100);
                        int keyPart123 = ~((~keyPart1 | 0x7003ce98 | keyPart23) - (keyPart1 & 0x7003ce98 | keyPart23));
                        int keyPart0 = keyBytes[offset] & 0xff;
                        int keyWord = BitBlend.combine(keyPart123, keyPart0, 1, -1 - keyPart123 | -1 - keyPart0);
                        byte dataB3 = (byte) dataBytes[idx3];
                        int dataPart3 = (dataB3 & 0x1000000) * (dataB3 | 0x1000000) + (dataB3 & 0xfeffffff) * (~dataB3 & 0x1000000);
                        byte dataB2 = dataBytes[idx2];
                        int dataPart2 = (dataB2 & 0xff) * (~(dataB2 & 0xff) & 0x10000);
                        int dataPart23 = ~((dataPart3 | (~dataPart2 | 0x6d04865b)) - (dataPart2 & 0x6d04865b | dataPart3));
                        byte dataB1 = dataBytes[idx1];
                        int dataPart1 = (dataB1 & 0xff) * (~(dataB1 & 0xff) & 0x100);
                        int dataPart123 = BitMix.combine(~dataPart23 & 0xa2169ab9 & dataPart1, dataPart1, dataPart23, (dataPart23 | 0xa2169ab9) & dataPart1);
                        int dataPart0 = dataBytes[offset] & 0xff;
                        int dataWord = ~((~dataPart123 | 0xcb4557bf | dataPart0) - (dataPart123 & 0xcb4557bf | dataPart0));
                        double keyAsDouble = keyWord;
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int result = BitSum.combine(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2, 2);
                        // The result is stored low byte first, matching the order in which the
                        // data word was assembled.
                        dataBytes[offset] = (byte) result;
                        dataBytes[idx1] = (byte) (result >>> 8);
                        dataBytes[idx2] = (byte) (result >>> 16);
                        dataBytes[idx3] = (byte) (result >>> 24);
                        // x ^ 4 equals x + 4 - 2(x & 4), so adding 2(x & 4) gives offset + 4; for
                        // example, 8 becomes 12.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int negRemainder = 0 - dataBytes.length % 4;
                        long offsetLong = offset;
                        long limit = BitFold.combine(0, length & 2 | BitMask.combine(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        // below is 1 while offset is under the limit, leaving state at the value
                        // set before the switch so the next pass handles another word; at or past
                        // the limit, the assignments move on to the tail.
                        int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -1993570078;
                        }
                        if (below == 0) {
                            state = 2143844109;
                        }
                        continue;
                    }
                // Updates one key byte at index length - tail. The expression (a ^ b) + 2(a & b)
                // is the plain byte sum a + b.
                case -1116522636:
                    {
                        int length = dataBytes.length;
                        int tail = 0 - (0 - tailIndex);
                        int notTail = ~tail;
                        // (length & ~tail) * 2 - (length ^ tail) reduces to length - tail; for
                        // example, length 10 and tail 2 give 8.
                        int pos = (length & notTail) * 2 - (length ^ tail);
                        byte current = keyBytes[pos];
                        int length1 = dataBytes.length;
                        byte other = keyBytes[(notTail & length1) - (tail & ~length1)];
                        keyBytes[pos] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = -2024148284;
                        continue;
                    }
                case -743683086:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tailCount;
                        double keyByte = (byte) keyBytes[(length | negTail) - (0x62a9adf9 & ~negTail & length) + ((negTail | 0x62a9adf9) & length)];
                        if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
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
                        // Copies the remaining tail count into tailIndex, which the byte-level
                        // cases use to address positions counted back from the end.
                        tailIndex = tailCount;
                        continue;
                    }
                case 52657964:
                    {
                        // Number of trailing bytes that do not fill a whole word; for example, a
                        // 10-byte array leaves 2.
                        tailCount = dataBytes.length % 4;
                        long tailLong = tailCount;
                        // A tail of 0 means there are no leftover bytes, so the tail handling is
                        // skipped.
                        if (((tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        // Entry case: it checks whether any whole words exist and sets the shared
                        // cursors before the first word is processed.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The expression simplifies to length - length % 4, the byte count covered
                        // by whole words. For example, length 3 gives 0, so word processing is
                        // skipped, while length 10 gives 8.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 2143844109;
                        }
                        keyBytes = key;
                        dataBytes = input;
                        offset = 0;
                        continue;
                    }
                // The only exit from the loop.
                case 773710557:
                    return;
                // Handles one trailing byte at index length - tail and then decrements the tail
                // counter.
                case 1276874167:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int length1 = dataBytes.length;
                        int tailOrLength = tail | length1;
                        byte dataByte = dataBytes[BitSelect.combine(tail, 2, tailOrLength, length1 ^ tail ^ tailOrLength)];
                        int length2 = dataBytes.length;
                        byte keyByte = keyBytes[BitFold.combine(0, BitMask.combine(negTail, -4, 1, length2) | length2 & 2, negTail * 3, 1)];
                        // 2(k | d) - k - d equals k ^ d, so the data byte is XOR-ed with the key
                        // byte. For example, k = 0x0F and d = 0x35 give 0x7E - 0x44 = 0x3A.
                        dataBytes[(length & ~tail) * 2 - (length ^ tail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // 0xc8b636a and 0xf3749c95 are bitwise complements, so the expression
                        // reduces to tailIndex - 1; for example, a tail index of 3 leaves 2.
                        tailCount = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                        long tailLong = tailIndex;
                        // Once fewer than 2 bytes were pending before this step, the last tail
                        // byte has been handled and the loop moves toward its exit.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    state = -1993570078;
                    continue;
            }
            // Reached only when a case breaks instead of continuing; the loop resumes from this
            // fixed state.
            state = -90985124;
        }
    }

    /**
     * Public bridge to the private buy-package handler, for code outside this class.
     */
    public static Unit invokeBuyPackageAction(Function1 function1) {
        return buyPackageAction(function1);
    }

    /**
     * Public bridge to the private account-click helper.
     */
    public static Unit invokeAccountAction(Function0 noArgFunction) {
        return accountAction(noArgFunction);
    }

    /**
     * Public bridge to the private profile-click helper.
     */
    public static Unit invokeProfileAction(Function0 noArgFunction) {
        return profileAction(noArgFunction);
    }
}
