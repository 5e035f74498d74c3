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
import com.velbeno.vimbox_hw.ui.renderer.blocks.VConversationRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.VHintRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.VTranscriptDialogRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.VTranscriptMessageRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.VTranscriptRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VBlockquote
import com.velbeno.vimbox_hw.ui.renderer.vm.VColumns
import com.velbeno.vimbox_hw.ui.renderer.vm.VConversation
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
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds

/**
 * The renderer of each item class that a step shows (ItemsRendererDelegate and TextRenderer look
 * them up by the item's exact class), and the measure delegates of the inline items.
 * HomeworkRenderersModule installs it wherever a step is rendered.
 */
@Module
abstract class RendererBindModule {

    @Multibinds
    abstract fun measureDelegates(): Map<Class<*>, MeasureDelegate<out VInlinable, out View>>

    @Binds @IntoMap @ClassKey(VText::class)
    abstract fun text(renderer: TextRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VSimpleText::class)
    abstract fun simpleText(renderer: SimpleTextRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VList::class)
    abstract fun list(renderer: ListRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VListItem::class)
    abstract fun listItem(renderer: ListItemRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VImage::class)
    abstract fun image(renderer: ImageRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VTableImage::class)
    abstract fun tableImage(renderer: TableImageRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VTable::class)
    abstract fun table(renderer: TableRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VBlockquote::class)
    abstract fun blockquote(renderer: BlockquoteRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VStudentNotes::class)
    abstract fun studentNotes(renderer: NotesRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VTeacherNotes::class)
    abstract fun teacherNotes(renderer: NotesRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VExample::class)
    abstract fun example(renderer: ExampleRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VConversation::class)
    abstract fun conversation(renderer: VConversationRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VTranscript::class)
    abstract fun transcript(renderer: VTranscriptRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VTranscriptDialog::class)
    abstract fun transcriptDialog(renderer: VTranscriptDialogRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VTranscriptDialog.Message::class)
    abstract fun transcriptMessage(renderer: VTranscriptMessageRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VHint::class)
    abstract fun hint(renderer: VHintRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VTestQuestion2::class)
    abstract fun testQuestion(renderer: TestQuestionRenderer2): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VMediaContainer::class)
    abstract fun mediaContainer(renderer: CompositeRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VMediaContainer.VMedia::class)
    abstract fun media(renderer: CompositeRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VMediaContainer.VContent::class)
    abstract fun mediaContent(renderer: CompositeRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VColumns::class)
    abstract fun columns(renderer: CompositeRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VStrikeOutStickyPane::class)
    abstract fun strikeOutPane(renderer: CompositeRenderer): BaseRenderer<out VItem, out View>

    @Binds @IntoMap @ClassKey(VStrikeOutExample::class)
    abstract fun strikeOutExample(renderer: CompositeRenderer): BaseRenderer<out VItem, out View>
}
