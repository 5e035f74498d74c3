package velbeno.words.mywords.ui.editwordset

import backend.StubBackend
import backend.WordsRoutes
import org.junit.Assert.assertTrue
import org.junit.Test
import velbeno.words.start.StartTestBase

/**
 * The wordset screen's edit and move, creating and editing my wordset, words from another wordset of mine and
 * selecting words, from the start: a signed-in user adds catalog wordsets to his words ("Add to my
 * words" selects their words), opens one of his from the Dictionary and works on it.
 */
class WordsetEditStartTest : StartTestBase() {

    @Test
    fun wordsetScreenMovesWordsAndOpensTheEditor() {
        openMyWordset("Basics", "Travel")
        steps(listOf("tap \"Move words\"", "tap \"house\"", "tap \"Move to…\"", "tap \"Travel\""))
        assertGone("house")
        assertCount("5 words")
        steps(listOf("tap \"Edit\""))
        assertWholeTextsShown("Edit wordset", "Basics", "Save")
    }

    @Test
    fun myWordsetGetsNewTitleAndSubtitle() {
        openMyWordset("Basics")
        steps(listOf("tap \"Edit\"", "type edit_wordset_title First words", "type edit_wordset_subtitle For every day",
            "tap \"Save\""))
        assertWholeTextsShown("First words", "For every day", "Edit")
    }

    @Test
    fun wordsOfAnotherWordsetJoinMine() {
        openMyWordset("Basics", "Travel")
        steps(listOf("tap \"Edit\"", "tap \"Add from another wordset\"", "tap \"Travel\"", "tap \"ticket\"",
            "tap \"Add selected\"", "tap \"Save\""))
        assertWholeTextsShown("ticket", "Edit")
        assertCount("7 words")
    }

    @Test
    fun selectedWordsLeaveMyWordset() {
        openMyWordset("Basics")
        steps(listOf("tap \"Edit\"", "tap \"Change\""))
        runner.recreate() // a turn of the phone: the selection still reaches the editor
        steps(listOf("tap \"apple\"", "tap \"Remove\"", "tap \"Save\"", "wait 800"))
        assertGone("apple")
        assertWholeTextsShown("house", "Edit")
        assertCount("5 words")
    }

    @Test
    fun newWordsetIsCreatedWithWordsFromTheDictionary() {
        runner.launch()
        runner.signIn()
        steps(listOf("tap \"My dictionary\"", "tap \"Create a list\"", "type edit_wordset_title Food",
            "tap \"Add from the dictionary\"", "type search_input app", "wait 800"))
        listOf("tap meaning_add", "back").forEach(runner::step)
        assertWholeTextsShown("New wordset", "apple")
        steps(listOf("tap \"Save\"", "wait 800", "tap \"All my wordsets\""))
        assertWholeTextsShown("Food", "apple")
        val server = StubBackend.state.part("words") { WordsRoutes.WordsState() }
        assertTrue(server.myWordsets.values.any { it["title"] == "Food" })
    }

    @Test
    fun wordsOfTheCatalogOriginalAreAddedBack() {
        runner.launch()
        val server = StubBackend.state.part("words") { WordsRoutes.WordsState() }
        fun meaning(text: String) = server.meanings.values.first { it.text == text }.id
        server.myWordsets[server.addMyWordset("My basics", listOf(meaning("house")))]!!["sourceWordsetId"] = 1
        runner.signIn()
        steps(listOf("tap \"My dictionary\"", "tap \"All my wordsets\"", "tap \"My basics\"", "tap \"Add words\"",
            "tap \"From the original list\""))
        assertWholeTextsShown("apple", "book")
        assertGone("house")
        steps(listOf("tap \"Add selected\""))
        runner.waitUntil {
            @Suppress("UNCHECKED_CAST")
            val words = server.myWordsets.values.single { it["title"] == "My basics" }["meaningIds"] as List<Long>
            assertTrue(words.containsAll(listOf(meaning("house"), meaning("apple"), meaning("book"))))
        }
    }

    /** Adds [wordsets] from the catalog (Home's search, its wordsets tab) to my words, then opens the first of mine. */
    private fun openMyWordset(vararg wordsets: String) {
        runner.launch()
        runner.signIn()
        steps(listOf("tap input", "tap \"Wordsets\""))
        wordsets.forEach { wordset ->
            steps(listOf("type editSearch $wordset"))
            waitFor { "[wordset_title] $wordset" in it }
            steps(listOf("tap wordset_title", "tap \"Add to my words\"", "tap \"Add selected\"", "wait 800", "back"))
        }
        steps(listOf("back", "tap \"My dictionary\"", "tap \"All my wordsets\"", "tap \"${wordsets[0]}\""))
        assertWholeTextsShown(wordsets[0], "Edit", "Move words".takeIf { wordsets.size > 1 } ?: "Edit")
    }

    /** Plays [lines], each tap once its view shows: the stand-in backend answers on other threads. */
    private fun steps(lines: List<String>) = lines.forEach { line ->
        if (line.startsWith("tap ")) {
            val target = line.removePrefix("tap ")
            val text = target.removeSurrounding("\"")
            waitFor { texts -> texts.any { if (target.startsWith("\"")) it.endsWith("] $text") || it == text else it.startsWith("[$text]") } }
        }
        runner.step(line)
    }

    /** Waits (up to about 6 s) until the texts on screen pass [shown]. */
    private fun waitFor(shown: (List<String>) -> Boolean) {
        for (i in 0 until 20) if (shown(runner.screenTexts())) return else runner.step("wait")
    }

    private fun assertWholeTextsShown(vararg shown: String) = runner.waitUntil {
        val texts = runner.screenTexts()
        shown.forEach { text -> assertTrue("$text in $texts", texts.any { it.endsWith("] $text") || it == text }) }
    }

    private fun assertGone(text: String) = runner.waitUntil {
        val texts = runner.screenTexts()
        assertTrue("no $text in $texts", texts.none { it.endsWith("] $text") })
    }

    private fun assertCount(count: String) = runner.waitUntil {
        val texts = runner.screenTexts()
        assertTrue("$count in $texts", texts.any { it.contains(count) })
    }
}
