/*
 * A source that also exposes its contents as a list of items through listItems.
 */
package unnamed;

import java.util.List;

public interface ListedFlowSource extends BaseSource, SourceElement {
   List<SourceItem> listItems();
}
