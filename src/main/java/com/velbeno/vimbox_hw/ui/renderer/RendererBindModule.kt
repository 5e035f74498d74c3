/*
 * Fills the Dagger map from item class to renderer that step rendering reads, one @Binds entry per
 * class, and declares the map of measure delegates without adding any entry to it. Each @ClassKey
 * is an exact item class, and the map reaches ItemsRendererDelegate as providers, so a renderer is
 * fetched from Dagger on every lookup. Some renderers serve several classes (NotesRenderer two,
 * StrikeOutItemRenderer two, CompositeRenderer six), so their render must cope with each class
 * bound to them. A class with no entry, here or in a module installed beside this one, makes
 * rendering throw RenderException.
 */
package com.velbeno.vimbox_hw.ui.renderer

import android.view.View
import com.velbeno.vimbox_hw.ui.renderer.blocks.BlockquoteRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.CompositeRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.ExampleRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.ImageRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.ListItemRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.ListRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.NotesRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.SimpleTextRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.TableImageRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.TableRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.TestQuestionRenderer2
import com.velbeno.vimbox_hw.ui.renderer.blocks.TextRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.VHintRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.VTranscriptDialogRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.VTranscriptMessageRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.VTranscriptRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VBlockquote
import com.velbeno.vimbox_hw.ui.renderer.vm.VColumns
import com.velbeno.vimbox_hw.ui.renderer.vm.VExample
import com.velbeno.vimbox_hw.ui.renderer.vm.VHint
import com.velbeno.vimbox_hw.ui.renderer.vm.VImage
import com.velbeno.vimbox_hw.ui.renderer.vm.VInlinable
import com.velbeno.vimbox_hw.ui.renderer.vm.VItem
import com.velbeno.vimbox_hw.ui.renderer.vm.VList
import com.velbeno.vimbox_hw.ui.renderer.vm.VListItem
import com.velbeno.vimbox_hw.ui.renderer.vm.VMediaContainer
import com.velbeno.vimbox_hw.ui.renderer.vm.VSimpleText
import com.velbeno.vimbox_hw.ui.renderer.vm.VStrikeOutExample
import com.velbeno.vimbox_hw.ui.renderer.vm.VStrikeOutStickyPane
import com.velbeno.vimbox_hw.ui.renderer.vm.VStudentNotes
import com.velbeno.vimbox_hw.ui.renderer.vm.VTable
import com.velbeno.vimbox_hw.ui.renderer.vm.VTableImage
import com.velbeno.vimbox_hw.ui.renderer.vm.VTeacherNotes
import com.velbeno.vimbox_hw.ui.renderer.vm.VTestQuestion2
import com.velbeno.vimbox_hw.ui.renderer.vm.VText
import com.velbeno.vimbox_hw.ui.renderer.vm.VTranscript
import com.velbeno.vimbox_hw.ui.renderer.vm.VTranscriptDialog
import dagger.Binds
import com.velbeno.vimbox_hw.ui.renderer.blocks.SelectRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VSelect
import com.velbeno.vimbox_hw.ui.renderer.blocks.Select2Renderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VSelect2
import com.velbeno.vimbox_hw.ui.renderer.blocks.DndTextDropRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndTextDrop
import com.velbeno.vimbox_hw.ui.renderer.blocks.DndTextRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndText
import com.velbeno.vimbox_hw.ui.renderer.blocks.AudioRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VAudio
import com.velbeno.vimbox_hw.ui.renderer.blocks.AudioButtonRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VAudioButton
import com.velbeno.vimbox_hw.ui.renderer.blocks.InlinableImageRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VInlinableImage
import com.velbeno.vimbox_hw.ui.renderer.blocks.ChoiceRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VChoice
import com.velbeno.vimbox_hw.ui.renderer.blocks.OrderWordRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VOrderWord
import com.velbeno.vimbox_hw.ui.renderer.blocks.GroupsRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VGroups
import com.velbeno.vimbox_hw.ui.renderer.blocks.groups.GroupsRenderer2
import com.velbeno.vimbox_hw.ui.renderer.vm.VGroups2
import com.velbeno.vimbox_hw.ui.renderer.blocks.EssayRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VEssay
import com.velbeno.vimbox_hw.ui.renderer.blocks.RecordRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VRecord
import com.velbeno.vimbox_hw.ui.renderer.blocks.VocabularyRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VVocabulary
import com.velbeno.vimbox_hw.ui.renderer.blocks.ImageSetRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VImageSet
import com.velbeno.vimbox_hw.ui.renderer.blocks.PriceBoardRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.MathRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.MathInputRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.EduOpenAnswerRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VMrktPriceBoard
import com.velbeno.vimbox_hw.ui.renderer.vm.VMath
import com.velbeno.vimbox_hw.ui.renderer.vm.VMathInput
import com.velbeno.vimbox_hw.ui.renderer.vm.VEduOpenAnswer
import com.velbeno.vimbox_hw.ui.renderer.blocks.dnd_imageset.VDndImageSetRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndImageSet
import com.velbeno.vimbox_hw.ui.renderer.blocks.dnd_imageset.DndImageSetDropImageRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndImageSetDropImage
import com.velbeno.vimbox_hw.ui.renderer.blocks.dnd_imageset.DndImageSetDropSelectRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndImageSetDropSelect
import com.velbeno.vimbox_hw.ui.renderer.blocks.StrikeOutItemRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VStrikeOutItem
import com.velbeno.vimbox_hw.ui.renderer.vm.VStrikeOutExerciseItem
import com.velbeno.vimbox_hw.ui.renderer.blocks.VideoRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VVideo
import com.velbeno.vimbox_hw.ui.renderer.blocks.ChoiceImageRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VChoiceImage
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds

