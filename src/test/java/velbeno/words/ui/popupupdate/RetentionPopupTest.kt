package velbeno.words.ui.popupupdate

import android.app.Application
import android.os.Looper
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.words.appcommon.data.preferences.WebClientPreferenceImpl
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.SimpleClassConverter
import velbeno.words.data.model.AppMainDataImpl
import velbeno.words.data.preferences.DevicePreferenceImpl
import velbeno.words.data.preferences.UserPreferences
import velbeno.words.profilecore.data.model.network.SubscriptionDetailsEntity
import velbeno.words.profilestudent.data.network.ProfileStudentApi
import velbeno.words.profilestudent.data.preferences.ProfilePreferences
import velbeno.words.profilestudent.domain.SubscriptionDetailsUseCase
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.tabsfeed.TabsFeedTestKit
import velbeno.words.ui.closeapp.CloseAppPopupScreen

/**
 * Issue 4, job 9: a user whose app subscription is not endless and who has no school products gets the
 * retention popup ("N days left") once, after the subscription has come from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetentionPopupTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    private inline fun <reified T> answering(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name] ?: error("not used: ${method.name}")
        } as T

    @Test
    fun popupShowsOnceForAnUnpaidUserWithoutProducts() {
        val prefs = RxSharedPreferences.create(kit.context.getSharedPreferences("retention-test", 0))
        val subscription = prefs.getObject("subscription", SubscriptionDetailsEntity(),
            SimpleClassConverter(createGsonForApi(), SubscriptionDetailsEntity::class.java))
        val userPreferences = answering<UserPreferences>(
            "getPopupShownCounter" to prefs.getLong("popups", 0L),
            "isSomePopupShownOnCurrentSession" to false,
            "somePopupShowed" to Unit
        )
        val router = MvpRouter()
        val opened = mutableListOf<Command>()
        Cicerone.create(router).navigatorHolder.setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { opened += commands }
        })
        val manager = PopupManager(
            SubscriptionDetailsUseCase(AppMainDataImpl(kit.context), answering<ProfilePreferences>("getSubscriptionDetailsPref" to subscription),
                WebClientPreferenceImpl(), kit.api(ProfileStudentApi::class.java)),
            answering<SchoolProductsInfoUseCase>("hasProducts" to false),
            DevicePreferenceImpl(kit.context), userPreferences, router
        )

        // The subscription is not known yet: asking for it loads it from the server, and no popup shows.
        manager.checkPopup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Command>(), opened)

        manager.checkPopup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CloseAppPopupScreen, (opened.single() as Forward).screen)

        manager.checkPopup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, opened.size)
    }
}
