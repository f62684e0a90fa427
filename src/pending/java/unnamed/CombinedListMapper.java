package unnamed;

import java.util.Collections;
import java.util.List;

public final class CombinedListMapper implements ResultTransformer {
   public final ListProcessor processor;

   public CombinedListMapper(ListProcessor processor) {
      this.processor = processor;
   }

   @Override
   public final Object combineLists(EventPayload payload) {
      ListProcessor processor = this.processor;
      List entries = (List)payload.getResult();
      PayloadExecutor executor = PayloadExecutors.DIRECT;
      EventPayload mapped;
      if(entries != null && !entries.isEmpty()) {
         mapped = PayloadTasks.whenAll(entries).continueWith(executor, new EntryMapper(0, entries));
      } else {
         mapped = PayloadTasks.forResult(Collections.EMPTY_LIST);
      }

      return mapped.continueWithTask(processor.executor, new ListCombiner(entries));
   }
}
