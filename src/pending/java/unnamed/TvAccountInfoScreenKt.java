/*
 * Builds the TV account-information screen. It resolves TvAccountInfoViewModel and a remembered
 * NavigateTVHelper, then collects the view model's account state. It launches
 * AccountInfoLoadEffect with the constant key Unit, and AccountInfoErrorEffect keyed on the
 * current Resource. The error effect fills a second, remembered state with SubscriptionInfo. Once
 * that value exists, the screen derives package cards and entitlement cards, each remembered
 * against its source. It then emits a scrolling column of info rows, a lazy package list, add-on
 * cards or a dash, and a delete-account button. A progress indicator is drawn over everything
 * while the resource is Loading. InfoRow, SectionTitle and PlainText draw the texts, and each
 * registers its own restart block.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.misazo.player.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;

public final class TvAccountInfoScreenKt {

    public static final void TvAccountInfoScreen(final FocusRequester focusRequester, Composer composer2, final int i) {
        ComposerImpl composerImppost = composer2.createSubScope(612789578);
        Composer composerScope = composerImppost.composerScope;
        // i carries the caller's changed bits. Local bits are added to a copy so that the restart
        // block still receives the original value.
        int i2 = i;
        if ((i & 6) == 0) {
            // Only when the caller left mask 6 empty does the composer compare focusRequester: 4
            // means changed, 2 means unchanged.
            i2 |= composerImppost.changedObject(focusRequester) ? 4 : 2;
        }

        // When the bits under 3 equal exactly 2 (requester unchanged and no forcing bit), the
        // second argument is false. Its result decides whether the body is skipped through
        // endBlock.
        if (!composerImppost.changedAt(i2 & 1, (i2 & 3) != 2)) {
            composerImppost.endBlock();
        } else {
            Context context = (Context) composerImppost.resolveValue(AndroidCompositionLocals.localContext);
            // A Context that is not a FragmentActivity yields null. The error effect then ignores
            // errors, and the click handlers receive null.
            FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
            ViewModelOwner owner = LocalOwners.current(composerImppost);
            // Without a view model store owner, the function logs a message and returns without
            // drawing anything.
            if (owner == null) {
                Logger2.log("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            } else {
                ViewModelExtras viewModelStore = ExtrasProvider.get(owner);
                org.koin.core.scope.Scope scope = DiScopes.current(composerImppost);
                ReflectionFactory clazz = ReflectionHolder.factory;
                // The view model is resolved by its Kotlin class through the owner's store, the
                // owner's extras and the current DI scope.
                TvAccountInfoViewModel viewModel = (TvAccountInfoViewModel) ViewModelResolver.resolve(clazz.kotlinClass(TvAccountInfoViewModel.class), owner.getViewModelStore(), viewModelStore, null, scope, null);

                org.koin.core.scope.Scope post = DiScopes.current(composerImppost);
                // The helper is fetched from the DI scope again only when that scope changes or on
                // first composition. The first compared value is the constant null.
                boolean changed = composerImppost.changedObject(null) | composerImppost.changedObject(post);
                Object rememberedValue = composerImppost.nextSlot();
                if (changed || rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = post.get(clazz.kotlinClass(NavigateTVHelper.class), null, null);
                    composerImppost.updateValue(rememberedValue);
                }
                NavigateTVHelper navigateHelper = (NavigateTVHelper) rememberedValue;

                // The collected state's value is read further down, which is what ties this screen
                // to the account flow.
                ComposeState state = FlowStates.collect(viewModel.accountState, composerImppost, 0, 7);

                Object stateValue = composerImppost.nextSlot();
                if (stateValue == Composer.Companion.Empty) {
                    // This remembered state has no keys, so it lives for as long as this position
                    // in the composition. It stays null until the error effect stores a successful
                    // response in it.
                    stateValue = StateFactory.create(2, null);
                    composerImppost.updateValue(stateValue);
                }
                ComposeState state2 = (ComposeState) stateValue;

                Unit unit = Unit.INSTANCE;
                boolean boolelaltd = composerImppost.changedInstance(viewModel);
                Object rememberedValue2 = composerImppost.nextSlot();
                // The load effect is recreated when the view model instance changes, but its
                // launch key stays Unit.
                if (boolelaltd || rememberedValue2 == Composer.Companion.Empty) {
                    rememberedValue2 = new AccountInfoLoadEffect(viewModel, null);
                    composerImppost.updateValue(rememberedValue2);
                }
                // The constant Unit key gives no reason to relaunch. Loading is therefore
                // triggered from the first composition and not on every recomposition.
                EffectsKt.launchedEffect(composerImppost, (Function2) rememberedValue2, unit);

                Resource resource = (Resource) state.getValue();

                // The error effect is rebuilt when the state object, the activity or the helper
                // changes, so it always works with current references.
                boolean errorOpt = composerImppost.changedObject(state) | composerImppost.changedInstance(fragmentActivity) | composerImppost.changedInstance(navigateHelper);
                Object errValue = composerImppost.nextSlot();
                if (errorOpt || errValue == Composer.Companion.Empty) {
                    errValue = new AccountInfoErrorEffect(fragmentActivity, state, state2, navigateHelper, null);
                    composerImppost.updateValue(errValue);
                }
                // It is keyed on the Resource just read, so each new Resource value is the trigger
                // for handling success or error.
                EffectsKt.launchedEffect(composerImppost, (Function2) errValue, resource);

                Modifier fillModifier = ModifierFactory.fill(Modifier.Companion.INSTANCE, 1);
                // The outer box fills the screen and holds both the content column and the
                // overlaid progress indicator.
                BoxMeasurePolicy measurepolicy = BoxKt.measurePolicy(Alignment.Companion.boxAlignment, false);
                int offset = Long.hashCode(composerImppost.compoundKeyHash);
                Snapshot snapshot = composerImppost.getCompositionLocals();
                Modifier modifierc = LayoutKt.materialize(composerImppost, fillModifier);

                ComposeUiNode.COMPANION.getClass();
                // A null composerScope raises an invalid-state error. Nothing is drawn in that
                // case.
                if (composerScope == null) {
                    ComposeError.throwInvalidState();
                    throw null;
                }
                composerImppost.reset();

                // On first insertion a new layout node is created. Later passes reuse the existing
                // node.
                if (composerImppost.inserting) {
                    composerImppost.createNode(ActionIcons.NODE_FACTORY);
                } else {
                    composerImppost.sealGroup();
                }

                // Measure policy, composition locals, key hash and modifier are applied to the
                // node in this order. The same four setters are reused for the inner nodes below.
                Function2 compositionLocal = ComposeUiNode.Companion.measurePolicy;
                NodeEmitter.set(composerImppost, compositionLocal, measurepolicy);

                Function2 localEnv = ComposeUiNode.Companion.locals;
                NodeEmitter.set(composerImppost, localEnv, snapshot);
                Function2 localForStyle = ComposeUiNode.Companion.keyHash;
                ModifierHelper.applyKeyHash(offset, composerImppost, localForStyle, composerImppost);

                Function2 modifier = ComposeUiNode.Companion.modifier;
                NodeEmitter.set(composerImppost, modifier, modifierc);

                SubscriptionInfo subInfo = (SubscriptionInfo) state2.getValue();

                // Until a successful response has been copied into the state, only a marker is
                // recorded here. The box then shows at most the loading indicator.
                if (subInfo == null) {
                    composerImppost.setMarker(104160311);
                    composerImppost.changedFloat(false);
                } else {
                    composerImppost.setMarker(104160312);

                    boolean cmpValues = composerImppost.changedObject(subInfo);
                    Object packageCardItems = composerImppost.nextSlot();
                    // The card list is rebuilt only when the SubscriptionInfo changes. On other
                    // passes the list remembered in the slot is used.
                    if (cmpValues || packageCardItems == Composer.Companion.Empty) {
                        SubscribeClickHandler startUpSubClick = new SubscribeClickHandler(fragmentActivity, navigateHelper);
                        PackageManageHandler startUpCancelSubClick = new PackageManageHandler(fragmentActivity);
                        Integer manageButtonTitleRes = 2132017613;
                        Integer upgradeButtonTitleRes = R.string.upgrade;

                        ArrayList<PackageCardItem> arrayList = new ArrayList<>();

                        // With no packages, a single subscribe card is shown. It has no status,
                        // the default color, the upgrade title and the subscribe handler.
                        if (subInfo.getPackages().isEmpty()) {
                            arrayList.add(new PackageCardItem(
                                    null,
                                    ColorValue.defaultColor,
                                    false,
                                    context.getString(R.string.subscribe_to_content),
                                    StringUtils.replace(context.getString(R.string.user_packages_free), "\n", " ", false),
                                    null,
                                    upgradeButtonTitleRes,
                                    false,
                                    startUpSubClick
                            ));
                        } else {
                            for (SubscriptionPackage info : subInfo.getPackages()) {
                                // Null package entries are skipped and produce no card.
                                if (info == null) continue;
                                Integer inactiveTitleRes = R.string.expired_package;
                                Integer activeTitleRes = R.string.active_package;
                                // Only a package with both flags exactly false can be cancelled. A
                                // null flag never matches, so it counts as not cancellable.
                                boolean canCancel = Equality.areEqual(info.isExpired(), false) && Equality.areEqual(info.isCanceled(), false);

                                ValueTriple statusTitleRes;
                                Boolean expired = info.isExpired();

                                // Status mapping: not expired and not canceled gives the active
                                // title, active color and false. Expired and canceled gives the
                                // expired title, inactive color and true. Not expired but canceled
                                // gives the active title, active color and true. Anything else,
                                // including a null flag, gives the expired title, inactive color
                                // and false.
                                if (Equality.areEqual(expired, false) &&
                                        Equality.areEqual(info.isCanceled(), false)
                                ) statusTitleRes = new ValueTriple<>(
                                        activeTitleRes,
                                        new ColorValue(ChipTokens.activeColor),
                                        false
                                );
                                else if (Equality.areEqual(expired, true) &&
                                        Equality.areEqual(info.isCanceled(), true)
                                ) statusTitleRes = new ValueTriple<>(
                                        inactiveTitleRes,
                                        new ColorValue(ChipTokens.inactiveColor),
                                        true
                                );
                                else if (Equality.areEqual(expired, false) &&
                                        Equality.areEqual(info.isCanceled(), true)
                                ) statusTitleRes = new ValueTriple<>(
                                        activeTitleRes,
                                        new ColorValue(ChipTokens.activeColor),
                                        true
                                );
                                else statusTitleRes = new ValueTriple<>(
                                        inactiveTitleRes,
                                        new ColorValue(ChipTokens.inactiveColor),
                                        false
                                );

                                Pair upgradeButton;

                                // Starter packages offer an upgrade, active uncanceled ones the package action, all others a renewal.
                                if (StringUtils.equalsText(info.getPackageType(), "STARTER", false)) {
                                    upgradeButton = new Pair<>(upgradeButtonTitleRes, startUpSubClick);
                                } else if (canCancel) {
                                    // Active, uncanceled packages get the manage title. Their
                                    // click wraps the cancel handler together with this package.
                                    PackageAction cancal = new PackageAction(
                                            1,
                                            startUpCancelSubClick,
                                            info
                                    );
                                    upgradeButton = new Pair<>(
                                            manageButtonTitleRes,
                                            cancal
                                    );
                                } else {
                                    Integer renewButtonTitleRes = R.string.renew;
                                    upgradeButton = new Pair<>(
                                            renewButtonTitleRes,
                                            startUpSubClick);
                                }

                                String endDate = info.getEndDate();
                                String date;
                                if (endDate != null) {
                                    DateUtils dateUtils = DateUtils.INSTANCE;
                                    String currentLocale = LocaleHelper.currentLanguage();
                                    dateUtils.getClass();
                                    // The end date is formatted for the current language, and " -
                                    // " is collapsed to a single space, so "a - b" becomes "a b".
                                    date = StringUtils.replace(DateUtils.format(endDate, currentLocale), " - ", " ", false);
                                } else {
                                    date = null;
                                }
                                if (date == null) {
                                    // A missing end date becomes an empty string, so the label
                                    // ends in " : " with nothing after it.
                                    date = "";
                                }

                                PackageDetail titleDetail = info.getPackageDetail();
                                String packageTitle = titleDetail != null ? titleDetail.getTitle() : null;
                                PackageDetail planDetail = info.getPackageDetail();
                                String planDescription;
                                // The plan description is preferred. If it is missing, the package
                                // description is used, and if both are missing, an empty string.
                                if (planDetail == null || (planDescription = planDetail.getPlanDescription()) == null) {
                                    PackageDetail fallbackDetail = info.getPackageDetail();
                                    planDescription = fallbackDetail != null ? fallbackDetail.getDescription() : null;
                                    if (planDescription == null) {
                                        planDescription = "";
                                    }
                                }

                                // Package cards always take the value true at this position, which
                                // the empty-list card and the entitlement cards do not.
                                arrayList.add(new PackageCardItem(
                                        (Integer) statusTitleRes.first,
                                        ((ColorValue) statusTitleRes.second).value,
                                        ((Boolean) statusTitleRes.third).booleanValue(),
                                        packageTitle == null ? "" : packageTitle,
                                        planDescription,
                                        StringJoin.concat(context.getString(R.string.end_package), " : ", date),
                                        (Integer) upgradeButton.first,
                                        true,
                                        (Function0) upgradeButton.second
                                ));

                            }
                        }

                        PendingPackage pendingPackage = subInfo.getPendingPackage();
                        // A pending package adds one more card after all regular package cards. It
                        // uses the start date, the active color, the manage title and a
                        // PendingPackageAction.
                        if (pendingPackage != null) {
                            String startDate = pendingPackage.getStartDate();
                            String date;

                            if (startDate != null) {
                                DateUtils dateUtils = DateUtils.INSTANCE;
                                String currentLocale = LocaleHelper.currentLanguage();
                                dateUtils.getClass();
                                date = StringUtils.replace(DateUtils.format(startDate, currentLocale), " - ", " ", false);
                            } else {
                                date = null;
                            }
                            if (date == null) {
                                date = "";
                            }

                            Integer pendingTitleRes = R.string.pending_package;

                            PackageDetail titleDetail = pendingPackage.getPackageDetail();
                            String packageTitle = titleDetail != null ? titleDetail.getTitle() : null;
                            PackageDetail descriptionDetail = pendingPackage.getPackageDetail();
                            String description = descriptionDetail != null ? descriptionDetail.getDescription() : null;

                            arrayList.add(new PackageCardItem(
                                    pendingTitleRes,
                                    ChipTokens.activeColor,
                                    false,
                                    packageTitle == null ? "" : packageTitle,
                                    description == null ? "" : description,
                                    StringJoin.concat(context.getString(R.string.start_package), " : ", date),
                                    manageButtonTitleRes,
                                    true,
                                    new PendingPackageAction(
                                            startUpCancelSubClick,
                                            pendingPackage,
                                            1)
                            ));
                        }

                        // The slot is written only in this branch. When the list is not rebuilt,
                        // the value read from nextSlot is used as it is.
                        composerImppost.updateValue(arrayList);
                        packageCardItems = arrayList;
                    }

                    List packageItems = (List) packageCardItems;
                    List<Entitlement> entitlementsList = subInfo.getEntitlements();

                    boolean cmpEntItems = composerImppost.changedObject(entitlementsList);
                    Object entitlementItems = composerImppost.nextSlot();
                    // The entitlement cards are remembered against the entitlements list itself. A
                    // null list is stored as null, and null later draws a dash.
                    if (cmpEntItems || entitlementItems == Composer.Companion.Empty) {

                        if (entitlementsList != null) {
                            ArrayList<PackageCardItem> arrayList = new ArrayList<>();
                            for (Entitlement entitlement : entitlementsList) {
                                PackageTier entitlementPackage = entitlement.getPackage();

                                PackageCardItem entitlementPackageInfo;

                                // Entitlements without a package are dropped. The rest become
                                // cards with no status, button or click handler.
                                if (entitlementPackage == null) {
                                    entitlementPackageInfo = null;
                                } else {
                                    String endDate = entitlement.getEndDate();
                                    String date;

                                    if (endDate != null) {
                                        DateUtils dateUtils = DateUtils.INSTANCE;
                                        String currentLocale = LocaleHelper.currentLanguage();
                                        dateUtils.getClass();
                                        date = StringUtils.replace(DateUtils.format(endDate, currentLocale), " - ", " ", false);
                                    } else {
                                        date = null;
                                    }
                                    if (date == null) {
                                        date = "";
                                    }

                                    String packageTitle = entitlementPackage.getTitle();
                                    String description = entitlementPackage.getDescription();

                                    entitlementPackageInfo = new PackageCardItem(
                                            null,
                                            ColorValue.defaultColor,
                                            false,
                                            packageTitle == null ? "" : packageTitle,
                                            description == null ? "" : description,
                                            StringJoin.concat(context.getString(R.string.end_package), " : ", date),
                                            null,
                                            false,
                                            null
                                    );
                                }

                                if (entitlementPackageInfo != null) {
                                    arrayList.add(entitlementPackageInfo);
                                }
                            }

                            entitlementItems = arrayList;
                        } else {
                            entitlementItems = null;
                        }
                        composerImppost.updateValue(entitlementItems);
                    }

                    List entItems = (List) entitlementItems;
                    // Account detail content starts here
                    Modifier rowModifier = ModifierFactory.fill(Modifier.Companion.INSTANCE, 1);
                    // The column fills its parent and scrolls vertically, using a remembered
                    // scroll state.
                    Modifier rowModifierScroll = FixedStreamKt.scroll(rowModifier, FixedStreamKt.rememberState(composerImppost, 1), true);
                    Modifier paddingValues = PaddingModifiersKt.padding(rowModifierScroll, 0.0f, DimensionResolver.resolve(composerImppost, R.dimen.margin_padding_size_large), DimensionResolver.resolve(composerImppost, 2131165414), 0.0f, 9);

                    ColumnMeasurePolicy rowMeasurePolicy = ButtonDefaults.measurePolicy(
                            Arrangement.defaultArrangement,
                            Alignment.Companion.columnAlignment,
                            composerImppost, 0);
                    int rowOffset = Long.hashCode(composerImppost.compoundKeyHash);
                    Snapshot rowSnapshot = composerImppost.getCompositionLocals();
                    // The padded, scrolling modifier is materialized for the inner column node, in
                    // the same way as for the outer box.
                    Modifier rowModifierC = LayoutKt.materialize(composerImppost, paddingValues);

                    ComposeUiNode.COMPANION.getClass();
                    if (composerScope == null) {
                        ComposeError.throwInvalidState();
                        throw null;
                    }

                    composerImppost.reset();

                    if (composerImppost.inserting) {
                        composerImppost.createNode(ActionIcons.NODE_FACTORY);
                    } else {
                        composerImppost.sealGroup();
                    }

                    NodeEmitter.set(composerImppost, compositionLocal, rowMeasurePolicy);
                    NodeEmitter.set(composerImppost, localEnv, rowSnapshot);
                    ModifierHelper.applyKeyHash(rowOffset, composerImppost, localForStyle, composerImppost);
                    NodeEmitter.set(composerImppost, modifier, rowModifierC);

                    String userName = subInfo.getUsername();
                    // The caller bits 384 (0x180) leave InfoRow's default flag unset, so the
                    // passed false is kept and no spacer is drawn above the username. The other
                    // rows pass 4, which forces a spacer.
                    InfoRow(R.string.tv_setting_username, userName == null ? "" : userName, false, composerImppost, 384, 0);

                    String fullName = subInfo.getFullName();
                    // A null or empty full name or email is shown as "-". Username and mobile fall
                    // back to an empty string instead.
                    if (fullName == null || fullName.length() == 0) {
                        fullName = "-";
                    }
                    InfoRow(R.string.tv_setting_full_name, fullName, false, composerImppost, 0, 4);

                    String phoneNumber = subInfo.getMobile();
                    InfoRow(R.string.tv_setting_mobile, phoneNumber == null ? "" : phoneNumber, false, composerImppost, 0, 4);

                    String email = subInfo.getEmail();
                    if (email == null || email.length() == 0) {
                        email = "-";
                    }

                    InfoRow(R.string.tv_setting_account_email, email, false, composerImppost, 0, 4);

                    SectionTitle(R.string.packages, composerImppost, 0);

                    DimenSpacers.spacer(R.dimen.margin_padding_size_4, composerImppost, Modifier.Companion.INSTANCE, composerImppost);

                    Arrangement.Spaced packageNameBoxShape = new Arrangement.Spaced(DimensionResolver.resolve(composerImppost, 2131165461), true, new SpacingAlignment());
                    boolean packageListChanged = composerImppost.changedInstance(packageItems);
                    // This is 4 when focusRequester was seen as changed, whether reported by the
                    // caller or found by the check at the top.
                    int focusBits = i2 & 0xe;
                    Object trailingContentPackage = composerImppost.nextSlot();

                    // == binds tighter than |, so the content is rebuilt when the requester
                    // changed, the list instance changed, or the slot is empty.
                    if (focusBits == 4 | packageListChanged || trailingContentPackage == Composer.Companion.Empty) {
                        trailingContentPackage = new PackageListContent(packageItems, focusRequester);
                        composerImppost.updateValue(trailingContentPackage);
                    }

                    Fingerprint.lazyColumn(
                            null,
                            null,
                            null,
                            packageNameBoxShape,
                            null,
                            null,
                            false,
                            null,
                            (Function1) trailingContentPackage,
                            composerImppost,
                            0,
                            495
                    );

                    SectionTitle(R.string.add_on_package, composerImppost, 0);

                    // A null entitlement list shows "-". An empty list draws an empty row.
                    if (entItems != null) {
                        composerImppost.setMarker(-986489762);

                        SpacerKt.Spacer(composerImppost, ModifierFactory.height(Modifier.Companion.INSTANCE, DimensionResolver.resolve(composerImppost, R.dimen.margin_padding_size_4)));
                        // Add-on cards are laid out in a row, spaced by the same dimension as the
                        // package list.
                        MeasurePolicy measure = Icons.measurePolicy(new Arrangement.Spaced(DimensionResolver.resolve(composerImppost, 2131165461), true, new SpacingAlignment()), Alignment.Companion.rowAlignment, composerImppost, 0);
                        int measureOffset = Long.hashCode(composerImppost.compoundKeyHash);
                        Snapshot measureSnapshot = composerImppost.getCompositionLocals();
                        Modifier colModifier = LayoutKt.materialize(composerImppost, Modifier.Companion.INSTANCE);

                        if (composerScope == null) {
                            ComposeError.throwInvalidState();
                            throw null;
                        }

                        composerImppost.reset();

                        if (composerImppost.inserting) {
                            composerImppost.createNode(ActionIcons.NODE_FACTORY);
                        } else {
                            composerImppost.sealGroup();
                        }
                        NodeEmitter.set(composerImppost, compositionLocal, measure);
                        NodeEmitter.set(composerImppost, localEnv, measureSnapshot);
                        ModifierHelper.applyKeyHash(measureOffset, composerImppost, localForStyle, composerImppost);
                        NodeEmitter.set(composerImppost, modifier, colModifier);

                        composerImppost.setMarker(1903487171);

                        Iterator iterator = entItems.iterator();

                        while (iterator.hasNext()) {
                            // PackageItem for add-on packages
                            PackageCardItem item = (PackageCardItem) iterator.next();
                            // Each add-on card is drawn without an extra modifier.
                            ItemContent.show(item, null, composerImppost, 0, 2);
                        }

                        GroupEnds.end(composerImppost, false, true, false);
                    } else {
                        composerImppost.setMarker(-986168974);
                        PlainText("-", composerImppost, 6);
                        composerImppost.changedFloat(false);
                    }

                    DimenSpacers.spacer(R.dimen.dimen_6, composerImppost, Modifier.Companion.INSTANCE, composerImppost);

                    String accountDeactivationTitle = MaterialTheme2.getString(composerImppost, R.string.delete_account);
                    // The focus action is rebuilt only when the requester changed. It ties the
                    // delete button into focus order together with focusRequester.
                    boolean focusChanged = focusBits == 4;
                    Object backNavAction = composerImppost.nextSlot();

                    if (focusChanged || backNavAction == Composer.Companion.Empty) {
                        backNavAction = new FocusOrderAction(2, focusRequester);
                        composerImppost.updateValue(backNavAction);
                    }

                    Modifier revoke = FocusableKt.withFocus(Modifier.Companion.INSTANCE, (Function1) backNavAction);

                    boolean callOnDeleteActivityHandler = composerImppost.changedInstance(fragmentActivity) | composerImppost.changedInstance(navigateHelper);
                    Object deleteAccountClick = composerImppost.nextSlot();
                    // The delete handler captures the activity and helper, and it is recreated
                    // when either instance changes.
                    if (callOnDeleteActivityHandler || deleteAccountClick == Composer.Companion.Empty) {
                        deleteAccountClick = new DeleteAccountClick(fragmentActivity, navigateHelper);
                        composerImppost.updateValue(deleteAccountClick);
                    }

                    TextButtonKt.textButton(accountDeactivationTitle, revoke, 0, Color.primary, Color.secondary, (Function0) deleteAccountClick, composerImppost, 27648, 4);

                    composerImppost.changedFloat(true);

                    unit = Unit.INSTANCE;
                    composerImppost.changedFloat(false);

                }

                // The state is read again after the content. A Loading value adds the indicator
                // after the column, so it is drawn on top of it, aligned within the box.
                Resource resourceType = (Resource) state.getValue();
                if (resourceType instanceof Resource.Loading) {
                    composerImppost.setMarker(107637024);
                    ProgressKt.indicator(
                            BoxScopes.INSTANCE.align(Modifier.Companion.INSTANCE, Alignment.Companion.overlayAlignment),
                            ChipTokens.progressColor,
                            0.0f,
                            0L,
                            0,
                            0.0f,
                            composerImppost,
                            0,
                            60
                    );
                    composerImppost.changedFloat(false);
                } else {
                    composerImppost.setMarker(107787250);
                    composerImppost.changedFloat(false);
                }

                composerImppost.changedFloat(true);
            }

        }

        RecomposeScope scope = composerImppost.endRestartGroup();
        if (scope != null) {
            // The restart block gets the original requester and bits, so this scope can be
            // recomposed again with the same inputs.
            scope.block = new AccountInfoRestart(focusRequester, i);
        }

    }

    /**
     * Draws a label from string resource i above a value text. The third argument z decides
     * whether a spacer is placed above the row, and bit 4 of i3 means z should take its default,
     * true.
     */
    public static final void InfoRow(int i, String value2, boolean z, Composer composerImppost, int i2, int i3) {
        ComposerImpl composerImppost3 = composerImppost.createSubScope(1227384502);
        // The label's bits (4 or 2) and the value's bits (32 or 16) are ORed with the caller's
        // bits.
        int i6 = (composerImppost3.changedInt(i) ? 4 : 2) | i2 | (composerImppost3.changedObject(value2) ? 32 : 16);
        int ii = i3 & 4;
        // A defaulted z sets 0x180, so it is treated as fixed and is not compared.
        if (ii != 0) {
            i6 |= 0x180;
        } else if ((i2 & 0x180) == 0) {
            i6 |= composerImppost3.changedBoolean(z) ? 0x100 : 0x80;
        }

        // The body is skipped only when the bits under 0x93 (147) equal 146, meaning label and
        // value are unchanged plus the caller's 128.
        if (composerImppost3.changedAt(i6 & 1, (i6 & 0x93) != 146)) {
            if (ii != 0) {
                z = true;
            }

            if (z) {
                composerImppost3.setMarker(1955216054);
                float b2 = DimensionResolver.resolve(composerImppost3, 2131165420);
                SpacerKt.Spacer(composerImppost3, ModifierFactory.height(Modifier.Companion.INSTANCE, b2));
                composerImppost3.changedFloat(false);
            } else {
                composerImppost3.setMarker(1955298700);
                composerImppost3.changedFloat(false);
            }

            String string = MaterialTheme2.getString(composerImppost3, i);
            TextStyle style = TextStyleDefaults.body;
            BasicTextKt.BasicText(string, null, ChipTokens.textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerImppost3, 0, 0, 131066);
            // Shifting moves the value's bits into PlainText's first slot: 32 >> 3 gives 4
            // (changed), and 16 >> 3 gives 2 (unchanged).
            PlainText(value2, composerImppost3, i6 >> 3 & 14);
        } else {
            composerImppost3.endBlock();
        }

        RecomposeScope scope = composerImppost3.endRestartGroup();
        if (scope != null) {

            // i3 is passed on, so a restart applies the default z again.
            scope.block = new InfoRowRestart(i, value2, z, i2, i3);

        }

    }

    /**
     * Draws a spacer from a dimension resource, then the title text from string resource i, and
     * registers a restart block with i and the caller bits.
     */
    public static final void SectionTitle(int i, Composer composerImppost, int i2) {
        ComposerImpl cmp9 = composerImppost.createSubScope(1793301134);
        int i4 = (cmp9.changedInt(i) ? 4 : 2) | i2;

        if (!cmp9.changedAt(i4 & 1, (i4 & 3) != 2)) {
            cmp9.endBlock();
        } else {
            DimenSpacers.spacer(2131165420, cmp9, Modifier.Companion.INSTANCE, cmp9);
            String string = MaterialTheme2.getString(cmp9, i);
            TextStyle style = TextStyleDefaults.body;
            BasicTextKt.BasicText(string, null, ChipTokens.textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, cmp9, 0, 0, 131066);
        }

        RecomposeScope scope = cmp9.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionTitleRestart(i, i2);
        }

    }

    /**
     * Draws str in caption style and the secondary color. The change bits for str are computed
     * here and forwarded to BasicText through i2 & 14.
     */
    public static final void PlainText(String str, Composer composerImppost, int i) {
        ComposerImpl cmp7 = composerImppost.createSubScope(1355057225);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= cmp7.changedObject(str) ? 4 : 2;
        }

        if (!cmp7.changedAt(i2 & 1, (i2 & 3) != 2)) {
            cmp7.endBlock();
        } else {
            TextStyle style = TextStyleDefaults.caption;
            BasicTextKt.BasicText(str, null, ChipTokens.secondaryColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, cmp7, i2 & 14, 0, 131066);
        }

        RecomposeScope scope = cmp7.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original caller bits, not the locally extended ones.
            scope.block = new PlainTextRestart(str, i);
        }

    }

}
