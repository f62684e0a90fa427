/*
 * Base for a coroutine context element that carries its own key: fold applies operation once to
 * this element, and get, minusKey and plus use the defaults from Element_1.
 */
package unnamed

public abstract class AbstractCoroutineContextElement_1(
    public override val key: Key_1<*>
) : Element_1 {
    public override fun <R> fold(initial: R, operation: (R, Element_1) -> R): R = operation(initial, this)
    public override fun <E : Element_1> get(key: Key_1<E>): E? = super.get(key)
    public override fun minusKey(key: Key_1<*>): Context_12 = super.minusKey(key)
    public override fun plus(context: Context_12): Context_12 = super.plus(context)
}
