package unnamed

/**
 * A primary/fallback pair of sources for a fraction in [0, 1]; 1.0 when neither gives one.
 */
class FallbackFractionPair(
    val primary: PreferenceSource,
    val fallback: PreferenceSource,
) {
    suspend fun resolveSuspending() {
        primary.refresh()
        fallback.refresh()
    }

    fun resolveFraction(): Double {
        val primaryValue = (primary.getNumber()?.toDouble())
            ?.takeIf { it in 0.0..1.0 }

        if (primaryValue != null) return primaryValue

        val fallbackValue = (fallback.getNumber()?.toDouble())
            ?.takeIf { it in 0.0..1.0 }

        return fallbackValue ?: 1.0
    }
}
