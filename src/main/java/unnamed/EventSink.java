/*
 * Callback interface that receives named events carrying a time and an int value, and bare values
 * paired with a time.
 */
package unnamed;

public interface EventSink {
    void onNamedEvent(String name, long time, int value);

    void onValue(int value, long time);
}
