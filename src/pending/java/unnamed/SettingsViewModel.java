/*
 * View model whose state flow starts at ApiResult.Empty and whose result flow starts at a
 * PairState of two nulls, each exposed through w16.b. Constructing it immediately launches a
 * LoadJob with false on fgj.b(this).
 */
package unnamed;

public final class SettingsViewModel extends BaseViewModel {
    public final ProfileRepository profileRepository;
    public final ccg stateSource;
    public final StateFlowHolder result;
    public final StateFlowHolder state;
    public final ccg resultFlow;

    public SettingsViewModel(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
        this.stateSource = dcg.a(ApiResult.Empty.INSTANCE);
        this.state = w16.b(this.stateSource);
        this.resultFlow = dcg.a(new PairState(null, null));
        this.result = w16.b(this.resultFlow);
        CoroutineLauncher.launch(fgj.b(this), null, null, new LoadJob(this, false, null), 3);
    }
}
