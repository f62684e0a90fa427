/*
 * Declares an invokable use case that supplies a flow of navigation-item lists.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface NavigationMenuUseCase {
    suspend operator fun invoke(): Flow<List<NavItem>>
}
