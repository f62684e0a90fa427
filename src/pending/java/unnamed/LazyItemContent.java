/*
 * Renders one row of a lazily built list. The row's index picks a ProgramDetail from the list
 * given at construction and hands it to ProgramItem, unless the composer allows the row to be
 * skipped.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;

public final class LazyItemContent implements FourArgFunction {
	public final List items;

	public LazyItemContent(List list) {
		items = list;
	}
	
	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
		ColumnScope scope = (ColumnScope) p1;
		int index = ((Number) p2).intValue();
		RuntimeComposer composer = (RuntimeComposer) p3;
		int changed = ((Number) p4).intValue();
		int dirty = changed;
		
		if ((changed & 6) == 0) {
			dirty |= (composer.changedReference(scope) ? 4 : 2);
		}
		
		if ((changed & 0x30) == 0) {
			dirty |= (composer.changedInt(index) ? 32 : 16);
		}
		
		// Skips only when the masked bits equal 146: scope and index marked same (bits 2 and 16),
		// bit 128 set by the caller, and bit 1 clear.
		if (composer.changedAt(dirty & 1, (dirty & 147) != 146)) {
			ProgramDetail program = (ProgramDetail) this.items.get(index);
			composer.setMarker(-1719489914);
			MobileComponentsKt.ProgramItem(program, composer, 0);
			composer.endBlock();
		}
		else {
			composer.beginBlock();
		}
		
		return Unit.INSTANCE;
	}
}
