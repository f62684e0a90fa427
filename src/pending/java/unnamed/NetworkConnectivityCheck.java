/*
 * Runs one of two actions chosen by branchIndex when invoked, and primary and secondary must match
 * that branch's expected types. Branch 0 calls a callback only when a counter holder's pending
 * count is zero. Any other branch first checks, for a Context, whether the active network uses
 * transport 1 and whether two permissions are granted. It then asks a WifiSecurityInspector about
 * the current connection and returns the negated answer in a CheckHandle.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;

public final class NetworkConnectivityCheck implements Function0 {
    public NetworkConnectivityCheck(int branchIndex, Object primary, Object secondary) {
        this.branchIndex = branchIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        switch (this.branchIndex) {
            case 0:
                CounterHolder counterHolder = (CounterHolder) this.primary;
                VoidCallback callback = (VoidCallback) this.secondary;
                // The callback runs only when no work is pending; in every case Unit is returned.
                if (counterHolder.pendingCount.get() == 0) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                boolean hasValidatedWifiTransport;
                byte[] bytes;
                boolean isWifiSsidAccessible;
                WifiSecurityInspector inspector = (WifiSecurityInspector) this.primary;
                Context context = (Context) this.secondary;
                // Each byte array is decoded in place before it is turned into a string.
                bytes = new byte[]{};
                WifiSecurityInspector.decode(bytes, new byte[]{});
                Charset charsetUtf8 = StandardCharsets.UTF_8;
                new String(bytes, charsetUtf8).intern();
                bytes = new byte[]{};
                WifiSecurityInspector.decode(bytes, new byte[]{});
                new String(bytes, charsetUtf8).intern();
                // getClass() makes a null context fail here with a NullPointerException.
                context.getClass();
                bytes = new byte[]{};
                WifiSecurityInspector.decode(bytes, new byte[]{});
                // The system service is looked up by a decoded name and cast to
                // ConnectivityManager. A null service, active network or capability set counts as
                // not using the transport.
                ConnectivityManager systemService = (ConnectivityManager) context.getSystemService(new String(bytes, charsetUtf8).intern());
                boolean isNetworkAvailable = false;
                Network activeNetwork;
                NetworkCapabilities networkCapabilities;
                if (systemService != null && (activeNetwork = systemService.getActiveNetwork()) != null
                        && (networkCapabilities = systemService.getNetworkCapabilities(activeNetwork)) != null) {
                    // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI.
                    hasValidatedWifiTransport = networkCapabilities.hasTransport(1);
                } else {
                    hasValidatedWifiTransport = false;
                }
                boolean result;
                if (hasValidatedWifiTransport) {
                    bytes = new byte[]{};
                    WifiSecurityInspector.decode(bytes, new byte[]{});
                    // checkPermission returning 0 means PackageManager.PERMISSION_GRANTED. Both
                    // permissions, named by decoded strings, must be granted before the connection
                    // is inspected.
                    boolean permissionGranted = ContextCompat.checkPermission(context, new String(bytes, charsetUtf8).intern()) == 0;
                    bytes = new byte[]{};
                    WifiSecurityInspector.decode(bytes, new byte[]{});
                    isWifiSsidAccessible = ContextCompat.checkPermission(context, new String(bytes, charsetUtf8).intern()) == 0;
                    if (permissionGranted && isWifiSsidAccessible) {
                        Context applicationContext = context.getApplicationContext();
                        bytes = new byte[]{};
                        WifiSecurityInspector.decode(bytes, new byte[]{});
                        WifiManager wifiManager = (WifiManager) applicationContext.getSystemService(new String(bytes, charsetUtf8).intern());
                        if (wifiManager != null) {
                            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                            if (connectionInfo != null) {
                                try {
                                    // From API level 31 the inspector's handleSecurity judges the
                                    // connection info alone. On older levels matchScanResult also
                                    // receives the WifiManager. Any exception leaves
                                    // isNetworkAvailable false.
                                    if (Build.VERSION.SDK_INT >= 31) {
                                        isNetworkAvailable = inspector.handleSecurity(connectionInfo);
                                    } else {
                                        isNetworkAvailable = inspector.matchScanResult(connectionInfo, wifiManager);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    // The inspector's answer is inverted, so true from it gives false here.
                    // Missing permissions, a null WifiManager or connection info, or an exception
                    // all give true.
                    result = !isNetworkAvailable;
                } else {
                    // Not using transport 1 also gives true.
                    result = true;
                }
                // Both paths of this branch return a new CheckHandle with the result and two true
                // values.
                return new CheckHandle(result, true, true);
        }
    }

    public final Object primary;
    public final Object secondary;
    public final int branchIndex;
}
