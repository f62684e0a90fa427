/*
 * Interface with two long-returning methods: offset takes a kind code and a value, toMillis takes
 * a value.
 */
package unnamed;

public interface DurationScale {
   long offset(int kind, long value);

   long toMillis(long value);
}
