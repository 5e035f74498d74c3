package velbeno.words.core.data.model.homework

import android.os.Parcelable

/**
 * Something opened in the Vimbox web view: a title and the lesson's link.
 */
interface VimboxViewEntity : Parcelable {
    val title: String
    val lessonLink: String?
}
