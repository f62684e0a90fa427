/*
 * Compose UI, written against the compiled Composer API, for a TV screen that offers fast-track
 * options for one movie. TVFastTrackOptionScreen draws a full-width box holding an image and
 * LoadingIndicator, then chooses its content. While the remembered selectedOption holds a value,
 * it shows TVFastTrackOptionCard for that value. Otherwise it switches on the Resource read from
 * loader.optionsState, showing a loading screen, an error screen whose button runs a
 * ReloadOptionsAction built from loader, page and limit, an empty-state card, or the option list.
 * Option click handlers and the card's dismiss lambda are all built over selectedOption, so that
 * one state links the list and the card. Both functions end by storing a Recompose object, built
 * from their own arguments, on the restart scope.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class TVFastTrackOptionScreenKt {

    /**
     * composerImpl.o receives bit 0 of changed and whether changed is non-zero. Only when it
     * returns true is the modifier rebuilt and g91.a called; otherwise B() is called instead.
     */
    public static final void LoadingIndicator(Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(1209967203);
        if (composerImpl.o(changed & 1, changed != 0)) {
            Modifier modifier = mdf.g(mdf.d(Modifier.a.a, 1), u0d.b(composerImpl, 2131165435));
            // A new LoadingIndicatorModifierBlock is made only when the value read back is the
            // Composer.a.a sentinel, and it is then stored. Later passes reuse the first instance
            // instead of allocating one on every pass.
            Object block = composerImpl.u();
            if (block == Composer.a.a) {
                block = new LoadingIndicatorModifierBlock();
                composerImpl.p(block);
            }
            g91.a(zq4.d(modifier, (Function1) block), composerImpl, 0);
        } else {
            composerImpl.B();
        }
        // This runs whether the body ran or was skipped; the scope can be null, so the
        // LoadingIndicatorRecompose is attached only when one exists.
        ScopeUpdateScope scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            scopeUpdate.d = new LoadingIndicatorRecompose();
        }
    }

    /**
     * page and limit are used only to build the reload action on the error screen. movieId goes to
     * the image call, imagePath and movieName go to the card, and the four callbacks are split
     * between the card and OptionActions.
     */
    public static final void TVFastTrackOptionScreen(
        TVFastTrackOptionViewModel loader,
        int page,
        int limit,
        String movieId,
        String imagePath,
        String movieName,
        Function0<Unit> onBack,
        Function1<? super FastTrackOptionElement, Unit> onSelect,
        Function0<Unit> onSaveAndBack,
        Function0<Unit> onSkipAndBack,
        Composer composer,
        int changed
    ) {
        // Calling getClass() on a null reference throws NullPointerException, so these lines
        // reject a null loader or callback up front; the three String arguments are not checked.
        loader.getClass();
        onBack.getClass();
        onSelect.getClass();
        onSaveAndBack.getClass();
        onSkipAndBack.getClass();

        ComposerImpl composerImpl = composer.h(-1885467313);
        Applier applier = composerImpl.a_4;
        // Each argument adds a bit pair at a step of 3 bits, using the higher bit when its check
        // returns true and the lower bit otherwise. For example, loader gives 4 or 2, page gives
        // 32 or 16, and onSkipAndBack gives 536870912 or 268435456 at bits 28–29.
        int dirty = changed
            | (composerImpl.v(loader) ? 4 : 2)
            | (composerImpl.d(page) ? 32 : 16)
            | (composerImpl.d(limit) ? 256 : 128)
            | (composerImpl.J(movieId) ? 2048 : 1024)
            | (composerImpl.J(imagePath) ? 16384 : 8192)
            | (composerImpl.J(movieName) ? 131072 : 65536)
            | (composerImpl.v(onBack) ? 1048576 : 524288)
            | (composerImpl.v(onSelect) ? 8388608 : 4194304)
            | (composerImpl.v(onSaveAndBack) ? 67108864 : 33554432)
            | (composerImpl.v(onSkipAndBack) ? 536870912 : 268435456);
        // The mask keeps bit 0 and the lower bit of each pair, 0x12492492 being bits 1, 4, 7 … 28.
        // The second argument is false only when bit 0 is clear and every argument took its lower
        // bit; in that case the B() branch runs instead of the body.
        if (composerImpl.o(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // state wraps loader.optionsState; its value is read further down as a Resource and
            // decides which view is shown.
            State state = my5.a(loader.optionsState, composerImpl, 0, 7);

            // The selected-option holder is created once, from r1c.h(2, null), and reused on later
            // passes, so a selection survives recomposition.
            Object selectedValue = composerImpl.u();
            Composer.a.a empty = Composer.a.a;
            if (selectedValue == empty) {
                selectedValue = r1c.h(2, null);
                composerImpl.p(selectedValue);
            }
            MutableState selectedOption = (MutableState) selectedValue;

            Modifier.a modifierCompanion = Modifier.a.a;
            Modifier fillWidth = mdf.d(modifierCompanion, 1);
            long backgroundColor = z6b.r;
            Modifier background = wu0.e(fillWidth, backgroundColor, 2);
            MeasurePolicy boxPolicy = g91.d(Alignment.a.a, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.P();
            Modifier boxModifier = ew2.c(composerImpl, background);
            ComposeUiNode.a nodeFactory = ComposeUiNode.So;
            nodeFactory.getClass();
            if (applier == null) {
                pu2.c();
                throw null;
            }
            // Node emission follows a fixed order: z(), then w(constructor) when composerImpl.S is
            // true or n() otherwise, then policy, key and modifier. The column and row below
            // repeat this sequence, and each pairs with a U(true) call.
            composerImpl.z();
            boolean inserting = composerImpl.S;
            t53 constructor = kh8.S;
            if (inserting) {
                composerImpl.w(constructor);
            } else {
                composerImpl.n();
            }
            ivb.a(nodeFactory, composerImpl, boxPolicy, composerImpl, localMap);
            h0n.b(nodeFactory, composerImpl, compositeKey, composerImpl);
            Function2 setModifier = ComposeUiNode.a.c;
            rjf.e(composerImpl, setModifier, boxModifier);

            Modifier imageModifier = wu0.e(
                mac.n(
                    mdf.g(mdf.e(modifierCompanion, 1.0F), u0d.b(composerImpl, 2131165435)),
                    u0d.b(composerImpl, com.misazo.player.R.dimen.dimen_300),
                    0.0F,
                    0.0F,
                    0.0F,
                    14
                ),
                backgroundColor,
                2
            );
            // Shifting by 9 moves movieId's pair (1024/2048) to 2/4, the slot of adf.b's first
            // argument. For example, 2048 >> 9 = 4, which survives the & 0xe.
            int shifted = dirty >> 9;
            adf.b(movieId, null, imageModifier, b73.a.a, composerImpl, shifted & 0xe | 0x180030, 4024);
            LoadingIndicator(composerImpl, 0);

            // A non-null selection takes priority over the loading state: the card replaces the
            // whole list and status view until the value changes.
            if ((FastTrackOptionElement) selectedOption.getValue() != null) {
                composerImpl.K(1841169697);
                FastTrackOptionElement poster = (FastTrackOptionElement) selectedOption.getValue();

                // The dismiss lambda captures only selectedOption, which is itself remembered, so
                // it is built once and never rebuilt.
                Object dismissValue = composerImpl.u();
                if (dismissValue == empty) {
                    dismissValue = new StateLambda(2, selectedOption);
                    composerImpl.p(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;

                // onSelect's pair sits in bits 22–24, and 8388608 means its check returned true.
                // The ForwardingLambda is then rebuilt, so a new onSelect is never hidden behind a
                // stale wrapper.
                int selectChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object selectValue = composerImpl.u();
                if (selectChanged != 0 || selectValue == empty) {
                    selectValue = new ForwardingLambda(2, onSelect);
                    composerImpl.p(selectValue);
                }

                // The flags remap caller bits to the card's slots: imagePath 16384 >> 9 = 32 (slot
                // 1), movieName 131072 >> 9 = 256 (slot 2), onSaveAndBack 67108864 >> 9 = 131072
                // (slot 5), and onSkipAndBack 536870912 >> 9 = 1048576 (slot 6). The constant
                // 0xc00 fills slot 3, which holds onDismiss.
                TVFastTrackOptionCardKt.TVFastTrackOptionCard(
                    poster,
                    imagePath,
                    movieName,
                    onDismiss,
                    (Function1) selectValue,
                    onSaveAndBack,
                    onSkipAndBack,
                    composerImpl,
                    shifted & 0x70 | 0xc00 | shifted & 0x380 | 0x70000 & shifted | shifted & 0x380000
                );

                composerImpl.U(false);
            } else {
                composerImpl.K(1841709004);
                Resource rs = (Resource) state.getValue();

                // Loading, Failure and Success each run inside their own K/U pair with a distinct
                // key, and each branch must keep its pairing balanced.
                if (rs instanceof Resource.Loading) {
                    composerImpl.K(-1880254278);
                    TVLoadingScreenKt.TVLoadingScreen(composerImpl, 0);
                    composerImpl.U(false);
                } else if (rs instanceof Resource.Failure) {
                    composerImpl.K(1841740221);

                    ErrorModel error = ((Resource.Failure) rs).getErrorModel();

                    // The title comes from body.error.title only when both the body and the error
                    // are non-null. A null at any step falls back to the string from az6.a; when a
                    // title exists, an empty K/U pair with its own key is issued instead.
                    ErrorBody titleBody = error.getBody();
                    ErrorDetail titleDetail;
                    String title;
                    if (titleBody != null && (titleDetail = titleBody.getError()) != null) {
                        title = titleDetail.getTitle();
                    } else {
                        title = null;
                    }
                    if (title == null) {
                        title = az6.a(composerImpl, -1880246510, 2132017635, composerImpl, false);
                    } else {
                        composerImpl.K(-1880248370);
                        composerImpl.U(false);
                    }

                    // The message follows the same rule as the title, using getMessage() and its
                    // own resource and keys.
                    ErrorBody messageBody = error.getBody();
                    ErrorDetail messageDetail;
                    String message;
                    if (messageBody != null && (messageDetail = messageBody.getError()) != null) {
                        message = messageDetail.getMessage();
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        message = az6.a(composerImpl, -1880242056, 2132017633, composerImpl, false);
                    } else {
                        composerImpl.K(-1880243978);
                        composerImpl.U(false);
                    }

                    String homeButton = xw7.h(composerImpl, 2132018672);

                    // The reload action is rebuilt when page (bits 4–6 equal to 32), loader (high
                    // bit set, or its check true) or limit (bits 7–9 equal to 256) changed. This
                    // keeps the retry call from reusing old arguments.
                    int reloadChanged = ((dirty & 0x70) == 32 ? 1 : 0)
                        | ((dirty & 0xe) != 4 && !composerImpl.v(loader) ? 0 : 1)
                        | ((dirty & 0x380) == 256 ? 1 : 0);

                    Object onHomeScreenValue = composerImpl.u();
                    if (reloadChanged != 0 || onHomeScreenValue == empty) {
                        onHomeScreenValue = new ReloadOptionsAction(loader, page, limit);
                        composerImpl.p(onHomeScreenValue);
                    }

                    // 24576 is 8192 + 16384, both bits of the fifth argument's pair, and it covers
                    // the literal true passed there.
                    ConnectErrorScreen.showConnectError(
                        title,
                        message,
                        homeButton,
                        (Function0) onHomeScreenValue,
                        true,
                        composerImpl,
                        24576
                    );

                    composerImpl.U(false);
                } else {
                    if (!(rs instanceof Resource.Success)) {
                        composerImpl.K(-1880252682);
                        composerImpl.U(false);
                        q6.d();
                        return;
                    }

                    composerImpl.K(1842556172);
                    // A null response gives null options, so it falls through to the empty-state
                    // card just as an empty list does.
                    OptionsResponse response = (OptionsResponse) ((Resource.Success) rs).getResponse();
                    List options;
                    if (response != null) {
                        options = response.getOptions();
                    } else {
                        options = null;
                    }

                    Logger.Companion logger = Logger.Companion;
                    logger.log("player episode Check options ==> " + options);
                    if (options != null && !options.isEmpty()) {
                        composerImpl.K(1843008245);
                        // The FocusRequester is created once, so the option item and the launched
                        // task share the same instance on every pass.
                        Object focusValue = composerImpl.u();
                        if (focusValue == empty) {
                            focusValue = new FocusRequester();
                            composerImpl.p(focusValue);
                        }

                        FocusRequester fastTrackFirstFocus = (FocusRequester) focusValue;

                        Unit unit = Unit.a;
                        // The task object is created only once; its only other argument, Unit.a,
                        // never changes between passes.
                        Object taskValue = composerImpl.u();
                        if (taskValue == empty) {
                            // Moves focus to the first option once the list is shown.
                            @DebugMetadata(c = "com.misazo.product.presentation.tv.fasttrack.component.TVFastTrackOptionScreenKt$TVFastTrackOptionScreen$1$5$1", f = "TVFastTrackOptionScreen.kt", l = {}, m = "invokeSuspend", v = 2)
                            final class FastTrackSaveTask extends o7g implements Function2 {
                                // The arity 2 passed to super matches Function2, which takes the
                                // scope and the continuation.
                                public FastTrackSaveTask(Continuation<? super FastTrackSaveTask> continuation) {
                                    super(2, (Continuation) continuation);
                                }

                                @Override
                                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                                    // The first argument is ignored; each call returns a new task
                                    // that captures only the continuation.
                                    return (Continuation<Unit>) (Continuation) new FastTrackSaveTask((Continuation) continuation);
                                }

                                @Override
                                public final Object invoke(Object scope, Object continuation) {
                                    // Builds a fresh task and runs its body straight away with
                                    // Unit.a as the result value.
                                    return ((FastTrackSaveTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
                                }

                                @Override
                                public final Object invokeSuspend(Object result) {
                                    s8e.b(result);
                                    // Any exception from the focus call is logged rather than
                                    // thrown, so the screen keeps working when the focus target is
                                    // not usable.
                                    try {
                                        FocusRequester.a(fastTrackFirstFocus);
                                    } catch (Exception e) {
                                        Logger.Companion.logError(e);
                                    }
                                    return Unit.a;
                                }
                            }
                            taskValue = new FastTrackSaveTask(null);
                            composerImpl.p(taskValue);
                        }

                        dy4.d(composerImpl, (Function2) taskValue, unit);
                        // This runs on every pass that reaches the list, not just once, unlike the
                        // remembered task above.
                        logger.log("player episode Check options else ==> " + options);

                        // The column holds the header, spacer, option row, another spacer and the
                        // action buttons, in that order.
                        Modifier columnModifier = mac.j(mdf.d(modifierCompanion, 1), u0d.b(composerImpl, 2131165434));
                        ColumnMeasurePolicy columnPolicy = zf2.a(Arrangement.c, Alignment.a.m, composerImpl, 0);
                        int columnKey = Long.hashCode(composerImpl.T);
                        CompositionLocalMap columnLocalMap = composerImpl.P();
                        Modifier columnMaterialized = ew2.c(composerImpl, columnModifier);
                        if (applier == null) {
                            pu2.c();
                            throw null;
                        }
                        composerImpl.z();
                        if (composerImpl.S) {
                            composerImpl.w(constructor);
                        } else {
                            composerImpl.n();
                        }
                        ivb.a(nodeFactory, composerImpl, columnPolicy, composerImpl, columnLocalMap);
                        h0n.b(nodeFactory, composerImpl, columnKey, composerImpl);
                        rjf.e(composerImpl, setModifier, columnMaterialized);

                        TVFastTrackOptionComponentsKt.OptionHeader(null, composerImpl, 0);
                        mo4.a(com.misazo.player.R.dimen.dimen_18, composerImpl, modifierCompanion, composerImpl);

                        // The row spaces its items by a dimension resource and lays out one item
                        // per matching option.
                        Modifier rowModifier = kg6.a(1.0F, true, mdf.e(modifierCompanion, 1.0F));
                        float spacing = u0d.b(composerImpl, 2131165425);
                        RowMeasurePolicy rowPolicy = dee.a(new Arrangement.i(spacing, true, new om(0)), Alignment.a.k, composerImpl, 48);
                        int rowKey = Long.hashCode(composerImpl.T);
                        CompositionLocalMap rowLocalMap = composerImpl.P();
                        Modifier rowMaterialized = ew2.c(composerImpl, rowModifier);
                        if (applier == null) {
                            pu2.c();
                            throw null;
                        }
                        composerImpl.z();
                        if (composerImpl.S) {
                            composerImpl.w(constructor);
                        } else {
                            composerImpl.n();
                        }
                        ivb.a(nodeFactory, composerImpl, rowPolicy, composerImpl, rowLocalMap);
                        h0n.b(nodeFactory, composerImpl, rowKey, composerImpl);
                        rjf.e(composerImpl, setModifier, rowMaterialized);

                        composerImpl.K(-2090952381);
                        // Only the types "unlimit_fasttrack" and "fasttrack" render an item. Any
                        // other type only issues an empty K/U pair, so it takes no space in the
                        // row.
                        for (FastTrackOptionElement option : (List<FastTrackOptionElement>) options) {
                            // Only unlimited items receive fastTrackFirstFocus, so the launched
                            // task targets the last such item bound to it. The handler is rebuilt
                            // when the option changes.
                            if (jw7.b(option.getType(), "unlimit_fasttrack")) {
                                composerImpl.K(1021897969);
                                boolean optionChanged = composerImpl.v(option);
                                Object onClickValue = composerImpl.u();
                                if (optionChanged || onClickValue == empty) {
                                    onClickValue = new SelectUnlimitedOptionAction(option, selectedOption);
                                    composerImpl.p(onClickValue);
                                }
                                // 384 is 128 + 256, both bits of the third argument's pair, which
                                // holds fastTrackFirstFocus.
                                TVFastTrackOptionItemKt.TVFastTrackOptionItem(option, (Function0) onClickValue, fastTrackFirstFocus, composerImpl, 384);
                                composerImpl.U(false);
                                continue;
                            }
                            // Regular fast-track items get a null focus requester and a
                            // SelectionLambda over the option and selectedOption.
                            if (jw7.b(option.getType(), "fasttrack")) {
                                composerImpl.K(1022285407);
                                boolean optionChanged = composerImpl.v(option);
                                Object onClickValue = composerImpl.u();
                                if (optionChanged || onClickValue == empty) {
                                    onClickValue = new SelectionLambda(1, option, selectedOption);
                                    composerImpl.p(onClickValue);
                                }
                                TVFastTrackOptionItemKt.TVFastTrackOptionItem(option, (Function0) onClickValue, null, composerImpl, 384);
                                composerImpl.U(false);
                                continue;
                            }
                            composerImpl.K(1022611186);
                            composerImpl.U(false);
                        }
                        // The U(false) pairs with K(-2090952381) before the loop, and U(true) then
                        // matches the row's node emission.
                        composerImpl.U(false);
                        composerImpl.U(true);

                        rjf.a(composerImpl, mdf.g(modifierCompanion, u0d.b(composerImpl, 2131165407)));
                        // Shifting by 21 lines up onSaveAndBack (bits 25–26 become 16/32, slot 1)
                        // and onSkipAndBack (bits 28–29 become 128/256, slot 2). dirty >> 18 & 0xe
                        // moves onBack's 1048576 to 4, slot 0.
                        int actionShift = dirty >> 21;
                        TVFastTrackOptionComponentsKt.OptionActions(
                            onBack,
                            onSaveAndBack,
                            onSkipAndBack,
                            null,
                            composerImpl,
                            dirty >> 18 & 0xe | actionShift & 0x70 | actionShift & 0x380
                        );
                        // U(true) matches the column's node emission, and U(false) pairs with
                        // K(1843008245) for the non-empty branch.
                        composerImpl.U(true);
                        composerImpl.U(false);
                    } else {
                        // Reached when options is null or empty; it shows two string resources and
                        // a remembered EmptyStateAction.
                        composerImpl.K(1842643964);
                        String title = xw7.h(composerImpl, com.misazo.player.R.string.favorite_empty);

                        String msg = xw7.h(composerImpl, 2132017160);
                        Object onRetryValue = composerImpl.u();
                        if (onRetryValue == empty) {
                            onRetryValue = new EmptyStateAction();
                            composerImpl.p(onRetryValue);
                        }

                        // 384 marks the third argument, the EmptyStateAction; like the retry
                        // action it is created once.
                        EmptyStateCardKt.EmptyStateCard(title, msg, (Function0) onRetryValue, composerImpl, 384);

                        composerImpl.U(false);
                    }

                    composerImpl.U(false);
                }

                composerImpl.U(false);
            }

            // U(true) matches the outer box's node emission, after every content branch has
            // returned to its level.
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }

        // The stored TVFastTrackOptionScreenRecompose gets the original changed value rather than
        // dirty, together with all ten arguments.
        ScopeUpdateScope scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TVFastTrackOptionScreenRecompose(
                loader,
                page,
                limit,
                movieId,
                imagePath,
                movieName,
                onBack,
                onSelect,
                onSaveAndBack,
                onSkipAndBack,
                changed
            );
        }
    }
}
