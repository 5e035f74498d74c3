/*
 * Interface only; every call blocks and returns plain lists or nullable words. The backlog and
 * last-trained queries come in by-ids, wordset and all variants, and backlog also has a
 * per-exercise variant.
 */
package velbeno.words.training.data.db

import velbeno.words.logic.data.UserWord
import velbeno.words.training.data.model.db.ResourceEntity
import velbeno.words.words_data.data.model.UserWordLocal

/** The words a training takes from the store, and its write-back of answers. */
interface TrainingDataSourceDatabase {
    fun backlogWordsQueryByIds(meaningIds: List<Long>): List<UserWordLocal>
    fun backlogWordsQueryForWordset(wordsetId: Int): List<UserWordLocal>
    fun backlogWordsQueryForExercise(exerciseId: Int): List<UserWordLocal>
    fun backlogWordsQueryAll(): List<UserWordLocal>
    fun lastTrainedWordByIds(meaningIds: List<Long>): UserWord?
    fun lastTrainedWordQueryForWordset(wordsetId: Int): UserWord?
    fun lastTrainedWordQueryForAll(): UserWord?
    fun getUserWord(meaningId: Long): UserWordLocal?
    fun allAddedWordsWithPicture(): List<UserWordLocal>
    fun getResourceTime(): List<ResourceEntity>
    /**
     * Writes the interval count, the correct-answer count and the trained time for one meaning in
     * one call.
     */
    fun updateWord(meaningId: Long, trainingIntervalsNumber: Int, correctAnswersNumber: Int, trainedAt: Long)
}
