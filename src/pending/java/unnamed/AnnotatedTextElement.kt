/*
 * A Compose modifier element that carries an annotated string with its style, font resolver, line
 * limits, overflow, placeholders, callbacks, a selection controller and a color. a() builds a new
 * mcf node from these fields. b() pushes the same values into an existing node's r object, passes
 * the four resulting change flags to f2, rebinds the selection controller and then calls R() on
 * j94.f(textNode). equals and hashCode let Compose tell whether a new element differs from the
 * previous one.
 */
package unnamed

import androidx.compose.ui.Modifier as nib
import androidx.compose.ui.text.TextStyle as oci
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function1 as yf6
import androidx.compose.ui.node.ModifierNodeElement as wib
import androidx.compose.ui.text.AnnotatedString as p30

class AnnotatedTextElement(
    val text: p30,
    val style: oci,
    val fontFamilyResolver: h86.a,
    val onTextLayout: yf6<jbi, kzi>?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<p30.c<f0d>>?,
    val onPlaceholderLayout: yf6<List<wbe>, kzi>?,
    val selectionController: zcf?,
    val color: mo0?
) : wib() {

    override fun a(): nib.c {
        // Passes every constructor field to a new mcf node in declaration order, so field order
        // here must match that constructor.
        return mcf(
            text,
            style,
            fontFamilyResolver,
            onTextLayout,
            overflow,
            softWrap,
            maxLines,
            minLines,
            placeholders,
            onPlaceholderLayout,
            selectionController,
            color
        )
    }

    override fun b(node: nib.c) {
        val textNode = node as mcf
        val r: c5i = textNode.r
        val textChanged = r.p
            .let { style !== it && !style.a_4.b(it.a_4) }
        val textUpdated = r.k2(text)
        val layoutChanged = r.j2(style, placeholders, minLines,
            maxLines, softWrap, fontFamilyResolver, overflow,color)
        val drawChanged = r.i2(onTextLayout,
            onPlaceholderLayout, selectionController, null)
        // k2, j2 and i2 have all run before this call, so each one receives the new values even
        // when an earlier one already reported a change.
        r.f2(textChanged, textUpdated, layoutChanged, drawChanged)
        if(textNode.s){
            // a() on the new controller runs only when textNode.s is set and the controller
            // differs from the one stored in q.
            if(selectionController != textNode.q){
                if(selectionController != null){
                    selectionController.a()
                }
            }
        }
        if(selectionController != null){
            val layoutInfo = textNode.i2()
            selectionController.d = mdg.a(selectionController.d,null, null,layoutInfo,3)
        }
        // The controller is stored only after the comparison above, so the next update compares
        // against this one.
        textNode.q = selectionController
        j94.f(textNode).R()
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)return true
        if(other !is AnnotatedTextElement) return false
        val otherElement = other as  AnnotatedTextElement
        // The two callbacks are compared by identity, so a new lambda instance makes the elements
        // unequal even when its code is the same.
        if(text != otherElement.text ||
            style != otherElement.style ||
            placeholders != otherElement.placeholders ||
            fontFamilyResolver != otherElement.fontFamilyResolver ||
            color != otherElement.color ||
            onTextLayout !== otherElement.onTextLayout ||
            overflow != otherElement.overflow ||
            softWrap != otherElement.softWrap ||
            maxLines != otherElement.maxLines ||
            minLines != otherElement.minLines ||
            onPlaceholderLayout !== otherElement.onPlaceholderLayout ||
            selectionController != otherElement.selectionController) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the same twelve fields that equals compares, using multiplier 31; a null field
        // adds 0.
        var result = text.hashCode() * 31
        result = OutlineMath.hashStep(style, result, 31)
        result = (fontFamilyResolver.hashCode() + result) * 31
        result = (result + (onTextLayout?.hashCode() ?: 0)) * 31
        result = ((HashCombiner3.mixBoolean(IntHashStep.step(overflow, result, 31), 31, softWrap) + maxLines) * 31 + minLines) * 31
        result = (result + (placeholders?.hashCode() ?: 0)) * 31
        result = (result + (onPlaceholderLayout?.hashCode() ?: 0)) * 31
        result = (result + (selectionController?.hashCode() ?: 0)) * 31
        return (result + (color?.hashCode() ?: 0)) * 31
    }
}
