/*
 * Contract for a controller that holds a selected Source, moves or clears selection by direction,
 * and handles key events and special input. It also receives SelectionListener callbacks through
 * its parent interface.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface PlaybackController extends SelectionListener {

    EntryStore<SelectionEntry> getEntries();

    void setSelectedSource(Source source);

    boolean requestMove(int direction, boolean force);

    void releaseSource(Source source);

    void addObserver(SelectionObserver observer);

    boolean handleSpecialInput(SpecialInput input);

    boolean handleKeyEvent(KeyEvent event);

    Source getSelectedSource();

    void reset();

    ControllerState getState();

    boolean dispatch(TargetEvent event, EventTarget target);

    /**
     * Returns a boxed Boolean, so null is a possible answer alongside true and false.
     */
    Boolean search(int direction, LayoutResult bounds, Function1<? super Source, Boolean> onFound);

    void refresh();

    boolean hasFocus();

    boolean isReady();

    /**
     * Unlike handleKeyEvent, this variant also takes a fallback function that yields a Boolean.
     */
    boolean handleKey(KeyEvent event, Function0<Boolean> fallback);

    boolean isVisible();

    boolean isActive();

    boolean move(int direction);

    LayoutResult getBounds();

    boolean clearSelection(int direction, boolean force, boolean refresh);

    void invalidate();
}
