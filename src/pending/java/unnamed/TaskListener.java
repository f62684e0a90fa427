/*
 * Callback interface that receives each TaskEvent through onEvent.
 */
package unnamed;

public interface TaskListener {
    void onEvent(TaskEvent event);
}
