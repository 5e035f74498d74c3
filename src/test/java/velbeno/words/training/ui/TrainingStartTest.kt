/*
 * Runs the app from launch against the stub backend's words state, where each test seeds meanings,
 * answer counts and wordsets before signing in. The tests then move through the screens with
 * runner steps. answerAll answers whatever card the training container shows, choosing the action
 * by the fragment's class name and by which ids are on screen, and returns the mechanics it met.
 * It uses tapOption for quizzes and say for speech cards. The assertions then read the stub
 * server's counters and the screen texts, so each test checks both what the user sees and what was
 * synced.
 */
package velbeno.words.training.ui

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import backend.WordsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import velbeno.words.R
import velbeno.words.appcommon.data.preferences.ExercisesSetPreferencesImpl
import velbeno.words.start.StartTestBase
import velbeno.words.words_domain.data.preferences.UserPreferencesTrainingImpl

/** The word training and the exercise settings, each from the start as a user runs it. */
class TrainingStartTest : StartTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    private val server get() = StubBackend.state.part("words") { WordsRoutes.WordsState() }

    /**
     * Returns the first server meaning whose text equals text exactly. It throws if no meaning
     * matches.
     */
    private fun meaning(text: String) = server.meanings.values.first { it.text == text }

    /**
     * Texts of views with an id come out as "[id] text", so a prefix match tells whether a view
     * with that id is on screen.
     */
    private fun shown(id: String) = runner.screenTexts().any { it.startsWith("[$id]") }

    /**
     * Runs each line as a runner step, in the order given.
     */
    private fun steps(vararg lines: String) = lines.forEach(runner::step)

    /** The screen in the training's container: a mechanic, a verdict or the results. */
    private fun card() = (runner.top as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.training_container)

    /** Taps the option of a quiz that reads one of [texts]. */
    private fun tapOption(texts: Set<String>) {
        // Checks only the quiz list's current children, so the option must already be laid out.
        val list = runner.top.findViewById<RecyclerView>(R.id.recycler_training)
        // generateSequence walks each row's view tree one level at a time: every level is the
        // children of the previous level's ViewGroups, and the walk stops at an empty level.
        // flatten then yields every view. The chosen row is the first with a TextView reading one
        // of texts, and first throws if no row has one.
        val option = (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> generateSequence(listOf(row)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.takeIf { it.isNotEmpty() } }
                .flatten().any { it is TextView && it.text.toString() in texts } }
        // The click goes to the row, not to the matching TextView inside it.
        option.performClick()
        runner.step("wait")
    }

    /** The recogniser hears [phrase] while the user holds the microphone. */
    private fun say(phrase: String) {
        // The microphone is the first child of recorder. A down then an up event press it, with
        // times and coordinates left at fixed values.
        val mic = runner.top.findViewById<android.view.ViewGroup>(R.id.recorder).getChildAt(0)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        }
        // The latest recognizer reports phrase as its only result, as if the user had just spoken
        // it.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(phrase)) })
        runner.step("wait")
    }

    /**
     * Answers every card as it comes, as a user who knows the words (each word in [wrongOnce] is answered wrong the
     * first time a mechanic named [wrongIn]... asks it), until the results; the mechanics met, in order.
     */
    private fun answerAll(wrongOnce: MutableSet<String> = mutableSetOf(), wrongIn: String = ""): List<String> {
        // met records mechanic screens in the order shown. Right and wrong verdict screens are
        // left out.
        val met = ArrayList<String>()
        // The loop is capped at 80 cards, so a training that never ends cannot keep the test
        // running. It stops earlier when the container is empty or shows the results.
        for (step in 1..80) {
            val card = card() ?: break
            val name = card.javaClass.simpleName
            if (name == "TrainingResultsFragment") break
            // Maps the card's meaning_id argument to the server's meaning. This is null when the
            // card has no such argument.
            val word = card.arguments?.getLong("meaning_id")?.let { server.meanings[it] }
            if (name !in setOf("RightAnswerFragment", "WrongAnswerFragment")) met += name
            // An answer is wrong only for a card with a word, other than the show card, whose
            // class name starts with wrongIn (the empty default matches every name). It also
            // requires remove to return true, which happens only the first time, so each listed
            // word is answered wrong once. Example: with wrongOnce {"apple"}, apple's first asked
            // card gets a wrong answer and its later cards get right ones.
            val wrong = word != null && name != "ShowTrainingFragment" && name.startsWith(wrongIn) && wrongOnce.remove(word.text)
            // The branches are tried in order. Visible next or remember buttons win over the class
            // name, and a visible word_edit_text is typed into before the Quiz, Letters and Puzzle
            // names are checked.
            when {
                shown("button_next") -> runner.step("tap button_next")
                shown("button_i_remember") -> runner.step(if (wrong) "tap button_i_forgot" else "tap button_i_remember")
                name.startsWith("Speech") -> say(if (wrong) "hello" else word!!.text)
                shown("word_edit_text") -> steps("type word_edit_text ${if (wrong) "xyz" else word!!.text}", "tap button_check")
                // A wrong quiz answer is a skip. A right one taps the option reading either the
                // word or its translation, so quizzes asked in either direction are covered.
                name.startsWith("Quiz") -> if (wrong) runner.step("tap button_skip") else tapOption(setOf(word!!.text, word.translation))
                // A wrong Letters answer taps the word's last letter three times ("house" gives
                // "eee"). A right one taps every letter with spaces removed ("check in" gives
                // "checkin").
                name.startsWith("Letters") -> (if (wrong) word!!.text.takeLast(1).repeat(3) else word!!.text.replace(" ", "")).forEach { runner.step("tap \"$it\"") }
                // Puzzle cards are always answered right, word by word, and must show "Right!". A
                // wrongIn that targets Puzzle has no effect here.
                name.startsWith("Puzzle") -> word!!.text.split(' ').forEach { runner.step("tap \"$it\"") }.also { assertShown("Right!") }
                else -> error("$name: ${runner.screenTexts()}")
            }
            runner.step("wait 600")
        }
        return met
    }

    /**
     * Launches the app, adds a "Home" wordset of the named meanings, signs in and waits. Returns
     * the new wordset's id.
     */
    private fun start(vararg words: String): Int {
        runner.launch()
        val id = server.addMyWordset("Home", words.map { meaning(it).id })
        runner.signIn()
        runner.step("wait 1000")
        return id
    }

    @Test
    fun trainMyWordsInMixedMechanicsAndTheirProgressIsSynced() {
        runner.launch()
        // Meaning 900 is a two-word phrase added to the server's meanings before the wordset uses
        // it.
        server.meanings[900] = WordsRoutes.Meaning(900, 90, "check in", "зарегистрироваться", "v", "", 2, emptyList())
        server.correctAnswers[meaning("ticket").id] = 5 // trained on another device: one more right answer makes it learned
        server.addMyWordset("Trip", listOf("house", "apple", "ticket", "airport", "luggage").map { meaning(it).id } + 900)
        runner.signIn()
        steps("wait 1000", "tap \"My dictionary\"", "tap \"Study words\"")
        // apple is answered wrong once, in whichever mechanic first asks it. Every other card is
        // answered right.
        val met = answerAll(mutableSetOf("apple"))
        listOf("Quiz", "Anki", "Type", "Show").forEach { kind -> assertTrue("$kind in $met", met.any { it.startsWith(kind) }) }
        // Six words were trained. ticket's server count moved from 5 to 6, and apple has one wrong
        // answer recorded.
        assertShown("Words trained: 6")
        assertEquals(6, server.correctAnswers[meaning("ticket").id])
        assertEquals(1, server.wrongAnswers[meaning("apple").id])
        // the Dictionary opened again shows the word learned and the one answered wrong among the difficult ones
        steps("tap button_finish", "wait 1000", "back", "tap \"My dictionary\"")
        assertShown("1 of 6 words learned", "1 difficult word")
        steps("tap \"All my wordsets\"", "tap \"Trip\"")
        assertShown("6 words · 1 learned · 0 to repeat")
        steps("tap \"Study words\"")
        assertTrue(card()!!.javaClass.simpleName.endsWith("TrainingFragment"))
    }

    @Test
    fun sayTheWordAloudAndTurnSpeakingOff() {
        // Registers a recognition service and grants RECORD_AUDIO so that speech recognition is
        // available. Writing is turned off and voice choice on, and the test expects the first
        // card to be SpeechFragment.
        val pm = shadowOf(app.packageManager)
        val recognizer = ComponentName("com.google.android.googlequicksearchbox", "Recognizer")
        pm.addServiceIfNotPresent(recognizer)
        pm.addIntentFilterForService(recognizer, android.content.IntentFilter(RecognitionService.SERVICE_INTERFACE))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ExercisesSetPreferencesImpl(app).apply { setWritingTrainingsEnabled(false); setVoiceChoiceTrainingsEnabled(true) }
        runner.launch()
        listOf("house", "apple").forEach { server.correctAnswers[meaning(it).id] = 4 }
        server.addMyWordset("Home", listOf(meaning("house").id, meaning("apple").id))
        runner.signIn()
        steps("wait 1000", "tap \"My dictionary\"", "tap \"Study words\"")
        assertEquals("SpeechFragment", card()!!.javaClass.simpleName)
        // "House." is expected to count as right for "house" despite the capital letter and the
        // full stop.
        say("House.")
        assertShown("Right!")
        steps("tap button_next")
        // Three misses each ask the user to try again. The fourth miss gives the final Wrong
        // verdict.
        repeat(3) {
            say("pear")
            assertShown("Not quite, try again")
        }
        say("pear")
        assertShown("Wrong")
        steps("tap button_next", "tap disable_button", "tap \"OK\"")
        // waitUntil retries the check until the preference, saved after the confirmation, reads
        // false.
        runner.waitUntil { assertEquals(false, ExercisesSetPreferencesImpl(app).isVoiceChoiceTrainingsEnabled()) }
        steps("back", "wait 600", "tap \"Study words\"")
        // With speaking and writing both off, the next training is expected to open on a Letters
        // card.
        assertTrue(card()!!.javaClass.simpleName, card()!!.javaClass.simpleName.startsWith("Letters"))
    }

    @Test
    fun irregularVerbsFromTheFeed() {
        runner.launch()
        // Adds meanings 910 and 911 with their three forms, for example go, went, gone. The
        // "Irregular verbs" wordset below uses them.
        listOf(Triple("go", "went", "gone") to "идти", Triple("see", "saw", "seen") to "видеть").forEachIndexed { i, (forms, translation) ->
            server.meanings[910L + i] = WordsRoutes.Meaning(910L + i, 91 + i, forms.first, translation, "v", "", 1, emptyList(), forms.second, forms.third)
        }
        server.addMyWordset("Home", listOf(meaning("house").id))
        server.addMyWordset("Irregular verbs", listOf(910L, 911L))
        runner.signIn()
        steps("wait 1000")
        // the feed offers the irregular verbs only once they are turned on in the exercise settings
        assertNotShown("Irregular verbs")
        // Turns the irregular verbs on in the settings, goes back to the feed and opens them
        // there.
        steps("tap button_settings", "tap \"Irregular verbs\"", "back", "tap \"Irregular verbs\"")
        assertShown("go — went — gone", "идти", "see — saw — seen", "видеть")
    }

    @Test
    fun theDailyTasksTraining() {
        start("house", "apple", "book")
        assertShown("0 of 1 exercises")
        steps("tap \"Exercise 1\"")
        answerAll()
        assertShown("Words trained: 3")
        steps("tap button_finish")
        // The server counts finished exercises by today's ISO date, for example "2024-05-01".
        // waitUntil allows the sync to arrive later.
        runner.waitUntil { assertEquals(1, server.finishedExercisesByDay[java.time.LocalDate.now().toString()]) }
        assertShown("1 of 1 exercises", "Today's exercises are done")
    }

    @Test
    fun theResultsOfATraining() {
        UserPreferencesTrainingImpl(app).finishedTrainingsCount = 2
        // Installs an app that handles market: links. The test then expects exactly one outside
        // intent, a market details link.
        val pm = shadowOf(app.packageManager)
        val store = ComponentName("org.example.store", "Store")
        pm.addActivityIfNotPresent(store)
        pm.addIntentFilterForActivity(store, android.content.IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") })
        start("house", "apple")
        steps("tap \"My dictionary\"", "tap \"Study words\"")
        answerAll(mutableSetOf("apple"))
        assertShown("Words trained: 2", "Level 1; the next one at 10 learned words")
        // the teacher banner's texts read on its fixed light blue
        listOf("Start learning", "Learn English with a personal teacher").forEach { readsAtNight(label(it), darkBehind = false) }
        // The bonus total is parsed as an integer and must be above 0.
        assertTrue(runner.screenTexts().any { it.startsWith("[text_bonus_total]") && it.substringAfter("] ").toInt() > 0 })
        assertTrue(runner.outside.single().dataString!!.startsWith("market://details?id="))
        steps("tap button_show_words")
        assertShown("Words learned: 2", "house", "apple")
        steps("back")
        assertShown("Words trained: 2")
    }

    @Test
    fun exerciseSettingsAreSavedAndTheNextTrainingFollowsThem() {
        runner.launch()
        server.exerciseSettings += mapOf("dailyExerciseCount" to 2, "wordsInExerciseCount" to 20) // set on another device
        server.meanings[900] = WordsRoutes.Meaning(900, 90, "check in", "зарегистрироваться", "v", "", 2, emptyList())
        server.correctAnswers[900] = 3 // a phrase halfway: with writing off, a puzzle
        server.addMyWordset("Home", listOf("house", "apple", "book").map { meaning(it).id } + 900)
        runner.signIn()
        steps("wait 1000", "tap button_settings")
        // signing in leaves the server's settings as they were, and the screen shows them
        assertEquals(mapOf("dailyExerciseCount" to 2, "wordsInExerciseCount" to 20), server.exerciseSettings.toMap())
        assertShown("2")
        assertTrue(runner.top.findViewById<CompoundButton>(R.id.radio_size_large).isChecked)
        // The count goes 2 → 1 → 1 → 2 → 3. The second "less" does not change it, so the count
        // does not go below 1.
        steps("tap button_exercises_less", "tap button_exercises_less", "tap button_exercises_more", "tap button_exercises_more")
        assertShown("3")
        steps("tap \"Irregular verbs\"", "tap switch_writing")
        // the screen built again (a turn of the phone) shows the settings as changed
        runner.recreate()
        assertTrue(runner.top.findViewById<CompoundButton>(R.id.checkboxSettingsIrregular).isChecked)
        assertFalse(runner.top.findViewById<CompoundButton>(R.id.switch_writing).isChecked)
        steps("back")
        // The changed daily count reaches the server only after the user leaves the screen, so
        // waitUntil retries until it reads 3.
        runner.waitUntil { assertEquals(3, server.exerciseSettings["dailyExerciseCount"]) }
        steps("tap \"My dictionary\"", "tap \"Study words\"")
        // house, apple and book are each answered wrong once, and only on a Letters card.
        val met = answerAll(mutableSetOf("house", "apple", "book"), wrongIn = "Letters")
        // With writing off, no Type mechanic is met. The half-learned phrase is expected as
        // PuzzleATrainingFragment.
        assertTrue(met.toString(), met.none { it.startsWith("Type") } && met.any { it.startsWith("Letters") } && "PuzzleATrainingFragment" in met)
        assertShown("Words trained: 4")
    }
}
