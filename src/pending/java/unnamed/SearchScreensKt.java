/*
 * Builds a tag search screen with Jetpack Compose. TagSearchRoute collects the view model's UI
 * state, wraps its methods as remembered callbacks and passes them to TagSearchPanel.
 * TagSearchPanel starts two effects and lays out TagProductsView and SportListContent inside one
 * row node. Both functions pack three flag bits per argument into int words, starting at bit 1.
 * Both also register a restart block that holds their arguments.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

public final class SearchScreensKt {
    public static final void TagSearchPanel(UiState uiState, Function1 function1, Function2 function2, Function1 function12, ValueSupplier4 valueSupplier4, Modifier modifier, ValueSupplier4 valueSupplier42, ValueSupplier4 valueSupplier43, ValueSupplier4 valueSupplier44, ValueSupplier4 valueSupplier45, Callbacks callbacks, RuntimeComposer runtimeComposer, int i, int i2) {
        uiState.getClass();
        function1.getClass();
        function2.getClass();
        function12.getClass();
        valueSupplier4.getClass();
        ComposerImpl s = runtimeComposer.h(-340613989);
        int i3;
        // Group 0 (bits 1 to 3) belongs to uiState. When the caller left bits 2 and 4 clear, the
        // group is filled with 4 or 2 from a check on uiState, which uses s.v when bit 8 is set
        // and s.J otherwise.
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? s.J(uiState) : s.v(uiState)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Each later argument k uses the group starting at bit 3k+1 in the same way: 32 or 16 for
        // function1, up to 536870912 or 268435456 for valueSupplier45. callbacks takes group 0 of
        // the second word.
        if ((i & 48) == 0) {
            i3 |= s.v(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= s.v(function2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= s.v(function12) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= s.v(valueSupplier4) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= s.J(modifier) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i3 |= s.v(valueSupplier42) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i3 |= s.v(valueSupplier43) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i3 |= s.v(valueSupplier44) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i3 |= s.v(valueSupplier45) ? 536870912 : 268435456;
        }
        int i4 = i2;
        if ((i2 & 6) == 0) {
            i4 |= s.J(callbacks) ? 4 : 2;
        }
        // 306783379 keeps bit 0 plus the lowest bit of all ten groups. The second argument to s.o
        // is false only when that masked value equals 306783378 and i4 & 3 is 2. For example, i =
        // 0 with every check returning false makes it false, while any single 4-style result makes
        // it true.
        if (!s.o(i3 & 1, (306783379 & i3) != 306783378 || (i4 & 3) != 2)) {
            s.B();
        } else {
            // Remembered values are read back in the same order on every pass, so the reads below
            // must not be reordered or made conditional. Reading the empty marker means nothing
            // has been stored yet.
            Object nextSlot = s.u();
            RuntimeComposer.ComposerConstants.EmptyMarker emptyMarker = RuntimeComposer.ComposerConstants.empty;
            if (nextSlot == emptyMarker) {
                nextSlot = ComposerRemember.remember(s);
            }
            Callbacks listCallbacks = (Callbacks) nextSlot;
            Object nextSlot2 = s.u();
            if (nextSlot2 == emptyMarker) {
                nextSlot2 = ComposerRemember.remember(s);
            }
            Callbacks contentCallbacks = (Callbacks) nextSlot2;
            MutableState mutableState = StateFactory.createState(uiState.isContentShown(), s);
            Unit unit = Unit.a;
            // This uses | rather than || so that s.J sees mutableState on every pass. The effect
            // is rebuilt when that check is true, when callbacks' group equals 4, or when nothing
            // is stored yet.
            boolean z = s.J(mutableState) | (i4 & 14) == 4;
            Object nextSlot3 = s.u();
            if (z || nextSlot3 == emptyMarker) {
                nextSlot3 = new SearchContentToggleEffect(contentCallbacks, callbacks, mutableState, null);
                s.p(nextSlot3);
            }
            EffectHost.runEffect(s, (Function2) nextSlot3, unit);
            Boolean b = uiState.isContentShown();
            int i7 = i3 & 14;
            // The search effect is rebuilt when uiState's group equals 4, or when bit 8 is set and
            // s.v returns true for uiState.
            boolean v = i7 == 4 || ((i3 & 8) != 0 && s.v(uiState));
            Object nextSlot4 = s.u();
            if (v || nextSlot4 == emptyMarker) {
                nextSlot4 = new SearchEffect(uiState, contentCallbacks, null);
                s.p(nextSlot4);
            }
            EffectHost.runEffect(s, (Function2) nextSlot4, b);
            Modifier weight = Density2.d(modifier, 1);
            Modifier c = ColorFilterHelper.c(weight, Color.j, 2);
            CollectionUtils.readMessage(s).getClass();
            Modifier e = SizeModifier.l(c, 48.0f, 60.0f, 0.0f, 0.0f, 12);
            RowMeasurePolicy b2 = RememberHelper.a(new BorderStyle.ShapeParams(20.0f, true, new ih()), Alignment.Keys.j, s, 6);
            int i6 = Long.hashCode(s.T);
            CompositionLocalMap locals = s.P();
            Modifier materialize = ModifierHelper.c(s, e);
            ComposeUiNode.Companion companion = ComposeUiNode.Ro;
            companion.getClass();
            // Without s.a_4, the code throws through ComposeError before any node work begins.
            if (s.a_4 == null) {
                ComposeError.throwError();
                throw null;
            }
            s.z();
            if (s.S) {
                s.w(SetModifierOp.T);
            } else {
                s.n();
            }
            ContentEmitter.emit(companion, s, b2, s, locals);
            KeyEmitter.setHash(companion, s, i6, s);
            NodeEmitter.setModifier(s, ComposeUiNode.Companion.c, materialize);
            int i8 = i3 & 112;
            // Here function1 keeps group 1, valueSupplier4 moves from group 4 to group 2 (right
            // shift 6, mask 896), and callbacks moves from group 0 of i4 to group 4 (left shift
            // 12, mask 57344). 1769472 (196608 plus 1572864) fills groups 5 and 6 for the two
            // remembered callbacks.
            TagProductsView.TagProductsView(uiState.searchQuery, function1, valueSupplier4, null, callbacks, listCallbacks, contentCallbacks, s, i8 | 1769472 | ((i3 >> 6) & 896) | ((i4 << 12) & 57344));
            float f = 1.0f;
            int i9 = i3 >> 3;
            // Groups 0 to 3 copy over unchanged, and i9 shifts valueSupplier42 through
            // valueSupplier45 down one group each. The RatioVisibleElement gets no bits. 805306376
            // adds 8 in group 0 and bits 28 and 29 in group 9 for listCallbacks.
            SportListScreen.SportListContent(uiState, function1, function2, function12, new RatioVisibleElement(f, true), valueSupplier42, valueSupplier43, valueSupplier44, valueSupplier45, listCallbacks, null, s, 805306376 | i7 | i8 | (i3 & 896) | (i3 & 7168) | (i9 & 458752) | (i9 & 3670016) | (i9 & 29360128) | (i9 & 234881024));
            s.U(true);
        }
        // The restart block captures every argument and both flag words so that the panel can be
        // called again with the same inputs.
        ScopeUpdateScope end = s.W();
        if (end != null) {
            end.updateBlock = new TagSearchUpdate(uiState, function1, function2, function12, valueSupplier4, modifier, valueSupplier42, valueSupplier43, valueSupplier44, valueSupplier45, callbacks, i, i2);
        }
    }

    public static final void TagSearchRoute(TVSearchViewModel tVSearchViewModel, Function1 function1, ValueSupplier4 valueSupplier4, Modifier modifier, Callbacks callbacks, RuntimeComposer runtimeComposer, int i) {
        tVSearchViewModel.getClass();
        function1.getClass();
        valueSupplier4.getClass();
        ComposerImpl s = runtimeComposer.h(-151773666);
        // tVSearchViewModel, function1, valueSupplier4 and callbacks take groups 0, 1, 2 and 4.
        // 3072 fills group 3 for modifier without any check.
        int i2 = i | (s.v(tVSearchViewModel) ? 4 : 2) | (s.v(function1) ? 32 : 16) | (s.v(valueSupplier4) ? 256 : 128) | 3072 | (s.J(callbacks) ? 16384 : 8192);
        Modifier modifier2;
        // 9363 keeps bit 0 plus the lowest bit of groups 0 to 4. The second argument to s.o is
        // false only when bit 0 is clear and all five of those bits are set.
        if (!s.o(i2 & 1, (i2 & 9363) != 9362)) {
            s.B();
            modifier2 = modifier;
        } else {
            UiState uiState = (UiState) CollectState.a(tVSearchViewModel.uiState, s, 0, 7).getValue();
            // Each of the six method references below is rebuilt when the view model's group
            // equals 4 or when s.v returns true for it.
            boolean z = (i2 & 14) == 4 || s.v(tVSearchViewModel);
            Object nextSlot = s.u();
            RuntimeComposer.ComposerConstants.EmptyMarker emptyMarker = RuntimeComposer.ComposerConstants.empty;
            if (z || nextSlot == emptyMarker) {
                StringCallbackReference queryRef = new StringCallbackReference(1, tVSearchViewModel, TVSearchViewModel.class, "onSearchQueryChanged", "onSearchQueryChanged(Ljava/lang/String;)V", 0);
                s.p(queryRef);
                nextSlot = queryRef;
            }
            ActionRef actionRef = (ActionRef) nextSlot;
            boolean z2 = (i2 & 14) == 4 || s.v(tVSearchViewModel);
            Object nextSlot2 = s.u();
            if (z2 || nextSlot2 == emptyMarker) {
                FilterUpdater tagOptionRef = new FilterUpdater(2, tVSearchViewModel, TVSearchViewModel.class, "onTagOptionSelected", "onTagOptionSelected(Ljava/lang/String;Ljava/lang/String;)V", 0);
                s.p(tagOptionRef);
                nextSlot2 = tagOptionRef;
            }
            ActionRef actionRef2 = (ActionRef) nextSlot2;
            boolean z3 = (i2 & 14) == 4 || s.v(tVSearchViewModel);
            Object nextSlot3 = s.u();
            if (z3 || nextSlot3 == emptyMarker) {
                RetryTagRef retryRef = new RetryTagRef(0, tVSearchViewModel, TVSearchViewModel.class, "retryTagProducts", "retryTagProducts()V", 0);
                s.p(retryRef);
                nextSlot3 = retryRef;
            }
            ActionRef actionRef3 = (ActionRef) nextSlot3;
            boolean z4 = (i2 & 14) == 4 || s.v(tVSearchViewModel);
            Object nextSlot4 = s.u();
            if (z4 || nextSlot4 == emptyMarker) {
                ClearFilterRef clearRef = new ClearFilterRef(0, tVSearchViewModel, TVSearchViewModel.class, "clearTagFilter", "clearTagFilter()V", 0);
                s.p(clearRef);
                nextSlot4 = clearRef;
            }
            ActionRef actionRef4 = (ActionRef) nextSlot4;
            boolean z5 = (i2 & 14) == 4 || s.v(tVSearchViewModel);
            Object nextSlot5 = s.u();
            if (z5 || nextSlot5 == emptyMarker) {
                LoadMoreRef loadMoreRef = new LoadMoreRef(0, tVSearchViewModel, TVSearchViewModel.class, "loadMoreTagProducts", "loadMoreTagProducts()V", 0);
                s.p(loadMoreRef);
                nextSlot5 = loadMoreRef;
            }
            ActionRef actionRef5 = (ActionRef) nextSlot5;
            boolean z6 = (i2 & 14) == 4 || s.v(tVSearchViewModel);
            Object nextSlot6 = s.u();
            if (z6 || nextSlot6 == emptyMarker) {
                RetryLoadMoreRef retryLoadMoreRef = new RetryLoadMoreRef(0, tVSearchViewModel, TVSearchViewModel.class, "retryLoadMoreTagProducts", "retryLoadMoreTagProducts()V", 0);
                s.p(retryLoadMoreRef);
                nextSlot6 = retryLoadMoreRef;
            }
            Function1 function12 = (Function1) actionRef;
            Function2 function2 = (Function2) actionRef2;
            // The filter handler also captures function1, so it is rebuilt when function1's group
            // equals 32 as well.
            boolean z7 = ((i2 & 14) == 4 || s.v(tVSearchViewModel)) | (i2 & 112) == 32;
            Object nextSlot7 = s.u();
            if (z7 || nextSlot7 == emptyMarker) {
                nextSlot7 = new TagFilterHandler(tVSearchViewModel, function1);
                s.p(nextSlot7);
            }
            Function1 function13 = (Function1) nextSlot7;
            Modifier.Companion empty = Modifier.Companion.Empty;
            // valueSupplier4 moves from group 2 to group 4 (left shift 6). 196616 is 196608 for
            // the modifier group plus 8 in group 0. callbacks moves from group 4 of i2 to group 0
            // of the second word (right shift 12, mask 14).
            TagSearchPanel(uiState, function12, function2, function13, valueSupplier4, empty, (ValueSupplier4) actionRef3, (ValueSupplier4) actionRef4, (ValueSupplier4) actionRef5, (ValueSupplier4) nextSlot6, callbacks, s, ((i2 << 6) & 57344) | 196616, (i2 >> 12) & 14);
            // The restart block receives Modifier.Companion.Empty when the body ran and the
            // caller's modifier when it did not.
            modifier2 = empty;
        }
        ScopeUpdateScope end = s.W();
        if (end != null) {
            end.updateBlock = new TagSearchUpdateRef(tVSearchViewModel, function1, valueSupplier4, modifier2, callbacks, i);
        }
    }
}
