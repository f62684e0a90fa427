/*
 * Fills a lazy list with up to three sections from UiState, always in the order primary,
 * secondary, extra. For each section's Resource, Loading adds placeholder rows and Error adds
 * nothing. Success with a non-empty list adds a header plus one row per element. An unrecognised
 * Resource type calls Helpers.noBranchMatched and returns null, so later sections are never added.
 * The click and entry-action callbacks are used only inside row content.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListStateRenderer implements Function1 {
    public final UiState state;
    public final Function1 onItemClick;
    public final EntryAction onEntryAction;

    public ListStateRenderer(UiState uiState, Function1 onItemClick, EntryAction onEntryAction) {
        this.state = uiState;
        this.onItemClick = onItemClick;
        this.onEntryAction = onEntryAction;
    }

    @Override
    public final Object invoke(Object obj) {
        GridScope LazyColumn = (GridScope) obj;

        UiState uiState = this.state;
        Resource<List<Item>> resource = uiState.primaryItems;
        if (resource instanceof Resource.Loading) {
            GridScope.itemWithDefaults(LazyColumn, null, new PrimaryLoadingHeaderSpan(), ListContent.primaryLoadingHeader, 5);
            // Five placeholder rows follow the loading header.
            GridScope.itemsWithDefaults(LazyColumn, 5, null, new PrimaryLoadingItemSpan(), ListContent.primaryLoadingItem, 10);
        } else if (resource instanceof Resource.Success) {
            List<Item> response = (List<Item>) ((Resource.Success) resource).getResponse();
            // Only the first five primary items are shown; a null response counts as empty, so
            // neither a header nor any rows are added.
            List<Item> primary = response != null ? ListOps.take(response, 5) : EmptyListHolder.INSTANCE;
            if (!primary.isEmpty()) {
                GridScope.itemWithDefaults(LazyColumn, null, new PrimaryHeaderSpan(), ListContent.primaryHeader, 5);
                // Keys, spans, content types and content each index into the same list, so
                // position i refers to the same item in all four.
                LazyColumn.items(primary.size(), new PrimaryItemKeys(new PrimaryItemKey(1), primary), new PrimaryItemSpans(new PrimaryItemSpan(), primary), new PrimaryItemTypes(primary), new ComposableContent(-1117249557, new PrimaryItemContent(primary, this.onItemClick), true));
            }
        } else if (!(resource instanceof Resource.Error)) {
            Helpers.noBranchMatched();
            return null;
        }

        Resource<List<Entry>> resource2 = uiState.secondaryItems;
        if (resource2 instanceof Resource.Loading) {
            GridScope.itemWithDefaults(LazyColumn, null, new SecondaryLoadingHeaderSpan(), ListContent.secondaryLoadingHeader, 5);
            // Three placeholder rows are shown for the secondary section; successful secondary
            // lists are not capped the way primary ones are.
            GridScope.itemsWithDefaults(LazyColumn, 3, null, new SecondaryLoadingItemSpan(), ListContent.secondaryLoadingItem, 10);
        } else if (resource2 instanceof Resource.Success) {
            List<Entry> response2 = (List<Entry>) ((Resource.Success) resource2).getResponse();
            if (response2 == null) {
                response2 = EmptyListHolder.INSTANCE;
            }
            if (!response2.isEmpty()) {
                List<Entry> list = response2;
                GridScope.itemWithDefaults(LazyColumn, null, new SecondaryHeaderSpan(0), ListContent.secondaryHeader, 5);
                // Secondary rows receive the whole UiState and the entry action instead of the
                // item click callback.
                LazyColumn.items(list.size(), new SecondaryItemKeys(new SecondaryItemKey(0), list), new SecondaryItemSpans(new SecondaryItemSpan(), list), new SecondaryItemTypes(list), new ComposableContent(-1117249557, new SecondaryItemContent(list, uiState, this.onEntryAction), true));
            }
        } else if (!(resource2 instanceof Resource.Error)) {
            Helpers.noBranchMatched();
            return null;
        }

        Resource<List<Item>> resource3 = uiState.extraItems;
        if (resource3 instanceof Resource.Loading) {
            // The extra section shows twelve placeholder rows and no loading header.
            GridScope.itemsWithDefaults(LazyColumn, 12, null, null, ListContent.extraLoadingItem, 14);
        } else if (resource3 instanceof Resource.Success) {
            List<Item> response3 = (List<Item>) ((Resource.Success) resource3).getResponse();
            List<Item> extra = response3 != null ? response3 : EmptyListHolder.INSTANCE;
            if (!extra.isEmpty()) {
                GridScope.itemWithDefaults(LazyColumn, null, new ExtraHeaderSpan(0), new ComposableContent(1909878789, new ExtraHeaderContent(extra), true), 5);
                // No span provider is passed for extra rows, unlike the other two sections.
                LazyColumn.items(extra.size(), new IndexedLambda(1, new ExtraItemKey(0), extra), null, new ExtraItemTypes(extra), new ComposableContent(-1117249557, new ExtraItemContent(extra, this.onItemClick), true));
            }
        } else if (!(resource3 instanceof Resource.Error)) {
            // Null matches no instanceof check, so for the first two sections it reaches
            // noBranchMatched; here a null extra resource just adds nothing.
            if (resource3 != null) {
                Helpers.noBranchMatched();
                return null;
            }
        }

        return Unit.INSTANCE;
    }
}
