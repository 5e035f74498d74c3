package velbeno.words.ui.promo

import backend.StubBackend
import backend.WordsRoutes
import org.junit.Assert.assertTrue
import org.junit.Test
import velbeno.words.start.StartTestBase

/**
 * The random product promo block, from the start: a signed-in user with one word of their own trains
 * it from the Dictionary home, answers every card, and the results show a promo under the words; a user without
 * school products gets the entry lesson's block, which opens the school's showcase.
 */
class TrainingPromoStartTest : StartTestBase() {

    private fun shown(id: String) = runner.screenTexts().any { it.startsWith("[$id]") }

    @Test
    fun promoBlockShowsUnderTheTrainingResults() {
        runner.launch()
        val words = StubBackend.state.part("words") { WordsRoutes.WordsState() }
        words.addMyWordset("Home", words.meanings.values.filter { it.text == "house" }.map { it.id })
        runner.signIn()
        listOf("wait 1000", "tap \"My dictionary\"", "tap \"Study words\"").forEach(runner::step)
        for (card in 1..40) when {
            shown("text_result_title") -> break
            shown("button_i_remember") -> listOf("tap button_i_remember", "wait 600").forEach(runner::step)
            shown("button_next") -> runner.step("tap button_next")
            shown("button_answer_variant") -> // a quiz, either way round
                runner.step(if ("[button_answer_variant] дом" in runner.screenTexts()) "tap \"дом\"" else "tap \"house\"")
            shown("word_edit_text") -> listOf("type word_edit_text house", "tap button_check").forEach(runner::step)
            else -> "house".forEach { runner.step("tap \"$it\"") } // the letters card
        }
        val texts = runner.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("[text_result_title] Words trained: 1", "[title] Start learning", "[actionButton] Sign up")))
        runner.step("tap \"Sign up\"")  // the entry lesson's block opens the school's showcase over the training
        runner.waitUntil { assertTrue(runner.screenTexts().toString(), runner.screenTexts().any { it.endsWith("English for adults") }) }
    }
}
