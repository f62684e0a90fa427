/*
 * Maps a CueWindow to its start time in microseconds, with an unset start becoming 0.
 */
package unnamed;

public final class UnsetTimeToZeroMapper implements Mapper {
    @Override
    public final Object apply(Object value) {
        long startTimeUs = ((CueWindow) value).startTimeUs;
        // -9223372036854775807L marks an unset time
        return startTimeUs == -9223372036854775807L ? 0L : startTimeUs;
    }
}
