// Stand-in for com.rd:pageindicatorview's AnimationType (not on Maven Central): how the indicator moves between dots.
package com.rd.animation.type

enum class AnimationType { SWAP }
