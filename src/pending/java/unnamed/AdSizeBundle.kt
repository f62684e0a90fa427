/*
 * AdSizeBundle is a Gson-mapped value holding a width, a height and a fluid-height flag, with
 * hand-written value equality, hashing and text form over those three fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AdSizeBundle(
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("is_fluid_height") val isFluidHeight: Boolean,
) {

    /**
     * An identity check comes first; any other object that is not an AdSizeBundle, null included,
     * is unequal; otherwise all three fields must match.
     */
    override fun equals(other: Any?): Boolean { 
        if (this === other) return true
        if (other !is AdSizeBundle) return false
        val bundle = other
        if (width != bundle.width) return false
        if (height != bundle.height) return false
        if (isFluidHeight != bundle.isFluidHeight) return false
        return true
     }
override fun hashCode(): Int { 
		// The width hash is scaled by 31 before IntHash.combine merges in height, and the fluid
		// flag then adds 1 or 0. Every input is a field that equals compares, so equal bundles
		// hash alike.
		val widthHash = width.hashCode() * 31
		val combined = IntHash.combine(height, widthHash)
		val fluid = if (isFluidHeight) 1 else 0
		return combined + fluid }
override fun toString(): String { 
			val width = this.width
		val height = this.height
		val isFluidHeight = this.isFluidHeight
		// MetaStringBuilder.start joins the width and height with their labels, and
		// AdTracker4.finish appends the flag and the closing parenthesis.
		val s = AdTracker4.finish(MetaStringBuilder.start(width, height, "AdSizeBundle(width=", ", height=", ", isFluid="), isFluidHeight, ")")
		return s }
}
