/*
 * Callback contract with a single method that receives the Exception that occurred.
 */
package unnamed;

public interface ErrorCallback {
  void onError(Exception error);
}
