package com.velbeno.vimbox_hw.ui.renderer

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velbeno.vimbox_hw.data.model.Emphasis
import com.velbeno.vimbox_hw.domain.parser.VimLessonParser
import com.velbeno.vimbox_hw.domain.parser.tags.FakeRootContainer
import com.velbeno.vimbox_hw.domain.parser.tags.VimListElement
import com.velbeno.vimbox_hw.ui.renderer.blocks.ListItemRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.ListRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.NGramRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.SimpleTextRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.TextRenderer
import com.velbeno.vimbox_hw.ui.renderer.postprocessor.EssayPostProcessor
import com.velbeno.vimbox_hw.ui.renderer.postprocessor.MainPostProcessor
import com.velbeno.vimbox_hw.ui.renderer.spans.ClickableDataSpan
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.renderer.spans.WordData
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListener
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListenerService
import com.velbeno.vimbox_hw.ui.renderer.vm.FakeRootProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.Presentable
import com.velbeno.vimbox_hw.ui.renderer.vm.TagProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.VList
import com.velbeno.vimbox_hw.ui.renderer.vm.VListItem
import com.velbeno.vimbox_hw.ui.renderer.vm.VSimpleText
import com.velbeno.vimbox_hw.ui.renderer.vm.VText
import com.velbeno.vimbox_hw.ui.renderer.vm.VimListElementProcessor
import com.velbeno.vimbox_hw.ui.widget.SearchInDictionaryActionMode
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velbeno.words.core.navigation.MvpRouter

/**
 * Job 10 (do a homework step, natively rendered): a step's markup goes through the tag processors
 * into items and through the renderers into views; a tap on a dictionary word reaches the screen
 * with its meaning (job 12).
 */
@RunWith(RobolectricTestRunner::class)
class StepRendererTest {

    @Test
    fun parsedStepIsRenderedAndItsWordsAreTappable() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val clicks = XYClickListenerService()
        val tapped = mutableListOf<VimboxClickData?>()
        clicks.registerListener(object : XYClickListener {
            override fun onClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData?) {
                tapped += data
            }
        })
        val tagProcessor = TagProcessor(
            VimLessonParser(),
            mutableMapOf(
                FakeRootContainer::class.java to FakeRootProcessor(),
                VimListElement::class.java to VimListElementProcessor()
            ),
            MainPostProcessor(listOf(EssayPostProcessor())),
            clicks
        )
        val step = tagProcessor.process(
            """<vim-step><h2>Food</h2><p>I like <b>green</b> <vim-word meaning-id="42">apples</vim-word>.</p>""" +
                "<ul><li>one</li><li>two</li></ul></vim-step>",
            Emphasis.VOCABULARY, "7", 1, 2
        )

        val renderers = mutableMapOf<Class<*>, Provider<BaseRenderer<out VItemAlias, out View>>>()
        val delegate = ItemsRendererDelegate(renderers)
        val simpleText = SimpleTextRenderer(context, NGramRenderer(context, TextSizeResolver()))
        renderers[VSimpleText::class.java] = Provider { simpleText }
        renderers[VText::class.java] = Provider {
            TextRenderer(context, renderers, emptyMap(), Provider { SearchInDictionaryActionMode(MvpRouter(), null) })
        }
        renderers[VList::class.java] = Provider { ListRenderer(context, delegate) }
        renderers[VListItem::class.java] = Provider { ListItemRenderer(context, delegate) }
        val view = StepRenderer(context, delegate).render(step, object : PresenterAttacher<View> {
            override fun <VM : Presentable> attach(view: View, item: VM) = Unit
        })

        val texts = view.textViews()
        assertEquals(listOf("Food", "I like green apples.", "\u2022", "one", "\u2022", "two"), texts.map { it.text.toString() })
        val line = texts[1].text as Spanned
        val word = line.getSpans(0, line.length, ClickableDataSpan::class.java).single()
        assertEquals("apples", line.subSequence(line.getSpanStart(word), line.getSpanEnd(word)).toString())
        word.onClick(texts[1])
        assertEquals(listOf(WordData(42)), tapped)
    }

    private fun View.textViews(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textViews() }
        else -> emptyList()
    }
}

private typealias VItemAlias = com.velbeno.vimbox_hw.ui.renderer.vm.VItem
