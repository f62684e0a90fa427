/*
 * Flow collector that writes each emitted list into the view model's _listState and returns what
 * DownloadViewModel.awaitUpdate gives for that view model and continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class ListStateCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    public final /* synthetic */ DownloadViewModel this$0;

    public ListStateCollector(DownloadViewModel viewModel) {
        this.this$0 = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        DownloadViewModel viewModel = null;
        // From 42501047 the loop sets viewModel to this$0, then goes through -1335625290 and
        // -1845996262 (flag 0), and at 1876034964 picks 1574982960, so viewModel is already set
        // before the write.
        int state = 42501047;
        int flag = 0;
        // Flattened control flow; every path ends by publishing the list.
        while (true) {
            DownloadViewModel owner = this.this$0;
            switch (state) {
                case -1845996262:
                    flag = 0;
                    state = 1876034964;
                    continue;
                case -1335625290:
                    state = -1845996262;
                    continue;
                case -618739034:
                case 1574982960:
                    // Both end states share this write, so the list is published whatever the flag
                    // holds.
                    viewModel._listState.setValue(list);
                    return DownloadViewModel.awaitUpdate(owner, continuation);
                case 42501047:
                    state = -1335625290;
                    viewModel = owner;
                    continue;
                case 1838538870:
                    state = 1876034964;
                    flag = 1;
                    continue;
                case 1876034964:
                    state = flag != 1 ? 1574982960 : -618739034;
                    continue;
                default:
                    state = -1335625290;
                    continue;
            }
        }
    }
}
