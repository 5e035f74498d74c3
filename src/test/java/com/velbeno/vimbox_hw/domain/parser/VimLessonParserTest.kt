/*
 * Checks that VimLessonParser turns a step's markup into a tree of tag objects and rejects tags
 * that break its rules. The first test walks the tree from root to step to paragraph, checking the
 * children's kinds and order, the input's id and its answer text; it then walks a strike-out pane
 * down to its example word. The second test expects VimParserValidationException, once for a tag
 * outside its parent and once for a tag without its attribute.
 */
package com.velbeno.vimbox_hw.domain.parser

import com.velbeno.vimbox_hw.domain.parser.tags.VimBoldText
import com.velbeno.vimbox_hw.domain.parser.tags.VimInput
import com.velbeno.vimbox_hw.domain.parser.tags.VimInputAnswers
import com.velbeno.vimbox_hw.domain.parser.tags.VimInputItem
import com.velbeno.vimbox_hw.domain.parser.tags.VimStep
import com.velbeno.vimbox_hw.domain.parser.tags.VimStrikeOutExampleItem
import com.velbeno.vimbox_hw.domain.parser.tags.VimStrikeOutHint
import com.velbeno.vimbox_hw.domain.parser.tags.VimStrikeOutStickyPane
import com.velbeno.vimbox_hw.domain.parser.tags.VimText
import com.velbeno.vimbox_hw.domain.parser.tags.VimTextBlock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * A native homework shows each step from the tag tree the parser makes of the step's
 * markup; markup that breaks the tags' rules fails the step, which then falls back to the web.
 */
class VimLessonParserTest {

    @Test
    fun stepMarkupBecomesTheTagTree() {
        // The loose text around the input, "I " before it and " home " after it, becomes separate
        // VimText nodes, so the paragraph holds four children in document order.
        val root = VimLessonParser().parse(
            """<vim-step><p>I <vim-input id="in1"><vim-input-answers><vim-input-item>went</vim-input-item></vim-input-answers></vim-input> home <b>yesterday</b></p></vim-step>"""
        )

        // single() fails the test when the root or the step has more than one child, so this line
        // also proves that no extra nodes were made.
        val paragraph = (root.elements.single() as VimStep).elements.single() as VimTextBlock
        assertEquals(
            listOf(VimText::class, VimInput::class, VimText::class, VimBoldText::class),
            paragraph.elements.map { it::class }
        )
        // Index 1 is the input, because the text "I " comes before it.
        val input = paragraph.elements[1] as VimInput
        assertEquals("in1", input.id)
        // The answer lies four levels down: input, answers, item, then the item's one text node.
        val answer = ((input.elements.single() as VimInputAnswers).elements.single() as VimInputItem).elements.single()
        // The check compares against a new VimText, so it relies on VimText's equals comparing by
        // content.
        assertEquals(VimText("went"), answer)

        // a strike-out's example word, by the name its block declares
        val pane = VimLessonParser().parse(
            """<vim-step><vim-sticky-pane-strike-out><vim-strike-out-hint><vim-strike-out-example-item value="1">plum</vim-strike-out-example-item></vim-strike-out-hint></vim-sticky-pane-strike-out></vim-step>"""
        ).let { (it.elements.single() as VimStep).elements.single() as VimStrikeOutStickyPane }
        val example = (pane.elements.single() as VimStrikeOutHint).elements.single() as VimStrikeOutExampleItem
        assertEquals(VimText("plum"), example.elements.single())
    }

    @Test
    fun tagOutOfPlaceOrWithoutItsAttributesFailsTheStep() {
        val parser = VimLessonParser()

        // A vim-input-item placed straight under the step, outside any vim-input-answers, fails
        // validation.
        assertThrows(VimParserValidationException::class.java) {
            parser.parse("<vim-step><vim-input-item>went</vim-input-item></vim-step>")
        }
        // This markup matches the input that parsed in the first test, except that it has no id
        // attribute; the missing id alone is what fails it.
        assertThrows(VimParserValidationException::class.java) {
            parser.parse("<vim-step><p><vim-input><vim-input-answers><vim-input-item>x</vim-input-item></vim-input-answers></vim-input></p></vim-step>")
        }
    }
}
