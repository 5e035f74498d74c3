/*
 * Runs RemoveWordsetUseCase against the in-process StubBackend through Retrofit and against a
 * fresh Realm database. The server starts with only wordset 7, while Realm holds wordsets 7 and 8,
 * each with one word. Removing 7 must drop it from the server's ids and from the repo. Removing 8,
 * which the server never had, must still complete and drop it locally, leaving no stored wordset
 * ids. Each call is subscribed with test() and then the Robolectric main looper is idled before
 * anything is asserted.
 */
package velbeno.words.mywords.domain.wordslist

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import backend.WordsRoutes
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import velbeno.utils.ReusableClosable
import velbeno.words.core.data.network.RxErrorHandlingCallAdapterFactory
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandlerImpl
import velbeno.words.dbstore.data.DbResourceManagerImpl
import velbeno.words.dbstore.data.db.WordsetDbRepoImpl
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.words_data.data.audio.AudioResourceManagerImpl
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferencesImpl
import velbeno.words.words_domain.data.preferences.UserPreferencesTrainingImpl

/**
 * Removing a wordset: the server drops it, then the stored copy goes; a wordset the server
 * no longer has is still removed here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoveWordsetUseCaseTest {

    /**
     * Stops the stub backend after each test, so the next test's start begins with its own state.
     */
    @After
    fun tearDown() = StubBackend.stop()

    @Test
    fun removesTheWordsetOnTheServerAndHere() {
        val url = StubBackend.start(log = false)
        // The words state the stub routes read; seeding only 7 makes wordset 8 unknown to the
        // server.
        val server = StubBackend.state.part("words") { WordsRoutes.WordsState() }
        server.myWordsetIds.add(7)
        val api = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(createGsonForApi()))
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(Schedulers.trampoline(), RetrofitExceptionHandlerImpl(Completable.complete())))
            .build()
            .create(MyWordsApi::class.java)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // System.nanoTime() in the name gives each run its own Realm file, so rows from an earlier
        // run cannot satisfy or break the asserts.
        val configuration = RealmConfiguration.Builder().name("remove-wordset-test-${System.nanoTime()}").build()
        val realm = ReusableClosable { Realm.getInstance(configuration) }
        // Seeds both wordsets in one transaction. With meaningId = id * 10, wordset 7 holds word
        // 70 ("w7") and wordset 8 holds word 80 ("w8").
        Realm.getInstance(configuration).executeTransaction { r ->
            listOf(7, 8).forEach { id ->
                val word = r.copyToRealmOrUpdate(RealmWord(meaningId = id * 10L, text = "w$id"))
                r.copyToRealmOrUpdate(WordsetInfoRealm(wordsetId = id, words = RealmList(word)))
            }
        }
        val preferences = UserPreferencesTrainingImpl(context)
        val resources = DbResourceManagerImpl(realm, AudioResourceManagerImpl(context))
        val repo = WordsetDbRepoImpl(realm, ReusableClosable { Realm.getInstance(configuration) }, preferences,
            TrainingSettingsPreferencesImpl(context)) { resources }
        val remove = RemoveWordsetUseCase(api, repo, resources)

        val removed = remove(7).test()
        // Runs whatever was posted to the main looper, so the removal can finish before
        // assertComplete checks it.
        shadowOf(Looper.getMainLooper()).idle()
        removed.assertComplete()
        assertFalse(server.myWordsetIds.contains(7))
        // Checks the local copy is gone as well as the server's id.
        assertFalse(repo.hasWordsetInfo(7, null, null))

        // Wordset 8 was never in myWordsetIds, so this covers the server not knowing the wordset;
        // the completable must still complete.
        val unknownToServer = remove(8).test()
        shadowOf(Looper.getMainLooper()).idle()
        unknownToServer.assertComplete()
        assertFalse(repo.hasWordsetInfo(8, null, null))
        // With both wordsets removed, the repo lists no ids at all.
        assertTrue(repo.getWordsetsInfoIds().isEmpty())
    }
}
