package unnamed;

import java.util.ArrayList;

/**
 * A callback for dispatching coded item lists between targets and for delivering results.
 */
public interface ResultDispatcher {
    void dispatchMessage(DispatchTarget source, int code, ArrayList items, DispatchTarget target);

    void onResult(LayoutCache layoutCache, Object obj);
}
