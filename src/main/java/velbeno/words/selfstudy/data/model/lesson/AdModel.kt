/*
 * Holds three integer values describing an ad: image, title, description.
 */
package velbeno.words.selfstudy.data.model.lesson

data class AdModel(
    val image: Int,
    val title: Int,
    val description: Int
)
