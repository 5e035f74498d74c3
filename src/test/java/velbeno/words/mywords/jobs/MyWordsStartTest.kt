/*
 * End-to-end tests of the My words area: each drives the app from launch through StartTestBase's
 * runner using text steps such as tap, type, longtap, back and wait. The stub backend's "words"
 * state is seeded before sign-in where a test needs data on the server, and it is read afterwards
 * to confirm that changes reached the server. Most tests begin with start(), which also stores an
 * interest for the demo account. The tests that need no interests, or that must seed data before
 * sign-in, call launch and signIn themselves. Screens are checked through assertShown and
 * assertNotShown, and views() walks the view tree for buttons that have no unique label.
 */
package velbeno.words.mywords.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import backend.AuthSettingsRoutes
import backend.StubBackend
import backend.WordsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import velbeno.words.start.StartTestBase

/**
 * The jobs on my words, the dictionary, the catalog, the word card and the statistics, each run from the start
 * as a user runs it: the demo account signs in, and the job is reached from the Home tab.
 */
class MyWordsStartTest : StartTestBase() {

    /**
     * A getter, not a stored value: every read fetches the "words" part from StubBackend.state
     * anew, so it always reflects the current backend state.
     */
    private val server get() = StubBackend.state.part("words") { WordsRoutes.WordsState() }

    /** Signs the demo account in, which chose the interest "Travel" before. */
    private fun start() {
        // Launch comes first, and the interest is stored before signIn, so the signed-in app finds
        // an interest already chosen.
        runner.launch()
        // `!!` fails the test at once if the stub has no account with this login.
        val account = StubBackend.state.accounts.byLogin("learner@mail.example")!!
        StubBackend.state.part("auth-settings") { AuthSettingsRoutes.AuthState() }.interests[account.id] = listOf(1)
        runner.signIn()
        // Gives the loading that follows sign-in time to settle before a test's first step.
        steps("wait 1000")
    }

    /**
     * Id of the first seeded meaning whose text matches exactly; it throws if none does, failing
     * the test early.
     */
    private fun meaning(text: String) = server.meanings.values.first { it.text == text }.id

    private fun steps(vararg lines: String) = lines.forEach(runner::step)

    /** Home's search -> the word's card -> "Add to my words" -> back Home. */
    private fun addWordFromSearch(search: String, word: String) =
        steps("tap input", "type editSearch $search", "tap \"$word\"", "tap add_to_dictionary", "back", "back")

    /**
     * A lazy depth-first walk: each view comes before its children's subtrees, and a view that is
     * not a ViewGroup yields only itself. The default root is the top activity's decor view.
     */
    private fun views(root: View = runner.top.window.decorView): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    @Test
    fun dictionaryHomeShowsLevelWordsetsCatalogAndTraining() {
        start()
        steps("tap \"My dictionary\"")
        assertShown("Learn words to raise your level", "Statistics", "Create a list", "Catalog of wordsets", "Study words")
        steps("tap buttonCatalog")
        assertShown("Recommended for you", "All wordsets")
    }

    @Test
    fun learningWordsBlockShowsTheDaysExercisesAndStartsOne() {
        // The night qualifier is set before launch, so the activity starts in night mode.
        RuntimeEnvironment.setQualifiers("+night") // the device at night: the block's tiles read
        runner.launch()
        // Seeded between launch and signIn, so the three-word wordset is already on the server
        // when the signed-in app first loads.
        server.addMyWordset("Home", listOf(meaning("house"), meaning("apple"), meaning("book")))
        runner.signIn()
        assertShown("Learning words", "Exercise 1")
        readsAtNight(label("Exercise 1"))
        steps("tap \"Exercise 1\"")
        assertShown("New word", "Next")
    }

    @Test
    fun searchedWordIsAddedToMyWords() {
        start()
        steps("tap input")
        assertShown("Type a word in English or Russian")
        steps("type editSearch hou")
        assertShown("house", "дом")
        steps("tap \"house\"", "tap add_to_dictionary")
        assertShown("In my words", "Go to my words")
        assertTrue(meaning("house") in server.myWords)
        // Typing a lone space brings back the hint and removes the earlier result "дом".
        steps("back", "type editSearch \" \"")
        assertShown("Type a word in English or Russian")
        assertNotShown("дом")
    }

