/*
 * Runs a real FragmentActivity under Robolectric with one FrameLayout container. ActivityNavigator
 * is attached to an MvpRouter through Cicerone's navigator holder, then router commands are sent
 * and the resulting fragments are checked. Fragment transactions are committed through the main
 * looper, so each test calls idle() before reading the fragment manager.
 */
package velbeno.words.core.navigation

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Moving between screens: the app's router sends its commands and the app's navigator carries
 * them out on the activity's fragments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationJobTest {

    /**
     * Returns an empty FrameLayout so pages need no layout resource.
     */
    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    class SheetDialog : DialogFragment()

    /**
     * The same id is given to the content view, to the navigator's container and to top(); they
     * must match for top() to find the shown page.
     */
    private val containerId = 0x7f0f0001
    private val router = MvpRouter()
    private lateinit var activity: FragmentActivity

    /**
     * The key is what top()?.tag is compared to.
     */
    private fun page(key: String) = FragmentScreen(key, { PageFragment() })

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun top() = activity.supportFragmentManager.findFragmentById(containerId)

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        activity = controller.get()
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
        controller.start().resume().visible()
        // Set after the activity is resumed, so the navigator can apply commands at once.
        Cicerone.create(router).navigatorHolder
            .setNavigator(ActivityNavigator(activity, activity.supportFragmentManager, containerId))
    }

    @Test
    fun backToTheFirstScreenOfAListThatIsInTheStack() {
        router.navigateTo(page("catalog"))
        router.navigateTo(page("wordset"))
        router.navigateTo(page("words"))
        router.navigateTo(page("search"))
        idle()

        // Stack is catalog, wordset, words, search. "missing" is not in it and is passed over, and
        // "wordset" is the first listed screen found, so the stack pops back to it. "catalog" is
        // never used, even though it is also in the stack.
        router.backToScreen(listOf(page("missing"), page("wordset"), page("catalog")))
        idle()
        assertEquals("wordset", top()?.tag)
    }

    @Test
    fun dialogOpensAndCloses() {
        router.openDialog(FragmentScreen("sheet", { SheetDialog() }))
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("sheet") is SheetDialog)
        // Closes the dialog by the same key it was opened with.
        router.exitDialog("sheet")
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("sheet"))
    }
}
