/*
 * Builds a fresh ResultData on every call. Its log event records the client type and wraps the
 * scanner options given at construction.
 */
package unnamed;

public final class OptionsFactory implements ResultProvider2 {
    public final ScannerOptions source;

    public OptionsFactory(ScannerOptions source) {
        this.source = source;
    }

    @Override
    public final ResultData getResultData() {
        LogEventBuilder options = new LogEventBuilder();
        // The client type is TYPE_THICK when the module is available and TYPE_THIN otherwise.
        options.clientType = BarcodeScannerUtils.isModuleAvailable() ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;

        OptionsBuilder codeConfig = new OptionsBuilder();
        codeConfig.options = this.source;

        options.config = new ConfigHolder(codeConfig);

        return new ResultData(options, 0);
    }
}
