/*
 * Holds an owner and a result whose types depend on which method runs. produce adds the result
 * items to a BatchStore, and run builds a StateRepository observable from a snapshot.
 */
package unnamed;

public final class TaskRunnable2 implements TaskAction, ValueResolver.ValueProducer {
  public final Object owner;
  public final Object result;

  public TaskRunnable2(final Object owner, final Object result) {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public Object produce() {
    var store = (BatchStore) owner;
    var items = (Iterable) result;

    store.entries.addAll(items);
    return null;
  }

  @Override
  public void run() {
    final var repository = (StateRepository) owner;
    final var snapshot = (StateSnapshot) result;

    repository.stateObservable = StateObservables.from(snapshot);
  }
}
