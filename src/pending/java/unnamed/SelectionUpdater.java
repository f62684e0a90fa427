/*
 * Runs with new layout coordinates for a text field and stores them on the input state and its
 * layout holder. In selection mode only, it then refreshes toolbar and handle visibility according
 * to the handle mode and updates the text layout. It also pushes fresh layout geometry to the
 * platform input session when every participant is attached and that session is still current.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionUpdater implements Function1 {
    public final TextInputState state;
    public final boolean selectionMode;
    public final ConditionCheck selectionPolicy;
    public final SelectionController cursorSource;
    public final TextValue textLayout;
    public final OffsetTranslator clipboard;

    public SelectionUpdater(TextInputState inputState, boolean selectionMode, ConditionCheck selectionPolicy, SelectionController cursorSource, TextValue textLayout, OffsetTranslator clipboard) {
        this.state         = inputState;
        this.selectionMode = selectionMode;
        this.selectionPolicy = selectionPolicy;
        this.cursorSource  = cursorSource;
        this.textLayout    = textLayout;
        this.clipboard     = clipboard;
    }

    @Override
    public final Object invoke(Object obj) {
        TextInputState s = this.state;
        ObservableFlag o = s.showCursorHandle;
        DensityScope a = (DensityScope) obj;

        // Coordinates are stored before the selection-mode check, so they stay current even when
        // selection mode is off.
        s.coordinates = a;
        TextLayoutHolder holder = s.getLayoutHolder();
        if (holder != null) holder.innerCoordinates = a;

        if (this.selectionMode) {
            HandleMode mode = s.getHandleMode();
            HandleMode selection = HandleMode.Selection;
            SelectionController cursorSource = this.cursorSource;
            TextValue textValue = this.textLayout;
            // Selection handles: the toolbar is shown only while the field is focused and the
            // policy test passes. Start and end handle visibility come from SelectionHandles, and
            // the cursor-handle flag follows whether the selection is collapsed.
            if (mode == selection) {
                if ((Boolean) s.hasFocus.getValue() && this.selectionPolicy.test()) {
                    cursorSource.showToolbar();
                } else {
                    cursorSource.hideToolbar();
                }
                boolean startVisible = SelectionHandles.isVisible(cursorSource, true);
                s.showStartHandle.setValue(Boolean.valueOf(startVisible));
                boolean endVisible = SelectionHandles.isVisible(cursorSource, false);
                s.showEndHandle.setValue(Boolean.valueOf(endVisible));
                o.setValue(RangeChecks.isCollapsed(textValue.selection));
            } else if (s.getHandleMode() == HandleMode.Cursor) {
                o.setValue(SelectionHandles.isVisible(cursorSource, true));
            }

            OffsetTranslator translator = this.clipboard;
            // Runs for every handle mode, after the visibility updates.
            TextFieldHelpers.updateTextLayout(s, textValue, translator);
            TextLayoutHolder currentHolder = s.getLayoutHolder();
            if (currentHolder != null) {
                InputSession layoutRef = s.inputSession;
                // Every link must be present and attached: the session, the state, the inner
                // coordinates (reassigned into a) and the decoration coordinates (reassigned into
                // obj). If any link fails, no platform update is sent.
                if (layoutRef != null && s.isAttached() && (a = currentHolder.innerCoordinates) != null && a.isAttached() && (obj = currentHolder.decorationCoordinates) != null) {
                    TextLayoutData info = currentHolder.layout;
                    CoordinateMapper mapper = new CoordinateMapper(a);
                    // startBounds is a's own bounds from CoordinatesUtils; endBounds is a's bounds
                    // within the decoration coordinates.
                    LayoutResult startBounds = CoordinatesUtils.boundsOf(a);
                    LayoutResult endBounds = a.boundsWithin((DensityScope) obj, false);
                    // Only a session that the service still holds as current receives the update,
                    // so a session that has since been replaced gets nothing.
                    if (Objects2.areEqual(
                            (InputSession) layoutRef.service.currentSession.get(),
                            layoutRef)) {
                        layoutRef.platformInput.updateLayoutResult(textValue, translator, info, mapper, startBounds, endBounds);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
