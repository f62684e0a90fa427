/*
 * Mutable holder for two nullable setting values beside a capacity fixed at construction.
 */
package unnamed;

public final class SettingsState {
    public Integer intValue;
    public Boolean boolValue;
    public final int capacity;

    public SettingsState(int capacity) {
        this.capacity = capacity;
    }
}
