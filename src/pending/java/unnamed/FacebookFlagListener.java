package unnamed;

/**
 * When the gate reports enabled, sets static flag g.r to true; a disabled report never clears it.
 */
public final class FacebookFlagListener implements FeatureGate.Callback {

    @Override
    public final void onEnabled(boolean enabled) {
        if (enabled) {
            com.facebook.g.r = true;
        }

    }
}
