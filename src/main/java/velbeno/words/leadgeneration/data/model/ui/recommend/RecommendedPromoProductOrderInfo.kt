/*
 * Records a class name string together with a flag saying whether that entry was already shown.
 */
package velbeno.words.leadgeneration.data.model.ui.recommend

data class RecommendedPromoProductOrderInfo(
    val className: String,
    val isAlreadyShown: Boolean
)
