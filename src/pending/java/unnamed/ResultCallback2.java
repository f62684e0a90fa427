package unnamed;

// Callback receiving a value and a flag
public interface ResultCallback2 {

    // Invoked with a value and a boolean flag
    void onResult(Key3 value, boolean flag);
}