/**
 * The renderer of each item class that a step shows (ItemsRendererDelegate and TextRenderer look
 * them up by the item's exact class), and the measure delegates of the inline items: the blocks every
 * step render shares. HomeworkRenderersModule installs it with homework's own gaps and conversations;
 * the self-study render binds its own.
 */
@Module
abstract class RendererBindModule {

    @Multibinds
    abstract fun measureDelegates(): Map<Class<*>, MeasureDelegate<out VInlinable, out View>>

    /**
     * The key must be the item's runtime class: lookups use item.javaClass, so an item whose class
     * is a subclass of VSelect finds no entry and the step fails with RenderException.
     */
    @Binds @IntoMap @ClassKey(VSelect::class)
    abstract fun select(renderer: SelectRenderer): BaseRenderer<out VItem, out View>

    /**
     * VSelect2 is its own key with its own renderer; Dagger rejects two entries under one key in
     * the same map, so a class can have only one binding across all modules installed together.
     */
    @Binds @IntoMap @ClassKey(VSelect2::class)
    abstract fun select2(renderer: Select2Renderer): BaseRenderer<out VItem, out View>

    /**
     * VDndTextDrop and VDndText are keyed apart, so a step holding both needs both entries; one
     * missing fails the whole step rather than leaving a gap in it.
     */
    @Binds @IntoMap @ClassKey(VDndTextDrop::class)
    abstract fun dndTextDrop(renderer: DndTextDropRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VDndText::class)
    abstract fun dndText(renderer: DndTextRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VAudio::class)
    abstract fun audio(renderer: AudioRenderer): BaseRenderer<out VItem, out View>

    /**
     * VAudioButton has its own entry; an item of that class never reaches AudioRenderer, since
     * lookup matches the exact class and not a shared supertype.
     */
    @Binds @IntoMap @ClassKey(VAudioButton::class)
    abstract fun audioButton(renderer: AudioButtonRenderer): BaseRenderer<out VItem, out View>

    /**
     * Exact-class lookup means VInlinableImage and VImage (bound further down) never share a
     * renderer, even if one of the two types extends the other.
     */
    @Binds @IntoMap @ClassKey(VInlinableImage::class)
    abstract fun inlinableImage(renderer: InlinableImageRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VChoice::class)
    abstract fun choice(renderer: ChoiceRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VOrderWord::class)
    abstract fun orderWord(renderer: OrderWordRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VGroups::class)
    abstract fun groups(renderer: GroupsRenderer): BaseRenderer<out VItem, out View>

