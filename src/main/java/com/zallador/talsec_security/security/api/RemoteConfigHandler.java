package com.zallador.talsec_security.security.api;

/**
 * [EN]
 * Handler responsible for fetching the remote config.
 *
 * [CZ]
 * Handler zodpovědný za zjištění vzdálené konfigurace
 */
public interface RemoteConfigHandler {

    /**
     * [EN]
     * Method intended to fetch the remote config.
     *
     * [CZ]
     * Metoda určená pro načtení vzdálené konfigurace
     *
     * @exception Exception [EN] is to be thrown, when the fetching of the external config fails | [CZ] při selhání načtení externí konfigurace
     * @return the config
     */
    String fetchConfig() throws Exception;

    /**
     * [EN]
     * Method intended to return the version of the config, received when calling fetchConfig() method right after it ends.
     *
     * [CZ]
     * Metoda určená k načtení verze konfigurace. Tato je získána po vyvolání fetchConfig metody
     *
     * @exception Exception [EN] is to be thrown, when the in-app method fails | [CZ] při selhání in-app metody
     * @return the version of the config
     */
    String getAvailableVersion() throws Exception;

    /**
     * [EN]
     * Method intended to share the timeout period that may be used during remote configuration fetch.
     *
     * [CZ]
     * Metoda umožňující sdílet časový limit, který může být použit při načítání vzdálené konfigurace aplikace.
     *
     * @return timeout in milliseconds
     */
    Long getUpdateTimeoutPeriodInMillis();
}
