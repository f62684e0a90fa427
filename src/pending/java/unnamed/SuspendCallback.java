package unnamed;

public interface SuspendCallback {
    Object handle(q5i event, uqg continuation);
}
