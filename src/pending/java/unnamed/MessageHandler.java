/*
 * Handler contract that builds runnables from callbacks and handles qdg messages.
 */
package unnamed;

public interface MessageHandler extends mb2 {
    Runnable createRunnable(MessageHandler.Callback callback);

    void handle(qdg message);

    interface Callback {
    }
}
