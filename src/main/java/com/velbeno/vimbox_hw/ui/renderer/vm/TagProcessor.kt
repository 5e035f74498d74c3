/*
 * Turns a step's markup into a VStep. The parser builds the tag tree, and proc walks it. A tag
 * whose exact class has a ChildProcessor goes to that processor, which calls back into proc for
 * its children. All other tags are handled by the when below, each with a copy of ProcessingData
 * that carries style and nesting. The items are grouped into text, then run through the
 * post-processors.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import android.view.Gravity
import com.velbeno.vimbox_hw.data.model.Emphasis
import com.velbeno.vimbox_hw.domain.parser.VimLessonParser
import com.velbeno.vimbox_hw.domain.parser.tags.VimBoldText
import com.velbeno.vimbox_hw.domain.parser.tags.VimEduOpenAnswer
import com.velbeno.vimbox_hw.domain.parser.tags.VimExample
import com.velbeno.vimbox_hw.domain.parser.tags.VimHeader1
import com.velbeno.vimbox_hw.domain.parser.tags.VimHeader2
import com.velbeno.vimbox_hw.domain.parser.tags.VimHeader3
import com.velbeno.vimbox_hw.domain.parser.tags.VimHeader4
import com.velbeno.vimbox_hw.domain.parser.tags.VimItalicText
import com.velbeno.vimbox_hw.domain.parser.tags.VimMathInput
import com.velbeno.vimbox_hw.domain.parser.tags.VimOrderedList
import com.velbeno.vimbox_hw.domain.parser.tags.VimRecord
import com.velbeno.vimbox_hw.domain.parser.tags.VimStrikeOutExample
import com.velbeno.vimbox_hw.domain.parser.tags.VimStrikeOutStickyPane
import com.velbeno.vimbox_hw.domain.parser.tags.VimStrikeText
import com.velbeno.vimbox_hw.domain.parser.tags.VimSub
import com.velbeno.vimbox_hw.domain.parser.tags.VimTag
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagContainer
import com.velbeno.vimbox_hw.domain.parser.tags.VimText
import com.velbeno.vimbox_hw.domain.parser.tags.VimTextBlock
import com.velbeno.vimbox_hw.domain.parser.tags.VimUnderlineText
import com.velbeno.vimbox_hw.domain.parser.tags.VimUnorderedList
import com.velbeno.vimbox_hw.domain.parser.tags.VimVideo
import com.velbeno.vimbox_hw.domain.parser.tags.VimVocabulary
import com.velbeno.vimbox_hw.domain.parser.tags.VimVocabularyItem
import com.velbeno.vimbox_hw.domain.parser.tags.VimWord
import com.velbeno.vimbox_hw.domain.parser.tags.VimWordUserDefined
import com.velbeno.vimbox_hw.ui.renderer.postprocessor.MainPostProcessor
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickDispatcher
import velbeno.words.core.util.ext.cast

/**
 * Turns a step's markup into its items: the parser makes the tag tree, each tag goes to the
 * processor of its exact class from [processors], and the tags that have none (text, styles,
 * paragraphs, headers, lists, the plain blocks) are handled here.
 */
