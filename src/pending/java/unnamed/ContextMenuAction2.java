/*
 * Wraps nine values captured at construction and, when invoked with a Composer and an Integer,
 * passes them with that Composer to ActionRunner.run. The Integer is unboxed and then ignored, so
 * the changed flags for the call come only from $updateScroll.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ContextMenuAction2 implements Function2 {
  public final long $categoryEnumId;
  public final Modifier $currentCategory;
  public final Function0 $onBulkActionsExpanded;
  public final long $subCategoryEnumId;
  public final androidx.compose.runtime.internal.ComposableLambda $tabItems;
  public final int $updateScroll;
  public final int $updateSelectedIndex;
  public final boolean $updatingScroll;
  public final boolean $value;

  public ContextMenuAction2(boolean z, Function0 noArgFunction, Modifier modifier2, boolean z2, long j, long j2, androidx.compose.runtime.internal.ComposableLambda composableLambda3, int i, int i2) {
    this.$value = z;
    this.$onBulkActionsExpanded = noArgFunction;
    this.$currentCategory = modifier2;
    this.$updatingScroll = z2;
    this.$categoryEnumId = j;
    this.$subCategoryEnumId = j2;
    this.$tabItems = composableLambda3;
    this.$updateScroll = i;
    this.$updateSelectedIndex = i2;
  }

  @Override // unnamed.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // OR-ing in 1 forces the lowest bit on first, so a $updateScroll of 4 reaches
    // updateChangedFlags as 5.
    int $$changed = ComposeHelper.updateChangedFlags(this.$updateScroll | 1);
    // The Composer goes in after the seven captured values, and $updateSelectedIndex is passed
    // through unchanged as the last argument.
    ActionRunner.run(this.$value, this.$onBulkActionsExpanded, this.$currentCategory, this.$updatingScroll, this.$categoryEnumId, this.$subCategoryEnumId, this.$tabItems, composer, $$changed, this.$updateSelectedIndex);
    return Unit.INSTANCE;
  }
}
