/*
 * Reports whether the installed package com.android.vending has a version code at or above a fixed
 * minimum. It logs through the owner's diagnostics and answers false when no package manager
 * wrapper is available or when the lookup throws.
 */
package unnamed;

public final class PlayStoreCompatChecker {

    public final MeasurementContext owner;

    public PlayStoreCompatChecker(final MeasurementHost host) {
        super();
        this.owner = host.measurementContext;
    }

    public final boolean isPlayStoreVersionSupported() {
        final MeasurementContext measurement = this.owner;
        try {
            final PackageManagerWrapper packageManager = PackageUtil.getWrapper(measurement.appContext);
            if (packageManager == null) {
                final Diagnostics logger = measurement.logger;
                // ensureInitialized is called on the logger before each use of its channel.
                MeasurementContext.ensureInitialized(logger);
                logger.logChannel.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            return packageManager.getPackageInfo(0x80, "com.android.vending").versionCode >= 80837300;
        }
        catch (Exception e) {
            final Diagnostics logger = measurement.logger;
            MeasurementContext.ensureInitialized(logger);
            logger.logChannel.logWithValue("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
