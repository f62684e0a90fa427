// Stand-in for net.bohush:geometricprogressview's TYPE (not on Maven Central): the shape of the progress figure.
package net.bohush.geometricprogressview

enum class TYPE { KITE, TRIANGLE }
