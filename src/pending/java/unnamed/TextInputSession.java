/*
 * Bridges editor state to the platform input method through an EditSession. On a state change it
 * updates weakly held listeners and clears the cursor-anchor tracker's cached layout. It then
 * tells the IME to update the selection, refresh extracted text, or restart input. Collection runs
 * as a job launched on the inherited scope holder: startCollecting and onStartInput each store a
 * new collectJob, and stopCollecting cancels it and resets the event flow's replay cache. Restart
 * requests travel through a lazily created shared flow, which exists only while Flags.enabled is
 * set.
 */
package unnamed;

import android.graphics.Rect;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;
import kotlin.Unit;

public final class TextInputSession extends InputSessionBase {
    /**
     * Job of the most recently launched CollectionTask; it is null after stopCollecting.
     */
    public Job collectJob;
    /**
     * While null, state, cursor-rect and layout updates are ignored.
     */
    public EditSession session;
    /**
     * Created lazily; always read it through getEventFlow.
     */
    public SharedEventFlow eventFlow;

    public final MutableSharedFlow<Unit> getEventFlow() {
        final SharedEventFlow existing = eventFlow;
        if (existing != null) return existing;
        // With the flag off, nothing is created and null is returned, so callers must null-check.
        // The flag is read again on each call until a flow exists.
        if (!Flags.enabled) return null;
        // Built with 0, 2 and DROP_LATEST, so once the buffer is full, new signals are dropped
        // instead of suspending the emitter.
        return eventFlow = SharedFlowFactory.create(0, 2, BufferOverflow.DROP_LATEST);
    }

    @Override
    public final void startCollecting() {
        final Holder holder = scope;
        // Without a scope holder nothing is launched, and collectJob keeps its previous value.
        if (holder == null) return;

        collectJob = holder.launch(
                new CollectionTask(null, this, holder, null)
        );
    }

    @Override
    public final void stopCollecting() {
        final Job job = collectJob;
        if (job != null) {
            job.cancel(null);
        }
        // Cleared after cancelling, so a second stop finds no job and only resets the flow.
        collectJob = null;
        // May create the flow if the flag is on. Its replay cache is reset so no stale signal
        // survives.
        final MutableSharedFlow<Unit> flow = getEventFlow();
        if (flow != null) ((SharedEventFlow) flow).resetReplayCache();
    }

    @Override
    public final void onStateChanged(final EditorState prev, final EditorState next) {
        final EditSession session = this.session;
        if (session == null) return;

        // The IME only needs a selection update when selection or composition differ
        final boolean selectionChanged =
                !(TextRange.equalsPacked(session.state.selection, next.selection)
                        && Equality.areEqual(session.state.composition, next.composition));

        // Stored only after the selection check above, because that check must read the old
        // session state.
        session.state = next;
        // Listeners are weak references. Entries whose referent was collected are skipped, not
        // removed.
        final int size = session.listeners.size();
        for (int i = 0; i < size; i++) {
            final ListenerEntry listener = (ListenerEntry) ((WeakReference) session.listeners.get(i)).get();
            if (listener != null) {
                listener.state = next;
            }
        }

        // Drop cached layout data; it belongs to the previous state
        final CursorAnchorTracker tracker = session.cursorTracker;
        // Cleared under the tracker lock, so a concurrent dispatchUpdate never sees old and new
        // fields mixed.
        synchronized (tracker.lock) {
            tracker.editorState = null;
            tracker.textFieldSelection = null;
            tracker.textLayoutResult = null;
            tracker.cursorBounds = null;
            tracker.boundingBox = null;
        }

        // Equal states mean the text is unchanged, so the IME hears only about a changed selection
        // or composition. The values are read from the state just stored.
        if (Equality.areEqual(prev, next)) {
            if (selectionChanged) {
                final InputConnectionWrapper connection = session.connection;
                connection.updateSelection(
                        TextRange.start(next.selection),
                        TextRange.end(next.selection),
                        session.state.composition != null ? TextRange.start(session.state.composition.packedValue) : -1,
                        session.state.composition != null ? TextRange.end(session.state.composition.packedValue) : -1
                );
            }
        }
        else {
            // Input restarts when the text changed, or when the selection is the same but the
            // composition moved. For example, prev "ab" and next "abc" restarts. Same text with
            // only a moved caret goes to the per-listener updates below. A null prev also goes
            // there.
            if (prev != null && (
                    !Equality.areEqual(prev.content.text, next.content.text)
                            || (
                            TextRange.equalsPacked(prev.selection, next.selection)
                                    && !Equality.areEqual(prev.composition, next.composition)
                    )
            )) {
                final InputConnectionWrapper connection = session.connection;
                connection.inputMethodManager().restartInput(connection.view);
            } else {
                final int listenerCount = session.listeners.size();
                for (int i = 0; i < listenerCount; i++) {
                    final ListenerEntry listener = (ListenerEntry) ((WeakReference) session.listeners.get(i)).get();
                    if (listener == null) continue;
                    final EditorState s = session.state;
                    final InputConnectionWrapper ic = session.connection;
                    // Inactive listeners keep the state set in the first loop but receive no IME
                    // updates.
                    if (!listener.active) continue;
                    listener.state = s;

                    // Extracted text goes only to listeners monitoring it, tagged with each
                    // listener's own token.
                    if (listener.extractedTextMonitor) {
                        final int token = listener.extractedTextToken;
                        final ExtractedText extractedText = ExtractedTextMapper.map(s);
                        ic.inputMethodManager().updateExtractedText(ic.view, token, extractedText);
                    }

                    // -1 for both composition ends tells the IME there is no active composition.
                    final int compositionStart = s.composition != null ? TextRange.start(s.composition.packedValue) : -1;
                    final int compositionEnd = s.composition != null ? TextRange.end(s.composition.packedValue) : -1;
                    ic.updateSelection(
                            TextRange.start(s.selection),
                            TextRange.end(s.selection),
                            compositionStart,
                            compositionEnd
                    );
                }
            }
        }
    }

