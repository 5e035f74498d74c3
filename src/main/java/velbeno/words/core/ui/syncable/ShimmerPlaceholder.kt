package velbeno.words.core.ui.syncable

/**
 * A list item that stands for content still loading; its row shows a shimmer.
 */
object ShimmerPlaceholder
