/*
 * Holds the collaborators of a list screen and rebuilds its model. updateList copies the incoming
 * items, puts an mv5 entry at index 0, asks the k15 found in context.d to build a new aai from
 * them, and passes that model to callback. Nothing is stored back into this presenter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListPresenter {
    public final v19 context;
    public final e9i state;
    public final aai model;
    public final boolean enabled;
    public final boolean visible;
    public final cci config;
    public final edc theme;
    public final wyi repository;
    public final lw3 logger;
    public final wj8.a defaults;
    public final Function1<aai, Unit> callback;
    public final int limit;

    public ListPresenter(v19 context, e9i state, aai model, boolean enabled, boolean visible, cci config, edc theme,
            wyi repository, lw3 logger, Function1 callback, int limit) {
        this.context = context;
        this.state = state;
        this.model = model;
        this.enabled = enabled;
        this.visible = visible;
        this.config = config;
        this.theme = theme;
        this.repository = repository;
        this.logger = logger;
        // defaults ignores the constructor arguments and is always taken from wj8.a.
        this.defaults = wj8.a;
        this.callback = callback;
        this.limit = limit;
    }

    public final void updateList(List<? extends i15> newItems) {
        k15 adapter = context.d;
        // The copy keeps the caller's list unchanged when the extra entry is inserted at the
        // front.
        ArrayList items = new ArrayList<>(newItems);
        items.add(0, new mv5());
        aai newModel = adapter.a(items);
        // The presenter's own model field is not updated; only the callback receives the new
        // model.
        callback.invoke(newModel);
    }

    /**
     * throw null raises NullPointerException, so this constructor never yields an instance.
     */
    public ListPresenter() {
        throw null;
    }
}
