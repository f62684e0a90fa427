/*
 * Holds a reassignable static default Settings, initially DefaultSettings.INSTANCE; cannot be
 * instantiated.
 */
package unnamed;

public final class Defaults3 {

    public static Settings defaultInstance = DefaultSettings.INSTANCE;
    private Defaults3() {}
    
}