    @Test
    fun wordCardShowsTheWordAndAddsIt() {
        start()
        // a part of speech that the app has no name for
        server.meanings[950L] = WordsRoutes.Meaning(950L, 95, "hello", "привет", "phr", "həˈləʊ", 1, listOf("[Hello] there."))
        // The prefix "hel" reaches the meaning seeded just above, with its unnamed part of speech.
        steps("tap input", "type editSearch hel", "tap \"hello\"")
        assertShown("привет", "Hello there.")
        steps("back", "type editSearch boo", "tap \"book\"")
        // The transcription and the part of speech appear joined in one line, as "[bʊk] • noun".
        assertShown("книга", "[bʊk] • noun", "I read a book.", "Add to my words")
        steps("tap add_to_dictionary")
        assertShown("In my words")
        assertTrue(meaning("book") in server.myWords)
        // in my words, the card reads the stored word: its examples and other meanings stay
        steps("back", "tap \"book\"")
        assertShown("In my words", "I read a book.", "бронировать")
        readsAtNight(label("In my words"), darkBehind = false) // by day, the label on its light done fill
    }

    @Test
    fun myWordsAreListedSearchedSortedAndFiltered() {
        RuntimeEnvironment.setQualifiers("+night") // the device at night: the search field on the white list reads
        start()
        addWordFromSearch("hou", "house")
        addWordFromSearch("app", "apple")
        steps("tap \"My dictionary\"", "tap \"All my wordsets\"")
        // Both words came from search, so the counts read 2 under my lists and 0 under the
        // catalog; neither word is learned yet.
        assertShown("All my wordsets 2", "My lists 2", "From the catalog 0", "Search", "0 of 2 learned", "house", "apple")
        steps("type my_words_search app")
        assertShown("apple")
        readsAtNight(runner.view("my_words_search") as TextView, darkBehind = false)
        assertNotShown("house")
        // After clearing the search, the A to Z sort is tapped, and the empty catalog tab then
        // shows no search field.
        steps("type my_words_search \"\"", "tap \"A to Z\"", "tap \"From the catalog 0\"")
        assertNotShown("Search")
    }

    @Test
    fun wordsetKeptOfflineIsListedInTheSettings() {
        start()
        addWordFromSearch("tic", "ticket")
        steps("tap \"My dictionary\"", "tap \"All my wordsets\"", "tap my_words_wordset_title", "tap btn_download_wordset", "wait 1000")
        steps("back", "back", "back", "tap \"Profile\"", "tap btn_profile_settings", "tap \"Offline access\"")
        assertShown("Search")
        steps("tap \"Search\"")
        assertShown("Saved on this device", "6 B", "Delete downloaded data")
    }

    @Test
    fun myWordsetShowsItsWordsIsSavedOfflineAndDeleted() {
        start()
        addWordFromSearch("tic", "ticket")
        steps("tap \"My dictionary\"", "tap \"All my wordsets\"", "tap my_words_wordset_title")
        assertShown("Search", "1 words · 0 learned · 0 to repeat", "ticket", "билет", "Not saved offline")
        steps("tap btn_download_wordset")
        assertShown("Saved offline")
        steps("tap btn_delete_wordset", "tap \"Delete\"")
        assertShown("All my wordsets 0")
        assertNotShown("ticket")
        // Deleting the wordset in the app must also empty the server's list.
        assertTrue(server.myWordsetIds.isEmpty())
    }

    @Test
    fun wordsetIsRemovedFromMyWordsets() {
        start()
        addWordFromSearch("hou", "house")
        steps("tap \"My dictionary\"", "tap \"All my wordsets\"")
        // The long tap opens a menu whose Delete removes the only wordset, so its "0 of 1 learned"
        // line disappears.
        steps("longtap my_words_wordset_title", "tap \"Delete\"")
        assertNotShown("0 of 1 learned")
        assertTrue(server.myWordsetIds.isEmpty())
    }

    @Test
    fun compilationOpensWithItsWordsets() {
        start()
        steps("tap \"My dictionary\"", "tap buttonCatalog")
        // More than one view can have the id buttonAll; the click goes to the last one in the tree
        // walk, made directly on the view.
        views().filter { it.id == velbeno.words.R.id.buttonAll }.last().performClick()
        assertShown("All wordsets", "Basics", "Travel")
        steps("tap \"Travel\"")
        assertShown("At the airport", "ticket", "airport", "Add to my words")
    }

    @Test
    fun catalogWordsetIsAddedToMyWords() {
        start()
        steps("tap \"My dictionary\"", "tap buttonCatalog", "tap \"Basics\"")
        assertShown("Basics", "First words", "6 words", "Add to my words", "house", "дом")
        steps("tap btn_add_wordset", "tap btn_words_add")
        // waitUntil retries the assertion until the selection screen with "Add selected" is gone.
        runner.waitUntil { assertNotShown("Add selected") } // back on the wordset once its words are added
        assertTrue(server.myWordsets.values.any { it["title"] == "Basics" })
        steps("back", "back", "tap \"All my wordsets\"")
        assertShown("Basics", "0 of 6 learned")
    }

