/*
 * Both shared instances return wall-clock milliseconds from now, and provide returns
 * GlobalStore.flags' current value as an int.
 */
package unnamed;

import java.util.List;

public final class ClockSource implements TimeSource, ValueProvider {

	public static final ClockSource WALL_CLOCK = new ClockSource();
	public static final ClockSource ELAPSED_CLOCK = new ClockSource();

	@Override public long now() { return System.currentTimeMillis(); }
	@Override public Object provide() {
		List values = ConfigHolder.values;
		return (int) GlobalStore.flags.get().currentValue();
	}
}
