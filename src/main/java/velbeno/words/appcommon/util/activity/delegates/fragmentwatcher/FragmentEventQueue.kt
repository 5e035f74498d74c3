/*
 * addFirst prepends, then drops the tail once size reaches 20, so addFirst leaves at most 19
 * entries.
 */
package velbeno.words.appcommon.util.activity.delegates.fragmentwatcher

import java.util.LinkedList

class FragmentEventQueue: LinkedList<String>() {
    override fun addFirst(e: String) {
        super.addFirst(e)
        if (20 <= size) {
            removeLast()
        }
    }
}
