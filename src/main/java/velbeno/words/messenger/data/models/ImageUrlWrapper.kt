/*
 * Holds an image file reference with an optional title and extension.
 */
package velbeno.words.messenger.data.models

data class ImageUrlWrapper(
    val file: String,
    val title: String?,
    val ext: String?,
)
