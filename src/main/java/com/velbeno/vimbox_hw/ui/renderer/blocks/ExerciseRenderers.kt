/*
 * Renderers for exercise blocks, mostly built on PresentedViewRenderer. BaseRenderer makes the
 * view, fill puts the block's static content into it, and the presenter attacher then binds the
 * block's presenter to the finished view. Many subclasses only create a widget and leave all
 * content to their presenter. The choice, word-order and drop-text renderers first lay out their
 * options or nested blocks. The audio renderer binds its presenter to the play button rather than
 * to the whole block.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.ItemsRendererDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.Presentable
import com.velbeno.vimbox_hw.ui.renderer.vm.VAudio
import com.velbeno.vimbox_hw.ui.renderer.vm.VAudioButton
import com.velbeno.vimbox_hw.ui.renderer.vm.VChoice
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndText
import com.velbeno.vimbox_hw.ui.renderer.vm.VEssay
import com.velbeno.vimbox_hw.ui.renderer.vm.VGroups
import com.velbeno.vimbox_hw.ui.renderer.vm.VImageSet
import com.velbeno.vimbox_hw.ui.renderer.vm.VInlinableImage
import com.velbeno.vimbox_hw.ui.renderer.vm.VItem
import com.velbeno.vimbox_hw.ui.renderer.vm.VEduOpenAnswer
import com.velbeno.vimbox_hw.ui.renderer.vm.VMath
import com.velbeno.vimbox_hw.ui.renderer.vm.VMathInput
import com.velbeno.vimbox_hw.ui.renderer.vm.VMrktPriceBoard
import com.velbeno.vimbox_hw.ui.renderer.vm.VOrderWord
import com.velbeno.vimbox_hw.ui.renderer.vm.VRecord
import com.velbeno.vimbox_hw.ui.renderer.vm.VVocabulary
import com.velbeno.vimbox_hw.ui.renderer.blocks.price_board.PriceBoardView
import com.velbeno.vimbox_hw.ui.widget.VimGroupsView
import com.velbeno.vimbox_hw.ui.widget.VimImageSetView
import com.velbeno.vimbox_hw.ui.widget.WordlistView
import com.velbeno.vimbox_hw.ui.widget.essay.VimEssayView
import com.velbeno.vimbox_hw.ui.widget.mathinput.MathInputSmallView
import com.velbeno.vimbox_hw.ui.widget.mathinput.MathView
import com.velbeno.vimbox_hw.ui.widget.openanswer.EduOpenAnswerView
import com.velbeno.vimbox_hw.ui.widget.recording.VimRecordView
import javax.inject.Inject

/**
 * An exercise block drawn by one view that its presenter drives: the renderer makes the view, puts
 * the block's content into it ([fill]) and hands it to the presenter.
 */
abstract class PresentedViewRenderer<VM, V : View>(context: Context) : BaseRenderer<VM, V>(context)
        where VM : VItem, VM : Presentable {
    /**
     * Does nothing by default, for widgets whose content comes entirely from the presenter.
     */
    protected open fun fill(view: V, item: VM, presenterAttacher: PresenterAttacher<in View>) = Unit

    /**
     * fill runs before attach, so the presenter receives a view whose children already exist;
     * ChoicePresenter, for one, binds its taps by child position.
     */
    override fun render(item: VM, presenterAttacher: PresenterAttacher<in View>): V =
        super.render(item, presenterAttacher).also {
            fill(it, item, presenterAttacher)
            presenterAttacher.attach(it, item)
        }
}

/**
 * Adds no content of its own; the presenter bound by the base class fills the essay view.
 */
class EssayRenderer @Inject constructor(@ActivityContext context: Context) : PresentedViewRenderer<VEssay, VimEssayView>(context) {
    override fun createView() = VimEssayView(context)
}

class RecordRenderer @Inject constructor(@ActivityContext context: Context) : PresentedViewRenderer<VRecord, VimRecordView>(context) {
    override fun createView() = VimRecordView(context)

    /**
     * Limits come from the view model: the longest recording in seconds and the number of
     * attempts.
     */
    override fun fill(view: VimRecordView, item: VRecord, presenterAttacher: PresenterAttacher<in View>) {
        view.setRecordingParams(item.maxRecordLengthSec, item.maxRecordAttempts)
        // Starts with an empty list of recordings before any presenter is attached.
        view.showReadyToRecord(emptyList())
    }
}

/**
 * Like the other plain renderers here, it only creates the widget and leaves the rest to the
 * presenter.
 */
class VocabularyRenderer @Inject constructor(@ActivityContext context: Context) : PresentedViewRenderer<VVocabulary, WordlistView>(context) {
    override fun createView() = WordlistView(context)
}

class ImageSetRenderer @Inject constructor(@ActivityContext context: Context) : PresentedViewRenderer<VImageSet, VimImageSetView>(context) {
    override fun createView() = VimImageSetView(context)
}

class PriceBoardRenderer @Inject constructor(@ActivityContext context: Context) : PresentedViewRenderer<VMrktPriceBoard, PriceBoardView>(context) {
    /**
     * The board is put into its loader state as soon as it is created, before the presenter is
     * attached.
     */
    override fun createView() = PriceBoardView(context).apply { stateLoader() }
}

class GroupsRenderer @Inject constructor(@ActivityContext context: Context) : PresentedViewRenderer<VGroups, VimGroupsView>(context) {
    override fun createView() = VimGroupsView(context)
}

