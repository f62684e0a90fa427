/*
 * Function1 that fills an OverlayComposable list from a match section. It takes the section's
 * results, substituting o05.a when they are null. It builds an item factory and key map over those
 * results, plus a ContentBuilder carrying the remaining constructor arguments. All of these go to
 * renderContent, together with the result count and a ComposableLambda keyed 802480018 that wraps
 * the content builder.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListBuilder implements Function1 {
    public final HomeSection.MatchSection slot;
    public final boolean reverse;
    public final List items;
    public final FiveArgLambda itemContent;
    public final Function2 headerContent;
    public final Function2 footerContent;

    public LazyListBuilder(HomeSection.MatchSection slot, boolean reverse, List items, FiveArgLambda itemContent, Function2 headerContent, Function2 footerContent) {
        this.slot = slot;
        this.reverse = reverse;
        this.items = items;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object obj) {
        OverlayComposable scope = (OverlayComposable) obj;
        // Throws NullPointerException if invoked with a null scope.
        scope.getClass();

        HomeSection.MatchSection slot = this.slot;
        List results = slot.results;
        if (results == null) {
            results = o05.a;
        }
        
        ItemHolder holder = new ItemHolder();
        
        // The count is taken when invoke runs, so it matches the list passed to the factory, the
        // key map and the content builder.
        int count = results.size();
        ItemFactory intervalContent = new ItemFactory(holder, results);
        ItemKeys keyIndexMap = new ItemKeys(results);
        ContentBuilder listContent = new ContentBuilder(results, this.reverse, this.items, slot, this.itemContent, this.headerContent, this.footerContent);
        
        scope.renderContent(count, intervalContent, keyIndexMap, new androidx.compose.runtime.internal.ComposableLambda(802480018, listContent, true));
        
        return Unit.a;
    }
}
