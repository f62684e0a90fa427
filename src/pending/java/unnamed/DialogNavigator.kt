/*
 * Registered under the name dialog, this navigator creates DialogDestination instances. Its d
 * override passes each entry, in order, to b().f. Its e override calls b().d with popUpTo, finds
 * popUpTo in b().f.a.value and calls b().b on each later entry.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl as ap2

@o1c.a("dialog")
public class DialogNavigator : o1c(0) {
    override fun a(): wxb = DialogDestination(this)

    override public fun d(
            entries: List<nwb>,
            navOptions: kzb?,
        ) {
        entries.forEach { entry -> b().f(entry) }
    }

    override fun e(
            popUpTo: nwb,
            savedState: Boolean,
        ) {
        b().d(popUpTo, savedState)
        // If popUpTo is not in the list read here, indexOf gives -1 and every entry is passed to
        // b().b.
        val i = b().f.a.value.indexOf(popUpTo)
        b().f.a.value.forEachIndexed { backStackIndex, backStackEntry ->
            if (backStackIndex > i) {
                b().b(backStackEntry)
            }
        }
    }

    public class DialogDestination(
        navigator: DialogNavigator,
    ) : wxb(navigator), k16 {
        @JvmField val state: zh4 = zh4(7)

        @JvmField val scope: ap2 = cq2.a_4
    }
}
