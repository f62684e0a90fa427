/*
 * Applies a search filter change to the TV search view model. It writes the filter value into the
 * matching UI state field and then reloads products with the new kind, genre and sort. For the
 * sort key it also looks up a display label among the options of the loaded sort filter group. The
 * state changes through a compare-and-set retry loop, and products are fetched only after a swap
 * succeeds.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

public final class FilterUpdater extends FunctionReference implements Function2 {

    public FilterUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String filterKey = (String) p0;
        String filterValue = (String) p1;
        TVSearchViewModel tVSearchViewModel = (TVSearchViewModel) this.receiver;
        // Filters count only when they loaded successfully. Any other result, or a null response,
        // gives an empty list, so the sort lookup finds no group.
        ApiResult<List<FilterGroup>> apiResult = ((UiState) tVSearchViewModel.uiState.source.getValue()).filters;
        ApiResult.Success<List<FilterGroup>> success = apiResult instanceof ApiResult.Success ? (ApiResult.Success<List<FilterGroup>>) apiResult : null;
        Iterable groups = success != null ? (List<FilterGroup>) success.getResponse() : null;
        if (groups == null) {
            groups = EmptyList.INSTANCE;
        }
        Iterator it = groups.iterator();
        FilterGroup sortGroup = null;
        while (it.hasNext()) {
            FilterGroup group = (FilterGroup) it.next();
            if (group.key.equals("sort")) {
                sortGroup = group;
                break;
            }
        }
        // selectedOption stays null when there is no sort group or no option whose value equals
        // filterValue. The sort branch then keeps the current sortLabel.
        FilterOption selectedOption = null;
        if (sortGroup != null) {
            Iterator<FilterOption> it2 = sortGroup.options.iterator();
            while (it2.hasNext()) {
                FilterOption next = it2.next();
                if (next.value.equals(filterValue)) {
                    selectedOption = next;
                    break;
                }
            }
        }
        LoginStateHolder loginStateHolder = tVSearchViewModel.state;
        while (true) {
            Object current = loginStateHolder.getValue();
            UiState uiState = (UiState) current;
            // Switches on the key's hash first and confirms with equals. A key other than genre,
            // sort or kind leaves uiState unchanged, but it still goes through the swap and the
            // fetch.
            int hashCode = filterKey.hashCode();
            if (hashCode != 3292052) {
                if (hashCode != 3536286) {
                    if (hashCode == 98240899 && filterKey.equals("genre")) {
                        uiState = UiState.copyDefault(uiState, null, null, null, null, null, filterValue, null, null, 0, null, 0, false, false, false, 16351);
                    }
                } else if (filterKey.equals("sort")) {
                    // A sort change sets both the sort value and its label.
                    uiState = UiState.copyDefault(uiState, null, null, null, null, null, null, filterValue, selectedOption != null ? selectedOption.label : uiState.sortLabel, 0, null, 0, false, false, false, 16191);
                }
            } else if (filterKey.equals("kind")) {
                uiState = UiState.copyDefault(uiState, null, null, null, null, filterValue, null, null, null, 0, null, 0, false, false, false, 16367);
            }
            // If another writer changed the state after it was read, the swap fails and the loop
            // recomputes from the fresh value. Only the pass that wins fetches products, using the
            // state it wrote.
            if (loginStateHolder.compareAndSet(current, uiState)) {
                tVSearchViewModel.fetchProducts(uiState.kind, uiState.genre, uiState.sort);
                return Unit.INSTANCE;
            }
        }
    }
}
