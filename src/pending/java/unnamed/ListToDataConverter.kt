/*
 * Declares a contract that turns an untyped ArrayList into an androidx.work.b.
 */
package unnamed

import java.util.ArrayList

abstract class ListToDataConverter(){
    abstract fun convert(list: ArrayList<*>): androidx.work.b
}
