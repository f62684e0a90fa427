/*
 * Holds shared unit-valued defaults (an identity float mapping, a context element and a density
 * scope that report 1.0) plus two static helpers. The constants keep no state, so one instance
 * serves every caller, while consumeDelta hands a result box to a block run on the scope and reads
 * it back afterwards.
 */
package unnamed

import androidx.compose.ui.Modifier as Modifier2
import kotlin.coroutines.CoroutineContext as ScopeContext
import kotlin.jvm.functions.Function2 as BinaryFunction

public object DensityDefaults {
    @JvmField
    val identityDensity: FloatMapping = object : FloatMapping {
        override fun map(value: Float): Float {
            return value
        }
    }

    @JvmField
    val unitFontScale: ScaleFactorElement = object : ScaleFactorElement {
        // As a single element, fold applies the operation once, with itself as the only element.
        override fun <R> fold(initial: R, operation: BinaryFunction<in R, in ScopeContext.Element, out R>): R {
            return operation.invoke(initial, this)
        }

        // Lookup, key removal and combining go to the shared Element defaults, so this object
        // behaves as a one-element context.
        override fun <E : ScopeContext.Element> get(key: ScopeContext.Key<E>): E? {
            return ScopeContext.Element.Defaults.get(this, key)
        }

        override fun scaleFactor(): Float {
            return 1.0f
        }

        override fun minusKey(key: ScopeContext.Key<*>): ScopeContext {
            return ScopeContext.Element.Defaults.minusKey(this, key)
        }

        override fun plus(context: ScopeContext): ScopeContext {
            return ScopeContext.Element.Defaults.plus(this, context)
        }
    }

    @JvmField
    val unitDensityScope: DensityScope = object : DensityScope {
        override val density: Float
            get() = 1.0f

        override val fontScale: Float
            get() = 1.0f
    }

    @JvmStatic
    suspend fun consumeDelta(scope: CacheScope, delta: Long): Offset {
        // The box is passed into the block so a result can come back out of it; it is read only
        // after execute returns, then converted by the scope into an Offset.
        val consumed = LongBox()
        scope.execute(Priority.Default, ConsumeDeltaBlock(scope, delta, consumed, null))
        return Offset(scope.toOffset(consumed.value))
    }

    @JvmStatic
    fun createElement(target: NodeTarget, mode: Mode, firstFlag: Boolean, secondFlag: Boolean, interactionSource: MutableInteractionSource): Modifier2 {
        return InteractionElement(target, mode, firstFlag, secondFlag, interactionSource)
    }
}
