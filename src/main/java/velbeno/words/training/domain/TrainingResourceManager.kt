package velbeno.words.training.domain

import io.reactivex.Completable
import velbeno.words.words_data.data.model.UserWordLocal

/** Makes a word's resources ready before its card shows. */
interface TrainingResourceManager {
    /** Saves the word's sound for playing with no network; a sound already saved, or none to get, is left as it is. */
    fun loadResources(word: UserWordLocal): Completable
}
