/*
 * Runs one training over a user's words. The first read of the queue picks candidate words by
 * kind, plans each word's cards in rounds and keeps a state per planned word. loadWordCard takes
 * the next word (after one SHOW card for a new word), picks a mechanics from the ladder for the
 * word's current correct answers and builds the card. process then updates the state and the
 * queue, writes the counters back to the data source and logs the answer. Every event carries this
 * training's random id.
 */
package velbeno.words.logic

import java.util.UUID
import kotlin.random.Random
import velbeno.words.logic.data.TrainingDataSource
import velbeno.words.logic.data.UserWord
import velbeno.words.logic.data.UserWordArray
import velbeno.words.logic.data.UserWordStatus
import velbeno.words.logic.data.forgetValue
import velbeno.words.logic.data.getRepeatsPerTraining
import velbeno.words.logic.data.isForgotten
import velbeno.words.logic.data.isLearned
import velbeno.words.logic.model.Mechanics
import velbeno.words.logic.model.Mechanics.*
import velbeno.words.logic.model.PictureAlternative
import velbeno.words.logic.model.TextAlternative
import velbeno.words.logic.model.TrainingEvent
import velbeno.words.logic.model.TrainingSettings
import velbeno.words.logic.model.WordCard
import velbeno.words.logic.model.WordCardData
import velbeno.words.logic.utils.Platform
import velbeno.words.logic.utils.estimateWordCardsCountForTraining
import velbeno.words.logic.utils.parseWords
import velbeno.words.logic.training.MyWordsTrainingType

/**
 * The training of my words. The queue is planned from the data source's words when it is first read:
 * each word gets as many cards as it lacks correct answers to be learned (at most
 * [MAX_REPEATS_PER_TRAINING]), words are taken in the source's order while the cards fit into the
 * training's duration, and a word's cards are spread over rounds. A word never trained starts with a
 * SHOW card. The mechanics of a card follow the word's correct answers, from quizzes to typing,
 * leaving out the switched-off groups; those of one level take turns. A right answer moves the word
 * one interval on, a wrong one sends it back to the first interval and brings the word once more
 * later in this training.
 */
