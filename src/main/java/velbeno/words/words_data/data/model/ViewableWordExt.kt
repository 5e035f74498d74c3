/*
 * Copies a ViewableWord's four properties into a Parcelable ViewableWordMaterialized snapshot.
 */
@file:JvmName("ViewableWordKt")

package velbeno.words.words_data.data.model

fun ViewableWord.toViewableWordMaterialized(): ViewableWordMaterialized {
    return ViewableWordMaterialized(
        meaningId = meaningId,
        text = text,
        translation = translation,
        soundUrl = soundUrl
    )
}
