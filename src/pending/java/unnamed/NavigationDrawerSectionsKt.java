/*
 * Builds the header of the main navigation drawer with Jetpack Compose.
 * MainNavigationDrawerHeaderSection picks one profile from the customer, then places
 * ProfileSection (avatar plus swap icon) and AccountSection in a column. AccountSection in turn
 * shows ProfileNameSection and PackageSectionKt.PackageSection. Each composable packs a 3-bit
 * change slot per parameter into its int changed argument and works out any slot the caller left
 * at zero. It hands impl.o a flag that is false only when every slot reports unchanged, and
 * registers a lambda that calls it again with the same arguments. Click handlers are cached
 * between passes and turned into NavigationAction values for onNavigate.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class NavigationDrawerSectionsKt {
    /**
     * Lays out a column of the name row and the package section, with a modifier from ma2.b that
     * carries a lambda calling onAccountClick, so the whole column reacts to taps. Change slots in
     * changed are: state 0x6, profile 0x30, subscriptions 0x180, entitlements 0xc00, onBuyPackage
     * 0x6000 and onAccountClick 0x30000.
     */
    private static final void AccountSection(ApiResult<Unit> state, UserProfile profile, List<SubscriptionInfo> subscriptions,
            List<Entitlement> entitlements, Function0<Unit> onBuyPackage, Function0<Unit> onAccountClick, Composer composer, int changed) {
        int dirty = changed;
        ComposerImpl impl = composer.h(373022209);
        byte[] encoded = {};
        TEA_Mini_Dec_01(encoded,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // A zero slot means the caller left this comparison to this method. The slot becomes 4
        // when impl.v(state) is true and 2 otherwise, so changed 0 yields dirty 2 or 4.
        if ((changed & 6) == 0) {
            dirty = (impl.v(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.v(profile) ? 32 : 16;
        }
        // Bit 0x200 picks whether impl.v or impl.J checks subscriptions; either way the slot ends
        // as 256 or 128. Entitlements below use bit 0x1000 the same way.
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? impl.J(subscriptions) : impl.v(subscriptions)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? impl.J(entitlements) : impl.v(entitlements)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.v(onBuyPackage) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.v(onAccountClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the lower bit of every slot. 74898 is 2+16+128+1024+8192+65536,
        // so the second argument is false only when all six slots say unchanged and bit 0 is
        // clear.
        if (impl.o(dirty & 1, (0x12493 & dirty) != 74898)) {
            byte[] encoded1 = {};
            TEA_Mini_Dec_01(encoded1,
                    new byte[]{});
            new String(encoded1, charset).intern();
            // The value read through impl.u is kept unless it is the sentinel Composer.a.a. In
            // that case lmn.a() is built and stored with impl.p, and the stored source is what
            // later passes read back.
            Object interaction = impl.u();
            Object empty = Composer.a.a;
            if (interaction == empty) {
                interaction = lmn.a();
                impl.p(interaction);
            }
            sqb interactionSource = (sqb) interaction;
            byte[] encoded2 = {};
            TEA_Mini_Dec_01(encoded2,
                    new byte[]{});
            new String(encoded2, charset).intern();
            // Only a slot value of exactly 0x20000, onAccountClick reported changed, forces a new
            // click lambda. Otherwise the stored one is reused unless it is still the sentinel.
            int clickChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object onClick = impl.u();
            if (clickChanged != 0 || onClick == empty) {
                onClick = (Function0<Unit>) () -> AccountSection$lambda$1$0(onAccountClick);
                impl.p(onClick);
            }
            Function0 click = (Function0) onClick;
            Modifier clickable = ma2.b(Modifier.a.a, interactionSource, null, false, null, click, 28);
            ThemeDimens.current(impl).getClass();
            ih alignment = new ih();
            Arrangement.i arrangement = new Arrangement.i(8.0F, true, alignment);
            byte[] encoded3 = {};
            TEA_Mini_Dec_01(encoded3,
                    new byte[]{});
            new String(encoded3, charset).intern();
            ColumnMeasurePolicy measurePolicy = dh2.a(arrangement, Alignment.a.m, impl, 0);
            byte[] encoded4 = {};
            TEA_Mini_Dec_01(encoded4,
                    new byte[]{});
            // keyHash, locals and the materialized modifier are gathered before the node is
            // opened; they are handed to c2j.c after it is.
            int keyHash = KeyHashReader.read(new String(encoded4, charset), impl);
            CompositionLocalMap locals = impl.m();
            Modifier materialized = fz2.c(impl, clickable);
            ComposeUiNode.Ro.getClass();
            byte[] encoded5 = {};
            TEA_Mini_Dec_01(encoded5,
                    new byte[]{});
            new String(encoded5, charset).intern();
            kc0 applier = impl.j();
            String name = null;
            // A null applier ends in mx2.b(); if that returns, throw null raises
            // NullPointerException, so the node steps below never run without an applier.
            if (applier == null) {
                mx2.b();
                throw null;
            }
            impl.z();
            // impl.f() chooses between impl.w(lp8.T) and impl.n(). The c2j.c calls that follow
            // pass the measure policy, locals, key hash and modifier under separate
            // ComposeUiNode.a keys.
            if (impl.f()) {
                impl.w(lp8.T);
            } else {
                impl.n();
            }
            c2j.c(impl, ComposeUiNode.a.e, measurePolicy);
            c2j.c(impl, ComposeUiNode.a.d, locals);
            Integer hashValue = keyHash;
            c2j.c(impl, ComposeUiNode.a.f, hashValue);
            c2j.b(impl);
            c2j.c(impl, ComposeUiNode.a.c, materialized);
            byte[] encoded6 = {};
            TEA_Mini_Dec_01(encoded6,
                    new byte[]{});
            new String(encoded6, charset).intern();
            byte[] encoded7 = {};
            TEA_Mini_Dec_01(encoded7,
                    new byte[]{});
            new String(encoded7, charset).intern();
            // A null profile and a null name both reach ProfileNameSection as the empty string.
            if (profile != null) {
                name = profile.getName();
            }
            // dirty & 0xe keeps only state's slot, which is also the first slot of both callees,
            // so it is passed without shifting.
            int stateBits = dirty & 0xe;
            ProfileNameSection(state, name == null ? "" : name, impl, stateBits);
            // Shifting by 3 moves each slot down one place and drops profile's slot. Subscriptions
            // 0x380 lands on 0x70, entitlements 0x1c00 on 0x380 and onBuyPackage 0xe000 on 0x1c00,
            // matching PackageSection's order; a subscriptions flag of 256 arrives as 32.
            int shifted = dirty >> 3;
            PackageSectionKt.PackageSection(state, subscriptions, entitlements, onBuyPackage, impl,
                    stateBits | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            impl.q();
        } else {
            impl.B();
        }
        // When impl.W() returns a scope, it gets a lambda that reruns AccountSection with the same
        // arguments and the original changed value.
        ScopeUpdateScope scope = impl.W();
        if (scope != null) {
            scope.e((next, force) -> AccountSection$lambda$3(state, profile, subscriptions, entitlements, onBuyPackage,
                    onAccountClick, changed, next, (int) force));
        }
    }

    /**
     * Adapter that lets the cached click lambda call onAccountClick and return Unit.a.
     */
    private static final Unit AccountSection$lambda$1$0(Function0 onAccountClick) {
        onAccountClick.invoke();
        return Unit.a;
    }

    /**
     * Rerun entry: changed | 1 sets bit 0 before hbe.a processes it; force is not used.
     */
    private static final Unit AccountSection$lambda$3(ApiResult state, UserProfile profile, List subscriptions,
            List entitlements, Function0 onBuyPackage, Function0 onAccountClick, int changed, Composer composer, int force) {
        AccountSection(state, profile, subscriptions, entitlements, onBuyPackage, onAccountClick, composer,
                hbe.a(changed | 1));
        return Unit.a;
    }

    /**
     * Public entry of the header. customer supplies profiles, subscriptions and entitlements;
     * state gates the PROFILE and ACCOUNT actions and is passed down to AccountSection. Slots are
     * state 0x6, customer 0x30 and onNavigate 0x180.
     */
    public static final void MainNavigationDrawerHeaderSection(ApiResult<Unit> state, CustomerProfile customer,
            Function1<? super NavigationAction, Unit> onNavigate, Composer composer, int changed) {
        int dirty = changed;
        byte[] encoded = {};
        TEA_Mini_Dec_01(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // Calling getClass on a null state throws NullPointerException before any composition work
        // starts.
        state.getClass();
        byte[] encoded1 = {};
        TEA_Mini_Dec_01(encoded1, new byte[]{});
        ComposerImpl impl = ComposerGroups.startChecked(new String(encoded1, charset), onNavigate, composer, 2122830308);
        byte[] encoded2 = {};
        TEA_Mini_Dec_01(encoded2,
                new byte[]{});
        new String(encoded2, charset).intern();
        if ((changed & 6) == 0) {
            dirty = (impl.v(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.v(customer) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.v(onNavigate) ? 256 : 128;
        }
        // 0x93 is bit 0 plus the low bit of each of the three slots, and 146 is 2+16+128. So
        // impl.o gets false only when state, customer and onNavigate are all reported unchanged
        // and bit 0 is clear.
        if (impl.o(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier fillModifier = vvf.f(Modifier.a.a, 1);
            ThemeDimens.current(impl).getClass();
            ih alignment = new ih();
            Arrangement.i arrangement = new Arrangement.i(8.0F, true, alignment);
            byte[] encoded3 = {};
            TEA_Mini_Dec_01(encoded3,
                    new byte[]{});
            new String(encoded3, charset).intern();
            ColumnMeasurePolicy measurePolicy = dh2.a(arrangement, Alignment.a.m, impl, 0);
            byte[] encoded4 = {};
            TEA_Mini_Dec_01(encoded4,
                    new byte[]{});
            int keyHash = KeyHashReader.read(new String(encoded4, charset), impl);
            CompositionLocalMap locals = impl.m();
            Modifier materialized = fz2.c(impl, fillModifier);
            ComposeUiNode.Ro.getClass();
            byte[] encoded5 = {};
            TEA_Mini_Dec_01(encoded5,
                    new byte[]{});
            new String(encoded5, charset).intern();
            kc0 applier = impl.j();
            // Stays null unless customer is non-null further down.
            List<Entitlement> entitlements = null;
            if (applier == null) {
                mx2.b();
                throw null;
            }
            impl.z();
            if (impl.f()) {
                impl.w(lp8.T);
            } else {
                impl.n();
            }
            c2j.c(impl, ComposeUiNode.a.e, measurePolicy);
            c2j.c(impl, ComposeUiNode.a.d, locals);
            Integer hashValue = keyHash;
            c2j.c(impl, ComposeUiNode.a.f, hashValue);
            c2j.b(impl);
            c2j.c(impl, ComposeUiNode.a.c, materialized);
            byte[] encoded6 = {};
            TEA_Mini_Dec_01(encoded6,
                    new byte[]{});
            new String(encoded6, charset).intern();
            byte[] encoded7 = {};
            TEA_Mini_Dec_01(encoded7,
                    new byte[]{});
            new String(encoded7, charset).intern();
            byte[] encoded8 = {};
            TEA_Mini_Dec_01(encoded8,
                    new byte[]{});
            new String(encoded8, charset).intern();
            // The chosen profile is stored with impl.p and reused. It is recomputed only when
            // impl.J(customer) is true or the stored value is the sentinel, so a later change in
            // ProfileSession.currentProfileId() alone does not move the selection.
            boolean customerChanged = impl.J(customer);
            Object remembered = impl.u();
            Object empty = Composer.a.a;
            if (customerChanged || remembered == empty) {
                // Prefer the profile whose id matches the current one, else the first profile.
                found: {
                    if (customer != null) {
                        List<UserProfile> profiles = customer.getProfiles();
                        if (profiles != null) {
                            Iterator iterator = ((Iterable) profiles).iterator();
                            Object candidate;
                            Integer profileId;
                            int currentId;
                            // ProfileSession.currentProfileId() is read on every iteration, and a
                            // profile with a null id never matches. With ids [null, 7, 9] and
                            // current id 9, the third profile is picked.
                            do {
                                // Running out of profiles leaves candidate null, which sends
                                // control to the fallback below.
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                profileId = ((UserProfile) candidate).getId();
                                ProfileSession.Companion.getClass();
                                currentId = ProfileSession.currentProfileId();
                            } while (profileId == null || profileId.intValue() != currentId);
                            remembered = (UserProfile) candidate;
                            if (remembered != null) {
                                break found;
                            }
                        }
                    }
                    // Reached when customer or its profile list is null or no id matched. A null
                    // customer or list stores null, so ProfileSection and AccountSection get a
                    // null profile.
                    List<UserProfile> profiles;
                    if (customer != null && (profiles = customer.getProfiles()) != null) {
                        remembered = (UserProfile) ze2.M(profiles);
                    } else {
                        remembered = null;
                    }
                }
                impl.p(remembered);
            }
            UserProfile selected = (UserProfile) remembered;
            byte[] encoded9 = {};
            TEA_Mini_Dec_01(encoded9,
                    new byte[]{});
            Charset utf8 = StandardCharsets.UTF_8;
            new String(encoded9, utf8).intern();
            // The profile lambda captures state and onNavigate, so it is rebuilt when
            // impl.v(state) is true or onNavigate's slot is exactly 256.
            boolean stateChanged = impl.v(state);
            int navigateBits = dirty & 0x380;
            boolean profileClickChanged = stateChanged | navigateBits == 256;
            Object onProfileClick = impl.u();
            if (profileClickChanged || onProfileClick == empty) {
                onProfileClick = (Function0<Unit>) () -> MainNavigationDrawerHeaderSection$lambda$0$1$0(state, onNavigate);
                impl.p(onProfileClick);
            }
            // ProfileSection receives changed 0, so it works out both of its slots itself.
            ProfileSection(selected, (Function0) onProfileClick, impl, 0);
            // Both lists are null when customer is null; AccountSection passes them on to
            // PackageSection as they are.
            List subscriptions = customer != null ? customer.getSubscriptions() : null;
            if (customer != null) {
                entitlements = customer.getEntitlements();
            }
            byte[] encoded10 = {};
            TEA_Mini_Dec_01(encoded10,
                    new byte[]{});
            new String(encoded10, utf8).intern();
            // The buy-package lambda captures only onNavigate, so only that slot being 256
            // rebuilds it.
            int navigateChanged = navigateBits == 256 ? 1 : 0;
            Object onBuyPackage = impl.u();
            if (navigateChanged != 0 || onBuyPackage == empty) {
                onBuyPackage = (Function0<Unit>) () -> MainNavigationDrawerHeaderSection$lambda$0$2$0(onNavigate);
                impl.p(onBuyPackage);
            }
            Function0 buyPackage = (Function0) onBuyPackage;
            byte[] encoded11 = {};
            TEA_Mini_Dec_01(encoded11,
                    new byte[]{});
            new String(encoded11, utf8).intern();
            boolean accountClickChanged = impl.v(state) | navigateBits == 256;
            Object onAccountClick = impl.u();
            if (accountClickChanged || onAccountClick == empty) {
                onAccountClick = (Function0<Unit>) () -> MainNavigationDrawerHeaderSection$lambda$0$3$0(state, onNavigate);
                impl.p(onAccountClick);
            }
            // Only state's slot is forwarded; AccountSection works out the other five itself.
            AccountSection(state, selected, subscriptions, entitlements, buyPackage, (Function0) onAccountClick, impl,
                    dirty & 0xe);
            impl.q();
        } else {
            impl.B();
        }
        ScopeUpdateScope scope = impl.W();
        if (scope != null) {
            scope.e((next, force) -> MainNavigationDrawerHeaderSection$lambda$1(state, customer, onNavigate, changed, next,
                    (int) force));
        }
    }

    /**
     * Sends PROFILE only for ApiResult.Success; a tap under any other result does nothing.
     */
    private static final Unit MainNavigationDrawerHeaderSection$lambda$0$1$0(ApiResult state, Function1 onNavigate) {
        if (state instanceof ApiResult.Success) {
            onNavigate.invoke(NavigationAction.PROFILE);
        }
        return Unit.a;
    }

    /**
     * Sends BUY_PACKAGE whatever the state is.
     */
    private static final Unit MainNavigationDrawerHeaderSection$lambda$0$2$0(Function1 onNavigate) {
        onNavigate.invoke(NavigationAction.BUY_PACKAGE);
        return Unit.a;
    }

    /**
     * Sends ACCOUNT only when state is ApiResult.Success, the same gate as the profile action.
     */
    private static final Unit MainNavigationDrawerHeaderSection$lambda$0$3$0(ApiResult state, Function1 onNavigate) {
        if (state instanceof ApiResult.Success) {
            onNavigate.invoke(NavigationAction.ACCOUNT);
        }
        return Unit.a;
    }

    /**
     * Rerun entry for the header with bit 0 of changed set; force is not used.
     */
    private static final Unit MainNavigationDrawerHeaderSection$lambda$1(ApiResult state, CustomerProfile customer,
            Function1 onNavigate, int changed, Composer composer, int force) {
        MainNavigationDrawerHeaderSection(state, customer, onNavigate, composer, hbe.a(changed | 1));
        return Unit.a;
    }

    /**
     * Row showing either a text placeholder or the name followed by an arrow icon. Slots are state
     * 0x6 and name 0x30, and name is checked with impl.J.
     */
    private static final void ProfileNameSection(ApiResult<Unit> state, String name, Composer composer, int changed) {
        ComposerImpl impl = composer.h(562927714);
        byte[] encoded = {};
        TEA_Mini_Dec_01(encoded,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (impl.v(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.J(name) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of both slots, and 18 is 2+16. So the body is skipped
        // only when both are reported unchanged and bit 0 is clear.
        if (impl.o(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.a companion = Modifier.a.a;
            Modifier fillModifier = vvf.f(companion, 1);
            byte[] encoded1 = {};
            TEA_Mini_Dec_01(encoded1,
                    new byte[]{});
            new String(encoded1, charset).intern();
            RowMeasurePolicy measurePolicy = zue.a(Arrangement.a, Alignment.a.k, impl, 48);
            byte[] encoded2 = {};
            TEA_Mini_Dec_01(encoded2,
                    new byte[]{});
            int keyHash = KeyHashProvider.provide(new String(encoded2, charset), impl);
            CompositionLocalMap locals = impl.P();
            Modifier materialized = fz2.c(impl, fillModifier);
            ComposeUiNode.Ro.getClass();
            byte[] encoded3 = {};
            TEA_Mini_Dec_01(encoded3,
                    new byte[]{});
            new String(encoded3, charset).intern();
            if (impl.a_4 == null) {
                mx2.b();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(lp8.T);
            } else {
                impl.n();
            }
            c2j.c(impl, ComposeUiNode.a.e, measurePolicy);
            c2j.c(impl, ComposeUiNode.a.d, locals);
            Integer hashValue = keyHash;
            c2j.c(impl, ComposeUiNode.a.f, hashValue);
            c2j.b(impl);
            c2j.c(impl, ComposeUiNode.a.c, materialized);
            byte[] encoded4 = {};
            TEA_Mini_Dec_01(encoded4,
                    new byte[]{});
            new String(encoded4, charset).intern();
            byte[] encoded5 = {};
            TEA_Mini_Dec_01(encoded5,
                    new byte[]{});
            new String(encoded5, charset).intern();
            // ApiResult.Empty shows the placeholder and ignores name. Every other ApiResult shows
            // name as given, which may be the empty string.
            if (state instanceof ApiResult.Empty) {
                // The two branches pass different constants to impl.K, and each one ends with
                // impl.U(false).
                impl.K(-24146635);
                byte[] encoded6 = {};
                TEA_Mini_Dec_01(encoded6, new byte[]{});
                new String(encoded6, charset).intern();
                Modifier placeholderModifier = vvf.e(companion, 0.4F);
                TextStyle baseStyle = AppTypography.baseTextStyle;
                Placeholders.TextPlaceholder(placeholderModifier, 0L, AppTypography.headerTextStyle, 0, null, impl, 6, 26);
                impl.U(false);
            } else {
                impl.K(-23965347);
                byte[] encoded6 = {};
                TEA_Mini_Dec_01(encoded6,
                        new byte[]{});
                new String(encoded6, charset).intern();
                long contentColor = AppColors.headerContentColor;
                TextStyle baseStyle = AppTypography.baseTextStyle;
                TextStyle headerStyle = AppTypography.headerTextStyle;
                // LayoutWeightElement(1.0F, true) gives the name the width left in the row beside
                // the 16-unit arrow. dirty >> 3 & 0xe moves name's slot from 0x70 into the first
                // slot, so 32 becomes 4.
                dbi.b(name, new LayoutWeightElement(1.0F, true), contentColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        headerStyle, impl, dirty >> 3 & 0xe, 0, 131064);
                qj7.b(usc.a(DrawableResources.ic_arrow_next, impl, 0), null, IconModifiers.sized(impl, companion, 16.0F),
                        contentColor, impl, 56, 0);
                impl.U(false);
            }
            impl.U(true);
        } else {
            impl.B();
        }
        ScopeUpdateScope scope = impl.W();
        if (scope != null) {
            scope.d = (next, force) -> ProfileNameSection$lambda$1(state, name, changed, next, (int) force);
        }
    }

    private static final Unit ProfileNameSection$lambda$1(ApiResult state, String name, int changed, Composer composer,
            int force) {
        ProfileNameSection(state, name, composer, hbe.a(changed | 1));
        return Unit.a;
    }

    /**
     * Clickable box sized from 113.0F and 108.0F through SpacedModifiers.withSize and
     * ScaledModifiers.withExtent. It shows the profile avatar with a swap icon, and tapping it
     * calls onClick. Slots are profile 0x6 and onClick 0x30.
     */
    private static final void ProfileSection(UserProfile profile, Function0<Unit> onClick, Composer composer, int changed) {
        int dirty = changed;
        ComposerImpl impl = composer.h(-937262063);
        byte[] encoded = {};
        TEA_Mini_Dec_01(encoded,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        if ((changed & 6) == 0) {
            dirty = (impl.v(profile) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.v(onClick) ? 32 : 16;
        }
        if (impl.o(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.a companion = Modifier.a.a;
            Modifier sized = ScaledModifiers.withExtent(108.0F, impl, SpacedModifiers.withSize(impl, companion, 113.0F));
            byte[] encoded1 = {};
            TEA_Mini_Dec_01(encoded1,
                    new byte[]{});
            new String(encoded1, charset).intern();
            // Exactly 32 in onClick's slot means it changed, which forces a fresh wrapper lambda
            // for ma2.c.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = impl.u();
            if (clickChanged != 0 || remembered == Composer.a.a) {
                remembered = (Function0<Unit>) () -> ProfileSection$lambda$0$0(onClick);
                impl.p(remembered);
            }
            Modifier clickable = ma2.c(sized, false, null, null, (Function0) remembered, 15);
            byte[] encoded2 = {};
            TEA_Mini_Dec_01(encoded2,
                    new byte[]{});
            new String(encoded2, charset).intern();
            MeasurePolicy measurePolicy = p91.d(Alignment.a.a, false);
            byte[] encoded3 = {};
            TEA_Mini_Dec_01(encoded3,
                    new byte[]{});
            int keyHash = KeyHashProvider.provide(new String(encoded3, charset), impl);
            CompositionLocalMap locals = impl.P();
            Modifier materialized = fz2.c(impl, clickable);
            ComposeUiNode.Ro.getClass();
            byte[] encoded4 = {};
            TEA_Mini_Dec_01(encoded4,
                    new byte[]{});
            new String(encoded4, charset).intern();
            Applier applier = impl.a_4;
            String avatarUrl = null;
            if (applier == null) {
                mx2.b();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(lp8.T);
            } else {
                impl.n();
            }
            c2j.c(impl, ComposeUiNode.a.e, measurePolicy);
            c2j.c(impl, ComposeUiNode.a.d, locals);
            Integer hashValue = keyHash;
            c2j.c(impl, ComposeUiNode.a.f, hashValue);
            c2j.b(impl);
            c2j.c(impl, ComposeUiNode.a.c, materialized);
            byte[] encoded5 = {};
            TEA_Mini_Dec_01(encoded5,
                    new byte[]{});
            new String(encoded5, charset).intern();
            byte[] encoded6 = {};
            TEA_Mini_Dec_01(encoded6,
                    new byte[]{});
            new String(encoded6, charset).intern();
            // A null profile and a null avatar URL both give ProfileImage the empty string.
            if (profile != null) {
                avatarUrl = profile.getAvatarUrl();
            }
            CardComposables.ProfileImage(null, avatarUrl == null ? "" : avatarUrl, null, false, impl, 0, 13);
            Painter swapIcon = usc.a(DrawableResources.round_swap_horizontal_circle_20, impl, 0);
            long contentColor = AppColors.headerContentColor;
            ThemeDimens.current(impl).getClass();
            Modifier padded = uoc.h(companion, 4.0F);
            ThemeDimens.current(impl).getClass();
            Modifier iconSize = vvf.m(padded, 24.0F);
            BiasAlignment alignment = Alignment.a.i;
            // The icon is emitted after the image in the same box, sized 24 after the 4-unit
            // padding from uoc.h.
            qj7.b(swapIcon, null, BoxScopeInstance.a_4.e(iconSize, alignment), contentColor, impl, 56, 0);
            impl.U(true);
        } else {
            impl.B();
        }
        ScopeUpdateScope scope = impl.W();
        if (scope != null) {
            // Registers the rerun through the scope's d field instead of calling e as the other
            // composables do.
            scope.d = (next, force) -> ProfileSection$lambda$2(profile, onClick, changed, next, (int) force);
        }
    }

    /**
     * Adapter that lets the cached lambda call onClick and return Unit.a.
     */
    private static final Unit ProfileSection$lambda$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.a;
    }

    /**
     * Rerun entry for ProfileSection with bit 0 of changed set; force is not used.
     */
    private static final Unit ProfileSection$lambda$2(UserProfile profile, Function0 onClick, int changed, Composer composer,
            int force) {
        ProfileSection(profile, onClick, composer, hbe.a(changed | 1));
        return Unit.a;
    }

    // Decodes data in place with the given key.
    private static void TEA_Mini_Dec_01(byte[] data, byte[] key) {
        // input keeps the data reference. dataBytes and keyBytes stay null until case 82963314
        // binds them, and the word, tail and key cases index through them.
        byte[] input = data;
        byte[] keyBytes = null;
        int offset = 0;
        int tail = 0;
        int nextTail = 0;
        // state drives a loop that ends only in case 773710557. Each pass derives a switch value
        // from state, and the chosen case sets state for the next pass.
        int state = -1389089525;
        byte[] dataBytes = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
            int selector = mixed & 2 | -2104218099 - mixed;
            // state is reset to 1522413725 after the selector is taken, so a case that assigns
            // nothing leads next to whichever case that value selects.
            state = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        // The four positions are offset, at1, at2 and DebugMetadata. For an offset
                        // that is a multiple of 4, notOffset ends in binary 11, so each OR gives
                        // -1; at1 is offset+1 and at2 is offset+2, and offset 4 gives 5 and 6.
                        int DebugMetadata = ArithMix.apply(offset & 0x7ef3fee8, offset, 3, 0x7ef3feeb & offset);
                        byte key3 = (byte) keyBytes[DebugMetadata];
                        int notOffset = -1 - offset;
                        int at2 = offset + 3 + (notOffset | 0xfffffffd);
                        byte key2 = keyBytes[at2];
                        int key2Bits = (key2 & 0xff) * (~(key2 & 0xff) & 0x10000);
                        int key32 = key2Bits - 1
                                - (~((key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000)) | key2Bits);
                        int at1 = offset + 2 + (notOffset | 0xfffffffe);
                        byte key1 = keyBytes[at1];
                        int key1Bits = (key1 & 0xff) * (~(key1 & 0xff) & 0x100);
                        int key321 = ~((~key1Bits | 0x7003ce98 | key32) - (key1Bits & 0x7003ce98 | key32));
                        // Key bytes and data bytes are each packed into one int before mixing. The
                        // mixed word is written back low byte first at offset, at1, at2 and
                        // DebugMetadata.
                        int key0 = keyBytes[offset] & 0xff;
                        int keyWord = ArithBlend.apply(key321, key0, 1, -1 - key321 | -1 - key0);
                        byte data3 = (byte) dataBytes[DebugMetadata];
                        int data3Bits = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        byte data2 = dataBytes[at2];
                        int data2Bits = (data2 & 0xff) * (~(data2 & 0xff) & 0x10000);
                        int data32 = ~((data3Bits | (~data2Bits | 0x6d04865b)) - (data2Bits & 0x6d04865b | data3Bits));
                        byte data1 = dataBytes[at1];
                        int data1Bits = (data1 & 0xff) * (~(data1 & 0xff) & 0x100);
                        int data321 = ArithMix.apply(~data32 & 0xa2169ab9 & data1Bits, data1Bits, data32, (data32 | 0xa2169ab9) & data1Bits);
                        int data0 = dataBytes[offset] & 0xff;
                        int dataWord = ~((~data321 | 0xcb4557bf | data0) - (data321 & 0xcb4557bf | data0));
                        double keyValue = keyWord;
                        // Every comparison with Double.NaN is false, so the ternary gives 1 and 1
                        // >>> 31 is 0: keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int word = ArithMerge.apply(keyShifted, dataWord, (~dataWord | keyShifted) * 2, 2);
                        dataBytes[offset] = (byte) word;
                        dataBytes[at1] = (byte) (word >>> 8);
                        dataBytes[at2] = (byte) (word >>> 16);
                        dataBytes[DebugMetadata] = (byte) (word >>> 24);
                        // Adds 4 to any offset that is a multiple of 4. Offset 4 gives
                        // (4^4)+(4&4)*2 = 8, and offset 8 gives 12+0 = 12.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int negRem = 0 - dataBytes.length % 4;
                        long position = offset;
                        long limit = ArithAlign.apply(0, length & 2 | ArithFold.apply(negRem, -4, 1, length), negRem * 3, 1);
                        // below is 1 while position is less than limit. When it becomes 0, state
                        // ends as 2143844109, because the second assignment overrides the first.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                        // tailCopy equals tail. Both index expressions reduce to length - tail,
                        // since (a & ~b)*2 - (a ^ b) is a - b, so current and other read the same
                        // key byte.
                        int length = dataBytes.length;
                        int tailCopy = 0 - (0 - tail);
                        int notTail = ~tailCopy;
                        int index = (length & notTail) * 2 - (length ^ tailCopy);
                        byte current = keyBytes[index];
                        int dataLength = dataBytes.length;
                        byte other = keyBytes[(notTail & dataLength) - (tailCopy & ~dataLength)];
                        // (x ^ y) + 2*(x & y) is x + y, so the key byte is replaced by itself
                        // added to itself, truncated to a byte. This writes into the caller's key
                        // array.
                        keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = -2024148284;
                        continue;
                    }
                case -743683086:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - nextTail;
                        // The NaN comparison yields 1, so flag stays 1 and this case always sets
                        // state to -2024148284; tail then takes nextTail.
                        double value = (byte) keyBytes[(length | negTail) - (0x62a9adf9 & ~negTail & length) + ((negTail | 0x62a9adf9) & length)];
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
                        tail = nextTail;
                        continue;
                    }
                case 52657964:
                    {
                        // nextTail is the number of bytes past the last whole 4-byte word. Zero
                        // moves to state -1993570078; a non-zero count breaks out to the
                        // assignment of -90985124 below the switch.
                        nextTail = dataBytes.length % 4;
                        long remainder = nextTail;
                        if (((remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = data.length;
                        int negRem = 0 - data.length % 4;
                        // The expression reduces to length + negRem, the length rounded down to a
                        // multiple of 4. Length 3 gives 0, so flag becomes 0 and state 2143844109;
                        // length 10 gives 8 and state stays 1522413725.
                        if ((length ^ ~negRem) + (length | negRem) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 2143844109;
                        }
                        // Binds the arrays and resets offset to 0 before any word is processed.
                        keyBytes = key;
                        dataBytes = input;
                        offset = 0;
                        continue;
                    }
                // The only return from the loop.
                case 773710557:
                    return;
                case 1276874167:
                    {
                        int length = dataBytes.length;
                        // position equals tail, and the write index (length & ~position)*2 -
                        // (length ^ position) reduces to length - tail. Length 7 with tail 3
                        // writes index 4.
                        int negTail = 0 - tail;
                        int position = 0 - negTail;
                        int dataLength = dataBytes.length;
                        int combined = position | dataLength;
                        byte dataByte = dataBytes[ArithIndex.apply(position, 2, combined, dataLength ^ position ^ combined)];
                        int fullLength = dataBytes.length;
                        byte keyByte = keyBytes[ArithAlign.apply(0, ArithFold.apply(negTail, -4, 1, fullLength) | fullLength & 2, negTail * 3, 1)];
                        // 2*(k | d) - k - d equals k ^ d, so the data byte is XORed with the key
                        // byte. For 0x0F and 0x03 this gives 30 - 15 - 3 = 12, that is 0x0C.
                        dataBytes[(length & ~position) * 2 - (length ^ position)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // This works out to tail - 1, because 0x0c8b636a and 0xf3749c95 are
                        // bitwise complements and 210461547 is 0x0c8b636b; tail 3 gives 2. A tail
                        // below 2 moves to state -1993570078, otherwise the loop sets -90985124.
                        nextTail = (0xc8b636a ^ tail) + (tail | 0xf3749c95) * 2 - -210461547;
                        long tailValue = tail;
                        if (((tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    // Any switch value without its own case moves to state -1993570078.
                    state = -1993570078;
                    continue;
            }
            // Reached only by the break in case 52657964 or case 1276874167.
            state = -90985124;
        }
    }

    /**
     * Public route to the buy-package action; it always sends BUY_PACKAGE.
     */
    public static Unit invokeBuyPackage(Function1 onNavigate) {
        return MainNavigationDrawerHeaderSection$lambda$0$2$0(onNavigate);
    }

    /**
     * Public route to the account click adapter; it calls onAccountClick unconditionally.
     */
    public static Unit invokeAccountAction(Function0 onAccountClick) {
        return AccountSection$lambda$1$0(onAccountClick);
    }

    /**
     * Public route to the profile click adapter; it calls onClick unconditionally.
     */
    public static Unit invokeProfileAction(Function0 onClick) {
        return ProfileSection$lambda$0$0(onClick);
    }

    /**
     * Public route to ProfileNameSection's rerun entry, which sets bit 0 of changed before
     * recomposing.
     */
    public static Unit composeProfileNameSection(ApiResult state, String name, int changed, Composer composer, int force) {
        return ProfileNameSection$lambda$1(state, name, changed, composer, force);
    }
}
