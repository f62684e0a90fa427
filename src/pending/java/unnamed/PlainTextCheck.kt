/*
 * Reads code points from the source one at a time and yields each one until the source is
 * exhausted.
 */
package unnamed

class PlainTextCheck(val source: TextSource) {
    suspend fun check(scope: SequenceScope<Int>) {
        while (!source.isExhausted()) {
            scope.yield(source.readCodePoint())
        }
    }
}
