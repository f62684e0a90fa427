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
