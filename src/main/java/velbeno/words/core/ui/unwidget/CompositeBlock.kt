package velbeno.words.core.ui.unwidget

/**
 * Several feed items that a producer hands over as one; the feed shows them one after another.
 */
interface CompositeBlock {
    val blocks: List<Any>
}
