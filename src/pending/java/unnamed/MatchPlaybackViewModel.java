/*
 * View model holding the VOD and live-stream use cases plus the state its observers read. Player
 * state lives in one LiveData reachable through two fields. The query text is held in a state flow
 * with a derived StateFlow.
 */
package unnamed;

import com.misazo.player.domain.model.PlayerModel;
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase;
import com.misazo.player.domain.usecase.sport.GetVODPlaybackUseCase;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MatchPlaybackViewModel extends BaseViewModel {

    public final GetVODPlaybackUseCase vodPlaybackUseCase;
    public final GetMatchLiveStreamUseCase matchLiveStreamUseCase;

    public final MutableLiveData<Resource<PlayerModel>> mutablePlayerState;
    public final MutableLiveData playerState;
    public final MutableStateFlow queryState;
    public final StateFlow queryFlow;

    public MatchPlaybackViewModel(GetVODPlaybackUseCase getVODPlaybackUseCase,
            GetMatchLiveStreamUseCase getMatchLiveStreamUseCase) {
        this.vodPlaybackUseCase = getVODPlaybackUseCase;
        this.matchLiveStreamUseCase = getMatchLiveStreamUseCase;

        mutablePlayerState = new MutableLiveData<>();
        // playerState is the same object as mutablePlayerState, only typed as raw MutableLiveData.
        playerState = mutablePlayerState;

        // queryState starts as the empty string. queryFlow is built from it by FlowKt.b.
        queryState = StateFlowKt.a("");
        queryFlow = FlowKt.b(queryState);
    }
}
