/*
 * Models a practice as one of four parcelable states that share the same base fields. Because the
 * class is sealed, a `when` over Practice must handle New, InProgress, Finished and Old, and only
 * InProgress carries an extra progress value.
 */
package velbeno.words.selfstudy_practice.data.models.ui

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class Practice : Parcelable {

    abstract val id: Long
    abstract val imageUrl: String
    abstract val title: String
    abstract val storiesCount: Int
    /**
     * Every subclass defaults this to false when the caller leaves it out.
     */
    abstract val hasNewStories: Boolean
    abstract val description: String

    @Parcelize
    data class New(
            override val id: Long,
            override val imageUrl: String,
            override val title: String,
            override val storiesCount: Int,
            override val hasNewStories: Boolean = false,
            override val description: String
    ) : Practice()

    /**
     * This is the only state with a progress field, and the code sets no range or unit for it.
     */
    @Parcelize
    data class InProgress(
            override val id: Long,
            override val imageUrl: String,
            override val title: String,
            override val storiesCount: Int,
            val progress: Int,
            override val hasNewStories: Boolean = false,
            override val description: String
    ) : Practice()

    @Parcelize
    data class Finished(
            override val id: Long,
            override val imageUrl: String,
            override val title: String,
            override val storiesCount: Int,
            override val hasNewStories: Boolean = false,
            override val description: String
    ) : Practice()

    @Parcelize
    data class Old(
            override val id: Long,
            override val imageUrl: String,
            override val title: String,
            override val storiesCount: Int,
            override val hasNewStories: Boolean = false,
            override val description: String
    ) : Practice()
}
