/*
 * Restart block that re-invokes VodPlayerViews.content on the composer it is given. It passes the
 * captured modifier, state, enabled flag, colors and both click handlers, with flags derived from
 * the captured changed value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class VodPlayerContent implements Function2 {
	public final Modifier modifier;

	public final VodPlayerState state;

	public final boolean enabled;

	public final PlayerColors colors;

	public final Function32 onPlayClick;

	public final Function32 onDetailClick;

	public final int changed;

	public VodPlayerContent(Modifier modifier, VodPlayerState state, boolean enabled, PlayerColors colors, Function32 onPlayClick, Function32 onDetailClick, int i) {
		this.modifier = modifier;
		this.state = state;
		this.enabled = enabled;
		this.colors = colors;
		this.onPlayClick = onPlayClick;
		this.onDetailClick = onDetailClick;
		this.changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// OR-ing in 1 sets the low bit of the captured flags before ChangedFlags.update derives
		// the flags that are passed on.
		int $dirty = 0x1;
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		int i = ChangedFlags.update(changed | $dirty);
		VodPlayerViews.content(modifier, state, enabled, colors, onPlayClick, onDetailClick, composer, i);
		return NoResult.INSTANCE;
	}
}
