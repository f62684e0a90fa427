/*
 * Collects each list a flow emits into the view model's contents state. It casts the value to
 * List, writes it to _contentsState, and returns what DownloadViewModel.awaitUpdate gives for that
 * view model and continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class ContentsCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    public final /* synthetic */ DownloadViewModel this$0;

    public ContentsCollector(DownloadViewModel viewModel) {
        this.this$0 = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        DownloadViewModel viewModel = this.this$0;
        List updatedList = list;
        viewModel._contentsState.setValue(updatedList);
        return DownloadViewModel.awaitUpdate(viewModel, continuation);
    }
}
