/*
 * Runs a word-ordering puzzle. The target text is split into words, offered as shuffled variants
 * in a RecyclerView, and the user taps them in order while PuzzleAnswerViewHolder fills the answer
 * line. currentCountWords is the index of the next expected word. faultsBalance and hintBalance
 * start at a third of the word count. Correct taps and hints both advance the index and decrement
 * the tapped adapter item. Placing every word calls onSuccess, and running out of faults calls
 * onFailure. bind must run before any tap, because it sets variantsList.
 */
package velbeno.words.training.ui.mechanics.widget

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

import velbeno.words.core.util.ui.getScreenWidth
import velbeno.words.core.util.ui.getWordsWithPunct
import velbeno.words.logic.utils.parseWords
import velbeno.words.training.R
import velbeno.words.training.data.model.AnswerItem
import velbeno.words.training.ui.mechanics.common.MechanicsConfig
import velbeno.words.words_data.data.audio.AudioController
import velbeno.words.words_data.data.model.UserWordLocal

class PuzzleViewHolder(
        view: View,
        private val phraseListener: PhraseListener,
        private val audioController: AudioController,
        private val phraseMode: Boolean
) : AnswerCheckableViewHolder.ItemClickListener, HintViewHolder.HintListener {

    interface PhraseListener {
        fun onFailure()
        fun onSuccess()
    }

    private val answerViewHolder: PuzzleAnswerViewHolder

    private val recyclerView: RecyclerView

    private val puzzleAdapter: AnswerVariantsAdapter

    /**
     * Hints left; phrases shorter than three words get none.
     */
    private var hintBalance = 0

    /**
     * Wrong taps still allowed; onFailure fires as soon as this drops below zero.
     */
    private var faultsBalance = 0

    /**
     * Index in variantsList of the word that must be tapped next, which equals the number of words
     * shown in the answer line.
     */
    private var currentCountWords = 0

    /**
     * Null until bind; holds the text returned by userWordToPuzzleWord.
     */
    var puzzleWord: String? = null
        private set

    /**
     * Expected words in order. Completion is judged by this list's size, not by the size of the
     * answer line's list.
     */
    private var variantsList: List<String> = mutableListOf()

    init {
        val textView = view.findViewById<TextView>(R.id.text_word)
        answerViewHolder = PuzzleAnswerViewHolder(
                textView,
                ContextCompat.getColor(textView.context, R.color.uikit__bg_tertiary),
                ContextCompat.getColor(textView.context, R.color.uikit__controls_primary),
                ContextCompat.getColor(textView.context, R.color.uikit__text_primary),
                phraseMode
        )
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_training).apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(view.context)
            puzzleAdapter = AnswerVariantsAdapter(context, this@PuzzleViewHolder, 0)
            adapter = puzzleAdapter
            if (width > 0) {
                puzzleAdapter.width = width
            } else {
                // not laid out yet: use the screen width until the real width is known
                puzzleAdapter.width = view.context.getScreenWidth()
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        if (v.width > 0) {
                            // Removed on the first layout with a real width, so later size changes
                            // no longer update the adapter.
                            v.removeOnLayoutChangeListener(this)
                            puzzleAdapter.width = v.width
                        }
                    }

                })
            }
        }
    }

    /**
     * Phrase mode uses the text alone; otherwise the three verb forms are joined by spaces, for
     * example "go went gone".
     */
    fun userWordToPuzzleWord(userWord: UserWordLocal): String {
        return if (phraseMode) {
            userWord.text!!
        } else {
            "${userWord.text} ${userWord.pastTense} ${userWord.pastParticiple}"
        }
    }

    fun bind(userWord: UserWordLocal) {
        puzzleWord = userWordToPuzzleWord(userWord)
        // Reset so matching restarts at the first word.
        currentCountWords = 0
        if (phraseMode) {
            bind(puzzleWord!!)
        } else {
            bindIrregularVerb(userWord)
        }
    }

    private fun bindIrregularVerb(userWord: UserWordLocal) {
        val answers = mutableListOf<String>()
        answers.add(userWord.text!!)
        answers.add(userWord.pastTense!!)
        answers.add(userWord.pastParticiple!!)
        answerViewHolder.bind(answers)
        // An irregular verb always has three items, so both faultsBalance and hintBalance become 3
        // / 3 = 1.
        faultsBalance = answers.size / 3
        hintBalance = answers.size / 3
        variantsList = answers
        // Case-insensitive duplicates collapse into one AnswerItem with a count. For example,
        // "read read read" gives a single item "read" with count 3, so one variant is tapped three
        // times.
        val hashMap = HashMap<String, AnswerItem>()
        variantsList.forEach {
            val key = it.toLowerCase()
            if (hashMap.containsKey(key)) {
                val answerItem = hashMap[key]!!
                answerItem.count += 1
            } else {
                hashMap[key] = AnswerItem(key.hashCode(), key, 1)
            }
        }
        val list = ArrayList(hashMap.values)
        // Only the variants are shuffled; variantsList keeps the expected order.
        Collections.shuffle(list)
        puzzleAdapter.answerItems = list
    }

    fun bind(puzzleWord: String) {
        val list = mutableListOf<String>()
        list.addAll(parseWords(puzzleWord))
        // Empty tokens from parseWords are dropped so they never become expected words.
        val answers = list.filter { it.isNotEmpty() }
        // The answer line shows the words with punctuation, while matching uses the bare answers.
        val words = getWordsWithPunct(puzzleWord, answers)
        answerViewHolder.bind(words)
        // For example, 7 words give both balances 2, so the third wrong tap fails. A 2-word phrase
        // gets 0 of each: no hints, and the first mistake fails.
        faultsBalance = words.size / 3
        hintBalance = words.size / 3
        variantsList = answers
        val answerItems = HashMap<String, AnswerItem>()
        variantsList.forEach {
            val key = it.toLowerCase()
            if (answerItems.containsKey(key)) {
                val answerItem = answerItems[key]!!
                answerItem.count += 1
            } else {
                answerItems[key] = AnswerItem(key.hashCode(), key, 1)
            }
        }
        val list2 = ArrayList(answerItems.values)
        Collections.shuffle(list2)
        puzzleAdapter.answerItems = list2
    }


    override fun onClickItem(i: Int, itemText: String) {
        // A tap is right when its text matches the next expected word, ignoring case; i only
        // selects which adapter item to decrement.
        if (isItemCurrent(i, itemText)) {
            puzzleAdapter.decrementItem(i)
            answerViewHolder.showWords(++currentCountWords)
            // Both outcome callbacks require recyclerView.isEnabled, so nothing is reported while
            // the list is disabled.
            if (currentCountWords >= variantsList.size && recyclerView.isEnabled) {
                phraseListener.onSuccess()
            }
        } else {
            // Every wrong tap costs a fault and plays the sound, even after the balance is already
            // negative.
            faultsBalance--
            audioController.playSound(MechanicsConfig.WRONG_ANSWER_SOUND)
            if (faultsBalance < 0 && recyclerView.isEnabled) {
                phraseListener.onFailure()
            }
        }
    }

    override fun isItemCurrent(i: Int, itemText: String): Boolean {
        // Expects currentCountWords to be below variantsList.size, or the lookup goes out of
        // range.
        return variantsList[currentCountWords].equals(itemText, true)
    }

    override fun onHintClicked(): Boolean {
        if (hintEnable()) {
            // The hint places the adapter's current item on the user's behalf, taking its position
            // before the answer line advances.
            val currentItem = puzzleAdapter.getCurrentItem()
            answerViewHolder.showWords(++currentCountWords)
            puzzleAdapter.decrementItem(currentItem)
            hintBalance--
            if (currentCountWords >= variantsList.size && recyclerView.isEnabled) {
                phraseListener.onSuccess()
            }
        }
        // Reports availability after the hint is used, so HintViewHolder greys out once the last
        // hint is spent, the puzzle is complete or faults are exhausted.
        return hintEnable()
    }

    fun hintEnable(): Boolean {
        // A hint needs an unplaced word, a hint left and a fault balance that is not negative.
        return currentCountWords < variantsList.size && hintBalance > 0 && faultsBalance >= 0
    }
}
