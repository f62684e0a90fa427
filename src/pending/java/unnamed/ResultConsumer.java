/*
 * Callback interface that takes one Result through accept().
 */
package unnamed;

public interface ResultConsumer {
    void accept(Result result);
}
