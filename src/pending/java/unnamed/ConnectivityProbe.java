/*
 * Checks whether one URL is reachable over one network. apply opens a connection through
 * ConnectivityHelper and gives true only for an HTTP 204 response. It gives false when an
 * IOException is raised and rethrows any other failure. Every path that obtained a connection
 * disconnects it before returning or throwing.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class ConnectivityProbe implements ThrowingFunction<Long, Boolean> {
    public final String url;
    public final int networkId;
    public final SettingsProvider strategy;

    public ConnectivityProbe(ConnectivityHelper connectivityHelper, String str, int i, SettingsProvider settingsProvider) {
        this.url = str;
        this.networkId = i;
        this.strategy = settingsProvider;
    }

    @Override
    public final Boolean apply(Long l) throws Exception {
        Boolean bool;
        String str = this.url;
        SettingsProvider settingsProvider = this.strategy;
        HttpURLConnection connection = null;
        try {
            try {
                connection = str.startsWith("https://") ? ConnectivityHelper.secureConnection(this.networkId, str) : ConnectivityHelper.plainConnection(this.networkId, str);
                // Only an exact 204 counts as reachable; a 200 response gives false.
                Boolean bool2 = Boolean.valueOf(connection.getResponseCode() == 204);
                connection.disconnect();
                return bool2;
            } catch (IOException e) {
                settingsProvider.getClass();
                Log.e("ReactiveNetwork", "Could not establish connection with WalledGardenStrategy", e);
                bool = Boolean.FALSE;
                if (connection != null) {
                    connection.disconnect();
                }
                return bool;
            }
        } catch (Throwable th) {
            if (connection != null) {
                connection.disconnect();
            }
            throw th;
        }
    }
}
