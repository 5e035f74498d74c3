/*
 * Pairs a level string with the product and education service IDs it applies to.
 */
package velbeno.words.leadgeneration.data.model.network

data class SendEnglishLevelRequest(
    val productId: Long,
    val level: String,
    val educationServiceId: Long
)
