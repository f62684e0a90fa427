/*
 * Turns an incoming value into a task that has already completed with the object captured at
 * construction.
 */
package unnamed;

/** Ignores the stored container and completes with the fetched response. */
public final class ConfigStatusMapper implements TaskContinuation {

  public final com.google.firebase.remoteconfig.internal.c.a newFetch;

  public ConfigStatusMapper(com.google.firebase.remoteconfig.internal.c.a fetchResponse) {
    this.newFetch = fetchResponse;
  }

  @Override
  public final Task fetch(Object value) {
    // The incoming value must be of type b or the cast throws ClassCastException; it is not used
    // otherwise.
    com.google.firebase.remoteconfig.internal.b container = (com.google.firebase.remoteconfig.internal.b) value;
    return Tasks.forResult(newFetch);
  }
}
