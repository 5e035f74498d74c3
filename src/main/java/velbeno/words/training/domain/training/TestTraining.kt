/*
 * Serves a fixed training session for the Training interface without recording anything: the
 * settings, queue and progress are constants, and process, skip and finishTraining do nothing.
 * Each loadWordCard call moves the lastUsedMechanics cursor to the next enum mechanic that has an
 * entry in meaningIdOf. It then loads that meaning's UserWord from AllWordsDataSource and attaches
 * quiz data chosen by the mechanic. Because the cursor is shared state, each call depends on the
 * cards loaded before it.
 */
package velbeno.words.training.domain.training

import javax.inject.Inject
import kotlin.random.Random
import velbeno.words.logic.Answer
import velbeno.words.logic.Training
import velbeno.words.logic.data.UserWord
import velbeno.words.logic.model.Mechanics
import velbeno.words.logic.model.PictureAlternative
import velbeno.words.logic.model.TextAlternative
import velbeno.words.logic.model.TrainingSettings
import velbeno.words.logic.model.WordCard
import velbeno.words.logic.model.WordCardData
import velbeno.words.training.domain.datasource.AllWordsDataSource

class TestTraining @Inject constructor(private val dataSource: AllWordsDataSource) : Training {

    override val settings: TrainingSettings = TrainingSettings(emptyList(), Long.MAX_VALUE)

    /**
     * Constant; process and skip never change it, and trainingProgress below stays constant too.
     */
    override val trainingQueue: List<Long> = listOf<Long>(89L, 89L, 89L, 89L, 89L, 89L, 89L, 89L, 89L, 89L, 89L, 89L, 89L, 89L, 89L, 89L, 89L, 89L, 89L, 89L, 89L, 89L, 143962L, 143962L)
    override val trainingProgress: Float = 0.3f

    /**
     * Picks the meaning shown for each mechanic, and several mechanics share one id. A mechanic
     * with no key here is never served. nextMechanics needs at least one key, or it keeps
     * recursing.
     */
    private val meaningIdOf = mapOf<Mechanics, Long>(
            Mechanics.SHOW to 5087L,
            Mechanics.ANKI__A to 83210L,
            Mechanics.ANKI__P to 77206L,
            Mechanics.ANKI__P_LISTEN to 228146L,
            Mechanics.QUIZ__A to 191348L,
            Mechanics.QUIZ__A_EXAMPLE to 89L,
            Mechanics.QUIZ__A_PHRASE to 228147L,
            Mechanics.QUIZ__P to 5087L,
            Mechanics.QUIZ__P_LISTEN to 13931L,
            Mechanics.QUIZ__P_PHRASE to 228146L,
            Mechanics.QUIZ__P_LISTEN_PHRASE to 228149L,
            Mechanics.QUIZ__P_PIC to 9045L,
            Mechanics.QUIZ__P_PIC_LISTEN to 11744L,
            Mechanics.TYPE__A to 113633L,
            Mechanics.TYPE__A_FAST to 17549L,
            Mechanics.TYPE__A_LISTEN to 13830L,
            Mechanics.TYPE__A_PHRASE to 228147L,
            Mechanics.TYPE__A_LISTEN_PHRASE to 228146L,
            Mechanics.LETTERS_A to 13830L,
            Mechanics.LETTERS_A_PHRASE to 228147L,
            Mechanics.PUZZLE_A to 89L,
            Mechanics.SPEECH to 139805L,
            Mechanics.PUZZLE_IRREGULAR_VERB to 207894L,
            Mechanics.TYPE__A_IRREGULAR_VERB to 143962L
    )

    /**
     * Cursor over Mechanics.values(); it is null until the first card is built.
     */
    private var lastUsedMechanics: Mechanics? = null

    /**
     * The two !! assertions hold because nextMechanics only stops on a mechanic that has a meaning
     * id.
     */
    private fun getTestWordCard(): WordCard {
        nextMechanics()
        return WordCard(meaningIdOf[lastUsedMechanics]!!, lastUsedMechanics!!, null)
    }

    // Cycles through all mechanics, skipping those without a test meaning id
    private fun nextMechanics() {
        // Wraps around: when the cursor is null or on the last enum entry, it restarts at index 0;
        // otherwise it takes the entry after the current one.
        lastUsedMechanics = if (lastUsedMechanics == null || lastUsedMechanics == Mechanics.values().last()) {
            Mechanics.values()[0]
        } else {
            Mechanics.values()[Mechanics.values().indexOf(lastUsedMechanics) + 1]
        }

        // Recursion depth is bounded by the run of consecutive mechanics that have no entry.
        if (meaningIdOf[lastUsedMechanics] == null) nextMechanics()
    }

