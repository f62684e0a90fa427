/*
 * Defines a lite message of workout statistics whose setters each record a presence bit in
 * _present. One default instance, registered in the static block, backs newBuilder and the
 * default, builder and instance cases of dispatchMethod. Unset long fields start at -1, the
 * elevation fields at 0 and the two index fields at 1000.
 */
package unnamed;

public final class SportStatsMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final SportStatsMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: start 1, end 2, duration 4, pause 8, lap 16, split 32, first index 64,
     * distance 128, speed 256, cadence 512, second index 1024, heart-rate min 2048, max 4096, avg
     * 8192, calories 16384, elevation gain 32768, loss 65536, power 131072, strokes 262144.
     */
    private int _present;
    private int firstRetryIndex_ = 1000;
    private long distanceM_ = -1;
    private long speedMs_ = -1;
    private long cadence_ = -1;
    private int secondRetryIndex_ = 1000;
    private long endTimeMs_ = -1;
    private long pauseTimeMs_ = -1;
    private long lapTimeMs_ = -1;
    private long splitTimeMs_ = -1;
    private long startTimeMs_ = -1;
    private long durationMs_ = -1;
    private long heartRateMin_ = -1;
    private long heartRateMax_ = -1;
    private long heartRateAvg_ = -1;
    private long calories_ = -1;
    private long elevationGainM_ = 0;
    private long elevationLossM_ = 0;
    private long powerWatts_ = -1;
    private long strokeCount_ = -1;
    private long lapCount_ = -1;
    private long setCount_ = -1;

    static {
        SportStatsMessage defaultInstance = new SportStatsMessage();
        // The instance is registered before DEFAULT_INSTANCE is assigned; both refer to the same
        // object.
        LiteMessage.registerDefaultInstance(SportStatsMessage.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    /**
     * The constructor is private, so other classes reach instances through dispatchMethod and
     * newBuilder.
     */
    private SportStatsMessage() {
    }

    public final void setLapTimeMs(long _value) {
        _present |= 16;
        lapTimeMs_ = _value;
    }

    public final void setSplitTimeMs(long _value) {
        _present |= 32;
        splitTimeMs_ = _value;
    }

    public final void setDistanceM(long _value) {
        _present |= 128;
        distanceM_ = _value;
    }

    public final void setSpeedMs(long _value) {
        _present |= 256;
        speedMs_ = _value;
    }

    public final void setCadence(long _value) {
        _present |= 512;
        cadence_ = _value;
    }

    public final void setHeartRateMin(long _value) {
        _present |= 2048;
        heartRateMin_ = _value;
    }

    public final void setHeartRateMax(long _value) {
        _present |= 4096;
        heartRateMax_ = _value;
    }

    public final void setHeartRateAvg(long _value) {
        _present |= 8192;
        heartRateAvg_ = _value;
    }

    public final void setCalories(long _value) {
        _present |= 16384;
        calories_ = _value;
    }

    public final void setElevationGainM(long _value) {
        _present |= 32768;
        elevationGainM_ = _value;
    }

    public final void setElevationLossM(long _value) {
        _present |= 65536;
        elevationLossM_ = _value;
    }

    public final void setPowerWatts(long _value) {
        _present |= 131072;
        powerWatts_ = _value;
    }

    public final void setStrokeCount(long _value) {
        _present |= 262144;
        strokeCount_ = _value;
    }

    public final void setFirstRetryIndex(int value) {
        // Stores one less than the argument, so setFirstRetryIndex(3) stores 2; the 1000 default
        // is stored as it is, with no shift.
        firstRetryIndex_ = value - 1;
        _present |= 64;
    }

    public final void setStartTimeMs(long _value) {
        _present |= 1;
        startTimeMs_ = _value;
    }

    public final void setEndTimeMs(long _value) {
        _present |= 2;
        endTimeMs_ = _value;
    }

    public final void setDurationMs(long _value) {
        _present |= 4;
        durationMs_ = _value;
    }

    public final void setSecondRetryIndex(int value) {
        // Uses the same one-less storage as setFirstRetryIndex, with presence bit 1024.
        secondRetryIndex_ = value - 1;
        _present |= 1024;
    }

    public final void setPauseTimeMs(long _value) {
        _present |= 8;
        pauseTimeMs_ = _value;
    }

    public final void clearPauseTimeMs() {
        // -9 is ~8, so only the pause bit is cleared, and the value returns to its -1 default.
        _present &= -9;
        pauseTimeMs_ = -1;
    }

    public static SportStatsMessageBuilder newBuilder() {
        SportStatsMessage defaultSportStatsMessage = DEFAULT_INSTANCE;
        // Each builder comes from createBuilder on the shared default instance.
        return (SportStatsMessageBuilder) defaultSportStatsMessage.createBuilder();
    }

    @Override
    public final Object dispatchMethod(int whichMethod) {
        // Cases are offset by one: whichMethod 1 returns byte 1, 3 returns schema info, 4 a new
        // empty message, 5 a builder and 6 the default instance; 2 and any other value reach the
        // default branch.
        switch (whichMethod - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                ValueVerifier __internalCheckedConvert = ValueVerifier.INSTANCE;
                // ValueVerifier.INSTANCE fills two slots of this array, which goes to
                // RawSchemaInfo together with the info string and the default instance.
                final Object[] __internalParams = {
                        "", "", "", "",
                        "", "", "", "",
                        __internalCheckedConvert, "", "", "",
                        "", __internalCheckedConvert, "",
                        "", "", "", "",
                        "", "", "", "",
                        ""
                };
                final String __internalInfo =
                        "";
                final SportStatsMessage __internalDefaultInstance = DEFAULT_INSTANCE;
                return new RawSchemaInfo(__internalDefaultInstance, __internalInfo, __internalParams);
            }
            case 3: {
                return new SportStatsMessage();
            }
            case 4: {
                return new SportStatsMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // throw null raises a NullPointerException for any method number not handled
                // above.
                throw null;
            }
        }
    }
}
