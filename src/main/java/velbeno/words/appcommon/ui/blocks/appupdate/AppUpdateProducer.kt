/*
 * Puts a single app-update item into the feed, or an empty list, and handles that item's two
 * buttons. When debug data is on, observeData emits the one-item list. Otherwise it maps each
 * result from the update use case to that list or to an empty list.
 */
package velbeno.words.appcommon.ui.blocks.appupdate

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.appcommon.domain.appupdate.AppUpdateUseCase
import velbeno.words.core.data.debug.CoreDebugSettings
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.core.util.ui.UserSocialController

@Singleton
class AppUpdateProducer @Inject constructor(
    private val appUpdateUseCase: AppUpdateUseCase,
    private val userSocialController: UserSocialController,
    private val debugPanelSettings: CoreDebugSettings
) : UnwidgetProducer{

    private val widget: Observable<List<Any>> =
        Observable.just(arrayListOf<Any>(AppUpdateUnwidgetItem))

    override fun observeData() : Observable<List<Any>> {
        return if (debugPanelSettings.useDebugData) {
            widget
        } else {
            appUpdateUseCase.invoke()
                .flatMap {
                    when {
                        // The block shows only for an unskipped new version. For example,
                        // hasNewVersion true with skipped true gives an empty list, so skipping
                        // hides the block.
                        it.hasNewVersion && !it.skipped -> {
                            widget
                        }
                        else -> Observable.just<List<Any>>(arrayListOf())
                    }
                }
        }
    }

    fun onClickUpdateApp() {
        userSocialController.rateApp()
    }

    fun onSkipBlock() {
        appUpdateUseCase.skip()
    }
}
