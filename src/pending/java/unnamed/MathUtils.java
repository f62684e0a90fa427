/*
 * Small static helpers: a string hash step with multiplier 31, a warning for null returns, and the
 * last value of an integer progression.
 */
package unnamed;

public final class MathUtils {


  public static  int combineHash(int $this$combineHash, String str) {
    int result = StringHashCombiner.combine($this$combineHash, 31, str);
    return result;
  }

  public  static void checkNotNullReturn(Object result) {

    // A non-null result returns at once; a null result leads only to the warning call here.
    if(result !=null) {
      return;
    }
    WarningLog.warn("Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the last value actually reached when stepping from start toward end. For example,
   * start 0, end 10, step 3 gives 9, and start 10, end 0, step -3 gives 1. If start is not before
   * end in the step's direction, end itself is returned.
   */
  public final  static  int lastProgressionValue(int start, int end, int step) {
    if (step > 0) {
      if (start < end) {
        int endMod = end % step;
        // Remainders are shifted into 0..step-1 because Java's % keeps the dividend's sign.
        int endPositive = endMod < 0 ? endMod + step : endMod;
        int startMod = start % step;
        int diff = (endPositive - (startMod < 0 ? startMod + step : startMod)) % step;
        return end - (diff < 0 ? diff + step : diff);
      }
    } else {
      if (step < 0) {
        if (start > end) {
          int negatedStep = -step;
          int startMod = start % negatedStep;
          int startPositive = startMod < 0 ? startMod + negatedStep : startMod;
          int endMod = end % negatedStep;
          int diff = (startPositive - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
          return (diff < 0 ? diff + negatedStep : diff) + end;
        }
      } else {
        // A zero step logs an error and returns 0.
        ErrorLogger2.log("Step is zero.");
        return 0;
      }
    }
    return end;
  }
}
