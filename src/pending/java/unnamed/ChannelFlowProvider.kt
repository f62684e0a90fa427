/*
 * Wraps the repository's flow for the given id in a ReminderResultFlow without collecting it.
 * Nothing runs until that flow is collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class ChannelFlowProvider(
    private val reminderRepository: RawDataSource
) : AddReminderUseCase {

    override suspend fun createFlow(concernedID: Int): ReminderResultFlow {

        val reminderResult: Flow<*> = reminderRepository.getFlow(concernedID)

        val reminderFlow = ReminderResultFlow(reminderResult)

        return reminderFlow
    }
}
