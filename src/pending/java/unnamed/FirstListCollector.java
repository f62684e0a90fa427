/*
 * Collects each emitted list into the view model's downloadProgress value, then suspends in the
 * view model's awaitCompletion with the same continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class FirstListCollector<T> implements FlowCollector {
    public final DownloadViewModel viewModel;

    public FirstListCollector(DownloadViewModel downloadViewModel) {
        this.viewModel = downloadViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        viewModel.downloadProgress.setValue(list);
        return DownloadViewModel.awaitCompletion(viewModel, continuation);
    }
}
