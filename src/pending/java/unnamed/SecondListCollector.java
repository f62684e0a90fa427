/*
 * Collects each emitted list into the view model's downloadError value, then suspends in the view
 * model's awaitCompletion, in the same way FirstListCollector updates progress.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SecondListCollector<T> implements FlowCollector {
    public final DownloadViewModel viewModel;

    public SecondListCollector(DownloadViewModel downloadViewModel) {
        this.viewModel = downloadViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        viewModel.downloadError.setValue(list);
        return DownloadViewModel.awaitCompletion(viewModel, continuation);
    }
}
