package velbeno.words.logic.data

/** An indexed set of my words for a training, with its in-progress and learned subsets. */
interface UserWordArray {
    val userWordsInProgress: UserWordArray
    val userWordsLearned: UserWordArray
    fun getCount(): Int
    operator fun get(from: Int): UserWord
}