    /**
     * GroupsRenderer2 comes from the blocks.groups package rather than blocks; both versions stay
     * bound, so items of VGroups and of VGroups2 each keep finding their own renderer.
     */
    @Binds @IntoMap @ClassKey(VGroups2::class)
    abstract fun groups2(renderer: GroupsRenderer2): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VEssay::class)
    abstract fun essay(renderer: EssayRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VRecord::class)
    abstract fun record(renderer: RecordRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VVocabulary::class)
    abstract fun vocabulary(renderer: VocabularyRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VImageSet::class)
    abstract fun imageSet(renderer: ImageSetRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VEduOpenAnswer::class)
    abstract fun eduOpenAnswer(renderer: EduOpenAnswerRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VMath::class)
    abstract fun math(renderer: MathRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VMathInput::class)
    abstract fun mathInput(renderer: MathInputRenderer): BaseRenderer<out VItem, out View>

    /**
     * The key class is VMrktPriceBoard while the renderer is PriceBoardRenderer; the names differ,
     * so trace which class this renderer draws by the key rather than by the name.
     */
    @Binds @IntoMap @ClassKey(VMrktPriceBoard::class)
    abstract fun priceBoard(renderer: PriceBoardRenderer): BaseRenderer<out VItem, out View>

    /**
     * The renderer here is VDndImageSetRenderer from blocks.dnd_imageset, keyed by VDndImageSet;
     * the set's drop-image and drop-select classes below are separate keys that need their own
     * entries.
     */
    @Binds @IntoMap @ClassKey(VDndImageSet::class)
    abstract fun dndImageSet(renderer: VDndImageSetRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VDndImageSetDropImage::class)
    abstract fun dndImageSetDropImage(renderer: DndImageSetDropImageRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VDndImageSetDropSelect::class)
    abstract fun dndImageSetDropSelect(renderer: DndImageSetDropSelectRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VStrikeOutItem::class)
    abstract fun strikeOutItem(renderer: StrikeOutItemRenderer): BaseRenderer<out VItem, out View>

    /**
     * StrikeOutItemRenderer is bound a second time here; its render receives either VStrikeOutItem
     * or VStrikeOutExerciseItem through the unchecked cast in ItemsRendererDelegate, so a change
     * to it must keep working for both.
     */
    @Binds @IntoMap @ClassKey(VStrikeOutExerciseItem::class)
    abstract fun strikeOutExerciseItem(renderer: StrikeOutItemRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VVideo::class)
    abstract fun video(renderer: VideoRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VChoiceImage::class)
    abstract fun choiceImage(renderer: ChoiceImageRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VText::class)
    abstract fun text(renderer: TextRenderer): BaseRenderer<out VItem, out View>

    /**
     * VSimpleText is keyed apart from VText above, each with its own renderer; which renderer an
     * item gets depends only on its class.
     */
    @Binds @IntoMap @ClassKey(VSimpleText::class)
    abstract fun simpleText(renderer: SimpleTextRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VList::class)
    abstract fun list(renderer: ListRenderer): BaseRenderer<out VItem, out View>

    /**
     * VList and VListItem both need entries, since every item class that reaches the lookup,
     * nested or at the top level, must be bound.
     */
    @Binds @IntoMap @ClassKey(VListItem::class)
    abstract fun listItem(renderer: ListItemRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VImage::class)
    abstract fun image(renderer: ImageRenderer): BaseRenderer<out VItem, out View>

    /**
     * VTableImage has its own key and renderer apart from VTable (next); neither entry covers
     * items of the other class.
     */
    @Binds @IntoMap @ClassKey(VTableImage::class)
    abstract fun tableImage(renderer: TableImageRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VTable::class)
    abstract fun table(renderer: TableRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VBlockquote::class)
    abstract fun blockquote(renderer: BlockquoteRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VStudentNotes::class)
    abstract fun studentNotes(renderer: NotesRenderer): BaseRenderer<out VItem, out View>

    /**
     * The same NotesRenderer serves student and teacher notes, so any difference in how the two
     * show must come from the item passed in, not from the renderer class.
     */
    @Binds @IntoMap @ClassKey(VTeacherNotes::class)
    abstract fun teacherNotes(renderer: NotesRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VExample::class)
    abstract fun example(renderer: ExampleRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VTranscript::class)
    abstract fun transcript(renderer: VTranscriptRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VTranscriptDialog::class)
    abstract fun transcriptDialog(renderer: VTranscriptDialogRenderer): BaseRenderer<out VItem, out View>

    /**
     * VTranscriptDialog.Message is a nested class and so a key of its own; the entry for
     * VTranscriptDialog does not cover it.
     */
    @Binds @IntoMap @ClassKey(VTranscriptDialog.Message::class)
    abstract fun transcriptMessage(renderer: VTranscriptMessageRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VHint::class)
    abstract fun hint(renderer: VHintRenderer): BaseRenderer<out VItem, out View>

    /**
     * Only VTestQuestion2 is bound among test questions; an item of any other test question class
     * would find no entry and fail the step.
     */
    @Binds @IntoMap @ClassKey(VTestQuestion2::class)
    abstract fun testQuestion(renderer: TestQuestionRenderer2): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VMediaContainer::class)
    abstract fun mediaContainer(renderer: CompositeRenderer): BaseRenderer<out VItem, out View>

    /**
     * The media container and its nested VMedia and VContent parts are three distinct classes and
     * so three keys; dropping a part's entry fails any step that holds that part.
     */
    @Binds @IntoMap @ClassKey(VMediaContainer.VMedia::class)
    abstract fun media(renderer: CompositeRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VMediaContainer.VContent::class)
    abstract fun mediaContent(renderer: CompositeRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VColumns::class)
    abstract fun columns(renderer: CompositeRenderer): BaseRenderer<out VItem, out View>

    /**
     * Both strike-out composites go to CompositeRenderer, while the strike-out items above go to
     * StrikeOutItemRenderer; the item's class alone picks which.
     */
    @Binds @IntoMap @ClassKey(VStrikeOutStickyPane::class)
    abstract fun strikeOutPane(renderer: CompositeRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VStrikeOutExample::class)
    abstract fun strikeOutExample(renderer: CompositeRenderer): BaseRenderer<out VItem, out View>
}
