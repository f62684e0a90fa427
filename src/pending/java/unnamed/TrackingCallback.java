/*
 * Function1 wrapper that stores an Integer page index in the SearchViewModel's pageIndex state,
 * then forwards the same value to the wrapped callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackingCallback implements Function1 {
  public final SearchViewModel tracker;
  public final Function1 callback;

  public TrackingCallback(SearchViewModel searchViewModel, Function1 function1) {
    this.tracker = searchViewModel;
    this.callback = function1;
  }

  @Override
  public final Object invoke(Object obj) {
    Integer num = (Integer) obj;
    // A null argument throws while unboxing, before either side effect happens.
    int intValue = num.intValue();
    SearchViewModel searchViewModel = this.tracker;
    searchViewModel.pageIndex.setValue(intValue);
    this.callback.invoke(num);
    return Unit.INSTANCE;
  }
}
