package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.tags.grammar_material.VimGrammarConversation
import com.velbeno.vimbox_hw.domain.parser.tags.grammar_material.VimGrammarGrid
import com.velbeno.vimbox_hw.domain.parser.tags.grammar_material.VimGrammarMaterial
import com.velbeno.vimbox_hw.domain.parser.tags.grammar_material.VimGrammarMistake
import com.velbeno.vimbox_hw.domain.parser.tags.grammar_material.VimGrammarSection
import com.velbeno.vimbox_hw.domain.parser.tags.grammar_material.VimGrammarTable
import kotlin.reflect.KClass

/** The inline tags that text may hold: styles, words, formulas and the inline exercises. */
val TEXT_CONTENT: Set<KClass<*>> = setOf(
    VimBoldText::class, VimItalicText::class, VimUnderlineText::class, VimStrikeText::class,
    VimSub::class, VimNobr::class, VimColor::class, VimMarkedText::class, VimSentence::class,
    VimWord::class, VimWordUserDefined::class, VimGrammarPoint::class, VimMath::class,
    VimExternalLink::class, VimDot::class, VimInput::class, VimSelect::class,
    VimDndTextDrop::class, VimMathInput::class
)

/** What a step's blocks may hold: the text of [TEXT_CONTENT] and every block. */
val ANY_CONTENT: Set<KClass<*>> = TEXT_CONTENT + setOf(
    VimStep::class, VimTextBlock::class, VimDiv::class, VimHeader1::class, VimHeader2::class,
    VimHeader3::class, VimHeader4::class, VimUnorderedList::class, VimOrderedList::class,
    VimListElement::class, VimBlockquote::class, VimBlockquote2::class, VimBlockquote3::class,
    VimTable::class, VimImage::class, VimImageSet::class, VimImageSet2::class, VimAudio::class,
    VimVideo::class, VimVideoExt::class, VimConversation::class, VimConversation2::class,
    VimChoice::class, VimChoiceImage::class, VimTest::class, VimEssay::class, VimGroups::class,
    VimOrderWord::class, VimDndText::class, VimDndImageSet::class, VimMediaContainer::class,
    VimMediaContainerInteractive::class, VimColumnContainer::class,
    VimColumnContainerInteractive::class, VimCellContainer::class, VimStrikeOut::class,
    VimStrikeOutStickyPane::class, VimHint::class, VimQuote::class, VimRecord::class,
    VimTranscript::class, VimVocabulary::class, VimExample::class, VimInstruction::class,
    VimContentSection::class, VimStudentNotes::class, VimTeacherNotes::class,
    VimEduOpenAnswer::class, VimSourceList::class, VimGrammarMaterial::class, VimGrammarSection::class,
    VimGrammarTable::class, VimGrammarGrid::class, VimGrammarMistake::class, VimGrammarConversation::class
)
