/*
 * Mutable holder of an optional Size and an int state; the Size constructor sets state 1, and the
 * shared DEFAULT has a null size and state 0.
 */
package unnamed;

import android.util.Size;

public final class SizeConfig {

    public static final SizeConfig DEFAULT;

    public Size size;

    public int state;

    public SizeConfig(Size size) {
        this.size = size;
        this.state = 1;
    }

    public SizeConfig() {}

    static {
        SizeConfig sizeConfig = new SizeConfig();
        sizeConfig.size = null;
        sizeConfig.state = 0;
        DEFAULT = sizeConfig;
    }
}
