/*
 * Read-only view of media settings: a volume, a label and an enabled flag.
 */
package unnamed;

public interface MediaSettings {
    float getVolume();
    String getLabel();
    boolean isEnabled();
}