    override fun startTraining() = true

    override fun loadWordCard(): WordCard {
        return getNextWordCard()
    }

    override fun process(wordCard: WordCard, answer: Answer, userInput: String, timeSpent: Int, soundRepeatsCount: Int) {}

    override fun skip() {}

    override fun finishTraining(manually: Boolean) {}

    private fun getNextWordCard(): WordCard {
        val wordCard: WordCard = getTestWordCard()
        val meaningId: Long = wordCard.meaningId
        val mechanics: Mechanics = wordCard.mechanics
        // The data source must return a word for every id in meaningIdOf, or !! throws
        // NullPointerException.
        val userWord: UserWord = dataSource.findUserWord(meaningId)!!
        when (mechanics) {
            Mechanics.ANKI__A,
            Mechanics.ANKI__P,
            Mechanics.ANKI__P_LISTEN,
            Mechanics.TYPE__A,
            Mechanics.TYPE__A_FAST,
            Mechanics.TYPE__A_LISTEN,
            Mechanics.LETTERS_A,
            Mechanics.PUZZLE_A,
            Mechanics.PUZZLE_IRREGULAR_VERB,
            Mechanics.SHOW,
            Mechanics.SPEECH,
            Mechanics.TYPE__A_IRREGULAR_VERB
            -> return WordCard(meaningId, mechanics, null)

            Mechanics.QUIZ__A,
            Mechanics.QUIZ__A_EXAMPLE,
            Mechanics.QUIZ__P,
            Mechanics.QUIZ__P_LISTEN
            -> {
                // With three distractors plus the correct option, the quiz shows four choices when
                // the data source returns three.
                return WordCard(meaningId, mechanics, getTextQuizData(userWord, 3));
            }

            Mechanics.QUIZ__P_PIC,
            Mechanics.QUIZ__P_PIC_LISTEN
            -> {
                val pictureData: WordCardData.PictureQuiz? = getPictureQuizData(userWord, 3)
                return if (pictureData != null) {
                    WordCard(meaningId, mechanics, pictureData)
                } else {
                    // Falls back to the text quiz while keeping the listening variant, so
                    // QUIZ__P_PIC_LISTEN becomes QUIZ__P_LISTEN.
                    val newMechanics: Mechanics = if (mechanics == Mechanics.QUIZ__P_PIC_LISTEN) Mechanics.QUIZ__P_LISTEN else Mechanics.QUIZ__P
                    WordCard(
                            meaningId,
                            newMechanics,
                            getTextQuizData(userWord, 3)
                    )

                }
            }

            // Phrase quizzes ask for only two distractors.
            Mechanics.QUIZ__A_PHRASE, Mechanics.QUIZ__P_PHRASE, Mechanics.QUIZ__P_LISTEN_PHRASE
            -> return WordCard(meaningId, mechanics, getTextQuizData(userWord, 2))

            else -> {
                return WordCard(meaningId, mechanics, null)
            }
        }
    }

    /**
     * Inserts the correct translation among the generated distractors and records where it landed.
     */
    private fun getTextQuizData(userWord: UserWord, alternativesCount: Int): WordCardData.TextQuiz {
        val alternatives: MutableList<TextAlternative> = dataSource.generateTextAlternatives(
                userWord.meaningId,
                alternativesCount
        ).toMutableList()
        val task = TextAlternative(userWord.text, userWord.translation)
        // The bound is size + 1, so the answer can land at any slot, including after the last one.
        // For three distractors the index is 0–3, giving a list of four.
        val rightIndex = Random.nextInt(alternatives.size + 1)
        alternatives.add(rightIndex, task)
        return WordCardData.TextQuiz(alternatives, rightIndex)
    }

    private fun getPictureQuizData(userWord: UserWord, alternativesCount: Int): WordCardData.PictureQuiz? {

        // Returns null when the word has no image, and the caller then falls back to a text quiz.
        val imageUrl = userWord.imageUrl ?: return null
        val task = PictureAlternative(userWord.meaningId, imageUrl)
        val alternatives: MutableList<PictureAlternative> = dataSource.generatePictureAlternatives(
                userWord.meaningId,
                alternativesCount
        ).toMutableList()
        // A short set of picture distractors is rejected rather than shown with fewer choices.
        if (alternatives.size != alternativesCount) {
            return null
        } else {
            val rightIndex = Random.nextInt(alternatives.size + 1)
            alternatives.add(rightIndex, task)
            return WordCardData.PictureQuiz(alternatives, rightIndex)
        }
    }
}
