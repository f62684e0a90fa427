/*
 * Compose UI for a registration request screen and its check toggle. TVRegisterRequestScreen lays
 * out a column with an image, an optional error, a text input, a row holding the check toggle, a
 * label and an onHelp control, and a submit control wired to onSignUp, all driven by state and the
 * callbacks. Two remembered coroutine effects move focus to the input, one at start when auto
 * focus is on and one while an error is present. Both functions compute per-parameter change bits,
 * skip their body when nothing changed, and leave a restart lambda with the same arguments at the
 * end.
 */
package unnamed;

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
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class TVRegisterRequestScreenKt {
    /**
     * Clickable check box whose background reflects checked and whose border reflects focus; a
     * check image is drawn only when checked, and onClick fires on click.
     */
    public static final void CheckIcon(boolean checked, Function0<Unit> onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-1442513900);
        int dirty;
        // Bits 1 to 3 of changed describe checked and bits 4 to 6 describe onClick; when the
        // caller left a group at 0 the composer compares the value itself, giving 4 or 32 for
        // changed and 2 or 16 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.a(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.v(onClick) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and each group's low bit; the result is 18 only when both parameters
        // are unchanged (2 + 16) and bit 0 is clear, the one case where o may skip the body.
        if (composerImpl.o(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composerImpl.u();
            // On first composition the slot holds the empty marker Composer.a.a, so qbi.a supplies
            // the interaction source; later passes reuse the stored one.
            sqb interactionSource = (sqb) (remembered == Composer.a.a ? qbi.a(composerImpl) : remembered);
            // focused comes from the interaction source and picks the border colour below: Color.c
            // while focused, Color.f otherwise.
            State focused = w56.a(interactionSource, composerImpl, 6);
            Modifier.a modifierCompanion = Modifier.a.a;
            // Background is Color.a_4 when checked and Color.d otherwise.
            Modifier background = av0.c(ur.a(4.0F, composerImpl, ul0.a(composerImpl, modifierCompanion, 24.0F)),
                    checked ? Color.a_4 : Color.d, 2);
            se2.e(composerImpl).getClass();
            // ma2.b attaches the same interaction source and onClick, so clicks and focus share
            // one source.
            Modifier modifier = ma2.b(l71.a(background, 1.0F, ((Boolean) focused.getValue()).booleanValue() ? Color.c : Color.f,
                    hnc.a(composerImpl, 4.0F)), interactionSource, null, false, null, onClick, 28);
            MeasurePolicy measurePolicy = p91.d(Alignment.a.e, false);
            // The key hash, local map and materialized modifier are gathered before the node
            // starts, then written to it below.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.P();
            Modifier materialized = fz2.c(composerImpl, modifier);
            ComposeUiNode.Ro.getClass();
            if (composerImpl.a_4 == null) {
                mx2.b();
                throw null;
            }
            // z starts the node; while inserting (S) a new one is created from lp8.T, otherwise n
            // reuses the existing node.
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(lp8.T);
            } else {
                composerImpl.n();
            }
            c2j.c(composerImpl, ComposeUiNode.a.e, measurePolicy);
            c2j.c(composerImpl, ComposeUiNode.a.d, localMap);
            Integer keyHash = compositeKeyHash;
            c2j.c(composerImpl, ComposeUiNode.a.f, keyHash);
            c2j.b(composerImpl);
            c2j.c(composerImpl, ComposeUiNode.a.c, materialized);
            // Each branch opens a group with its own key and closes it with U(false), so toggling
            // checked swaps the image in or out without disturbing other slots.
            if (checked) {
                composerImpl.K(-1238459623);
                Painter painter = usc.a(com.misazo.player.R.drawable.exo_ic_check, composerImpl, 0);
                long tint = Color.c;
                qj7.b(painter, null, ul0.a(composerImpl, modifierCompanion, 16.0F), tint, composerImpl, 56, 0);
                composerImpl.U(false);
            } else {
                composerImpl.K(-1238275948);
                composerImpl.U(false);
            }
            // U(true) closes the node opened by z.
            composerImpl.U(true);
        } else {
            // Nothing changed, so B skips the body and the earlier output is kept.
            composerImpl.B();
        }
        // When a restart scope exists it gets a pnh built from the same arguments, so this call
        // can be repeated for that scope alone.
        ScopeUpdateScope scope = composerImpl.W();
        if (scope != null) {
            scope.d = new pnh(checked, onClick, changed);
        }
    }

    /**
     * Registration screen bound to state: shows any error, edits state.input through
     * onValueChange, toggles state.checked through onCheckedChange, and passes state.canSubmit()
     * and state.loading to the submit control.
     */
    public static final void TVRegisterRequestScreen(TvRegisterRequestState state, Function1<? super String, Unit> onValueChange,
            Function0<Unit> onCheckedChange, Function0<Unit> onHelp, Function0<Unit> onSignUp, Composer composer, int changed) {
        // Every argument is null-checked with getClass() before composition starts.
        state.getClass();
        lvg error = state.error;
        onValueChange.getClass();
        onCheckedChange.getClass();
        onHelp.getClass();
        onSignUp.getClass();
        ComposerImpl composerImpl = composer.h(-129952191);
        Applier applier = composerImpl.a_4;
        // Each parameter has a three-bit group: state 0xe, onValueChange 0x70, onCheckedChange
        // 0x380, onHelp 0x1c00, onSignUp 0xe000; the values 4, 32, 256, 2048 and 16384 mark a
        // change and 2, 16, 128, 1024 and 8192 none.
        int dirty = (composerImpl.J(state) ? 4 : 2) | changed | (composerImpl.v(onValueChange) ? 32 : 16)
                | (composerImpl.v(onCheckedChange) ? 256 : 128);
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composerImpl.v(onHelp) ? 2048 : 1024) : dirty)
                | (composerImpl.v(onSignUp) ? 16384 : 8192);
        // 0x2493 masks bit 0 plus each group's low bit; 9362 is 2 + 16 + 128 + 1024 + 8192, the
        // all-unchanged case, the only one where o may skip.
        if (composerImpl.o(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            Object remembered = composerImpl.u();
            Object empty = Composer.a.a;
            // The focus requester is remembered, so the same instance is shared by both effects
            // and the input field.
            FocusRequester focusRequester = (FocusRequester) (remembered == empty ? gd3.a(composerImpl) : remembered);
            boolean autoFocus = ywg.b(composerImpl);
            Unit unit = Unit.a;
            boolean autoFocusChanged = composerImpl.a(autoFocus);
            Object startEffect = composerImpl.u();
            // The start effect is rebuilt when autoFocus changes or on first composition, since it
            // captures autoFocus.
            if (autoFocusChanged || startEffect == empty) {
                // Requests focus for the input field once the screen is shown, if enabled.
                @DebugMetadata(c = "com.exampleapp.auth.presentation.tv.register.TVRegisterRequestScreenKt$TVRegisterRequestScreen$1$1", f = "TVRegisterRequestScreen.kt", l = {}, m = "invokeSuspend", v = 2)
                final class RequestFocusOnStart extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
                    public RequestFocusOnStart(Continuation<? super RequestFocusOnStart> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new RequestFocusOnStart((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((RequestFocusOnStart) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.a);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.b(result);
                        if (autoFocus) {
                            FocusRequester.a(focusRequester);
                        }
                        return Unit.a;
                    }
                }
                startEffect = new RequestFocusOnStart(null);
                composerImpl.p(startEffect);
            }
            // p15.d receives the start effect keyed on Unit, and the error effect below keyed on
            // error.
            p15.d(composerImpl, (Function2) startEffect, unit);
            int stateDirty = dirtyAll & 0xe;
            // stateChanged is 1 only when state's bits equal 4; an unchanged state gives 2 and
            // keeps the stored error effect, which reads state.error from the state it captured.
            int stateChanged = stateDirty != 4 ? 0 : 1;
            Object errorEffect = composerImpl.u();
            if (stateChanged != 0 || errorEffect == empty) {
                // Moves focus back to the input field whenever an error is shown.
                @DebugMetadata(c = "com.exampleapp.auth.presentation.tv.register.TVRegisterRequestScreenKt$TVRegisterRequestScreen$2$1", f = "TVRegisterRequestScreen.kt", l = {}, m = "invokeSuspend", v = 2)
                final class RequestFocusOnError extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
                    public RequestFocusOnError(Continuation<? super RequestFocusOnError> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new RequestFocusOnError((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((RequestFocusOnError) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.a);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.b(result);
                        if (state.error != null) {
                            FocusRequester.a(focusRequester);
                        }
                        return Unit.a;
                    }
                }
                errorEffect = new RequestFocusOnError(null);
                composerImpl.p(errorEffect);
            }
            p15.d(composerImpl, (Function2) errorEffect, error);
            Modifier.a modifierCompanion = Modifier.a.a;
            Modifier columnModifier = mva.b(composerImpl, modifierCompanion, 320.0F);
            se2.e(composerImpl).getClass();
            ColumnMeasurePolicy columnPolicy = dh2.a(new Arrangement.i(16.0F, true, new ih()), Alignment.a.n, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.P();
            Modifier materialized = fz2.c(composerImpl, columnModifier);
            ComposeUiNode.Ro.getClass();
            if (applier == null) {
                mx2.b();
                throw null;
            }
            composerImpl.z();
            // The inserting flag and node factory are read once here and reused when the row node
            // starts below.
            boolean inserting = composerImpl.S;
            bf6 nodeFactory = lp8.T;
            if (inserting) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            Function2 setMeasurePolicy = ComposeUiNode.a.e;
            c2j.c(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.a.d;
            c2j.c(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.a.f;
            c2j.c(composerImpl, setKeyHash, keyHash);
            c2j.b(composerImpl);
            Function2 setModifier = ComposeUiNode.a.c;
            c2j.c(composerImpl, setModifier, materialized);
            Painter logo = usc.a(com.misazo.player.R.drawable.logo, composerImpl, 0);
            Modifier logoModifier = mva.b(composerImpl, modifierCompanion, 48.0F);
            gm7.a(logo, null, logoModifier, null, null, 0.0F, null, composerImpl, 56, 120);
            // The two keys differ only in the last digit, keeping the error and no-error branches
            // as separate groups; one U(false) closes whichever was opened.
            if (error == null) {
                composerImpl.K(1988814320);
            } else {
                composerImpl.K(1988814321);
                pvg.a(error, null, composerImpl, 0);
            }
            composerImpl.U(false);
            String input = state.input;
            String placeholder = v27.i(composerImpl, com.misazo.player.R.string.register_enter_phone_or_email);
            // onDone is rebuilt when state changed (bits equal 4) or onSignUp changed (its group
            // equals 16384), since nnh captures both.
            int submitChanged = (stateDirty != 4 ? 0 : 1) | ((dirtyAll & 0xe000) == 16384 ? 1 : 0);
            Object onDone = composerImpl.u();
            if (submitChanged != 0 || onDone == empty) {
                onDone = new nnh(state, onSignUp);
                composerImpl.p(onDone);
            }
            // The input's modifier attaches the remembered focusRequester and a second
            // FocusRequester read from the composition via ywg.b; dirtyAll & 0x70 forwards
            // onValueChange's bits unshifted, as it is the second argument here too.
            xxg.a(input, onValueChange, placeholder, (Function0) onDone,
                    w66.a(w66.a(modifierCompanion, focusRequester), (FocusRequester) composerImpl.G(ywg.b)), 0, false, composerImpl,
                    dirtyAll & 0x70, 96);
            Modifier rowModifier = vvf.f(modifierCompanion, 1);
            se2.e(composerImpl).getClass();
            RowMeasurePolicy rowPolicy = zue.a(new Arrangement.i(8.0F, true, new ih()), Alignment.a.k, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap rowLocalMap = composerImpl.P();
            Modifier rowMaterialized = fz2.c(composerImpl, rowModifier);
            if (applier == null) {
                mx2.b();
                throw null;
            }
            // The row node is started the same way as the column, with the same applier check and
            // node factory.
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            c2j.c(composerImpl, setMeasurePolicy, rowPolicy);
            c2j.c(composerImpl, setLocalMap, rowLocalMap);
            // gb3.b takes the key-hash step that the column did with a separate c2j.c call.
            gb3.b(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            c2j.c(composerImpl, setModifier, rowMaterialized);
            // Shifting by 3 moves onCheckedChange's bits from 0x380 to 0x70, the slot of
            // CheckIcon's onClick; for example 256 becomes 32.
            CheckIcon(state.checked, onCheckedChange, composerImpl, dirtyAll >> 3 & 0x70);
            String label = v27.i(composerImpl, 2132018811);
            long textColor = Color.c;
            TextStyle textStyle = xlb.m;
            // Weight 1 gives the label the row's leftover width, pushing the onHelp control to the
            // end.
            dbi.b(label, new LayoutWeightElement(1.0F, true), textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                    composerImpl, 0, 0, 131064);
            // onHelp's group 0x1c00 is shifted by 6 into 0x70, its second-argument slot; 2048
            // becomes 32.
            rxg.a(v27.i(composerImpl, 2132017613), onHelp, null, textColor, Color.i, 0L, 0L, composerImpl,
                    dirtyAll >> 6 & 0x70, 100);
            // Closes the row node; the column closes at the end of the body.
            composerImpl.U(true);
            String signUp = v27.i(composerImpl, com.misazo.player.R.string.sign_up);
            boolean canSubmit = state.canSubmit();
            boolean loading = state.loading;
            // onSignUp's group 0xe000 is shifted by 9 into 0x70, so 16384 becomes 32, and 0x180
            // fills the third argument's group for the modifier.
            hvg.a(signUp, onSignUp, vvf.f(modifierCompanion, 1), canSubmit, loading, null, composerImpl,
                    dirtyAll >> 9 & 0x70 | 0x180, 32);
            composerImpl.U(true);
        } else {
            // Unchanged arguments let B skip the body, keeping the previous layout.
            composerImpl.B();
        }
        ScopeUpdateScope scope = composerImpl.W();
        if (scope != null) {
            // The restart lambda onh carries all five arguments and the caller's changed, not the
            // computed bits.
            scope.d = new onh(state, onValueChange, onCheckedChange, onHelp, onSignUp, changed);
        }
    }
}
