/*
 * Shares one PublishSubject for the login link fallback event. Senders call onNext on the subject,
 * while listeners get a hide() view that cannot emit. Listeners receive only events sent after
 * they subscribe.
 */
package velbeno.words.di.module

import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Singleton

@Module
class FallbackChooserSelectedModule {

    @Provides
    @Singleton
    @LoginLinkFallbackEvent
    fun provideSubject(): PublishSubject<Unit> = PublishSubject.create()

    @Provides
    @Singleton
    @LoginLinkFallbackEvent
    fun provideObservable(
            @LoginLinkFallbackEvent subject: PublishSubject<Unit>
    ): Observable<Unit> = subject.hide()
}
