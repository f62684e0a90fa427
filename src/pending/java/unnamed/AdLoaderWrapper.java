/*
 * Thin subclass that only passes its config object on to the superclass constructor.
 */
package unnamed;

public final class AdLoaderWrapper extends ads_mobile_sdk.au0
{

    public AdLoaderWrapper(final ads_mobile_sdk.cu0 config)
    {
        super(config);
    }
}
