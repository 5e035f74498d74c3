/*
 * Holds the banner shown above the chat list in a BehaviorSubject, so every subscriber gets the
 * latest choice. Nothing is emitted until refreshNotificationBannerState or
 * closeNotificationsBanner is called. Both recompute the banner from NotificationBannerChecker.
 */
package velbeno.words.messenger.domain.chat.channels

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import velbeno.words.messenger.data.model.ui.Banner
import velbeno.words.messenger.data.model.ui.NoBanner
import velbeno.words.messenger.data.model.ui.NotificationsBanner
import velbeno.words.messenger.domain.banner.NotificationBannerChecker

class PunchBannerUseCase @Inject constructor(
    private val notificationBannerChecker: NotificationBannerChecker
) {
    private val punchBannerSubject = BehaviorSubject.create<Banner>()

    operator fun invoke(): Observable<Banner> = punchBannerSubject

    private fun selectPunchBanner(): Banner = when {
        notificationBannerChecker.isNotificationBannerVisible -> NotificationsBanner
        else -> NoBanner
    }

    fun refreshNotificationBannerState() {
        punchBannerSubject.onNext(selectPunchBanner())
    }

    fun closeNotificationsBanner() {
        // The close is recorded before recomputing, so the checker's new state decides the banner
        // emitted next.
        notificationBannerChecker.onBannerClose()
        punchBannerSubject.onNext(selectPunchBanner())
    }
}
