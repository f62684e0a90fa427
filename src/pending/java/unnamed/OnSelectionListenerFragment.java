/*
 * Base fragment that keeps selection listeners in a LinkedHashSet, so each listener is held once
 * and in first-added order.
 */
package unnamed;

import com.google.android.material.datepicker.e$a;

import java.util.LinkedHashSet;

public abstract class OnSelectionListenerFragment<S> extends androidx.fragment.app.f {
    public final LinkedHashSet<SelectionListener<S>> listeners = new LinkedHashSet<>();

    public void addOnSelectionListener(e$a onSelectionChangedListener) {
        this.listeners.add(onSelectionChangedListener);
    }
}
