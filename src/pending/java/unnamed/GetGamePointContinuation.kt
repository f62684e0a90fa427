package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Loads the game point through the repository's service and emits the result. */
fun getGamePointBlock(repository: GameRepositoryImpl): suspend FlowCollector<ApiResult<GamePoint>>.() -> Unit = {
    emit(repository.gameService.getGamePoint())
}
