/*
 * Composable restart lambda that redraws the sports menu icon with the captured modifier and key.
 * Its incoming changed flags are replaced by updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class KeyedCollector implements Function2 {
	public final String key;

	public final Modifier source;

	/**
	 * The changed argument is accepted but not stored; only the modifier and the key are kept.
	 */
	public KeyedCollector(Modifier source, String key, int changed) {
		this.source = source;
		this.key = key;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		((Integer) changedArg).intValue();
		int changed = ComposeHelper.updateChangedFlags(1);
		Composer composer = (Composer) composerArg;
		SportsMenuIcon.drawSportsMenuIcon(this.source, this.key, composer, changed);
		return Unit.INSTANCE;
	}
}