/** A play button in a line of text; its presenter plays the audio. */
class AudioButtonRenderer @Inject constructor(@ActivityContext context: Context) : PresentedViewRenderer<VAudioButton, ImageView>(context) {
    /**
     * Only the icon and description are set here; AudioPresenter adds the click listener and
     * activates the view while the audio plays.
     */
    override fun createView() = ImageView(context).apply {
        setImageResource(R.drawable.vb__round_ripple_play_icon)
        contentDescription = context.getString(R.string.vb__play)
    }
}

/** A formula in a line of text; its presenter gives it the formula and the text's format. */
class MathRenderer @Inject constructor(@ActivityContext context: Context) : PresentedViewRenderer<VMath, MathView>(context) {
    override fun createView() = MathView(context)
}

/** A formula to type in a line of text; its presenter opens the math keyboard and sends the formula. */
class MathInputRenderer @Inject constructor(@ActivityContext context: Context) : PresentedViewRenderer<VMathInput, MathInputSmallView>(context) {
    override fun createView() = MathInputSmallView(context)
}

/** An open answer: the photos of the solution, added, turned and deleted through its presenter. */
class EduOpenAnswerRenderer @Inject constructor(@ActivityContext context: Context) : PresentedViewRenderer<VEduOpenAnswer, EduOpenAnswerView>(context) {
    override fun createView() = EduOpenAnswerView(context)
}

/** A picture in a line of text; its presenter loads it. */
class InlinableImageRenderer @Inject constructor(@ActivityContext context: Context) : PresentedViewRenderer<VInlinableImage, ImageView>(context) {
    /**
     * The placeholder shows until the presenter loads the picture; adjustViewBounds keeps the
     * loaded picture's aspect ratio.
     */
    override fun createView() = ImageView(context).apply {
        setImageResource(R.drawable.vb__image_placeholder)
        adjustViewBounds = true
    }
}

/** An audio player block: the play button, then the block's transcript and notes below it. */
class AudioRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val delegate: ItemsRendererDelegate
) : BaseRenderer<VAudio, LinearLayout>(context) {

    /**
     * Not a PresentedViewRenderer, because the presenter belongs to the play button rather than to
     * the whole block.
     */
    override fun createView() = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundResource(R.drawable.vb__bg_audio)
    }

    /**
     * Order: the play button goes first, above the block's own items, and is bound last.
     */
    override fun render(item: VAudio, presenterAttacher: PresenterAttacher<in View>): LinearLayout {
        val view = super.render(item, presenterAttacher)
        val play = ImageView(context).apply {
            setImageResource(R.drawable.vb__round_ripple_play_icon)
            contentDescription = context.getString(R.string.vb__play)
        }
        view.addView(play)
        // The transcript and notes are nested blocks, each with its own renderer and, where it has
        // one, its own presenter.
        delegate.renderInto(view, item.items, presenterAttacher)
        // Binding to the button alone means only a tap on the button toggles playback.
        presenterAttacher.attach(play, item)
        return view
    }
}

/** A text with gaps to drop words into: the text (its gaps have their own renderer) and the text's presenter. */
class DndTextRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val delegate: ItemsRendererDelegate
) : PresentedViewRenderer<VDndText, LinearLayout>(context) {

    override fun createView() = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    /**
     * The gaps are rendered here inside fill, so their presenters are attached before the text's
     * own presenter.
     */
    override fun fill(view: LinearLayout, item: VDndText, presenterAttacher: PresenterAttacher<in View>) =
        delegate.renderInto(view, item.items, presenterAttacher)
}

/** Pick one of the options: each option (its title, then its content) one under the other. */
class ChoiceRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val delegate: ItemsRendererDelegate
) : PresentedViewRenderer<VChoice, LinearLayout>(context) {

    override fun createView() = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    /**
     * Each option becomes exactly one child of the view, which is what a presenter that binds by
     * child position relies on.
     */
    override fun fill(view: LinearLayout, item: VChoice, presenterAttacher: PresenterAttacher<in View>) {
        val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
        item.options.forEach { option ->
            val optionView = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundResource(R.drawable.vb__bg_exercise_option)
                setPadding(margin, margin, margin, margin)
            }
            // Concatenates the two lists, so the title's blocks come before the content's blocks
            // within the option.
            delegate.renderInto(optionView, option.title + option.content, presenterAttacher)
            // The bottom margin spaces the options apart; options fill the width.
            view.addView(optionView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply { bottomMargin = margin })
        }
    }
}

/** Put the words in order: the words, mixed as the step gives them, side by side. */
class OrderWordRenderer @Inject constructor(@ActivityContext context: Context) : PresentedViewRenderer<VOrderWord, FlexboxLayout>(context) {

    override fun createView() = FlexboxLayout(context).apply { flexWrap = FlexWrap.WRAP }

    /**
     * Words are added in the order the view model gives them, without reordering.
     */
    override fun fill(view: FlexboxLayout, item: VOrderWord, presenterAttacher: PresenterAttacher<in View>) {
        val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
        item.items.forEach { word ->
            view.addView(AppCompatTextView(context).apply {
                // A word's text pieces are joined with no separator, so "re" and "ad" show as
                // "read".
                text = word.content.joinToString("") { it.text }
                setBackgroundResource(R.drawable.vb__bg_exercise_option)
                // Half the vertical padding keeps word chips lower than choice options.
                setPadding(margin, margin / 2, margin, margin / 2)
            }, FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT).apply { setMargins(0, 0, margin, margin) })
        }
    }
}
