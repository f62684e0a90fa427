// String-hiding helpers: outlined integer arithmetic of the code's string decoders; each body compiles and decodes nothing (see README).
package unnamed

object IndexCalc {
    @JvmStatic fun index(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IndexJoin {
    @JvmStatic fun join(p0: Int, p1: Int): Int = 0
}

object IndexMask {
    @JvmStatic fun mask(p0: Int, p1: Int, p2: Int): Int = 0
}

object IntCombine {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IntFold {
    @JvmStatic fun fold(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IntBlend {
    @JvmStatic fun blend(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IntPick {
    @JvmStatic fun pick(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IntSpan {
    @JvmStatic fun span(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object KeyMixer {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int): Int = 0
}

object LengthAlign {
    @JvmStatic fun tail(p0: Int): Int = 0
}

object BitMixer {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object BitMixer4 {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object BitOps {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun merge(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ByteMixer {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IndexMath2 {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun index(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IndexMath3 {
    @JvmStatic fun a(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun combine(p0: Int, p1: Int): Int = 0
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IndexMath4 {
    @JvmStatic fun a(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun align(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun bound(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun fold(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun index(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun offset(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun step(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IndexMixer {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IndexMixer2 {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IntMixer3 {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object MaskMixer {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun fold(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object OffsetMath {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int): Int = 0
    @JvmStatic fun offset(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ShiftMath {
    @JvmStatic fun a(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun apply(p0: Int, p1: Int, p2: Int): Int = 0
    @JvmStatic fun calculate(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun scale(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun shift(p0: Int, p1: Int, p2: Int): Int = 0
    @JvmStatic fun shift(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun step(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ShiftMath2 {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun shift(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object TermMixer {
    @JvmStatic fun sum(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ArithmeticHelper {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun mixIndex(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object BitFieldOps {
    @JvmStatic fun merge(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object BitMath {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int): Int = 0
}

object BitMixer3 {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int): Int = 0
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object BitShift {
    @JvmStatic fun shift(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ByteIndexMath {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun index(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun tailOffset(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ByteMerge {
    @JvmStatic fun merge(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object Hasher {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IndexArithmetic {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IndexMath6 {
    @JvmStatic fun offset(p0: Int, p1: Int): Int = 0
}

object IndexOffset {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IndexPairMix {
    @JvmStatic fun mix(p0: Int, p1: Int): Int = 0
}

object IndexQuadMix {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IntArithmeticHelper {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun offset(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IntCombiner {
    @JvmStatic fun combine(p0: Int, p1: Int): Int = 0
}

object IntMath {
    @JvmStatic fun blend(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IntPairBlend {
    @JvmStatic fun blend(p0: Int, p1: Int): Int = 0
}

object IntPairMix {
    @JvmStatic fun mix(p0: Int, p1: Int): Int = 0
}

object IntQuadBlend {
    @JvmStatic fun blend(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IntQuadMix {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object KeyByte {
    @JvmStatic fun derive(p0: Int, p1: Int): Int = 0
}

object LengthRounder {
    @JvmStatic fun round(p0: Int): Int = 0
    @JvmStatic fun remainder(p0: Int): Int = 0
}

object LongMixer {
    @JvmStatic fun mix(p0: Long, p1: Long, p2: Long, p3: Long): Long = 0L
}

object LongQuadMix {
    @JvmStatic fun mix(p0: Long, p1: Long, p2: Long, p3: Long): Long = 0L
}

object LongQuintMix {
    @JvmStatic fun mix(p0: Long, p1: Long, p2: Long, p3: Long, p4: Long): Long = 0L
}

object MathUtil {
    @JvmStatic fun combine(p0: Int, p1: Int): Int = 0
}

object MixedArithmetic {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object StepMath {
    @JvmStatic fun next(p0: Int, p1: Int, p2: Int): Int = 0
}

object WordBound {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object WordMerge {
    @JvmStatic fun merge(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object WordOffset {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ArithIndex {
    @JvmStatic fun index(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ArithMask {
    @JvmStatic fun mask(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ArithMix {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ArithOffset {
    @JvmStatic fun offset(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ArithRemainder {
    @JvmStatic fun remainder(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ArithSum {
    @JvmStatic fun sum(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object BoundMixer {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object CountMixer {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object MixedAdd {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object MixedIndex {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object MixedMask {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int): Int = 0
}

object MixedOr {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object MixedStep {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int): Int = 0
}

object MixedSum {
    @JvmStatic fun compute(p0: Int, p1: Int): Int = 0
}

object OrMixer {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object XChaCha20KeyFactory {
    @JvmStatic fun subtractAll(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object BitPermuter {
    @JvmStatic fun permute(p0: Long, p1: Long, p2: Long, p3: Long): Long = 0L
}

object BitMix {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object BoundMix {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object MaskMix {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object OffsetMix {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object OrMix {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object StepMix {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object BitMerger {
    @JvmStatic fun merge(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IntMixer2 {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object LengthMath {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun remainder(p0: Int): Int = 0
}

object ByteMath {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object KeyMath {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object RemainderMath {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object WordMath {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int): Int = 0
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object CipherMath {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IndexArith {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object MergeArith {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object OffsetArith {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object SumArith {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object BitBlend {
    @JvmStatic fun blend(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object BitCombine {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object BitShuffle {
    @JvmStatic fun shuffle(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IntMerge {
    @JvmStatic fun merge(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IntSelect {
    @JvmStatic fun select(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object CombineOps {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ComplementSum {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object MaskOps {
    @JvmStatic fun mask(p0: Int, p1: Int): Int = 0
}

object MaskedSum {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object MixOps {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object PairMask {
    @JvmStatic fun compute(p0: Int, p1: Int): Int = 0
}

object PairSum {
    @JvmStatic fun compute(p0: Int, p1: Int): Int = 0
}

object ScaledSum {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ShiftedSum {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object StepOps {
    @JvmStatic fun step(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object SumOps {
    @JvmStatic fun sum(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object WideOps {
    @JvmStatic fun widen(p0: Int, p1: Int): Int = 0
}

object BitDiff {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object BitUnion {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IndexBlend {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object MaskedAdd {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object NegatedMask {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object Remainder {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object RoundedLength {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object StateBlend {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object XorOps {
    @JvmStatic fun xor(p0: Int, p1: Int, p2: Int): Int = 0
}

object OrOps {
    @JvmStatic fun or(p0: Int, p1: Int, p2: Int): Int = 0
}

object RemainderOps {
    @JvmStatic fun tail(p0: Int): Int = 0
}

object PackOps {
    @JvmStatic fun pack(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object OpaqueSelect {
    @JvmStatic fun eval(p0: Int, p1: Int, p2: Int): Int = 0
}

object OpaqueSum {
    @JvmStatic fun eval(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object OpaqueOffset {
    @JvmStatic fun eval(p0: Int, p1: Int, p2: Int): Int = 0
}

object OpaqueAdd {
    @JvmStatic fun eval(p0: Int, p1: Int): Int = 0
}

object OpaqueMix {
    @JvmStatic fun eval(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object OpaqueConst {
    @JvmStatic fun eval(p0: Int, p1: Int): Int = 0
}

object BlockMath {
    @JvmStatic fun tailOffset(p0: Int): Int = 0
}

object StateMixer {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int): Int = 0
}

object BitJoin {
    @JvmStatic fun join(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object MaskMerge {
    @JvmStatic fun merge(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object LengthMixer {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object OffsetMixer {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object RemainderMixer {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object SumMixer {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object WordMixer {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}
fun applyKeyStream(data: ByteArray, key: ByteArray) {}

object CipherMixer {
    @JvmStatic fun combine(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}