    @Override
    public final void onCursorRect(final Placeholder bounds) {
        final EditSession session = this.session;
        if (session == null) return;
        // Float bounds are rounded to whole pixels through FloatRounder.
        session.bounds = new Rect(
                FloatRounder.round(bounds.left),
                FloatRounder.round(bounds.top),
                FloatRounder.round(bounds.right),
                FloatRounder.round(bounds.bottom)
        );
        // The view scrolls the rectangle into view itself only while no listeners are registered.
        // It receives a copy, so the stored bounds stay unchanged.
        if (session.listeners.isEmpty()) {
            final Rect b = session.bounds;
            if (b != null) {
                session.view.requestRectangleOnScreen(new Rect(b));
            }
        }
    }

    @Override
    public final void onStartInput(
            final EditorState state,
            final InputConfig config,
            final ListMappingCallback listener,
            final InputConnectionFactory factory) {
        final StartInputTask task = new StartInputTask(state, this, config, listener, factory);

        final Holder holder = scope;
        if (holder == null) return;

        // Same launch as startCollecting, but the StartInputTask is passed as the CollectionTask's
        // first argument instead of null.
        collectJob = holder.launch(
                new CollectionTask(task, this, holder, null)
        );
    }

    @Override
    public final void onUpdateState(
            final EditorState state,
            final TextFieldSelection textFieldSelection,
            final TextLayoutResult textLayoutResults,
            final ImeOptions imeOptions,
            final Placeholder cursorBounds,
            final Placeholder boundingBox) {
        final EditSession session = this.session;
        if (session == null) return;
        final CursorAnchorTracker tracker = session.cursorTracker;
        // All five values are stored together under the lock. An update is dispatched right away
        // only while monitoring is on or an immediate update is pending; otherwise the values are
        // just cached.
        synchronized (tracker.lock) {
            tracker.editorState = state;
            tracker.textFieldSelection = textFieldSelection;
            tracker.textLayoutResult = textLayoutResults;
            tracker.cursorBounds = cursorBounds;
            tracker.boundingBox = boundingBox;
            if (tracker.monitoring || tracker.pendingImmediateUpdate) {
                tracker.dispatchUpdate();
            }
        }
    }

    @Override
    public final void requestRestart() {
        final MutableSharedFlow<Unit> flow = getEventFlow();
        // With the flag off there is no flow, and the restart request is dropped.
        if (flow != null) ((SharedEventFlow) flow).emit(Unit.INSTANCE);
    }
}
