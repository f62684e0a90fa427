/*
 * Asks this control's controller to start a repeating update, then suspends until its result
 * arrives.
 */
package unnamed

internal suspend fun DeferredUseCaseControl.updateRepeatingRequest(
  addedUseCases: Set<UseCase>,
  shouldRemoveUseCase: Boolean,
): Any? {
  val result =
    controllerOf(this)
      .startRepeatingUpdate(addedUseCases = addedUseCases, removedUseCase = shouldRemoveUseCase)

  return result.await()
}