internal class WordsTraining(
        private val dataSource: TrainingDataSource,
        override val settings: TrainingSettings,
        private val kind: Kind
) : Training {

    /**
     * EXERCISE and IRREGULAR_VERBS take all the words and have no training type to map from.
     * IRREGULAR_VERBS also skips SHOW cards and gives each verb a fixed card count.
     */
    enum class Kind {
        REGULAR, STUDY, REPETITION, EXERCISE, IRREGULAR_VERBS;

        companion object {
            fun of(type: MyWordsTrainingType): Kind = when (type) {
                MyWordsTrainingType.REGULAR -> REGULAR
                MyWordsTrainingType.STUDY -> STUDY
                MyWordsTrainingType.REPETITION -> REPETITION
            }
        }
    }

    /**
     * Holds a planned word's counters during the training. process changes them and writes them
     * back, and chooseMechanics reads the changed correct answers, so later cards of a word climb
     * the ladder within this training.
     */
    private class WordState(val word: UserWord) {
        var trainingIntervalsNumber = word.trainingIntervalsNumber
        var correctAnswersNumber = word.correctAnswersNumber
        var cardsShown = 0
        /**
         * Read from the word as loaded, so it stays true for the whole training; cardsShown is
         * what limits the SHOW card to one. A null trainedTime and a trainedTime of 0 both mean
         * never trained.
         */
        val isNew: Boolean get() = (word.trainedTime ?: 0L) == 0L && word.correctAnswersNumber == 0
    }

    private val trainingId = UUID.randomUUID().toString()
    private val random = Random.Default
    /**
     * Filled only by planQueue, so it stays empty until the queue is first read.
     */
    private val states = LinkedHashMap<Long, WordState>()
    /**
     * Meaning ids in card order, one entry per card; the first read runs planQueue.
     */
    private val queue: MutableList<Long> by lazy { planQueue() }
    /**
     * Counts asking cards taken off the queue plus cards dropped by EXCLUDE; SHOW cards are not
     * counted.
     */
    private var cardsDone = 0
    private var rightAnswersInRow = 0
    /** The mechanics of a level take turns, so that a training mixes them. */
    private var mechanicsTurn = 0

    override val trainingQueue: List<Long>
        get() = queue.toList()

    override val trainingProgress: Float
        get() {
            // For example, 3 done and 7 queued give 0.3. A requeued word grows the total, and an
            // excluded word moves its cards into done. An empty plan reports 1.
            val total = cardsDone + queue.size
            return if (total == 0) 1f else cardsDone.toFloat() / total
        }

    override fun startTraining(): Boolean {
        // Reading queue here plans the training, so the logged count is the planned one.
        log(null, EVENT_START, mapOf(KEY_CARDS to queue.size.toString()))
        return queue.isNotEmpty()
    }

    override fun loadWordCard(): WordCard? {
        val meaningId = queue.firstOrNull() ?: return null
        val state = states.getValue(meaningId)
        // A new word's first card only shows it. The entry stays at the front, and with cardsShown
        // now 1 the next call asks the same word.
        if (kind != Kind.IRREGULAR_VERBS && state.isNew && state.cardsShown == 0) {
            state.cardsShown++
            return WordCard(meaningId, SHOW, null)
        }
        // Only asking cards leave the queue and count as done. cardsShown rises before
        // chooseMechanics reads it, so an irregular verb's first asking card sees 1.
        queue.removeAt(0)
        cardsDone++
        state.cardsShown++
        return buildCard(state, chooseMechanics(state))
    }

    override fun process(wordCard: WordCard, answer: Answer, userInput: String, timeSpent: Int, soundRepeatsCount: Int) {
        val state = states[wordCard.meaningId] ?: return
        val details = hashMapOf<String, Any>(
                KEY_MECHANICS to wordCard.mechanics.name,
                KEY_ANSWER to answer.name,
                KEY_USER_INPUT to userInput,
                KEY_TIME_SPENT to timeSpent.toString(),
                KEY_SOUND_REPEATS to soundRepeatsCount.toString()
        )
        // A SHOW card is only logged; the counters, the queue and the data source stay as they
        // are.
        if (wordCard.mechanics != SHOW) {
            when (answer) {
                Answer.RIGHT -> {
                    state.correctAnswersNumber++
                    state.trainingIntervalsNumber++
                    rightAnswersInRow++
                    details[KEY_BONUS_SCORES] = BONUS_SCORES.toString()
                    // The multiplier is the run of right answers, capped at 5: the seventh right
                    // answer in a row logs 5.
                    details[KEY_BONUS_MULTIPLIER] = minOf(rightAnswersInRow, MAX_BONUS_MULTIPLIER).toString()
                }
                Answer.WRONG -> {
                    // One correct answer is lost, never going below 0, and the intervals restart
                    // at 1.
                    state.correctAnswersNumber = maxOf(state.correctAnswersNumber - 1, 0)
                    state.trainingIntervalsNumber = 1
                    rightAnswersInRow = 0
                    // The word is requeued only when none of its planned cards is still waiting.
                    // With 5 cards left it goes in at index 3; with 1 left it goes last.
                    if (wordCard.meaningId !in queue) {
                        queue.add(minOf(WRONG_WORD_RETURN_GAP, queue.size), wordCard.meaningId)
                    }
                }
                Answer.EXCLUDE -> {
                    // Every queued card of the word counts as done, so progress does not fall; the
                    // counters are not written back.
                    cardsDone += queue.count { it == wordCard.meaningId }
                    queue.removeAll { it == wordCard.meaningId }
                }
            }
            if (answer != Answer.EXCLUDE) {
                dataSource.updateUserWord(wordCard.meaningId, state.trainingIntervalsNumber,
                        state.correctAnswersNumber, Platform.currentTime)
            }
        }
        log(wordCard.meaningId, EVENT_ANSWER, details)
    }

    override fun skip() {
        log(null, EVENT_SKIP, emptyMap())
    }

    override fun finishTraining(manually: Boolean) {
        log(null, EVENT_FINISH, mapOf(KEY_MANUALLY to manually.toString(), KEY_CARDS to cardsDone.toString()))
    }

    private fun planQueue(): MutableList<Long> {
        // The Long duration is clipped to Int. At 10 seconds a card, 300 seconds allow 30 cards,
        // and never fewer than 1.
        val maxCards = estimateWordCardsCountForTraining(settings.trainingDuration.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
        val planned = ArrayList<Pair<Long, Int>>()
        var cards = 0
        for (word in candidates()) {
            val repeats = if (kind == Kind.IRREGULAR_VERBS) IRREGULAR_VERB_CARDS else word.getRepeatsPerTraining(MAX_REPEATS_PER_TRAINING)
            // Planning stops at the first word that overflows the budget, so later words are not
            // tried. The first word is planned even when it alone overflows. With 30 cards allowed
            // and 28 planned, a word needing 3 ends the plan.
            if (cards + repeats > maxCards && planned.isNotEmpty()) break
            states[word.meaningId] = WordState(word)
            planned.add(word.meaningId to repeats)
            cards += repeats
        }
        // There is one round per card of the busiest word, and round r holds, in candidate order,
        // each word with more than r cards. For example, A with 3, B with 1 and C with 2 give A B
        // C A C A.
        val rounds = planned.maxOfOrNull { it.second } ?: 0
        return (0 until rounds).flatMapTo(ArrayList(cards)) { round ->
            planned.filter { it.second > round }.map { it.first }
        }
    }

    private fun candidates(): List<UserWord> {
        val words = dataSource.userWords
        // Hidden words are dropped for every kind. REPETITION puts the highest forgetValue first,
        // which matters because planQueue fills the budget from the front.
        return when (kind) {
            Kind.REGULAR -> words.toList().filter { !it.isLearned || it.isForgotten }
            Kind.STUDY -> words.userWordsInProgress.toList().filter { !it.isLearned }
            Kind.REPETITION -> words.userWordsLearned.toList().filter { it.isForgotten }.sortedByDescending { it.forgetValue }
            Kind.EXERCISE, Kind.IRREGULAR_VERBS -> words.toList()
        }.filter { it.status != UserWordStatus.HIDDEN }
    }

    private fun chooseMechanics(state: WordState): Mechanics {
        if (kind == Kind.IRREGULAR_VERBS) {
            // Odd cards (first, third and so on) are puzzles; even ones are typing unless the
            // keyboard group is off.
            return if (state.cardsShown % 2 == 1 || !isAllowed(TYPE__A_IRREGULAR_VERB, state)) PUZZLE_IRREGULAR_VERB else TYPE__A_IRREGULAR_VERB
        }
        // A null text parses to no words and so uses the word ladder.
        val isPhrase = parseWords(state.word.text.orEmpty()).size > 1
        val ladder = if (isPhrase) PHRASE_LADDER else WORD_LADDER
        // Starts at the current correct answers, clipped to the top level, and steps down until a
        // level has allowed mechanics. mechanicsTurn is shared by all words. For example, at level
        // 2 with KEYBOARD off the options are LETTERS_A, SPEECH and ANKI__P_LISTEN, and a turn of
        // 4 picks SPEECH.
        for (level in minOf(state.correctAnswersNumber, ladder.size - 1) downTo 0) {
            val options = ladder[level].filter { isAllowed(it, state) }
            if (options.isNotEmpty()) return options[mechanicsTurn++ % options.size]
        }
        return if (isPhrase) QUIZ__A_PHRASE else ANKI__A
    }

    private fun isAllowed(mechanics: Mechanics, state: WordState): Boolean =
            mechanics.groups.none { it in settings.excludedGroups } &&
                    (mechanics !in PICTURE_MECHANICS || !state.word.imageUrl.isNullOrEmpty())

    private fun buildCard(state: WordState, mechanics: Mechanics): WordCard {
        val meaningId = state.word.meaningId
        return when (mechanics) {
            QUIZ__A, QUIZ__P, QUIZ__P_LISTEN -> textQuizCard(state, mechanics, TEXT_ALTERNATIVES)
            QUIZ__A_PHRASE, QUIZ__P_PHRASE, QUIZ__P_LISTEN_PHRASE -> textQuizCard(state, mechanics, PHRASE_ALTERNATIVES)
            QUIZ__P_PIC, QUIZ__P_PIC_LISTEN -> {
                val pictures = dataSource.generatePictureAlternatives(meaningId, PICTURE_ALTERNATIVES)
                val imageUrl = state.word.imageUrl
                // Needs the word's own image and exactly 3 other pictures. The right one goes in
                // at a random index from 0 to 3, making 4 options. Otherwise the text quiz of the
                // same listening kind is used.
                if (imageUrl != null && pictures.size == PICTURE_ALTERNATIVES) {
                    val options = pictures.toMutableList()
                    val rightIndex = random.nextInt(options.size + 1)
                    options.add(rightIndex, PictureAlternative(meaningId, imageUrl))
                    WordCard(meaningId, mechanics, WordCardData.PictureQuiz(options, rightIndex))
                } else {
                    textQuizCard(state, if (mechanics == QUIZ__P_PIC_LISTEN) QUIZ__P_LISTEN else QUIZ__P, TEXT_ALTERNATIVES)
                }
            }
            else -> WordCard(meaningId, mechanics, null)
        }
    }

    /** A text quiz; with no wrong options to offer, the card becomes a flash card of the same side. */
    private fun textQuizCard(state: WordState, mechanics: Mechanics, alternativesCount: Int): WordCard {
        val meaningId = state.word.meaningId
        val options = dataSource.generateTextAlternatives(meaningId, alternativesCount).toMutableList()
        if (options.isEmpty()) {
            // Both A quizzes become ANKI__A; every P quiz, listening ones included, becomes
            // ANKI__P.
            return WordCard(meaningId, if (mechanics == QUIZ__A || mechanics == QUIZ__A_PHRASE) ANKI__A else ANKI__P, null)
        }
        // The right option may go after the last wrong one: with 3 wrong options, rightIndex is 0
        // to 3. Fewer options than asked for still make a quiz.
        val rightIndex = random.nextInt(options.size + 1)
        options.add(rightIndex, TextAlternative(state.word.text, state.word.translation))
        return WordCard(meaningId, mechanics, WordCardData.TextQuiz(options, rightIndex))
    }

    private fun log(meaningId: Long?, type: String, details: Map<String, Any>) {
        dataSource.log(TrainingEvent(trainingId, meaningId, type, details))
    }

    private fun UserWordArray.toList(): List<UserWord> = (0 until getCount()).map { get(it) }

    companion object {
        /**
         * The cap passed to getRepeatsPerTraining for every kind except IRREGULAR_VERBS.
         */
        const val MAX_REPEATS_PER_TRAINING = 3
        private const val IRREGULAR_VERB_CARDS = 2
        /** A word answered wrong comes back after this many cards. */
        private const val WRONG_WORD_RETURN_GAP = 3
        private const val TEXT_ALTERNATIVES = 3
        private const val PHRASE_ALTERNATIVES = 2
        private const val PICTURE_ALTERNATIVES = 3
        private const val BONUS_SCORES = 10
        private const val MAX_BONUS_MULTIPLIER = 5

        const val EVENT_START = "training_start"
        const val EVENT_ANSWER = "answer"
        const val EVENT_SKIP = "skip"
        const val EVENT_FINISH = "training_finish"
        private const val KEY_CARDS = "cards"
        private const val KEY_MECHANICS = "mechanics"
        private const val KEY_ANSWER = "answer"
        private const val KEY_USER_INPUT = "user_input"
        private const val KEY_TIME_SPENT = "time_spent"
        private const val KEY_SOUND_REPEATS = "sound_repeats"
        private const val KEY_MANUALLY = "manually"
        /** The keys [velbeno.words.training.data.model.TrainingBonus] reads. */
        private const val KEY_BONUS_SCORES = "scores"
        private const val KEY_BONUS_MULTIPLIER = "multiplier"

        private val PICTURE_MECHANICS = setOf(QUIZ__P_PIC, QUIZ__P_PIC_LISTEN)

        /**
         * The mechanics for a word by its correct answers so far: recognising first, then recalling, then spelling
         * (letters, typing) and saying it; a new word reaches the spelling ones in its first training.
         */
        private val WORD_LADDER = listOf(
                listOf(QUIZ__A, QUIZ__P_PIC, ANKI__A),
                listOf(QUIZ__P, ANKI__P, QUIZ__P_LISTEN, QUIZ__P_PIC_LISTEN),
                listOf(TYPE__A, LETTERS_A, SPEECH, ANKI__P_LISTEN, TYPE__A_LISTEN),
                listOf(TYPE__A_FAST, LETTERS_A, TYPE__A, SPEECH),
                listOf(TYPE__A, TYPE__A_LISTEN, SPEECH)
        )

        private val PHRASE_LADDER = listOf(
                listOf(QUIZ__A_PHRASE),
                listOf(QUIZ__P_PHRASE, QUIZ__P_LISTEN_PHRASE),
                listOf(PUZZLE_A, LETTERS_A_PHRASE, TYPE__A_PHRASE, SPEECH),
                listOf(TYPE__A_PHRASE, PUZZLE_A),
                listOf(TYPE__A_PHRASE, TYPE__A_LISTEN_PHRASE, SPEECH)
        )
    }
}
