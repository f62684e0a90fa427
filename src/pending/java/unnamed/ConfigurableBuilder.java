/*
 * cbk extension that exposes an ed0 config and two builder methods taking mw0 options.
 */
package unnamed;

public interface ConfigurableBuilder extends cbk {
    ads_mobile_sdk.ed0 getConfig();

    ConfigurableBuilder withOptions(mw0 typedParcelable);

    ConfigurableBuilder withAdditionalOptions(mw0 typedParcelable);
}
