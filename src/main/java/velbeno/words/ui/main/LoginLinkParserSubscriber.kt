package velbeno.words.ui.main

import velbeno.words.appcommon.ui.localbrowser.LocalBrowserScreen
import velbeno.words.core.domain.deeplink.DeepLinkProcessor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.domain.deeplink.UnknownActionError

/**
 * Opens the deep link that a decoded login link stands for. A link whose action the server does not
 * know opens as a web page; other errors go to the default error handling.
 */
class LoginLinkParserSubscriber(
    private val router: MvpRouter,
    private val deepLinkProcessor: DeepLinkProcessor
) : LoadSubscriber<AppActivityView, String>() {

    override fun onValue(view: AppActivityView, value: String) {
        deepLinkProcessor.handleLink(value)
    }

    override fun onError(view: AppActivityView, throwable: Throwable) {
        if (throwable is UnknownActionError) {
            router.navigateTo(LocalBrowserScreen(throwable.originLink))
        } else {
            super.onError(view, throwable)
        }
    }
}
