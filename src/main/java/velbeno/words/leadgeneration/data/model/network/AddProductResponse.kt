/*
 * Response reporting whether adding the product created an education service.
 */
package velbeno.words.leadgeneration.data.model.network

data class AddProductResponse(
        val educationServiceWasCreated: Boolean
)
