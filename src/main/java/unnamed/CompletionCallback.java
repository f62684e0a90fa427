/*
 * Callback with one no-argument hook that signals that work has finished.
 */
package unnamed;

public interface CompletionCallback {
   void onComplete();
}
