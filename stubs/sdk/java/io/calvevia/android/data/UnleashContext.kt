// Stand-in for the Unleash evaluation context (not served here): the user the flags are asked for.
package io.calvevia.android.data

class UnleashContext private constructor(val userId: String?) {

    class Builder internal constructor() {
        private var userId: String? = null

        fun userId(userId: String): Builder = apply { this.userId = userId }

        fun build(): UnleashContext = UnleashContext(userId)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
