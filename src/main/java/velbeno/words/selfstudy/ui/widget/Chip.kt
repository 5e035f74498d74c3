/*
 * Contract for a keyed text chip that switches between a drag and a static background.
 */
package velbeno.words.selfstudy.ui.widget

interface Chip {

    var key: Int

    fun setText(text: String?)

    fun setDragBg()

    fun setStaticBg()

}
