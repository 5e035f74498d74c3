/*
 * Receives the alarm broadcast that PendingUpdateProviderImpl schedules and decides whether the
 * widget can just be redrawn or needs fresh data first. It reads the cached school info once. If
 * the next lesson starts within the window, it redraws the widget; otherwise, or when no lesson
 * start is cached, it starts a products sync. It does nothing for a device without an account.
 * Errors anywhere in the chain are dropped.
 */
package velbeno.words.profilestudent.ui.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.android.AndroidInjection

import io.reactivex.Completable

import javax.inject.Inject

import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.util.ext.datetime.diffMinutes
import velbeno.words.profilecore.domain.launcher.VelbenoWidgetUpdateProvider
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.profilestudent.domain.sync.ProductsSyncCategory
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.ext.subscribeToCategoryWithStartSync

class PendingWidgetUpdateProvider : BroadcastReceiver() {

    @Inject
    lateinit var velbenoWidgetUpdateProvider: VelbenoWidgetUpdateProvider

    @Inject
    lateinit var velbenoAccountManager: UserAccountManager

    @Inject
    lateinit var productsInfoUseCase: SchoolProductsInfoUseCase

    @Inject
    lateinit var syncManager: CategorySyncManager

    @Inject
    lateinit var featureControlProvider: FeatureControlProvider

    /**
     * Keeps injection to once per receiver instance.
     */
    private var isInjected = false

    override fun onReceive(context: Context?, intent: Intent) {
        if (!isInjected) {
            // This must run before any lateinit field is read below, or that read throws.
            AndroidInjection.inject(this, context)
            isInjected = true
        }

        // With no account, neither a redraw nor a sync happens.
        if (!velbenoAccountManager.hasAccount()) {
            return
        }

        // firstElement takes only the current cached value, so the chain makes one decision and
        // ends. If the cache emits nothing, the chain completes without doing anything.
        // onErrorComplete below turns any failure into plain completion.
        productsInfoUseCase.observeSchoolInfoV2FromCache()
                .firstElement()
                .flatMapCompletable { productsInfo ->
                    val nextLessonStart = productsInfo.legacyProduct
                            ?.lessons
                            ?.nextLessonInfo
                            ?.nextLessonStart

                    if (nextLessonStart != null) {
                        val diffMinutes = nextLessonStart.diffMinutes()
                        // Inclusive window of -20..60 minutes. For example, 45 only redraws, while
                        // 61 or -21 trigger a sync instead.
                        if (-20 <= diffMinutes && diffMinutes <= 60) {
                            // перерисовываем виджет
                            velbenoWidgetUpdateProvider.updateWidget()
                            // The redraw has already happened synchronously. This only gives
                            // flatMapCompletable a finished result.
                            Completable.complete()
                        } else {
                            // нужно обновить данные
                            syncManager.subscribeToCategoryWithStartSync(
                                    ProductsSyncCategory,
                                    true
                            )
                        }
                    } else {
                        // нет данных, просим синхронизировать
                        syncManager.subscribeToCategoryWithStartSync(
                                ProductsSyncCategory,
                                true
                        )
                    }
                }
                .onErrorComplete()
                .subscribe()
    }
}