class TagProcessor(
    private val parser: VimLessonParser,
    private val processors: MutableMap<Class<*>, ChildProcessor<*>>,
    private val mainPostProcessor: MainPostProcessor,
    private val xyClickDispatcher: XYClickDispatcher? = null
) : Processor<VimTag> {

    init {
        // getOrPut keeps any processor that was passed in, so these are only defaults.
        processors.getOrPut(VimMathInput::class.java) { MathInputTagProcessor() }
        processors.getOrPut(VimWord::class.java) { VimWordProcessor(xyClickDispatcher) }
        processors.getOrPut(VimWordUserDefined::class.java) { VimWordProcessor(xyClickDispatcher) }
        // Only the processors in the map at this point get rootProcessor, because it is lateinit.
        // A processor added later would throw on first use.
        processors.values.forEach { it.rootProcessor = this }
    }

    fun process(content: String, emphasis: Emphasis?, stepRevId: String, wordsetId: Int, lessonLevel: Int): VStep {
        // A null emphasis becomes Emphasis.UNKNOWN.
        val data = ProcessingData(stepType = emphasis ?: Emphasis.UNKNOWN, stepRevId = stepRevId, lessonLevel = lessonLevel)
        val context = ProcessingContext().apply {
            // Each VVocabulary added anywhere in the step is replaced by a copy that carries this
            // wordsetId.
            addMiddleware(MiddlewareProcessor(VVocabulary::class) { it.cast<VVocabulary>().copy(wordsetId = wordsetId) })
        }
        proc(parser.parse(content), context, data)
        // The post-processors see the whole step after grouping, which lets EssayPostProcessor
        // search composites across the step.
        return VStep(stepRevId, mainPostProcessor.process(context.groupInlinablesIntoVText(data.textSize.lineSpacing)))
    }

    override fun proc(tag: VimTag, context: ProcessingContext, data: ProcessingData) {
        // The lookup uses the exact runtime class, so a subclass of a registered tag class does
        // not match and falls through to the when.
        @Suppress("UNCHECKED_CAST")
        val processor = processors[tag.javaClass] as ChildProcessor<VimTag>?
        if (processor != null) {
            processor.proc(tag, context, data)
            return
        }
        // Kotlin takes the first branch that matches, so the specific tags are handled before the
        // general VimTagContainer branch. Tags that match none of the branches produce nothing.
        when (tag) {
            is VimText -> tag.data.procText(context, data)
            is VimBoldText -> procContainer(tag, context, data.copy(bold = true))
            is VimItalicText -> procContainer(tag, context, data.copy(italic = true))
            is VimUnderlineText -> procContainer(tag, context, data.copy(underline = true))
            is VimStrikeText -> procContainer(tag, context, data.copy(strikethrough = true))
            is VimSub -> context.add(NGram(tag.body.data, data.toTextBuilderFormat().copy(subscript = true)))
            is VimTextBlock -> paragraph(tag, context, data.copy(gravity = tag.align.toGravity()))
            is VimHeader1 -> paragraph(tag, context, data.copy(bold = true, textSize = TextSize.H1, gravity = tag.align.toGravity()))
            is VimHeader2 -> paragraph(tag, context, data.copy(bold = true, textSize = TextSize.H2, gravity = tag.align.toGravity()))
            is VimHeader3 -> paragraph(tag, context, data.copy(bold = true, textSize = TextSize.H3, gravity = tag.align.toGravity()))
            is VimHeader4 -> paragraph(tag, context, data.copy(bold = true, textSize = TextSize.H4, gravity = tag.align.toGravity()))
            is VimUnorderedList -> list(tag, context, data) { "\u2022" }
            is VimOrderedList -> list(tag, context, data) { "${it + 1}." }
            is VimVideo -> context.add(VVideo(tag.resourceId))
            is VimVocabulary -> context.add(
                VVocabulary(
                    "m${data.stepRevId}V${context.size}",
                    tag.title,
                    tag.elements.filterIsInstance<VimVocabularyItem>().mapNotNull { it.meaningId.toLongOrNull() }
                )
            )
            is VimRecord -> {
                // The counter object travels inside data, so its increments carry across the step.
                // If it starts at 0, two records get the ids R0 and R1.
                val counter = data.recordStepRevCounter
                context.add(
                    VRecord(
                        exerciseId = "m${data.stepRevId}R${counter.value}",
                        stepRevPosition = counter.value,
                        maxRecordAttempts = tag.counts.toIntOrNull() ?: 1,
                        showRecordUrlToUser = tag.showUrl?.toBoolean() ?: false,
                        maxRecordLengthSec = tag.time.toIntOrNull() ?: 0,
                        evaluationCriteria = tag.elements.flatMap { criteria -> criteria.elements.map { it.value } }
                    )
                )
                // The increment comes after the add, so this record keeps the value it was built
                // with.
                counter.increment()
            }
            is VimEduOpenAnswer -> context.add(VEduOpenAnswer(tag.id, tag.id))
            is VimExample -> context.add(VExample(procBlock(tag, context, data)))
            is VimStrikeOutExample -> context.add(VStrikeOutExample(procBlock(tag, context, data)))
            is VimStrikeOutStickyPane -> context.add(
                VStrikeOutStickyPane(procBlock(tag, context, data.copy(strikeOutData = StrikeOutData(delimeter = tag.delimeter))))
            )
            // steps, sections, spans and the other plain containers show just their content
            is VimTagContainer -> procContainer(tag, context, data)
            else -> Unit
        }
    }

    /**
     * A VPBreak on each side sets the block apart from the text around it.
     */
    private fun paragraph(tag: VimTagContainer, context: ProcessingContext, data: ProcessingData) {
        context.add(VPBreak)
        procContainer(tag, context, data)
        context.add(VPBreak)
    }

    /**
     * Only the container children become items. Each item gets its marker from its index: a
     * bullet, or "1.", "2." and so on.
     */
    private fun list(tag: VimTagContainer, context: ProcessingContext, data: ProcessingData, marker: (Int) -> String) {
        val out = context.makeEmpty()
        // A list counts as nested when it is already inside one, or when data already carries an
        // item marker, as it does for a list inside a list item.
        val nested = data.isNestedList || data.itemMarker != null
        tag.elements.filterIsInstance<VimTagContainer>().forEachIndexed { index, item ->
            proc(item, out, data.copy(itemMarker = marker(index), isNestedList = nested))
        }
        context.add(VList(out.toList()))
    }

    private fun procBlock(tag: VimTagContainer, context: ProcessingContext, data: ProcessingData) =
        procContainerOut(tag, context.makeEmpty(), data).groupInlinablesIntoVText(data.textSize.lineSpacing)

    /**
     * A null or unknown alignment is left-aligned.
     */
    private fun String?.toGravity() = when (this) {
        "center" -> Gravity.CENTER_HORIZONTAL
        "right" -> Gravity.END
        else -> Gravity.START
    }
}
