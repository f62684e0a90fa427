/*
 * Provides the live TV screen content. A ComposableLambdaImpl keyed 43872349 that wraps a
 * LiveTVScreenContentLambda is built once and returned by its getter. liveTVScreenContent forwards
 * to a private implementation that resolves a LiveTVViewModel and passes it to LiveTVScreenRoute.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl as ap2
import kotlin.jvm.functions.Function4

object LiveTVScreenComposables {

    /**
     * Created once when the object initialises, so every call to the getter returns the same
     * instance.
     */
    private var lambda43872349: Function4<j10, nwb, Composer, Int, Unit> =
        ap2(43872349, LiveTVScreenContentLambda(), false)

    @JvmStatic
    fun liveTVScreenContent(contentScope: j10, entry: nwb, composer: Composer, changed: Int): Unit? {
        return liveTVScreenContentImpl(contentScope, entry, composer, changed)
    }

    // Resolves the live TV view model from the current ViewModelStoreOwner and shows the screen.
    @JvmStatic
    private fun liveTVScreenContentImpl(contentScope: j10, entry: nwb, composer: Composer, changed: Int): Unit? {
        val owner = md9.a(composer)
        if (owner != null) {
            val extras = ij3.a(owner)
            val resolutionScope = jm8.a(composer)
            // The view model comes from mr6.a with the owner's viewModelStore, the extras from
            // ij3.a(owner) and the scope from jm8.a; the result is cast, so any other type fails
            // here with ClassCastException.
            LiveTVScreenRoute(
                mr6.a(LiveTVViewModel::class, owner.viewModelStore, extras, null, resolutionScope, null) as LiveTVViewModel,
                composer,
                8
            )
            return Unit
        }
        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        return null
    }

    fun `getLambda$43872349$app`(): Function4<j10, nwb, Composer, Int, Unit> {
        return lambda43872349
    }
}
