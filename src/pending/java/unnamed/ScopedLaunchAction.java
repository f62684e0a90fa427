/*
 * Callback that reads the state's current string when it is invoked, not when it is built. It then
 * launches a ClearCompetitionsContinuation with the view model, queryId and that value in the view
 * model's scope, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedLaunchAction implements Function0 {
    public final CompetitionsViewModel repository;
    public final String queryId;
    public final MutableState valueSource;

    public ScopedLaunchAction(CompetitionsViewModel repository, String queryId, MutableState valueSource) {
        this.repository = repository;
        this.queryId = queryId;
        this.valueSource = valueSource;
    }

    @Override
    public final Object invoke() {
        String value = (String) valueSource.getValue();
        CompetitionsViewModel repository = this.repository;
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(repository), null, null, new ClearCompetitionsContinuation(repository, queryId, value, null), 3);
        return Unit.INSTANCE;
    }
}
