package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs cache read with time bound; a failed read yields an empty string.
 */
public final class TimedStringLoader extends Lambda implements Function0 {
  public final InitParams state;

  public TimedStringLoader(InitParams state) {
    super(0);
    this.state = state;
  }

  @Override
  public final Object invoke() {
    Object outcome = TimeoutUtils.runWithTimeout(1000L, new CacheReader(state.cache));
    String result = (String) (outcome instanceof Outcome.Failure ? "" : outcome);
    return new LoadedString(result);
  }
}
