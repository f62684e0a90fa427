/*
 * Draws an on-screen keyboard with Compose runtime calls. drawKeyboardLayout emits a column
 * holding drawSearchField, a control row and the character rows, and each key is one drawKey box.
 * The layout keeps two remembered states, the keyboard language and the shift flag. It builds each
 * key's click action as a remembered lambda over onQueryChange and the current query, so a press
 * reports a new string upward instead of editing local text. Each function follows the same
 * protocol: open a restart group, compute a dirty mask, run or skip the body, then give the
 * returned scope a restart lambda.
 */
package unnamed;

import com.misazo.player.R;

import java.util.List;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

public final class KeyboardKeys {
    /**
     * Emits one key box whose colors follow its own focus state and the highlighted flag, showing
     * an icon if iconRes is given, else the label, else nothing. changed carries a three-bit slot
     * per argument from the caller; in slot 0, 2 means unchanged, 4 changed and 6 static. The
     * defaults bits 4, 8, 0x20, 0x40 and 0x80 mark label, icon, size, highlighted and callbacks as
     * omitted, and the body turns those into null or false.
     */
    public static final void drawKey(ValueSupplier4 onClick, Modifier modifier, String label, Integer iconRes, FloatCodec iconSize, boolean highlighted, Callbacks callbacks, RuntimeComposer runtimeComposer, int changed, int defaults) {
        // getClass throws NullPointerException when onClick is null, so a null click handler fails
        // here.
        onClick.getClass();
        // Opens this function's restart group under a fixed key; the endRestartGroup call at the
        // end must pair with it.
        ComposerImpl composer = runtimeComposer.createSubScope(-1880726532);
        // Collect which parameters changed since the last composition.
        int dirty;
        // A zero slot (bits 1–2 here) means the caller supplied no information, so only then does
        // the composer compare onClick with the value stored last time and write 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changedFunction(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Example: the shift key passes defaults 148 (0x80 | 0x10 | 0x4), which omits label and
        // callbacks, so labelDefault is 4 and the label slot is forced to static 0x180 without any
        // comparison.
        int labelDefault = defaults & 4;
        String currentLabel;
        if (labelDefault != 0) {
            dirty |= 0x180;
            currentLabel = label;
        } else if ((changed & 0x180) == 0) {
            currentLabel = label;
            dirty |= composer.changed(label) ? 256 : 128;
        } else {
            currentLabel = label;
        }
        int iconDefault = defaults & 8;
        Integer currentIcon;
        if (iconDefault != 0) {
            dirty |= 0xc00;
            currentIcon = iconRes;
        } else if ((changed & 0xc00) == 0) {
            currentIcon = iconRes;
            dirty |= composer.changed(iconRes) ? 2048 : 1024;
        } else {
            currentIcon = iconRes;
        }
        // The 0x6000 slot is marked static unconditionally. A defaulted size also marks its
        // 0x30000 slot static; otherwise the size is compared only when the caller left that slot
        // zero.
        int dirty2 = dirty | 0x6000;
        int sizeDefault = defaults & 0x20;
        if (sizeDefault != 0) {
            dirty2 = 0x36000 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirty2 |= composer.changed(iconSize) ? 131072 : 65536;
        }
        int highlightDefault = defaults & 0x40;
        if (highlightDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty2 |= composer.changedBoolean(highlighted) ? 1048576 : 524288;
        }
        int callbacksDefault = defaults & 0x80;
        if (callbacksDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty2 |= composer.changed(callbacks) ? 8388608 : 4194304;
        }
        FloatCodec currentSize;
        Callbacks currentCallbacks;
        // Bit 0 forces a run. The mask keeps bit 0 plus the low bit of each of the eight slots,
        // and it equals 0x492492 only when nothing is forced and every slot reads unchanged or
        // static, the only case in which the body is skipped.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x492493) != 0x492492)) {
            // Omitted arguments are resolved to defaults only in this branch, so the restart
            // lambda later receives the resolved nulls with the same defaults mask and resolves
            // them again.
            if (labelDefault != 0) {
                currentLabel = null;
            }
            if (iconDefault != 0) {
                currentIcon = null;
            }
            if (sizeDefault != 0) {
                currentSize = null;
            } else {
                currentSize = iconSize;
            }
            if (highlightDefault != 0) {
                highlighted = false;
            }
            if (callbacksDefault != 0) {
                currentCallbacks = null;
            } else {
                currentCallbacks = callbacks;
            }
            // rememberedValue reads the next positional slot, so these remember blocks must run in
            // the same order on every composition; the Empty sentinel marks a slot being filled
            // for the first time. This slot holds the key's own focus flag, starting false.
            Object remembered = composer.rememberedValue();
            RuntimeComposer.ComposerConstants.Empty empty = RuntimeComposer.ComposerConstants.empty;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(2, Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            Dp shape = DpKt.dp(composer, 2.0F);
            // Focus outranks highlighting. A focused key gets Color.focusedBackground. An
            // unfocused key with highlighted true, such as the shift key while shift is on, gets
            // ColorScheme.primary. Any other key gets the fixed colorOf value.
            long background = ((Boolean) focused.getValue()).booleanValue() ? Color.focusedBackground : highlighted ? ColorScheme.primary : Strings3.colorOf(4280295460L);
            long contentColor;
            if ((Boolean) focused.getValue()) {
                contentColor = Color.focusedForeground;
            } else {
                contentColor = ColorScheme.textPrimary;
            }
            CollectionUtils.currentTheme(composer).getClass();
            // The chain runs caller modifier, height 40, clip to shape, then background in the
            // same shape. Focus callbacks, the focus listener and the click handler are chained
            // after it, so they act on the clipped box.
            Modifier styled = ColorFilterHelper.background(PaddingModifiers.clip(Density2.height(modifier, 40.0F), shape), background, shape);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier withFocus = styled.then(currentCallbacks != null ? ModifierExtensions.withFocus(companion, currentCallbacks) : companion);
            // Created once around the focused state and never replaced, since that state object
            // persists in its own earlier slot.
            Object focusListener = composer.rememberedValue();
            if (focusListener == empty) {
                focusListener = new PressedToggleLambda(focused, 1);
                composer.updateRememberedValue(focusListener);
            }
            Modifier focusAware = FocusModifiers.onFocusChanged(withFocus, (Function1) focusListener);
            // The click lambda is rebuilt only when the onClick slot reads 4 (changed) or the slot
            // is new; an unchanged 2 or a static 6 keeps the remembered lambda. Example: the shift
            // key is called with slot 0 equal to 6, so its click action is reused.
            int clickChanged = (dirty2 & 0xe) == 4 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new ClickActionLambda(2, onClick);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = ClickableKt.clickable(focusAware, false, null, null, (ValueSupplier4) clickAction, 15);
            // The key is a box that centers its single child. The following lines emit its layout
            // node: start a reusable node, create it on first insertion or reuse the existing one,
            // then apply the measure policy with the current snapshot, the composition key hash
            // and the materialized modifier.
            MeasurePolicy measurePolicy = BoxKt.measurePolicy(Shapes.Keys.center, false);
            int hashCode = Long.hashCode(composer.compositionKey);
            Snapshot snapshot = composer.currentSnapshot();
            Modifier materialized = ModifierHelper.materialize(composer, clickable);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Constructor;
            nodeCompanion.getClass();
            if (composer.composerScope == null) {
                ContentEmitter.checkNotNull();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            SetModifierHelper.setNode(nodeCompanion, composer, measurePolicy, composer, snapshot);
            SetModifierOp.setInt(nodeCompanion, composer, hashCode, composer);
            NodeEmitter.set(composer, ComposeUiNode.Companion.Applier, materialized);
            // An icon takes precedence over the text label.
            if (currentIcon != null) {
                composer.startReplaceableGroup(-366095595);
                // dirty2 >> 9 & 0xe moves the icon slot (bits 10–12) down to slot 0, the position
                // of painterResource's first argument.
                Composition painter = PainterKt.painterResource(currentIcon, composer, dirty2 >> 9 & 0xe);
                float size;
                // Each branch opens a group with its own key, so the slot table stays aligned when
                // the size switches between null and a value; a null size draws the icon at 20.
                if (currentSize == null) {
                    ComposeGroups.skipWithKey(composer, 403839142, composer, false);
                    size = 20.0F;
                } else {
                    composer.startReplaceableGroup(403838150);
                    composer.endReplaceableGroup(false);
                    size = currentSize.value;
                }
                TextKt.painterIcon(painter, null, Density2.size(companion, size), contentColor, composer, 56, 0);
                composer.endReplaceableGroup(false);
            } else if (currentLabel != null) {
                composer.startReplaceableGroup(-365831072);
                // dirty2 >> 6 & 0xe moves the label slot (bits 7–9) into slot 0 for the text call.
                BasicTextKt.text(currentLabel, null, contentColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Typography.bodyLarge, composer, dirty2 >> 6 & 0xe, 0, 131066);
                composer.endReplaceableGroup(false);
            } else {
                // An empty group keeps the group structure consistent when neither an icon nor a
                // label is given.
                composer.startReplaceableGroup(-365677312);
                composer.endReplaceableGroup(false);
            }
            // Closes the key's box node opened by startReusableNode.
            composer.endReplaceableGroup(true);
        } else {
            // When skipped, the previous output stays and the raw size and callbacks are kept for
            // the restart lambda.
            composer.skipToGroupEnd();
            currentSize = iconSize;
            currentCallbacks = callbacks;
        }
        // A non-null scope stores a lambda that re-runs drawKey with the resolved arguments and
        // the original changed and defaults values.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DrawKeyLambda(onClick, modifier, currentLabel, currentIcon, currentSize, highlighted, currentCallbacks, changed, defaults);
        }
    }

