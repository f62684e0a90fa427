/*
 * Both sob overrides are gated by the mutable flag b: while b is false, each returns zero without
 * calling into a.
 */
package unnamed

class ScrollableNestedScrollConnection(
    val a: ipe,
    var b: Boolean,
) : sob {

    override suspend fun X0(
        stack: aei,
        idx: aei,
    ): aei {
        // With b set, the result always comes from idx.d, even when the delta is zero.
        val consume = if (b) {
            // a.a is only asked while a.i is unset; otherwise nothing is taken off idx
            val deltaY = when {
                !a.i -> a.a(idx)
                else -> aei(0L)
            }
            idx.d(deltaY)
        } else {
            aei(0L)
        }

        return consume
    }

    override fun t0(level: Int, value: Long, byteSize: Long): Long {
        val available = if (b) {
            when (a.a.a()) {
                true -> 0L

                else -> {
                    // byteSize runs innermost-first through a.h, a.e, a.a.e and a.e again, and a.i
                    // turns that into the result.
                    val batchSize = a.e(
                        a.a.e(
                            a.e(
                                a.h(byteSize)
                            )
                        )
                    )

                    a.i(batchSize)
                }
            }
        } else {
            0L
        }

        return available
    }
}
