package velbeno.words.mywords.ui.catalogsearch

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import io.reactivex.Observable
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.mvp_base.BaseNoMvpPresenter
import velbeno.words.appcommon.ui.ErrorMessageFormatterImpl
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.leadgeneration.LeadgenTestKit
import velbeno.words.mywords.R
import velbeno.words.words_dictionary.WordsDictionaryFeatureRequest
import velbeno.words.words_dictionary.data.SearchWordsetApi
import velbeno.words.words_dictionary.domain.SearchWordsetUseCase
import velbeno.words.words_dictionary.ui.search.word.SearchWordFragment
import velbeno.words.words_dictionary.ui.search.word.SearchWordPresenter
import velbeno.words.words_dictionary.ui.search.wordset.SearchWordsetFragment
import velbeno.words.words_dictionary.ui.search.wordset.SearchWordsetPresenter
import velbeno.words.words_domain.data.search.SearchWordApi
import velbeno.words.words_domain.domain.wordset.SearchWordUseCase
import velbeno.words.words_domain.domain.words.AddSearchWordsUseCase

/**
 * The search screen as the feed's search opens it: one text searches the dictionary's words and the catalog's
 * wordsets, each on its tab, and a found wordset opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LeadgenTestKit.App::class, qualifiers = "w400dp-h1400dp")
class SearchJobTest {

    @get:Rule
    val kit = LeadgenTestKit()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    @Test
    fun searchTheDictionaryAndTheCatalogWordsets() {
        kit.token = StubBackend.state.accounts.create("search@example.org", "secret").token
        val openedWordsets = ArrayList<Int>()
        val featureRequest = LeadgenTestKit.answering(WordsDictionaryFeatureRequest::class.java, mapOf(
            "getUserAge" to { _ -> 20 },
            "observeAddedWords" to { _ -> Observable.never<Set<Long>>() },
            "openWordset" to { args -> openedWordsets.add(args[0] as Int) }
        ))
        val router = MvpRouter()
        val context = ApplicationProvider.getApplicationContext<LeadgenTestKit.App>()
        context.inject = { fragment ->
            when (fragment) {
                is SearchFragment -> {
                    fragment.presenterProvider = Provider { BaseNoMvpPresenter(router) }
                    fragment.errorMessageFormatter = ErrorMessageFormatterImpl(context)
                    fragment.mainRouter = router
                    fragment.router = router
                }
                is SearchWordFragment -> fragment.presenterProvider = Provider {
                    SearchWordPresenter(SearchWordUseCase(kit.api(SearchWordApi::class.java)), featureRequest,
                        LeadgenTestKit.answering(AddSearchWordsUseCase::class.java, emptyMap()))
                }
                is SearchWordsetFragment -> {
                    fragment.imageLoader = LeadgenTestKit.answering(ImageLoader::class.java, emptyMap())
                    fragment.presenterProvider = Provider {
                        SearchWordsetPresenter(SearchWordsetUseCase(kit.api(SearchWordsetApi::class.java)), featureRequest)
                    }
                }
            }
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }
        controller.create()
        activity.setContentView(FrameLayout(activity).apply { id = LeadgenTestKit.CONTAINER })
        controller.start().resume().visible()
        activity.supportFragmentManager.beginTransaction()
            .add(LeadgenTestKit.CONTAINER, SearchScreen.createFragment(activity.supportFragmentManager.fragmentFactory))
            .commitNow()
        kit.idle()

        activity.findViewById<EditText>(R.id.editSearch).setText("trav")
        kit.idle()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        val words = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments
        val wordsPage = texts(words.filterIsInstance<SearchWordFragment>().single().requireView())
        assertTrue(wordsPage.toString(), "travel" in wordsPage)
        val wordsetsPage = words.filterIsInstance<SearchWordsetFragment>().single().requireView()
        assertTrue(texts(wordsetsPage).toString(), "Travel" in texts(wordsetsPage))

        fun View.click(text: String): Boolean = when {
            this is TextView && this.text.toString() == text -> {
                var v: View? = this
                while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
                v?.performClick() ?: false
            }
            this is ViewGroup -> children.any { it.click(text) }
            else -> false
        }
        assertTrue(wordsetsPage.click("Travel"))
        kit.idle()
        assertEquals(listOf(2), openedWordsets)
    }
}
