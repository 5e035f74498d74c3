/*
 * Provides a TagProcessor that pairs a VimLessonParser, built from the ParserConfig, with a map
 * from each tag class to the processor for that tag. It also passes a main post-processor that
 * runs EssayPostProcessor, and the screen's XYClickDispatcher. Only the external-link and image
 * processors get the Context, and only the external-link and word processors get the dispatcher.
 * The method has no scope annotation, so each injection gets a new TagProcessor with fresh
 * processor instances and a map of its own.
 */
package com.velbeno.vimbox_hw.di

import android.content.Context
import com.velbeno.vimbox_hw.domain.parser.ParserConfig
import com.velbeno.vimbox_hw.domain.parser.VimLessonParser
import com.velbeno.vimbox_hw.domain.parser.tags.*
import com.velbeno.vimbox_hw.ui.renderer.postprocessor.EssayPostProcessor
import com.velbeno.vimbox_hw.ui.renderer.postprocessor.MainPostProcessor
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickDispatcher
import com.velbeno.vimbox_hw.ui.renderer.vm.*
import dagger.Module
import dagger.Provides

/**
 * The tag processor of a homework screen: each tag of a step's markup turns into its view model
 * (the tags not listed are handled by TagProcessor itself). Link and word taps go to the screen's
 * click dispatcher.
 */
@Module
class VimboxTagProcessorModule {

    /**
     * Keys are Class objects in a mutableMapOf, where a key given twice keeps only its later pair.
     * Several tag classes share one processor type, and each pair gets its own instance: four
     * media-container classes, three blockquotes, two image sets, two conversations and two word
     * classes. A new tag class needs its own entry here even when an existing processor type fits
     * it.
     */
    @Provides
    fun tagProcessor(parserConfig: ParserConfig, context: Context, xyClickDispatcher: XYClickDispatcher): TagProcessor =
        TagProcessor(VimLessonParser(parserConfig), mutableMapOf(
            FakeRootProcessor::class.java to FakeRootProcessor(),
            VimExternalLink::class.java to ExternalLinkTagProcessor(context, xyClickDispatcher),
            VimContentSectionTitle::class.java to TitleTagProcessor(),
            VimListElement::class.java to VimListElementProcessor(),
            VimInput::class.java to InputTagProcessor(),
            VimAudio::class.java to AudioTagProcessor(),
            VimSelect::class.java to SelectTagProcessor(),
            VimConversation::class.java to VimConversationTagProcessor(),
            VimConversation2::class.java to VimConversationTagProcessor(),
            VimTranscript::class.java to VimTranscriptTagProcessor(),
            VimImage::class.java to VimImageTagProcessor(context),
            VimImageSet::class.java to VimImageSetTagProcessor(),
            VimImageSet2::class.java to VimImageSetTagProcessor(),
            VimBlockquote::class.java to VimBlockquoteTagProcessor(),
            VimBlockquote2::class.java to VimBlockquoteTagProcessor(),
            VimBlockquote3::class.java to VimBlockquoteTagProcessor(),
            VimStudentNotes::class.java to StudentNotesProcessor(),
            VimDiv::class.java to VimDivTagProcessor(),
            VimMarkedText::class.java to VimMarkedTextProcessor(),
            VimDndText::class.java to DndTextProcessor(),
            VimDndTextDrop::class.java to DndDropTagProcessor(),
            VimTranscriptCue::class.java to VimTranscriptCueProcessor(),
            VimTest::class.java to TestProcessor(),
            VimWord::class.java to VimWordProcessor(xyClickDispatcher),
            VimWordUserDefined::class.java to VimWordProcessor(xyClickDispatcher),
            VimQuote::class.java to VimQuoteProcessor(),
            VimDot::class.java to VimDotProcessor(),
            VimDndImageSet::class.java to DndImageSetProcessor(),
            VimHint::class.java to VimHintPlainProcessor(),
            VimStrikeOutItem::class.java to StrikeOutItemProcessor(),
            VimTable::class.java to TableProcessor(),
            VimStrikeOut::class.java to StrikeOutProcessor(),
            VimGroups::class.java to VimGroupsTagProcessor(),
            VimChoice::class.java to ChoiceTagProcessor(),
            VimChoiceImage::class.java to ChoiceImageTagProcessor(),
            VimMediaContainer::class.java to VimMediaContainerTagsProcessor(),
            VimMediaContainerInteractive::class.java to VimMediaContainerTagsProcessor(),
            VimTeacherNotes::class.java to TeacherNotesProcessor(),
            VimEssay::class.java to EssayProcessor(),
            VimMediaContainerMedia::class.java to VimMediaContainerTagsProcessor(),
            VimMediaContainerContent::class.java to VimMediaContainerTagsProcessor(),
            VimOrderWord::class.java to VimOrderWordTagsProcessor(),
            VimInstruction::class.java to VimInstructionTagsProcessor(),
            VimCellContainer::class.java to VimCellContainerProcessor(),
            VimColumnContainer::class.java to VimColumnContainerProcessor(),
            VimColumnContainerInteractive::class.java to VimColumnContainerInteractiveProcessor(),
            VimMath::class.java to VimMathProcessor(),
            VimVideoExt::class.java to VimVideoExtChildProcessor()
        ), mainPostProcessor = MainPostProcessor(listOf(EssayPostProcessor())), xyClickDispatcher = xyClickDispatcher)
}
