/*
 * Fills a list scope. It calls d with ListDefaults.DEFAULT, then calls e with the item count, an
 * ItemProvider, an ItemKeyProvider and a ComposableLambdaImpl wrapping ItemContent, which is built
 * from the list and the view model.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.flow.StateFlow;

public final class ItemListAction implements Function1 {

    public final List items;
    public final DeviceListViewModel viewModel;

    public ItemListAction(List list, DeviceListViewModel viewModel) {
        this.items = list;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        StateFlow scope = (StateFlow) obj;
        scope.getClass();
        scope.d(ListDefaults.DEFAULT);
        List list = this.items;
        scope.e(list.size(), new ItemProvider(0, new FieldExtractor(), list), new ItemKeyProvider(list), new ComposableLambdaImpl(802480018, new ItemContent(list, this.viewModel), true));
        return Unit.a;
    }
}
