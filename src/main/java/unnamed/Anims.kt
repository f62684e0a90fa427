package unnamed

/** The R-like name Anims of the waiting screens: the animations, R.anim. */
typealias Anims = R.anim
