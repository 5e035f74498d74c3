package velbeno.words.core.util.ui

/** The width an item takes in a row; see fitObjectsToRows. */
fun interface ObjectWidthConverter<T> {
    fun getWidth(index: Int, item: T): Int
}
