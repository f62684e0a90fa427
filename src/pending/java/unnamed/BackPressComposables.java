/*
 * Composes a navigation host for the profile editors and tests whether a back-stack entry is the
 * sub-profile editor in add mode. HandleBackPress combines the caller's changed bits with the
 * composer's answer for each parameter into one flag word, and builds the graph only when that
 * word allows it. The back action and the graph builder are kept between passes and rebuilt only
 * when their inputs change. A restart object holding the original arguments is attached last.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Reflection;

public final class BackPressComposables {

    public static final void HandleBackPress(Modifier backPressInterceptorModifier, boolean openFullScreenSubProfileEdit, boolean isLabelEditMode, boolean isProfileEditMode, Function1 onLabelSaved, Function1 onSubProfileSaved, RuntimeComposer composer, int changed) {
        // getClass() on a null reference throws NullPointerException, so these three parameters
        // must not be null.
        backPressInterceptorModifier.getClass();
        onLabelSaved.getClass();
        onSubProfileSaved.getClass();
        ComposerImpl startedComposer = composer.h(-272539378);
        // Each parameter sets one bit in its own three-bit slot: the higher bit when the composer
        // reports true, the lower bit otherwise. For the modifier that is 4 or 2.
        int flags = changed | (startedComposer.v(backPressInterceptorModifier) ? 4 : 2)
                | (startedComposer.a(openFullScreenSubProfileEdit) ? 32 : 16)
                | (startedComposer.a(isLabelEditMode) ? 256 : 128)
                | (startedComposer.a(isProfileEditMode) ? 2048 : 1024)
                | (startedComposer.v(onLabelSaved) ? 16384 : 8192)
                | (startedComposer.v(onSubProfileSaved) ? 131072 : 65536);
        // The second argument is false only when bit 0 is clear and the low bits 2, 16, 128, 1024,
        // 8192 and 65536 are all set; those bits sum to 74898.
        if (startedComposer.o(flags & 1, (flags & 0x12493) != 74898)) {
            NavHostController navController = gg3.g(new o1c[0], startedComposer);
            dfc owner = gd9.a(startedComposer);
            afc onBackPressedDispatcher;
            if (owner != null) {
                onBackPressedDispatcher = owner.getOnBackPressedDispatcher();
            } else {
                onBackPressedDispatcher = null;
            }
            boolean dispatcherChanged = startedComposer.v(onBackPressedDispatcher);
            Object remembered = startedComposer.u();
            // A new BackDispatchAction is built when the dispatcher differs from last time or the
            // slot still holds the RuntimeComposer.a.a sentinel. It is built even when the
            // dispatcher is null.
            if (dispatcherChanged || remembered == RuntimeComposer.a.a) {
                remembered = new BackDispatchAction(2, onBackPressedDispatcher);
                startedComposer.p(remembered);
            }
            ValueSupplier4 onBack = (ValueSupplier4) remembered;
            // The graph starts on the sub-profile editor when it is opened full screen.
            Object startDestination = openFullScreenSubProfileEdit ? new SubProfileEdit() : DefaultDestination.INSTANCE;
            // Any true term forces a new graph builder. For example, (flags & 0xe000) == 16384
            // holds when onLabelSaved took its high bit. The modifier term skips the second v call
            // when its slot already reads 4.
            boolean invalid = startedComposer.J(onBack) | (flags & 0xe000) == 16384 | startedComposer.v(navController)
                    | (flags & 0x380) == 256 | (flags & 0x1c00) == 2048
                    | ((flags & 0xe) == 4 || startedComposer.v(backPressInterceptorModifier))
                    | (flags & 0x70000) == 131072;
            Object graphBuilder = startedComposer.u();
            if (invalid || graphBuilder == RuntimeComposer.a.a) {
                graphBuilder = new BackPressNavGraph(onBack, onLabelSaved, navController, isLabelEditMode, isProfileEditMode, backPressInterceptorModifier, onSubProfileSaved);
                startedComposer.p(graphBuilder);
            }
            oj2.a(navController, startDestination, null, null, null, null, null, (Function1) graphBuilder, startedComposer, 0, 252);
        } else {
            startedComposer.B();
        }
        ScopeUpdateScope recomposeScope = startedComposer.W();
        if (recomposeScope != null) {
            // The restart receives the caller's changed rather than flags, so the flag word is
            // rebuilt from scratch on the rerun.
            recomposeScope.d = new HandleBackPressRestart(backPressInterceptorModifier, openFullScreenSubProfileEdit, isLabelEditMode, isProfileEditMode, onLabelSaved, onSubProfileSaved, changed);
        }
    }

    // True when the entry's destination is the sub-profile editor and its route is in add mode.
    public static final boolean isEnabled(NavBackStackEntry navBackStackEntry) {
        int i = NavDestination.e;
        NavDestination destination = navBackStackEntry.b_3;
        Reflection typeRegistry = Reflection.a;
        vg8 editClass = typeRegistry.b(SubProfileEdit.class);
        destination.getClass();
        // The route check runs first, so the entry is cast to SubProfileEdit only when its
        // destination matches. Any other destination returns false without reading the entry's
        // arguments.
        return uue.b(BodyReader.d(editClass)) == destination.b.d && ((SubProfileEdit) rwb.a(navBackStackEntry, typeRegistry.b(SubProfileEdit.class))).isAddMode();
    }
}
