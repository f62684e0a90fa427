/*
 * Defines a protobuf-lite style message with one double and three int fields, and registers its
 * default instance when the class loads. Its dispatch method answers numbered lifecycle requests.
 */
package unnamed;

public final class MeasurementMessage extends ReoArgs implements ReoSource {
    private static final MeasurementMessage DEFAULT_INSTANCE = new MeasurementMessage();
    // field names are read reflectively through the message info
    private int zzb;
    private double zzd;
    private int zze;
    private int zzf;

    static {
        ReoArgs.register(MeasurementMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i, ReoArgs reoArgs) {
        // The request number is shifted down by one. Then 1 reports initialized, 3 gives the
        // message info, 4 a new instance, 5 a builder and 6 the default instance, while 2 and
        // unknown numbers throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldTypes.DOUBLE, "", FieldMeta.DEFAULT});
            case 3:
                return new MeasurementMessage();
            case 4:
                return new MeasurementMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
