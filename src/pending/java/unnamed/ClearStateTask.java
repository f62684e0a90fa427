/*
 * Background task that, when run, sets the result field of the inherited callback to null and
 * returns null.
 */
package unnamed;

public final class ClearStateTask extends QueuedAsyncTask {
    @Override
    public final Object doInBackground(Object[] objArr) {
        callback.result = null;
        return null;
    }

    public ClearStateTask(TaskListener listener) {
        super(listener);
    }
}
