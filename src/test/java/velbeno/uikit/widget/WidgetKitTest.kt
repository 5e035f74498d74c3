/*
 * Tests the kit widgets on one shared AppCompatActivity with Theme_UIKit applied. Each test puts
 * its widget into that activity, acts through performClick, a popup's list or a dialog's button,
 * then checks the listener, the view state or the window flags. Tests that post work, such as the
 * popup and the bottom sheet, idle the main looper before they read results. The last test checks
 * GlideUrlFixer alone against a stub account and a base url provider.
 */
package velbeno.uikit.widget

import android.app.Application
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.MvpPresenter
import moxy.MvpView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import velbeno.uikit.widget.bottomsheet.showBottomSheet
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.uikit.R
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.data.BaseUrlProviderImpl
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.ui.statusbar.StatusBarColor
import velbeno.words.core.ui.statusbar.colorStatusBarIcons
import velbeno.words.core.util.image.GlideUrlFixer

/**
 * The kit pieces every screen is built from: list rows hand their own item to a tap, the toolbar
 * shows its config and its back button runs the screen's listener, a button takes no taps while
 * inactive, a screen's status bar icons follow its own request, an image's request carries the
 * user's token to the app's own hosts alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetKitTest {

    /**
     * The theme is set on the activity before setup() runs onCreate, so themed attributes resolve
     * when views inflate.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_UIKit) }
        .setup()
        .get()

    @Test
    fun tappedRowHandsItsItemToTheListener() {
        val clicked = mutableListOf<String>()
        // bind casts itemView to TextView, so the root of item_single_picker must be a TextView.
        val adapter = object : SimpleBaseAdapter<String, BaseVH<String>>() {
            override fun getLayoutId() = R.layout.item_single_picker
            override fun getHolder(view: View) = object : BaseVH<String>(view) {
                override fun bind(item: String, position: Int, payloads: Set<String>) {
                    (itemView as TextView).text = item
                }
            }
        }
        // The listener receives the row's item itself, not its position.
        adapter.setOnClick(ItemListener { clicked += it })
        adapter.items = listOf("first", "second")
        val recycler = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(recycler)
        // A RecyclerView creates its row views only during layout; without measure and layout,
        // getChildAt would return null.
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 480, 800)

        // Child 1 is the second row, whose item is "second".
        recycler.getChildAt(1).performClick()

        assertEquals(listOf("second"), clicked)
    }

    @Test
    fun toolbarShowsTitleAndBackRunsTheScreensListener() {
        // This id is the only link between this view and the config below, which is built from the
        // activity rather than from the view.
        val toolbar = Toolbar(activity).apply { id = R.id.toolbar }
        activity.setContentView(FrameLayout(activity).apply { addView(toolbar) })
        var backClicked = false

        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.ActivityHolder(activity)).apply {
            title("Dictionary")
            onClickNavigationListener = { backClicked = true }
        }).apply()
        // The navigation button is the toolbar's first ImageButton child.
        toolbar.children.filterIsInstance<ImageButton>().first().performClick()

        assertEquals("Dictionary", toolbar.title)
        assertTrue(backClicked)
    }

    @Test
    fun toolbarMenuHandsThePickedItemToItsListener() {
        val toolbar = Toolbar(activity).apply { id = R.id.toolbar }
        activity.setContentView(FrameLayout(activity).apply { addView(toolbar) })
        val picked = mutableListOf<Int>()

        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.ActivityHolder(activity)).apply {
            addPopupButton(R.menu.main_tabs) { menuItemClickListener = { picked += it.itemId } }
        }).apply()
        // The popup button added by the config is the toolbar's last ImageButton.
        toolbar.children.filterIsInstance<ImageButton>().last().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup's content is either the ListView itself or a group that holds one.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.let {
            it as? ListView ?: (it as ViewGroup).children.filterIsInstance<ListView>().first()
        }
        // Row 1 of main_tabs is expected to carry the id tab_homework.
        list.performItemClick(list.adapter.getView(1, null, list), 1, list.adapter.getItemId(1))

        assertEquals(listOf(R.id.tab_homework), picked)
    }

    @Test
    fun inactiveButtonTakesNoTaps() {
        var taps = 0
        val button = UIButton(activity).apply { setOnClickListener { taps++ } }

        // An inactive button is disabled, so this click never reaches the listener and taps stays
        // 0.
        button.stateInactive()
        button.performClick()
        assertFalse(button.isEnabled)

        // After stateActive the click counts, so taps is exactly 1 across both clicks.
        button.stateActive()
        button.performClick()
        assertEquals(1, taps)
    }

    @Test
    fun singleActionDialogRunsItsActionAndCloses() {
        var acted = false
        val dialog = activity.supportFragmentManager.showBottomSheet {
            dialogTitle = "Check your mail"
            actionListener = { acted = true }
        }
        // Idling runs the pending fragment transaction, so requireView has a view to return.
        shadowOf(Looper.getMainLooper()).idle()

        val title = dialog.requireView().findViewById<TextView>(R.id.uikit__single_action__title)
        assertEquals("Check your mail", title.text.toString())
        dialog.requireView().findViewById<View>(R.id.uikit__single_action__action).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(acted)
        // isAdded false shows that the action also dismissed the dialog.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun statusBarIconsFollowEachScreensOwnRequest() {
        activity.window.statusBarColor = Color.BLACK
        // The flag is set when the status bar shows dark icons, which Android calls a light status
        // bar.
        fun lightBar() = activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0

        // Coloured icons on a blue bar clear the light-bar flag, so the icons turn white.
        activity.colorStatusBarIcons(StatusBarColor.ColoredInt(Color.BLUE).coloredIconsColor(true).statusBarIconsColor)
        assertFalse(lightBar())

        // One screen's choice leaves the next screen's themed default alone: the day theme's dark icons.
        Screen().statusBarColor.autoIconsColor()
        activity.colorStatusBarIcons(Screen().statusBarColor.statusBarIconsColor)
        assertTrue(lightBar())
    }

    @Test
    fun imageRequestsCarryTheTokenToTheAppsOwnHostsAlone() {
        // The stub's getAuthorization supplies the header value that the fixer is expected to
        // attach.
        val account = object : UserAccountManager {
            override fun hasAccount() = true
            override fun getUserId() = "7"
            override fun getUserIdInt() = 7
            override fun getAuthorization() = "Bearer 7"
            override fun getLogin() = "me@mail.example"
        }
        val baseUrl = BaseUrlProviderImpl(activity, "service.example").apply { setBaseUrl("http://127.0.0.1:8080") }
        val fixer = GlideUrlFixer(account, baseUrl)

        // A subdomain of the service domain gets the token.
        assertEquals("Bearer 7", fixer.glideUrl("https://api.service.example/a.png")!!.headers["Authorization"])
        // A scheme-less address on the base url's host, passed with true, also gets the token.
        assertEquals("Bearer 7", fixer.glideUrl("//127.0.0.1:8080/a.png", true)!!.headers["Authorization"])
        // A foreign host still gets a non-null GlideUrl, but one without an Authorization header.
        assertNull(fixer.glideUrl("https://avatars.elsewhere.example/a.png")!!.headers["Authorization"])
    }

    /**
     * A bare fragment used only for its statusBarColor: a layout id of 0 and a presenter that is
     * never set.
     */
    private class Screen : MvpBaseFragment<MvpPresenter<MvpView>>() {
        override lateinit var presenter: MvpPresenter<MvpView>
        override fun getLayoutId() = 0
    }
}
