/*
 * Adapts a pager state to the TextLayoutResult interface. Its methods report pager measurements,
 * and render scrolls the pager to a page index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.pager.PagerState;

/**
 * Scroll and layout information backed by a pager state.
 */
public final class ListScrollInfo implements TextLayoutResult
{
	public final PagerState state;
	public final boolean reverseLayout;
	
	public ListScrollInfo(PagerState state, boolean reverseLayout)
	{
		this.state = state;
		this.reverseLayout = reverseLayout;
	}
	
	@Override
	public final int getLineCount()
	{
		PagerState pager = this.state;
		// Returns the sum of the before and after content padding from the current layout info.
		return pager.getLayoutInfo().getBeforeContentPadding() + pager.getLayoutInfo().getAfterContentPadding();
	}

	@Override
	public final float getAscent()
	{
		PagerState pager = this.state;
		return PagerDispatchers.scrollOffset(pager.getLayoutInfo(), pager.getPageCount());
	}

	@Override
	public final int getStartIndex()
	{
		PagerState pager = this.state;
		// viewportSize packs width into the high 32 bits and height into the low 32 bits. Vertical
		// pagers report the height and others the width; a 1080x1920 viewport gives 1920 when
		// vertical.
		return (int)(pager.getLayoutInfo().getOrientation() == Mode.Vertical? pager.getLayoutInfo().getViewportSize() & 0xFFFFFFFFL:pager.getLayoutInfo().getViewportSize() >> 32);
	}

	@Override
	public final float getDescent()
	{
		return ComposeRuntime.maxScrollOffset(state);
	}

	@Override
	public final GridInfo getTextPaint()
	{
		PagerState pager = this.state;
		// Reverse layout yields a grid of pageCount by 1; otherwise the grid is 1 by pageCount.
		return reverseLayout ? new GridInfo(pager.getPageCount(), 1) : new GridInfo(1, pager.getPageCount());
	}

	@Override
	public final Object render(int count, ScrollContinuation continuation)
	{
		PagerState pager = this.state;
		pager.getClass();
		Object obj = pager.scroll(ScrollPriority.Default, new ScrollToIndexBlock(pager, count, null), 
				continuation);
		// The suspension marker is forwarded so the caller suspends until the scroll finishes.
		return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj:Unit.INSTANCE;
	}
}