    @Test
    fun catalogWithNoInterestsChosenOpensTheInterestsScreen() {
        // Skips start(), so no interest is stored and the catalog opens the interests screen
        // instead.
        runner.launch()
        runner.signIn()
        steps("tap \"My dictionary\"", "tap buttonCatalog")
        assertShown("Travel", "Movies", "Skip")
        assertNotShown("Recommended for you")
        // back, as its skip, starts the app afresh on its main screen
        steps("back")
        // Screen texts carry their view's id in brackets; this one is the Home item of the
        // navigation bar.
        assertShown("[navigation_bar_item_large_label_view] Home")
    }

    @Test
    fun catalogWordsetsAreSearchedInBothSearchScreens() {
        start()
        steps("tap input", "type editSearch trav")
        assertShown("Travel", "4 words")
        steps("back", "tap \"My dictionary\"", "tap buttonCatalog")
        // The toolbar button is found as the last ImageButton whose parent is a Toolbar, not by
        // its id or text.
        views().filter { it is ImageButton && it.parent is Toolbar }.last().performClick()
        steps("wait", "type search_input air", "wait 600")
        assertShown("Travel")
        steps("tap \"Travel\"")
        assertShown("At the airport", "ticket", "airport")
    }

    @Test
    fun difficultWordsAreShownAndTrained() {
        runner.launch()
        server.addMyWordset("Home", listOf(meaning("house"), meaning("apple"), meaning("book")))
        // House and apple each get two wrong answers; book gets none, so it is not listed as
        // difficult.
        listOf("house", "apple").forEach { server.wrongAnswers[meaning(it)] = 2 }
        runner.signIn()
        steps("wait 1000", "tap \"My dictionary\"")
        assertShown("2 difficult words", "house", "apple", "Repeat the words")
        assertNotShown("book")
        steps("tap button_repeat_words")
        assertShown("New word", "Next")
    }

    @Test
    fun allDifficultWordsOpenFromThePlusItem() {
        runner.launch()
        listOf("hike" to "поход", "tent" to "палатка").forEachIndexed { i, (text, translation) ->
            server.meanings[900L + i] = WordsRoutes.Meaning(900L + i, 90 + i, text, translation, "n", "", 1, emptyList())
        }
        // All meaning ids, including the two just added; the screen later counts 12 difficult
        // words.
        val ids = server.meanings.keys.toList()
        server.addMyWordset("Hard", ids)
        // Wrong-answer counts fall from 20 by one per id in key order, so the ids added last, hike
        // and tent, get the lowest counts and come 11th and 12th.
        ids.forEachIndexed { i, id -> server.wrongAnswers[id] = 20 - i }
        runner.signIn()
        steps("wait 1000", "tap \"My dictionary\"")
        // Ten of the 12 words are shown on the block, with the other 2 behind "+2 words"; hike is
        // among the hidden ones.
        assertShown("12 difficult words", "luggage", "+2 words")
        assertNotShown("hike")
        steps("tap \"+2 words\"")
        assertShown("run", "Word 1 of 12")
        // Ten taps move the card from word 1 to word 11.
        repeat(10) { steps("tap word_card_next") }
        assertShown("hike", "поход", "Word 11 of 12")
        steps("tap word_card_next")
        assertShown("tent", "Word 12 of 12")
        // The last card, word 12 of 12, has no "Next word".
        assertNotShown("Next word")
    }

    @Test
    fun progressStatisticsOpenFromTheDictionary() {
        start()
        // Two exercises finished today, keyed by today's ISO date, should show as "2 of 21
        // exercises".
        server.finishedExercisesByDay[java.time.LocalDate.now().toString()] = 2
        steps("tap \"My dictionary\"", "tap show_stats")
        assertShown("0 words learned", "2 of 21 exercises", "Days in a row", "Exercises by day")
        // Opening the learned-words entry and coming back must keep both figures.
        steps("tap \"0 words learned\"", "back")
        assertShown("0 words learned", "2 of 21 exercises")
    }

    @Test
    fun myWordsAndWordsetsComeFromTheServerInTheBackground() {
        runner.launch()
        // The wordset exists only on the server before sign-in, so it can reach the app only by
        // loading in the background.
        server.addMyWordset("From my laptop", listOf(meaning("run"), meaning("ticket")))
        runner.signIn()
        steps("wait 1000", "tap \"My dictionary\"")
        assertShown("From my laptop", "0 of 2 words learned")
        steps("tap \"All my wordsets\"")
        assertShown("From my laptop", "0 of 2 learned", "run", "бежать", "ticket", "билет")
        steps("back")  // the Dictionary's block of my wordsets shows them again
        assertShown("From my laptop", "0 of 2 words learned")
    }
}
