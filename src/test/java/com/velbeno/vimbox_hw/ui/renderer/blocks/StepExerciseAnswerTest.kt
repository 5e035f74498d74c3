package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.os.Looper
import android.text.Spanned
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velbeno.vimbox_hw.di.VimboxTagProcessorModule
import com.velbeno.vimbox_hw.domain.bus.domain.InputAnswerData
import com.velbeno.vimbox_hw.domain.bus.domain.SelectAnswerData
import com.velbeno.vimbox_hw.domain.parser.ParserConfig
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.ItemsRendererDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.StepRenderer
import com.velbeno.vimbox_hw.ui.renderer.TextSizeResolver
import com.velbeno.vimbox_hw.ui.renderer.VimPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.input.EmbedInputRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.input.InputPresenterDelegate
import com.velbeno.vimbox_hw.ui.renderer.blocks.input.external.ExternalInputContainer
import com.velbeno.vimbox_hw.ui.renderer.blocks.input.external.ExternalInputPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.input.external.ExternalInputView
import com.velbeno.vimbox_hw.ui.renderer.spans.ClickableDataSpan
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListenerService
import com.velbeno.vimbox_hw.ui.renderer.vm.Presentable
import com.velbeno.vimbox_hw.ui.renderer.vm.VInput
import com.velbeno.vimbox_hw.ui.renderer.vm.VItem
import com.velbeno.vimbox_hw.ui.renderer.vm.VSelect
import com.velbeno.vimbox_hw.ui.renderer.vm.VSimpleText
import com.velbeno.vimbox_hw.ui.renderer.vm.VText
import com.velbeno.vimbox_hw.ui.widget.SearchInDictionaryActionMode
import com.velbeno.vimbox_hw.ui.widget.VimInlineSelectView
import com.velbeno.vimbox_hw.ui.widget.VimView
import com.velbeno.vimbox_hw.ui.widget.input.VimEmbedInputView
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import velbeno.words.core.navigation.MvpRouter

/**
 * Job 11 (answer the interactive blocks of a natively drawn step): an exercise of the step is
 * drawn in its line and handed to its presenter; the student's answer goes to the web app, and
 * its status marks the exercise right.
 */
@RunWith(RobolectricTestRunner::class)
class StepExerciseAnswerTest {

    /** The step screen's part that shows the input of a gap above the keyboard. */
    class Host : Fragment(), ExternalInputContainer {
        override fun showInput(input: ExternalInputView, onClosedByUser: (String?) -> Unit) =
            (requireView() as FrameLayout).addView(input)

        override fun removeInput(input: ExternalInputView) = (requireView() as FrameLayout).removeView(input)

        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?,
                                  savedInstanceState: android.os.Bundle?) = FrameLayout(inflater.context)
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val host = Host().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    private val answers = mutableListOf<Pair<String, Any?>>()

    /** Draws the step's paragraph with [renderer] for its exercise, whose view goes to [presenter]. */
    private fun <V : View, VM : VItem> draw(
        paragraph: String, exercise: Class<VM>, renderer: BaseRenderer<VM, V>, presenter: VimPresenter<V, VM>
    ): VimView {
        val step = VimboxTagProcessorModule().tagProcessor(ParserConfig(), activity, XYClickListenerService())
            .process("<vim-step><p>$paragraph</p></vim-step>", null, "7", 1, 2)
        val renderers = mutableMapOf<Class<*>, Provider<BaseRenderer<out VItem, out View>>>()
        val simpleText = SimpleTextRenderer(activity, NGramRenderer(activity, TextSizeResolver()))
        renderers[VSimpleText::class.java] = Provider { simpleText }
        renderers[VText::class.java] = Provider {
            TextRenderer(activity, renderers, emptyMap(), Provider { SearchInDictionaryActionMode(MvpRouter(), null) })
        }
        renderers[exercise] = Provider { renderer }
        val drawn = StepRenderer(activity, ItemsRendererDelegate(renderers)).render(step, object : PresenterAttacher<View> {
            @Suppress("UNCHECKED_CAST")
            override fun <P : Presentable> attach(view: View, item: P) =
                presenter.attachView(view as V, item as VM, host)
        })
        (host.requireView() as FrameLayout).addView(drawn)
        shadowOf(Looper.getMainLooper()).idle()
        return presenter.view!!.let { (it as View).parent as VimView }
    }

    @Test
    fun gapSendsTheTypedAnswerAndShowsItRight() {
        val presenter = ExternalInputPresenter(InputPresenterDelegate())
        presenter.answerDispatcher = { exerciseId, answer -> answers += exerciseId to answer }
        presenter.currentStateDispatcher = { _, _ -> }
        val line = draw("""I <vim-input id="gap" correct="like"></vim-input> apples.""",
            VInput::class.java, EmbedInputRenderer(activity, TextSizeResolver()), presenter)

        assertTrue(line.textView.text.startsWith("I "))
        (line.textView.text as Spanned).getSpans(0, line.textView.text.length, ClickableDataSpan::class.java)
            .single().onClick(line.textView, 0, 0)
        val input = (host.requireView() as FrameLayout).getChildAt(1) as ExternalInputView
        input.editText.setText("like")
        input.editText.onEditorAction(EditorInfo.IME_ACTION_DONE)

        assertEquals("gap", answers.single().first)
        assertEquals("like", (answers.single().second as InputAnswerData).value)
        presenter.handleAnswerStatus(mapOf("value" to "like", "isCorrect" to true))
        val gap: VimEmbedInputView = presenter.view!!
        assertTrue(gap.correct)
        assertEquals("like", gap.text)
    }

    @Test
    fun selectSendsTheChosenVariantAndShowsItRight() {
        val presenter = SelectPresenter()
        presenter.answerDispatcher = { exerciseId, answer -> answers += exerciseId to answer }
        draw("""She <vim-select id="verb"><vim-select-answers><vim-select-item>go</vim-select-item>""" +
                """<vim-select-item correct="true">goes</vim-select-item></vim-select-answers></vim-select> home.""",
            VSelect::class.java, SelectRenderer(activity, TextSizeResolver()), presenter)

        val select: VimInlineSelectView = presenter.view!!
        select.performClick()
        val variants = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(VimInlineSelectView.State.OPEN_NORMAL, select.state)
        shadowOf(variants).onMenuItemClickListener.onMenuItemClick(variants.menu.getItem(1))

        assertEquals("verb", answers.single().first)
        assertEquals(1, (answers.single().second as SelectAnswerData).index)
        presenter.handleAnswerStatus(mapOf("index" to 1.0, "isCorrect" to true))
        assertEquals(VimInlineSelectView.State.CORRECT, select.state)
        assertEquals("goes", select.editText.text.toString())
    }
}
