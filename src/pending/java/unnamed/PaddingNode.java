/*
 * Layout modifier that measures its child within constraints shrunk by the padding. It reports a
 * size equal to the child plus the padding, clamped to the incoming constraints.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class PaddingNode extends Modifier.ModifierNode implements ParentDataModifier {
  public float bottomPadding;
  public float endPadding;
  public boolean rtlAware;
  public float startPadding;
  public float topPadding;

  @Override
  public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
    // Each side is rounded to pixels on its own before summing. For example, start 8 and end 8 at
    // density 2 give 16 + 16 = 32 px.
    int horizontalPadding = measureScope.roundToPx(startPadding) + measureScope.roundToPx(endPadding);
    int verticalPadding = measureScope.roundToPx(topPadding) + measureScope.roundToPx(bottomPadding);

    Placeable placeable =
            measurable.measure(Logger3.offset(-horizontalPadding, constraints, -verticalPadding));

    // If the constraints are tighter than child plus padding, the clamp wins and the node ends up
    // smaller than that sum.
    int width = Logger3.constrainWidth(placeable.width + horizontalPadding, constraints);
    int height = Logger3.constrainHeight(placeable.height + verticalPadding, constraints);

    return measureScope.layout(
            width,
            height,
            EmptyMap.INSTANCE,
            new PaddingPlacement(this, placeable)
    );
  }
}
