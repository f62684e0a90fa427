/*
 * Wraps a kdp message by handing it straight to the ycp constructor.
 */
package unnamed;

public final class CloudMessagingTaskClient extends ycp implements qhp {

    public CloudMessagingTaskClient(kdp message) {
        super(message);
    }
}
