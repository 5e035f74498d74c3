package velbeno.words.start

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import com.google.android.material.shape.MaterialShapeDrawable
import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import velbeno.words.TestWordsApplication

/** What the start tests share: the app as its manifest starts it, on the start screen's device, a runner per test. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestWordsApplication::class, qualifiers = StartApp.SCREEN)
abstract class StartTestBase {

    protected val runner = StartRunner(File("target/start-test")) {}

    @After
    fun stopRunner() = runner.stop()

    /** Each of [texts] ends a text on screen (a view's text, after its id if it has one), waited for up to the bound. */
    protected fun assertShown(vararg texts: String) = runner.waitUntil {
        val shown = runner.screenTexts()
        texts.forEach { text -> assertTrue("\"$text\" in $shown", shown.any { it.endsWith(text) }) }
    }

    protected fun assertNotShown(text: String) {
        val shown = runner.screenTexts()
        assertFalse("\"$text\" in $shown", shown.any { it.endsWith(text) })
    }

    protected fun label(text: String): TextView {
        fun find(view: View): TextView? = (view as? TextView)?.takeIf { it.text.toString() == text }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(runner.top.window.decorView) ?: error("no \"$text\" on screen")
    }

    /** Each text is light on the dark colour behind it (the nearest background's colour, a card's or a shape's fill). */
    protected fun assertReadsAtNight(vararg texts: String) = texts.forEach { readsAtNight(label(it)) }

    /** [view]'s text reads on the colour behind it, a dark one unless [darkBehind] is false (a fixed light card's). */
    protected fun readsAtNight(view: TextView, darkBehind: Boolean = true) {
        val text = view.text.toString()
        val background = generateSequence<View>(view) { it.parent as? View }.firstNotNullOf { v ->
            (if (v is CardView) v.cardBackgroundColor.defaultColor else colorOf(v.background))?.takeIf { Color.alpha(it) > 0 }
        }
        assertTrue(text, ColorUtils.calculateLuminance(background) < 0.2 == darkBehind)
        assertTrue(text, ColorUtils.calculateContrast(view.currentTextColor, ColorUtils.setAlphaComponent(background, 255)) > 4.5)
    }

    protected fun colorOf(drawable: Drawable?): Int? = when (drawable) {
        is ColorDrawable -> drawable.color
        is GradientDrawable -> drawable.color?.defaultColor
        is MaterialShapeDrawable -> drawable.fillColor?.defaultColor
        is DrawableContainer -> colorOf(drawable.current)
        else -> null
    }
}
