/*
 * Exposes one boolean flag through zza(), which reads its current value. The flag is defined once
 * when the class loads, with default false.
 */
package unnamed;

public final class SgtmFlags implements SgtmFlagReader {
    @Deprecated
    public static final BooleanFlag uploadOnBackgrounded = FlagFactory.DEFAULT.defineBoolean("measurement.sgtm.client.upload_on_backgrounded.dev", false);

    @Override
    public final boolean zza() {
        return ((Boolean) uploadOnBackgrounded.get()).booleanValue();
    }
}
