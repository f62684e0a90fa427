/*
 * Wraps one of two parameterless actions as a Kotlin function, with kind choosing the action on
 * each invoke and target cast to the type that action needs. Kind 0 forwards a live-score click.
 * Any other kind calls showError(false), hides the secondary view and relaunches loading on the
 * related-TV screen; a binding that is not yet set ends in an uninitialized-property error.
 */
package unnamed;

import android.view.View;

import com.misazo.product.presentation.tv.related.TVRelatedActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityActionRunner implements Function0
{
	public final Object target;
	public final int kind;
	
	public ActivityActionRunner(int kind, Object target)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke()
	{
		switch(kind)
		{
			case 0:
				((SeeLiveScoreListener)target).onClickSeeLiveScore();
				break;
			default:
			{
				TVRelatedActivity activity = (TVRelatedActivity)target;
				int initialIndex = TVRelatedActivity.initialIndex;
				activity.showError(false);
				ScreenBinding binding = activity.binding;
				if(binding!=null)
				{
					binding.secondaryCompose.setVisibility(View.GONE);
					ProductDetailViewModel2 viewModel = activity.getViewModel();
					Integer inte = ((Integer)activity.selectedIndex.getValue());
					// A null selected index falls back to 0 before the load coroutine is launched.
					int tempIndex = inte!=null? inte.intValue():0;
					viewModel.getClass();
					BuildersKt.launch(ScopeProvider.getScope(viewModel), null, null, new LoadSelectedIndexCoroutine(viewModel, tempIndex, null), 3);
				}
				else
				{
					Objects2.throwUninitialized("binding");
					throw null;
				}
			}
		}
		return Unit.INSTANCE;
	}
}
