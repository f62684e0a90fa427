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

object KeyMixer {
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

object IndexMath {
    @JvmStatic fun index(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IndexMath2 {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IndexMixer {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IndexMixer2 {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object IntMixer3 {
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object MaskMixer {
    @JvmStatic fun fold(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
    @JvmStatic fun mix(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object OffsetMath {
    @JvmStatic fun offset(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ShiftMath2 {
    @JvmStatic fun compute(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object TermMixer {
    @JvmStatic fun sum(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
}

object ArithIndex {
    @JvmStatic fun index(p0: Int, p1: Int, p2: Int, p3: Int): Int = 0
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
