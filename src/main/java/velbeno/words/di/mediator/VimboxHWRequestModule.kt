/*
 * Dagger module that adapts app services (accounts, HTTP, routing, dictionary search, audio) to
 * the interfaces the homework feature declares. The presenter factory pulls together providers
 * from this module: the word observable, the word-card callback and the meaning search, plus an
 * inline adapter around AudioController. MvpRouter is shared by the word-card callback and the
 * dictionary action mode. Only the account adapter and the HTTP builder are scoped, so Dagger
 * caches one instance per component; every other provider builds a fresh object on each injection.
 */
package velbeno.words.di.mediator

import com.github.terrakok.cicerone.androidx.AppScreen
import com.velbeno.vimbox_hw.domain.MeaningWordWithLearningStatus
import com.velbeno.vimbox_hw.domain.MyWordsObservable
import com.velbeno.vimbox_hw.domain.OpenWordcardCallback
import com.velbeno.vimbox_hw.domain.SearchMeaningUsecase
import com.velbeno.vimbox_hw.domain.SearchWordsScreenFactory
import com.velbeno.vimbox_hw.domain.VBWordCardMeaningId
import com.velbeno.vimbox_hw.domain.VimboxWordsetApi
import com.velbeno.vimbox_hw.stub.TempAccountManager
import com.velbeno.vimbox_hw.ui.widget.HwAudioController
import com.velbeno.vimbox_hw.ui.widget.MeaningWordPresenter
import com.velbeno.vimbox_hw.ui.widget.SearchInDictionaryActionMode
import dagger.Module
import dagger.Provides
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Singleton
import okhttp3.OkHttpClient
import velbeno.words.auth.domain.account.VelbenoAccountManager
import velbeno.words.core.data.network.exceptions.NotFoundException
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.ext.toErrorSingle
import velbeno.words.core.util.ext.toSingle
import velbeno.words.data.network.WebClient
import velbeno.words.domain.mediator.MyWordsObservableImpl
import velbeno.words.domain.mediator.VimboxHomeworkWordsetApiImpl
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase
import velbeno.words.words_card.ui.container.single.SingleCardContainerScreen
import velbeno.words.words_data.data.audio.AudioController
import velbeno.words.words_data.data.audio.MediaCompletionListener
import velbeno.words.words_dictionary.ui.search.word.SearchWordScreen
import velbeno.words.words_domain.data.network.DictionaryApi

@Module
class VimboxHWRequestModule {

    /**
     * One instance per component, adapting VelbenoAccountManager to the account interface the
     * homework module expects.
     */
    @Singleton
    @Provides
    fun provideTempAccountManager(accManager: VelbenoAccountManager): TempAccountManager {
        return object : TempAccountManager {
            /**
             * The non-null assertion runs on each call, not at injection, so a missing token
             * throws NullPointerException only when the homework code asks for it.
             */
            override fun getToken(): String = accManager.token!!

            override fun getUserId(): String = accManager.userId

            override fun setupCookie(): Completable = accManager.setupCookie()
        }
    }

    @Singleton
    @Provides
    fun getHttpClientBuilder(webApi: WebClient): OkHttpClient.Builder {
        // Being @Singleton, every injection site gets the same Builder object, so any settings one
        // consumer adds to it are seen by the others.
        return webApi.getHttpClientBuilder(false)
    }

    /**
     * Unscoped: exposes the impl under the homework interface, and its lifetime follows however
     * the impl itself is provided.
     */
    @Provides
    fun provideWordsetApi(impl: VimboxHomeworkWordsetApiImpl): VimboxWordsetApi {
        return impl
    }

    @Provides
    fun provideMyWordsObservable(impl: MyWordsObservableImpl): MyWordsObservable {
        return impl
    }

    @Provides
    fun openWordcardCallback(router: MvpRouter): OpenWordcardCallback = object : OpenWordcardCallback {
        override fun wordClicked(meaningId: Long, wordsetId: Int?) {
            // The wordset id is nullable and is passed to the screen unchanged.
            router.navigateTo(
                SingleCardContainerScreen(
                    meaningId,
                    wordsetId
                ),
                false
            )
        }
    }

    @Provides
    fun searchWordUsecase(
        myWordsApi: DictionaryApi,
        userInfo: UserMobileProfileInfoUseCase
    ): SearchMeaningUsecase = object : SearchMeaningUsecase {
        override fun findMeaningId(text: String): Single<VBWordCardMeaningId> {
            // The lookup sends the user's age with the query, so results can differ between users.
            return myWordsApi.searchMeanings(text, userInfo.getUserAge())
                .flatMap { searchResult ->
                    val firstEquals = (searchResult.firstOrNull {
                        it.text.equals(text, true)
                    })?.meanings?.firstOrNull()?.meaningId
                    // If no match, or the matched entry has no meanings, the first meaning of the
                    // first result is used instead.
                    val meaningId = firstEquals ?:
                            searchResult.firstOrNull()?.meanings?.firstOrNull()?.meaningId

                    // An empty result list, or no meaning at either step, ends the Single with
                    // NotFoundException rather than emitting null.
                    meaningId?.let { VBWordCardMeaningId(it).toSingle() } ?:
                    NotFoundException().toErrorSingle()
                }
        }

    }

    @Provides
    fun wordCardPresenter(
        useCase: MyWordsObservable,
        audioController: AudioController,
        openWordCardCallback: OpenWordcardCallback,
        searchMeaningUsecase: SearchMeaningUsecase
    ): MeaningWordPresenter = MeaningWordPresenter(
        useCase,
        object : HwAudioController {
            // A null word is not pronounced; onFinished runs only when the controller reports
            // completion.
            override fun pronounce(word: MeaningWordWithLearningStatus?, onFinished: () -> Unit) {
                audioController.pronounce(word.toViewableWord() ?: return, true,
                    object: MediaCompletionListener {
                        // Adapts the controller's completion listener to the plain lambda the
                        // homework presenter passes in.
                        override fun onComplete() {
                            onFinished()
                        }
                    })
            }

            override fun stop() {
                audioController.stop()
            }
        },
        openWordCardCallback,
        searchMeaningUsecase
    )

    @Provides
    fun wordSearchScreenFactory(): SearchWordsScreenFactory = object : SearchWordsScreenFactory {
        // A null search text is passed to the screen as is.
        override fun getSearchWordsScreen(textToSearch: String?): AppScreen {
            return SearchWordScreen(textToSearch)
        }
    }

    @Provides
    fun provideSearchInDictionaryActionMode(
        router: MvpRouter,
        searchWordsScreenFactory: SearchWordsScreenFactory?
    ): SearchInDictionaryActionMode {
        // The factory may be null here and is handed over unchecked.
        return SearchInDictionaryActionMode(router, searchWordsScreenFactory)
    }
}
