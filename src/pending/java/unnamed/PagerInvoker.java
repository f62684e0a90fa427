/*
 * Captures every argument of one PagerLayout.render call and replays it when invoked as a
 * two-argument function. invoke takes a Composer and an Integer, passes the stored values to
 * render in their constructor order with the Composer placed after content, and returns
 * Unit.INSTANCE. The fields are final and set only in the constructor, so each call renders with
 * the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.pager.PagerState;

public final class PagerInvoker implements Function2 {

	public final Modifier modifier;
	public final PagerState pagerState;
	public final ChipShape shape;
	public final boolean reversed;
	public final boolean vertical;
	public final FlingConfig flingConfig;
	public final boolean enabled;
	public final ScrollEffect scrollEffect;
	public final Alignment.Horizontal horizontalAlignment;
	public final ChipBorder.Vertical verticalBorder;
	public final Alignment.Vertical verticalAlignment;
	public final ChipBorder.Horizontal horizontalBorder;
	public final Function1 content;
	/**
	 * Flag words handed to render: on each call, changed gets its low bit set and both changed and
	 * extraChanged pass through ComposeHelper.updateFlags, while defaults goes through as stored.
	 */
	public final int changed;
	public final int extraChanged;
	public final int defaults;

	public PagerInvoker(
			Modifier modifier,
			PagerState pagerState,
			ChipShape shape,
			boolean reversed,
			boolean vertical,
			FlingConfig flingConfig,
			boolean enabled,
			ScrollEffect scrollEffect,
			Alignment.Horizontal horizontalAlignment,
			ChipBorder.Vertical verticalBorder,
			Alignment.Vertical verticalAlignment,
			ChipBorder.Horizontal horizontalBorder,
			Function1 content,
			int changed,
			int extraChanged,
			int defaults) {
		this.modifier = modifier;
		this.pagerState = pagerState;
		this.shape = shape;
		this.reversed = reversed;
		this.vertical = vertical;
		this.flingConfig = flingConfig;
		this.enabled = enabled;
		this.scrollEffect = scrollEffect;
		this.horizontalAlignment = horizontalAlignment;
		this.verticalBorder = verticalBorder;
		this.verticalAlignment = verticalAlignment;
		this.horizontalBorder = horizontalBorder;
		this.content = content;
		this.changed = changed;
		this.extraChanged = extraChanged;
		this.defaults = defaults;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		// The casts throw ClassCastException unless the arguments are a Composer and an Integer,
		// and unboxing a null second argument throws NullPointerException.
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		// changed | 1 sets the low bit before updateFlags, so a stored 4 is passed on as 5, and a
		// value that already has the bit set is unchanged.
		PagerLayout.render(
				this.modifier,
				this.pagerState,
				this.shape,
				this.reversed,
				this.vertical,
				this.flingConfig,
				this.enabled,
				this.scrollEffect,
				this.horizontalAlignment,
				this.verticalBorder,
				this.verticalAlignment,
				this.horizontalBorder,
				this.content,
				composer,
				ComposeHelper.updateFlags(this.changed | 1),
				ComposeHelper.updateFlags(this.extraChanged),
				this.defaults);
		return Unit.INSTANCE;
	}
}
