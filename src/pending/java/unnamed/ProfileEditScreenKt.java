/*
 * Renders the add-or-edit screen for a sub profile inside a TitleScaffold whose title depends on
 * isAddMode. It first packs change bits for each parameter and skips the body when nothing
 * changed. Otherwise it resolves the view model, remembers local editing state, turns four streams
 * into states and checks the entered name against the other sub profiles. Four effect blocks are
 * remembered and passed to p15.d, a compact-tablet test picks the horizontal offset, and the
 * content lambda receives all this state. At the end it registers soa, so a restart repeats the
 * call with the same arguments and the resolved view model.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Reflection;

public final class ProfileEditScreenKt {
    public static final int INITIAL_VALUE = 0;
    public static final long DEFAULT_COLOR = v31.d(4294922320L);

    public static final void ProfileEditScreen(boolean isAddMode, Integer profileId, String initialName, boolean isKid,
                                               String initialImageUrl, boolean isPincodeEnabled, Modifier modifier,
                                               Function0 onPinRequest, Function1 onSuccess,
                                               Function0 onRetry, Function0 onBack, SubProfileEditViewModel viewModel,
                                               Composer composer, int startRestartGroup) {
        ComposerImpl composerImpl = composer.h(1787979285);
        // Each of the first ten parameters owns a 3-bit slot. For slot k, 4 × 8^k marks the
        // parameter as changed and 2 × 8^k as unchanged, so isAddMode uses 4/2, profileId 32/16,
        // and so on up to onRetry at 536870912/268435456.
        int dirty = startRestartGroup;
        dirty |= composerImpl.a(isAddMode) ? 4 : 2;
        dirty |= composerImpl.J(profileId) ? 32 : 16;
        dirty |= composerImpl.J(initialName) ? 256 : 128;
        dirty |= composerImpl.a(isKid) ? 2048 : 1024;
        dirty |= composerImpl.J(initialImageUrl) ? 16384 : 8192;
        dirty |= composerImpl.a(isPincodeEnabled) ? 131072 : 65536;
        dirty |= composerImpl.v(modifier) ? 1048576 : 524288;
        dirty |= composerImpl.v(onPinRequest) ? 8388608 : 4194304;
        dirty |= composerImpl.v(onSuccess) ? 67108864 : 33554432;
        dirty |= composerImpl.v(onRetry) ? 536870912 : 268435456;
        // onBack takes slot 0 of a second word, and 0x10 sets the unchanged bit of slot 1, so the
        // viewModel parameter always counts as unchanged.
        int dirty1 = (composerImpl.v(onBack) ? 4 : 2) | 0x10;

        SubProfileEditViewModel vm;
        // The second argument is false only when bit 0 is clear and every unchanged bit is set
        // (bits 1, 4, … 28 here, and bits 1 and 4 in dirty1), that is, when no parameter reports a
        // change.
        if (composerImpl.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composerImpl.v0();
            int i;
            // When bit 0 of startRestartGroup is clear or c0() is true, the view model is looked
            // up through the store owner and the Koin scope. Otherwise B() is called and the
            // caller's viewModel is used. Both branches clear bits 4–6 of dirty1 into i.
            if ((1 & startRestartGroup) == 0||composerImpl.c0()) {
                mgj owner = md9.a(composerImpl);
                // Without an owner the method reports the message and returns at once, so no
                // restart lambda gets registered at the end.
                if (owner == null) {
                    rl.a("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ij3.a(owner);
                org.koin.core.scope.Scope qualifier = jm8.a(composerImpl);
                vm = (SubProfileEditViewModel) mr6.a(Reflection.a.b(SubProfileEditViewModel.class), owner.getViewModelStore(), extras, null, qualifier, null);
                i = dirty1 & ~0x70;
            } else {
                composerImpl.B();
                vm = viewModel;
                i = dirty1 & ~0x70;
            }
            composerImpl.V();

            Context context = (Context) composerImpl.G(qp.b);
            b66 clipboardManager = (b66) composerImpl.G(p13.i);
            // u() returns Composer.a.a for a slot that holds nothing yet, and that is when each
            // remembered value below is created.
            Object scopeValue = composerImpl.u();
            if (scopeValue == Composer.a.a) {
                kl4 emptyContext = p15.a_4;
                scopeValue = om.a(composerImpl.l(), composerImpl);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object[] state1Array = new Object[0];
            // (dirty & 0x380) == 256 means the initialName slot reported a change, so the
            // initializer is rebuilt and stored with p() before vhe.c uses it.
            boolean state1Changed = (dirty & 0x380) == 256;
            Object state1value = composerImpl.u();
            if (state1Changed||state1value == Composer.a.a) {
                state1value = new joa(initialName);
                composerImpl.p(state1value);
            }
            MutableState name = (MutableState) vhe.c(state1Array, (Function0) state1value, composerImpl, 0);
            Object[] imageUrlArray = new Object[0];
            boolean imageUrlChanged = (dirty & 0xe000) == 16384;
            Object imageUrlValue = composerImpl.u();
            if (imageUrlChanged||imageUrlValue == Composer.a.a) {
                imageUrlValue = new a9a(1, initialImageUrl);
                composerImpl.p(imageUrlValue);
            }
            MutableState imageUrl = (MutableState) vhe.c(imageUrlArray, (Function0) imageUrlValue, composerImpl, 0);
            Object[] sourceArray = new Object[0];
            // The source initializer captures two parameters, so a change in either isAddMode
            // (slot bits 0xe equal to 4) or initialImageUrl rebuilds it.
            boolean sourceChanged = ((dirty & 0xe) == 4) | ((dirty & 0xe000) == 16384);
            Object sourceValue = composerImpl.u();
            if (sourceChanged||sourceValue == Composer.a.a) {
                sourceValue = new poa(isAddMode, initialImageUrl);
                composerImpl.p(sourceValue);
            }

            rqb source = (rqb) vhe.c(sourceArray, (Function0) sourceValue, composerImpl, 0);
            Object keyboardValue = composerImpl.u();
            if (keyboardValue == Composer.a.a) {
                // No change test guards this slot, so the value made from Boolean.FALSE is created
                // once and kept across recompositions, as are the next three values.
                keyboardValue = x1o.h(2, Boolean.FALSE);
                composerImpl.p(keyboardValue);
            }

            MutableState isSaved = (MutableState) keyboardValue;
            Object[] pinTimerArray = new Object[0];
            Object pinTimerValue = composerImpl.u();
            if (pinTimerValue == Composer.a.a) {
                pinTimerValue = new qoa(0);
                composerImpl.p(pinTimerValue);
            }
            MutableState pixelPerDp = (MutableState) vhe.c(pinTimerArray, (Function0) pinTimerValue, composerImpl, 48);
            Object topPaddingValue = composerImpl.u();
            if (topPaddingValue == Composer.a.a) {
                topPaddingValue = c00.a(0f);
                composerImpl.p(topPaddingValue);
            }
            uz pageLoadAnimation = (uz) topPaddingValue;
            Object positionValue = composerImpl.u();
            if (positionValue == Composer.a.a) {
                positionValue = new luc(0);
                composerImpl.p(positionValue);
            }
            rqb dbPosition = (rqb) positionValue;
            // Each v16.a call turns a stream into a MutableState that is read during composition.
            // The name check below reads subProfiles, and the effects use errorMessage and
            // isDuplicated as keys.
            MutableState isLoading = v16.a(vm.loadingState, composerImpl, 0, 7);
            MutableState isDuplicated = v16.a(modifier.duplicatedFlow, composerImpl, 0, 7);
            MutableState errorMessage = v16.a(modifier.errorMessageFlow, composerImpl, 0, 7);
            MutableState subProfiles = v16.a(vm.subProfilesState, composerImpl, 0, 7);

            // Another profile already uses the entered name (trimmed, case-insensitive)
            boolean isNameDuplicated;
            nameCheck: {
                // If zhg.J is true for the name, the search is skipped and the result stays false.
                // Otherwise an entered " Anna " against another profile named "anna" gives true.
                // The profile whose id equals profileId is passed over, and a null name is
                // compared as an empty string.
                if (!zhg.J((String) name.getValue())) {
                    Iterable profiles = (List) subProfiles.getValue();
                    // The instanceof test lets an iterable that is not a collection still be
                    // scanned, while an empty collection skips the loop.
                    if (!(profiles instanceof Collection) || !((Collection) profiles).isEmpty()) {
                        for (SubProfileItem profile : (Iterable<SubProfileItem>) profiles) {
                            if (!o48.b(profile.getId(), profileId)) {
                                String profileName = profile.getName();
                                if (profileName == null) {
                                    profileName = "";
                                }
                                if (vhg.o(zhg.e0(profileName).toString(), zhg.e0((String) name.getValue()).toString(), true)) {
                                    isNameDuplicated = true;
                                    break nameCheck;
                                }
                            }
                        }
                    }
                }
                isNameDuplicated = false;
            }

            Unit actionKey = Unit.a;
            // 0x380000 is the modifier slot, and 0x100000 is its changed bit. The mode effect is
            // rebuilt when that bit, v(modifier) or the isAddMode slot reports a change, and p15.d
            // then receives it with the fixed key Unit.a.
            boolean modeChanged = ((dirty & 0xe) == 4) | ((dirty & 0x380000) == 0x100000||composerImpl.v(modifier));
            Object modifierValue1 = composerImpl.u();
            if (modeChanged || modifierValue1 == Composer.a.a) {
                woa modeEffect = new woa(isAddMode, modifier, null);
                composerImpl.p(modeEffect);
                modifierValue1 = modeEffect;
            }
            Function2 action = (Function2) modifierValue1;
            p15.d(composerImpl, action, actionKey);

            Object subProfilesKey = errorMessage.getValue();
            // The block is keyed on the current error message, so p15.d receives a new key
            // whenever errorMessage holds a different value. The block itself is rebuilt when
            // isAddMode or any captured state object changes.
            boolean listChanged = (dirty & 0xe) == 4 | composerImpl.J(imageUrl) | composerImpl.J(errorMessage) | composerImpl.J(source);
            Object subProfilesValue = composerImpl.u();
            if (listChanged || subProfilesValue == Composer.a.a) {
                xoa coroutine = new xoa(isAddMode, imageUrl, errorMessage, source, null);
                composerImpl.p(coroutine);
                subProfilesValue = coroutine;
            }

            Function2 action2 = (Function2) subProfilesValue;
            p15.d(composerImpl, action2, subProfilesKey);

            Object coroutineKey = isDuplicated.getValue();
            // The block is keyed on the current isDuplicated value and rebuilt when a captured
            // state object or modifier changes.
            boolean duplicatedChanged = composerImpl.J(isDuplicated) | composerImpl.J(source) | composerImpl.J(imageUrl) | ((dirty & 0x380000) == 0x100000 || composerImpl.v(modifier));
            Object coroutineValue = composerImpl.u();
            if (duplicatedChanged || coroutineValue == Composer.a.a) {
                yoa coroutine1 = new yoa(isDuplicated, modifier, source, imageUrl, null);
                composerImpl.p(coroutine1);
                coroutineValue = coroutine1;
            }

            Function2 action3 = (Function2) coroutineValue;
            p15.d(composerImpl, action3, coroutineKey);

            // i & 0xe tests onBack. The dirty masks select onRetry (0x70000000), isPincodeEnabled
            // (0x70000) and onSuccess (0xe000000), each compared with its changed bit, so the
            // action is rebuilt when any of its six inputs changes.
            boolean editActionChanged = composerImpl.v(vm) | composerImpl.v(context) | (i & 0xe) == 4 | (dirty & 0x70000000) == 536870912 | (dirty & 0x70000) == 131072 | (dirty & 0xe000000) == 67108864;
            Object sideEffectValue = composerImpl.u();
            if (editActionChanged || sideEffectValue == Composer.a.a) {
                SubProfileEditAction editAction = new SubProfileEditAction(vm, context, onBack, onRetry, isPincodeEnabled, onSuccess, null);
                composerImpl.p(editAction);
                sideEffectValue = editAction;
            }

            Function2 action4 = (Function2) sideEffectValue;
            p15.d(composerImpl, action4, actionKey);

            se2.e(composerImpl);
            // The group opened here is closed by the U(false) in whichever branch of the
            // compact-tablet test runs.
            composerImpl.K(-1992780466);
            byte[] textBytes = {};
            ScreenSupport.decode(textBytes,
                    new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(textBytes, charset).intern();
            oy4 localConfiguration = qp.a;
            byte[] localBytes = {};
            ScreenSupport.decode(localBytes,
                    new byte[]{});
            new String(localBytes, charset).intern();
            Configuration configuration = (Configuration) composerImpl.G(localConfiguration);
            int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
            byte[] widthBytes = {};
            ScreenSupport.decode(widthBytes,
                    new byte[]{});
            new String(widthBytes, charset).intern();
            // The tablet result is cached and recomputed only when smallestScreenWidthDp changes
            // or the slot is empty. It uses raw pixels and dpi from Resources.getSystem(): 1600 ×
            // 2000 px at 320 dpi gives 5 × 6.25 in, a diagonal near 8.0 and a ratio of 1.25, so
            // true. 1200 × 1920 px at 240 dpi gives about 9.4 in, so false.
            boolean widthChanged = composerImpl.d(smallestScreenWidthDp);
            Object compactTabletValue = composerImpl.u();
            if (widthChanged || compactTabletValue == Composer.a.a) {
                // sw600dp or wider, at most 8.7 inches diagonal and a near-square aspect ratio
                boolean isCompactTablet;
                if (configuration.smallestScreenWidthDp >= 600) {
                    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                    double widthInches = (double) displayMetrics.widthPixels / displayMetrics.xdpi;
                    double heightInches = (double) displayMetrics.heightPixels / displayMetrics.ydpi;
                    double diagonalInches = Math.sqrt(heightInches * heightInches + widthInches * widthInches);
                    double longSide = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
                    double shortSide = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
                    if (diagonalInches <= 8.7 && longSide / shortSide <= 1.3) {
                        isCompactTablet = true;
                    } else {
                        isCompactTablet = false;
                    }
                } else {
                    isCompactTablet = false;
                }
                compactTabletValue = isCompactTablet;
                composerImpl.p(compactTabletValue);
            }
            ur4 widthOffset;
            if (!(Boolean) compactTabletValue) {
                composerImpl.U(false);
                widthOffset = null;
            } else {
                // Takes half of the width beyond 296 dp, floored at 0: an 800 dp wide screen gives
                // 252, and a 280 dp one gives 0.
                float offset = (configuration.screenWidthDp - 296.0F) / 2.0F;
                float clampedOffset = offset < 0.0F ? 0.0F : offset;
                composerImpl.U(false);
                widthOffset = new ur4(clampedOffset);
            }
            // A device that is not a compact tablet falls back to ScreenSupport.defaultPadding.
            // Each branch opens its own keyed group, which the following U(false) closes.
            if (widthOffset == null) {
                composerImpl.K(261326123);
                widthOffset = ScreenSupport.defaultPadding(composerImpl);
            } else {
                composerImpl.K(261324325);
            }
            composerImpl.U(false);

            // The flags word moves onBack's slot from i into slot 1 (<<3, 0x70) and isAddMode's
            // slot into slot 3 (<<9, 0x1c00), which matches their positions in this call. It also
            // adds the fixed bits 0x30000.
            TitleScaffoldKt.TitleScaffold(v27.i(composerImpl, isAddMode ? R.string.add_profile : R.string.sub_profile_edit_title), onBack, null, isAddMode, false,
                    bp2.d(-1586551095, true,
                    new roa(clipboardManager, widthOffset, isNameDuplicated, isAddMode, initialName, initialImageUrl, pixelPerDp, vm, profileId, dbPosition, onPinRequest, pageLoadAnimation, name, imageUrl, isSaved, coroutineScope, source, isKid, subProfiles, isLoading), composerImpl),
                    composerImpl, ((i << 3) & 0x70) | 0x30000 | ((dirty << 9) & 0x1c00), 20);
        } else {
            // The body was skipped, and the passed viewModel is kept for the restart lambda.
            composerImpl.B();
            vm = viewModel;
        }

        // W() ends the restart group. When it returns a scope, soa is stored so a later restart
        // calls this function again with the same arguments, passing vm so that a view model
        // looked up earlier is reused.
        ScopeUpdateScope scopeUpdateScope = composerImpl.W();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new soa(isAddMode, profileId, initialName, isKid, initialImageUrl, isPincodeEnabled, modifier, onPinRequest, onSuccess, onRetry, onBack, vm, startRestartGroup);
        }
    }

}
