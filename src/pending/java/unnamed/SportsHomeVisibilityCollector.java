/*
 * Coroutine body that, each time it runs, reads the current Resource from the given state and
 * updates the view model's visibility. Only a Resource.Success changes anything: the flag is true
 * when the response's member tier, upper-cased with Locale.ROOT, equals "SPORTS" and the response
 * is not marked as in-app purchase, and false otherwise. Other states leave visibility untouched,
 * and the body completes without suspending.
 */
package unnamed;

import java.util.Locale;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.sport.presentation.mobile.screen.home.MBSportsHomeScreenKt$MBSportsHomeScreen$5$1", f = "MBSportsHomeScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public
final class SportsHomeVisibilityCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2
{
    public final MatchDetailViewModel visibilityHandler;
    public final MutableState stateFlow;

    public SportsHomeVisibilityCollector(MatchDetailViewModel visibilityHandler, MutableState stateFlow, Continuation continuationImpl)
    {
        super(2, continuationImpl);
        this.visibilityHandler = visibilityHandler;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuationImpl)
    {
        // Builds a fresh instance that shares the same view model and state, so each invocation
        // runs with its own continuation.
        return (Continuation<Unit>) (Continuation) new SportsHomeVisibilityCollector(this.visibilityHandler, this.stateFlow, continuationImpl);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        return ((SportsHomeVisibilityCollector) (Object) create((CoroutineScopeProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        String tierUpper;
        String tier;
        CatalogItem resp;
        boolean isIapTab;
        ResultKt.throwOnFailure(obj);
        if (((Resource) this.stateFlow.getValue()) instanceof Resource.Success)
        {
            Resource value = (Resource) this.stateFlow.getValue();
            resp = (CatalogItem) ((Resource.Success) value).getResponse();
            boolean isIap = false;
            // A null response, or an isIap that is null or false, counts as not in-app.
            isIapTab = resp != null ? Objects2.areEqual(resp.getIsIap(), Boolean.TRUE) : false;
            if (resp != null && (tier = resp.getMemberTierValue()) != null)
            {
                // Locale.ROOT keeps the upper-casing independent of the device locale, so "sports"
                // always becomes "SPORTS".
                tierUpper = tier.toUpperCase(Locale.ROOT);
            }
            else
                tierUpper = null;

            // For example, tier "Sports" with isIap false gives true; tier "sports" with isIap
            // true gives false; a null tier gives false.
            if ((Objects2.areEqual(tierUpper, "SPORTS")) && !isIapTab)
            {
                isIap = true;
            }

            this.visibilityHandler.setVisible(isIap);
        }
        return Unit.INSTANCE;
    }
}
