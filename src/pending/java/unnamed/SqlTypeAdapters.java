/*
 * Detects at class load whether java.sql is present and, only then, sets up date adapters and
 * factories for java.sql Date, Time and Timestamp. Without java.sql every adapter and factory
 * field stays null, so callers must test sqlAvailable first.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {
    public static final boolean sqlAvailable;
    public static DefaultDateTypeAdapter.DateType dateAdapter;
    public static DefaultDateTypeAdapter.DateType timestampAdapter;
    public static SqlDateAdapter.Factory dateFactory;
    public static SqlTimeAdapter.Factory timeFactory;
    public static SqlTimestampAdapter.Factory timestampFactory;

    static {
        boolean available = false;
        try {
            // Loading the class by name is the probe; ClassNotFoundException leaves available
            // false.
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
            // java.sql is not present on this platform
        }
        sqlAvailable = available;
        if (available) {
            dateAdapter = new DefaultDateTypeAdapter.DateType(Date.class) {
                @Override
                public final java.util.Date fromDate(java.util.Date value) {
                    // The conversion keeps the epoch millisecond value and changes only the date
                    // subtype returned.
                    return new Date(value.getTime());
                }
            };
            timestampAdapter = new DefaultDateTypeAdapter.DateType(Timestamp.class) {
                @Override
                public final java.util.Date fromDate(java.util.Date value) {
                    return new Timestamp(value.getTime());
                }
            };
            dateFactory = SqlDateAdapter.FACTORY;
            timeFactory = SqlTimeAdapter.FACTORY;
            timestampFactory = SqlTimestampAdapter.FACTORY;
        } else {
            // Explicit nulls leave no adapter half set when java.sql is missing.
            dateAdapter = null;
            timestampAdapter = null;
            dateFactory = null;
            timeFactory = null;
            timestampFactory = null;
        }
    }
}
