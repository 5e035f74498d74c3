/*
 * Wraps the ordered list of products shown in one recommendation block; the list may be empty.
 */
package velbeno.words.leadgeneration.data.model.ui.recommend

data class RecommendBlockInfo(
    val recommendations: List<RecommendedProduct>
)