    /**
     * Draws a 48-high, full-width rounded field showing the query, or a hint string when it is
     * empty. A circular clear button appears only while the query is non-empty. Two remembered
     * booleans track focus of the text area and of the clear button, and either one lights the
     * border.
     */
    public static final void drawSearchField(String query, ValueSupplier4 onClear, Modifier modifier, Callbacks callbacks, RuntimeComposer runtimeComposer, int changed) {
        query.getClass();
        onClear.getClass();
        ComposerImpl composer = runtimeComposer.createSubScope(827493785);
        Composer composerScope = composer.composerScope;
        int dirty;
        // Slots here are query 0, onClear 1, modifier 2 (forced static with 0x180) and callbacks
        // 3.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedFunction(onClear) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changed(callbacks) ? 2048 : 1024;
        }
        Modifier currentModifier;
        // The mask covers bit 0 and slots 0–3. 1170 is 0x492, the value when every slot reads
        // unchanged or static.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            RuntimeComposer.ComposerConstants.Empty empty = RuntimeComposer.ComposerConstants.empty;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(2, Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            // The second positional slot holds the clear button's focus flag; the two remember
            // blocks must keep this order.
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = StateFactory.mutableStateOf(2, Boolean.FALSE);
                composer.updateRememberedValue(remembered2);
            }
            State clearFocused = (MutableState) remembered2;
            // The border is highlighted while the field or its clear button has focus.
            int active = !((Boolean) focused.getValue()).booleanValue() && !((Boolean) clearFocused.getValue()).booleanValue() ? 0 : 1;
            Dp shape = DpKt.dp(composer, 8.0F);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier fullWidth = Density2.fillMaxWidth(companion, 1);
            CollectionUtils.currentTheme(composer).getClass();
            // The chain is full width, height 48, clip, a fixed background, a 1-wide border whose
            // color depends on active, then roundedSurface with 8.
            Modifier container = ProgressBarKt.roundedSurface(composer,
                    BorderKt.border(ColorFilterHelper.background(PaddingModifiers.clip(Density2.height(fullWidth, 48.0F), shape), Strings3.colorOf(4279637530L), shape), 1.0F,
                    active != 0 ? ColorScheme.borderFocused : Strings3.colorOf(4282335046L), shape), 8.0F, 0.0F, 2);
            // The outer box aligns its child center-start; inside it sits a full-width row whose
            // children are vertically centered.
            Alignment boxAlignment = Shapes.Keys.centerStart;
            MeasurePolicy boxPolicy = BoxKt.measurePolicy(boxAlignment, false);
            int hashCode = Long.hashCode(composer.compositionKey);
            Snapshot snapshot = composer.currentSnapshot();
            Modifier materialized = ModifierHelper.materialize(composer, container);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Constructor;
            nodeCompanion.getClass();
            if (composerScope == null) {
                ContentEmitter.checkNotNull();
                throw null;
            }
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SetModifierHelper.setNode(nodeCompanion, composer, boxPolicy, composer, snapshot);
            SetModifierOp.setInt(nodeCompanion, composer, hashCode, composer);
            Applier setModifier = ComposeUiNode.Companion.Applier;
            NodeEmitter.set(composer, setModifier, materialized);
            // The row node follows the same emit sequence, reusing factory and setModifier from
            // the outer box.
            Modifier rowModifier = Density2.fillMaxWidth(companion, 1);
            MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(Arrangement.defaultRow, Shapes.Keys.centerVertically, composer, 54);
            int hashCode1 = Long.hashCode(composer.compositionKey);
            Snapshot snapshot1 = composer.currentSnapshot();
            Modifier rowMaterialized = ModifierHelper.materialize(composer, rowModifier);
            if (composerScope == null) {
                ContentEmitter.checkNotNull();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SetModifierHelper.setNode(nodeCompanion, composer, rowPolicy, composer, snapshot1);
            SetModifierOp.setInt(nodeCompanion, composer, hashCode1, composer);
            NodeEmitter.set(composer, setModifier, rowMaterialized);
            // The text area carries the caller's focus callbacks when given. Its remembered focus
            // listener is built once around the focused state that drives the border color.
            Modifier textArea = new RatioVisibleElement(1.0F, true).then(callbacks != null ? ModifierExtensions.withFocus(companion, callbacks) : companion);
            Object focusListener = composer.rememberedValue();
            if (focusListener == empty) {
                focusListener = new KeyEventLambda(focused, 1);
                composer.updateRememberedValue(focusListener);
            }
            Modifier focusableArea = ModifierOffsets.focusable(FocusModifiers.onFocusChanged(textArea, (Function1) focusListener), null, 3);
            Object noAction = composer.rememberedValue();
            if (noAction == empty) {
                noAction = new EmptyLambda();
                composer.updateRememberedValue(noAction);
            }
            // The click action comes from a slot filled once and never rebuilt.
            Modifier clickableArea = ClickableKt.clickable(focusableArea, false, null, null, (ValueSupplier4) noAction, 15);
            MeasurePolicy textBoxPolicy = BoxKt.measurePolicy(boxAlignment, false);
            int hashCode2 = Long.hashCode(composer.compositionKey);
            Snapshot snapshot2 = composer.currentSnapshot();
            Modifier textMaterialized = ModifierHelper.materialize(composer, clickableArea);
            if (composerScope == null) {
                ContentEmitter.checkNotNull();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SetModifierHelper.setNode(nodeCompanion, composer, textBoxPolicy, composer, snapshot2);
            SetModifierOp.setInt(nodeCompanion, composer, hashCode2, composer);
            NodeEmitter.set(composer, setModifier, textMaterialized);
            // The hint lookup is wrapped in its own group because stringResource is called on only
            // one branch of the test.
            composer.startReplaceableGroup(-436452063);
            // An empty query shows the hint text instead.
            String displayText = query.length() == 0 ? StringResources2.stringResource(composer, R.string.tv_search_hint) : query;
            composer.endReplaceableGroup(false);
            // The text color follows the same emptiness test: textHint for the hint, textPrimary
            // for a real query.
            BasicTextKt.text(displayText, null, query.length() == 0 ? ColorScheme.textHint : ColorScheme.textPrimary, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, Typography.bodyLarge, composer, 0, 24960, 110586);
            // Closes the text-area box.
            composer.endReplaceableGroup(true);
            // Example: the query "ab" has length 2, so the clear button is emitted. For "" an
            // empty group with a different key is emitted instead, keeping the group layout
            // stable.
            if (query.length() > 0) {
                composer.startReplaceableGroup(1365760557);
                // A 28-wide circle, filled with primary while it has focus and with idleBackground
                // otherwise.
                Modifier clearBackground = ColorFilterHelper.backgroundColor(PaddingModifiers.clip(Density2.size(companion, 28.0F), CircleShapes.circle),
                        ((Boolean) clearFocused.getValue()).booleanValue() ? ColorScheme.primary : Color.idleBackground, 2);
                Object clearFocusListener = composer.rememberedValue();
                if (clearFocusListener == empty) {
                    clearFocusListener = new ClearLambda(0, clearFocused);
                    composer.updateRememberedValue(clearFocusListener);
                }
                Modifier clearFocusAware = FocusModifiers.onFocusChanged(clearBackground, (Function1) clearFocusListener);
                // onClear sits in slot 1 (bits 4–6), and 32 means it changed, so the clear action
                // is rebuilt then or when the slot is new. drawKeyboardLayout passes this slot as
                // 0, so the composer compares onClear itself.
                int clearChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
                Object clearAction = composer.rememberedValue();
                if (clearChanged != 0 || clearAction == empty) {
                    clearAction = new ClearActionLambda(2, onClear);
                    composer.updateRememberedValue(clearAction);
                }
                Modifier clearButton = ClickableKt.clickable(clearFocusAware, false, null, null, (ValueSupplier4) clearAction, 15);
                MeasurePolicy clearPolicy = BoxKt.measurePolicy(Shapes.Keys.center, false);
                int hashCode3 = Long.hashCode(composer.compositionKey);
                Snapshot snapshot3 = composer.currentSnapshot();
                Modifier clearMaterialized = ModifierHelper.materialize(composer, clearButton);
                if (composerScope == null) {
                    ContentEmitter.checkNotNull();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                SetModifierHelper.setNode(nodeCompanion, composer, clearPolicy, composer, snapshot3);
                SetModifierOp.setInt(nodeCompanion, composer, hashCode3, composer);
                NodeEmitter.set(composer, setModifier, clearMaterialized);
                VectorImage clearIcon = ClearIcons.get();
                long iconColor = ColorScheme.textPrimary;
                TextKt.vectorIcon(clearIcon, "Clear", Density2.size(companion, 16.0F), iconColor, composer, 432, 0);
                // Closes the clear-button box, then its replaceable group.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1366485151);
                composer.endReplaceableGroup(false);
            }
            // Closes the row node, then the outer container box, in the reverse of their opening
            // order.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            currentModifier = companion;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-runs drawSearchField with the same query, onClear, callbacks
            // and changed.
            scope.block = new DrawSearchFieldLambda(query, onClear, currentModifier, callbacks, changed);
        }
    }

    /**
     * Lays out, top to bottom, the search field, an 8-high spacer, a control row of shift,
     * language, space, backspace and microphone keys, then one row per entry of the chosen key
     * layout. Argument slots 0–6 follow parameter order. firstKeyCallbacks goes only to the
     * top-left character key, micCallbacks to the microphone key and searchCallbacks to the search
     * field.
     */
    public static final void drawKeyboardLayout(String query, Function1 onQueryChange, ValueSupplier4 onMicClick, Modifier modifier, Callbacks searchCallbacks, Callbacks micCallbacks, Callbacks firstKeyCallbacks, RuntimeComposer runtimeComposer, int changed) {
        query.getClass();
        onQueryChange.getClass();
        onMicClick.getClass();
        ComposerImpl composer = runtimeComposer.createSubScope(-284773536);
        Composer composerScope = composer.composerScope;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFunction(onQueryChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFunction(onMicClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(searchCallbacks) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(micCallbacks) ? 131072 : 65536;
        }
        int dirty2 = (0x180000 & changed) == 0 ? dirty | (composer.changed(firstKeyCallbacks) ? 1048576 : 524288) : dirty;
        // Seven slots plus bit 0; 599186 is 0x92492, the value when every slot reads unchanged or
        // static.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x92493) != 599186)) {
            // Slot order matters here: first the language, starting at KeyboardLanguage.ENG, then
            // the shift flag, starting false.
            Object remembered = composer.rememberedValue();
            RuntimeComposer.ComposerConstants.Empty empty = RuntimeComposer.ComposerConstants.empty;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(2, KeyboardLanguage.ENG);
                composer.updateRememberedValue(remembered);
            }
            State language = (MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = StateFactory.mutableStateOf(2, Boolean.FALSE);
                composer.updateRememberedValue(remembered2);
            }
            MutableState shifted = (MutableState) remembered2;
            CollectionUtils.currentTheme(composer).getClass();
            // A column with spacing 2 and horizontally centered children, using the caller's
            // modifier.
            ButtonColors columnPolicy = ButtonDefaults.columnMeasurePolicy(new Arrangement.ShapeParams(2.0F, true, new Brush()), Shapes.Keys.centerHorizontally, composer, 0);
            int hashCode = Long.hashCode(composer.compositionKey);
            Snapshot snapshot = composer.currentSnapshot();
            Modifier materialized = ModifierHelper.materialize(composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Constructor;
            nodeCompanion.getClass();
            if (composerScope == null) {
                ContentEmitter.checkNotNull();
                throw null;
            }
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SetModifierHelper.setNode(nodeCompanion, composer, columnPolicy, composer, snapshot);
            SetModifierOp.setInt(nodeCompanion, composer, hashCode, composer);
            Applier setModifier = ComposeUiNode.Companion.Applier;
            NodeEmitter.set(composer, setModifier, materialized);
            // queryChangeBits is onQueryChange's slot, where 32 means changed; queryBits below is
            // query's slot, where 4 means changed. Together they decide which remembered lambdas
            // are rebuilt.
            int queryChangeBits = dirty2 & 0x70;
            int queryChangeChanged = queryChangeBits == 32 ? 1 : 0;
            Object clearAction = composer.rememberedValue();
            if (queryChangeChanged != 0 || clearAction == empty) {
                // onClear wraps onQueryChange and is rebuilt only when that callback changes.
                clearAction = new SearchLambda(2, onQueryChange);
                composer.updateRememberedValue(clearAction);
            }
            ValueSupplier4 onClear = (ValueSupplier4) clearAction;
            int queryBits = dirty2 & 0xe;
            // For the child's changed value, dirty2 >> 3 & 0x1c00 moves the searchCallbacks slot
            // (bits 13–15) to drawSearchField's slot 3. queryBits keeps query in slot 0. The
            // onClear slot is left zero so the child compares it.
            drawSearchField(query, onClear, null, searchCallbacks, composer, dirty2 >> 3 & 0x1c00 | queryBits);
            CollectionUtils.currentTheme(composer).getClass();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Spacers.spacer(composer, Density2.height(companion, 8.0F));
            Modifier controlRow = Density2.fillMaxWidth(companion, 1);
            CollectionUtils.currentTheme(composer).getClass();
            Arrangement.ShapeParams controlSpacing = new Arrangement.ShapeParams(2.0F, true, new Brush());
            Alignment.Vertical rowAlignment = Shapes.Keys.top;
            MeasurePolicy controlPolicy = RememberHelper.rowMeasurePolicy(controlSpacing, rowAlignment, composer, 0);
            int hashCode1 = Long.hashCode(composer.compositionKey);
            Snapshot snapshot1 = composer.currentSnapshot();
            Modifier controlMaterialized = ModifierHelper.materialize(composer, controlRow);
            if (composerScope == null) {
                ContentEmitter.checkNotNull();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SetModifierHelper.setNode(nodeCompanion, composer, controlPolicy, composer, snapshot1);
            SetModifierOp.setInt(nodeCompanion, composer, hashCode1, composer);
            NodeEmitter.set(composer, setModifier, controlMaterialized);
            // The shift key is icon-only at size 14 and highlighted while shifted. Its changed
            // value 196614 (0x30006) marks onClick and size static, and defaults 148 omit the
            // label and callbacks.
            boolean shiftOn = (Boolean) shifted.getValue();
            Modifier shiftWeight = BoxScope.weight(companion, 1.0F);
            Object shiftAction = composer.rememberedValue();
            if (shiftAction == empty) {
                // The toggle lambda is built once over the shifted state.
                shiftAction = new ShiftToggleLambda(shifted, 1);
                composer.updateRememberedValue(shiftAction);
            }
            drawKey((ValueSupplier4) shiftAction, shiftWeight, null, R.drawable.ic_shift, new FloatCodec(14.0F), shiftOn, null, composer, 196614, 148);
            KeyboardLanguage currentLanguage = (KeyboardLanguage) language.getValue();
            String languageLabel;
            // Ordinals 1 and 2 label the language key "ABC", and ordinal 0 uses the escaped label.
            switch (currentLanguage.ordinal()) {
                default: {
                    CoroutineUtils.throwUnmatched();
                    return;
                }
                case 1:
                case 2: {
                    languageLabel = "ABC";
                    break;
                }
                case 0: {
                    languageLabel = "\u0e01\u0e02\u0e04";
                    break;
                }
            }
            Modifier languageWeight = BoxScope.weight(companion, 1.0F);
            Object languageAction = composer.rememberedValue();
            if (languageAction == empty) {
                // Receives both the language and the shift states, and is created once.
                languageAction = new KeyClickLambda(1, language, shifted);
                composer.updateRememberedValue(languageAction);
            }
            // defaults 248 (0xF8) omit icon, size, highlighted and callbacks, leaving only the
            // label. changed 6 marks onClick static because it comes from a remembered slot.
            drawKey((ValueSupplier4) languageAction, languageWeight, languageLabel, null, null, false, null, composer, 6, 248);
            Modifier spaceWeight = BoxScope.weight(companion, 2.0F);
            // The space and backspace lambdas capture both onQueryChange and query, so a change to
            // either rebuilds them. Example: typing turns the query from "a" to "ab", queryBits
            // reads 4, and the space lambda is recreated holding "ab".
            int spaceChanged = (queryChangeBits == 32 ? 1 : 0) | (queryBits == 4 ? 1 : 0);
            Object spaceAction = composer.rememberedValue();
            if (spaceChanged != 0 || spaceAction == empty) {
                spaceAction = new SpaceLambda(onQueryChange, query);
                composer.updateRememberedValue(spaceAction);
            }
            // changed 384 (0x180) marks the literal label static; this key gets weight 2 against 1
            // for the other control keys.
            drawKey((ValueSupplier4) spaceAction, spaceWeight, "\u2423", null, null, false, null, composer, 384, 248);
            Modifier backspaceWeight = BoxScope.weight(companion, 1.0F);
            int backspaceChanged = (queryBits == 4 ? 1 : 0) | (queryChangeBits == 32 ? 1 : 0);
            Object backspaceAction = composer.rememberedValue();
            if (backspaceChanged != 0 || backspaceAction == empty) {
                backspaceAction = new BackspaceLambda(1, onQueryChange, query);
                composer.updateRememberedValue(backspaceAction);
            }
            drawKey((ValueSupplier4) backspaceAction, backspaceWeight, "\u232b", null, null, false, null, composer, 384, 248);
            // The mic key combines weight with optional micCallbacks. dirty2 >> 6 & 0xe moves
            // onMicClick's slot (bits 7–9) to slot 0, and defaults 244 omit label, size,
            // highlighted and callbacks.
            drawKey(onMicClick, BoxScope.weight(companion, 1.0F).then(micCallbacks != null ? ModifierExtensions.withFocus(companion, micCallbacks) : companion), null, R.drawable.ic_microphone, null, false, null,
                    composer, dirty2 >> 6 & 0xe, 244);
            // Closes the control row node.
            composer.endReplaceableGroup(true);
            KeyboardLanguage layoutLanguage = (KeyboardLanguage) language.getValue();
            boolean layoutShifted = (Boolean) shifted.getValue();
            layoutLanguage.getClass();
            Iterable rows;
            // The rows follow the same ordinals and the shift flag: ordinals 1 and 2 use the Latin
            // rows, ordinal 0 the Thai rows, each in a shifted or plain form.
            switch (layoutLanguage.ordinal()) {
                default: {
                    CoroutineUtils.throwUnmatched();
                    return;
                }
                case 1:
                case 2: {
                    rows = layoutShifted ? KeyLayouts.rowsShiftedLatin : KeyLayouts.rowsLatin;
                    break;
                }
                case 0: {
                    rows = layoutShifted ? KeyLayouts.rowsShiftedThai : KeyLayouts.rowsThai;
                    break;
                }
            }
            composer.startReplaceableGroup(2105646545);
            int rowIndex = 0;
            // Indices are tracked by hand; a negative value can only come from int overflow and is
            // reported through throwIndexOverflow.
            for (Object rowObject : rows) {
                int nextRowIndex = rowIndex + 1;
                if (rowIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Iterable keys = (List) rowObject;
                Modifier rowModifier = Density2.fillMaxWidth(companion, 1);
                // Each row fills the width with spacing 3 and top alignment, and is emitted as its
                // own layout node.
                MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(new Arrangement.ShapeParams(3.0F, true, new Brush()), rowAlignment, composer, 6);
                int rowHash = Long.hashCode(composer.compositionKey);
                Snapshot rowSnapshot = composer.currentSnapshot();
                Modifier rowMaterialized = ModifierHelper.materialize(composer, rowModifier);
                ComposeUiNode.Companion rowCompanion = ComposeUiNode.Constructor;
                rowCompanion.getClass();
                if (composerScope == null) {
                    ContentEmitter.checkNotNull();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                SetModifierHelper.setNode(rowCompanion, composer, rowPolicy, composer, rowSnapshot);
                SetModifierOp.setInt(rowCompanion, composer, rowHash, composer);
                NodeEmitter.set(composer, setModifier, rowMaterialized);
                composer.startReplaceableGroup(529638624);
                int keyIndex = 0;
                for (Object keyObject : keys) {
                    int nextKeyIndex = keyIndex + 1;
                    if (keyIndex < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    String key = (String) keyObject;
                    // Only the first key of the first row receives the initial focus callbacks.
                    Callbacks keyCallbacks = rowIndex == 0 && keyIndex == 0 ? firstKeyCallbacks : null;
                    RatioVisibleElement keyWeight = new RatioVisibleElement(1.0F, true);
                    // A key's press lambda captures the key text, the shift state, onQueryChange
                    // and query, so it is rebuilt when the key text, the callback or the query
                    // changed.
                    boolean keyChanged = composer.changed(key) | queryChangeBits == 32 | queryBits == 4;
                    Object keyAction = composer.rememberedValue();
                    if (keyChanged || keyAction == empty) {
                        keyAction = new KeyPressLambda(onQueryChange, shifted, key, query);
                        composer.updateRememberedValue(keyAction);
                    }
                    // defaults 120 (0x78) omit icon, size and highlighted. changed 0 makes drawKey
                    // compare every argument itself.
                    drawKey((ValueSupplier4) keyAction, keyWeight, key, null, null, false, keyCallbacks, composer, 0, 120);
                    keyIndex = nextKeyIndex;
                }
                // Closes the key group, then the row node.
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(true);
                rowIndex = nextRowIndex;
            }
            // Closes the rows group, then the column node.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-runs the layout with all original arguments and changed.
            scope.block = new ProfileContentLambda(query, onQueryChange, onMicClick, modifier, searchCallbacks, micCallbacks, firstKeyCallbacks, changed);
        }
    }
}
