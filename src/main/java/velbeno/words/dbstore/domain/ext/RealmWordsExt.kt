package velbeno.words.dbstore.domain.ext

import io.realm.Realm
import io.realm.kotlin.where
import java.util.Date
import java.util.concurrent.TimeUnit
import velbeno.words.dbstore.data.db.queries.findWordQuery
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.dbstore.util.checkInTransaction
import velbeno.words.words_data.data.model.db.LocalAlternative
import velbeno.words.words_data.data.model.db.LocalExample
import velbeno.words.words_data.data.model.db.LocalFrequency
import velbeno.words.words_domain.data.db.DbResourceManager
import velbeno.words.words_domain.data.model.network.ApiMeaning
import velbeno.words.words_domain.data.model.network.UserWordApi

/**
 * Correct answers after which a word counts as learned (the learned-words query uses the same bound).
 */
const val LEARNED_CORRECT_ANSWERS = 6

private fun Realm.wordFor(meaningId: Long): RealmWord =
    findWordQuery(meaningId).findFirst() ?: createObject(RealmWord::class.java, meaningId)

/**
 * Writes the dictionary's meanings and my words' state as the server gave them; a meaning whose
 * sound changed loses its saved sound file.
 */
fun Realm.updateWords(
    resourceManager: DbResourceManager,
    userWords: Collection<UserWordApi>?,
    meanings: Collection<ApiMeaning>?
) {
    checkInTransaction()
    meanings?.forEach { meaning ->
        val word = wordFor(meaning.meaningId)
        if (word.soundUrl != null && word.soundUrl != meaning.soundUrl) {
            resourceManager.onMeaningSoundChanged(meaning.meaningId)
        }
        word.applyMeaning(meaning)
    }
    userWords?.forEach { api ->
        wordFor(api.meaningId).applyUserWord(api)
    }
}

/**
 * The meanings' sounds in the newly chosen voice.
 */
fun Realm.updateWordsVoice(meanings: List<ApiMeaning>?) {
    checkInTransaction()
    meanings?.forEach { meaning ->
        findWordQuery(meaning.meaningId).findFirst()?.soundUrl = meaning.soundUrl
    }
}

private fun RealmWord.applyMeaning(meaning: ApiMeaning) {
    text = meaning.text
    translation = meaning.translation
    soundUrl = meaning.soundUrl
    transcription = meaning.transcription
    prefix = meaning.prefix
    posCode = meaning.posCode
    difficultyLevel = meaning.difficultyLevel
    imageUrl = meaning.imageUrl
    definition = meaning.definition
    translationNote = meaning.translationNote
    isGold = meaning.isGold
    isIrregular = meaning.isIrregular
    pastTense = meaning.pastTense
    pastParticiple = meaning.pastParticiple
    mnemonicType = meaning.mnemonicType
    mnemonicValue = meaning.mnemonicValue
    alternatives.clear()
    meaning.alternatives?.filterNotNull()?.forEach {
        alternatives.add(LocalAlternative(it.text, it.apiTranslation?.translation))
    }
    storedExamples.clear()
    meaning.examples?.filterNotNull()?.forEach { storedExamples.add(LocalExample(it.text, it.soundUrl)) }
    storedFrequences.clear()
    meaning.frequences?.filterNotNull()?.forEach { storedFrequences.add(LocalFrequency(it.meaningId, it.percent, it.translation)) }
}

private fun RealmWord.applyUserWord(api: UserWordApi) {
    api.id?.let { backendId = it }
    api.status?.let { wordStatus = it }
    progress = api.progress
    isLearned = api.isLearned
    forgetAt = api.forgetAt
    trainedAt = api.trainedAt
    correctAnswersNumber = api.correctAnswersNumber
    updatedAt = api.updatedAt ?: updatedAt
}

/**
 * The word starts over: no answers, no progress, learning again.
 */
fun RealmWord.resetLearningProgress() {
    wordStatus = RealmWord.STATUS_IN_PROGRESS
    progress = 0.0
    isLearned = false
    forgetAt = null
    trainedAt = null
    correctAnswersNumber = 0
    trainingIntervalsNumber = 0
    updatedAt = Date()
}

/**
 * Progress that follows from the word's status: a known word is learned, a hidden one keeps its
 * answers but leaves the learning.
 */
fun RealmWord.updateUserWordProgressFromState() {
    when (wordStatus) {
        RealmWord.STATUS_KNOWN -> {
            isLearned = true
            progress = 1.0
            forgetAt = null
        }
        RealmWord.STATUS_HIDDEN -> forgetAt = null
    }
    updatedAt = Date()
}

/**
 * A training's result for the word: the answers and repeat intervals so far, when it was trained.
 * Each interval doubles the time until the word is forgotten, starting from one day.
 */
fun RealmWord.updateWord(trainingIntervalsNumber: Int, correctAnswersNumber: Int, trainedAt: Long) {
    this.trainingIntervalsNumber = trainingIntervalsNumber
    this.correctAnswersNumber = correctAnswersNumber
    this.trainedAt = Date(trainedAt)
    progress = minOf(1.0, correctAnswersNumber.toDouble() / LEARNED_CORRECT_ANSWERS)
    isLearned = correctAnswersNumber >= LEARNED_CORRECT_ANSWERS
    forgetAt = if (isLearned) Date(trainedAt + TimeUnit.DAYS.toMillis(1L shl trainingIntervalsNumber.coerceIn(0, 10))) else null
    updatedAt = Date()
}

/**
 * Words no wordset holds any more go.
 */
fun Realm.deleteRedundantWords() {
    checkInTransaction()
    val held = where<WordsetInfoRealm>().findAll().flatMap { wordset -> wordset.words.map { it.meaningId } }.toSet()
    where<RealmWord>().findAll().filter { it.meaningId !in held }.forEach { it.deleteFromRealm() }
}
