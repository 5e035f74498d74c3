/*
 * Supplies the self-study singletons: the system AlarmManager, the Retrofit-backed SelfStudyApi,
 * the local push storage and interactor, and the SyncInteractor. The local push interactor takes
 * the SyncInteractor, so resolving it also runs the sync setup below.
 */
package velbeno.words.selfstudy.di

import android.app.AlarmManager
import android.content.Context
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.data.network.SelfStudyApi
import velbeno.words.selfstudy.data.preferences.ContentStatePersistentStorage
import velbeno.words.selfstudy.data.preferences.EnergyPersistentStorage
import velbeno.words.selfstudy.data.preferences.LocalPushPersistentStorage
import velbeno.words.selfstudy.data.preferences.StreakPersistentStorage
import velbeno.words.selfstudy.data.preferences.TutorialPersistentStorage
import velbeno.words.selfstudy.domain.localpush.LocalPushInteractor
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.selfstudy.domain.sync.common.PutContentStateUseCase
import velbeno.words.selfstudy.domain.sync.common.PutEnergyUseCase
import velbeno.words.selfstudy.domain.sync.common.PutStreakUseCase
import velbeno.words.selfstudy.domain.sync.common.PutTutorialStateUseCase
import javax.inject.Singleton

@Module
class SelfStudyModule {

    @Provides
    @Singleton
    fun provideAlarmManager(context: Context) = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @Provides
    @Singleton
    fun provideSelfStudyApi(restBuilder: Retrofit.Builder): SelfStudyApi =
            restBuilder.baseUrl("https://selfstudy.example/").build().create(SelfStudyApi::class.java)

    @Provides
    @Singleton
    fun provideLocalPushInteractor(
            context: Context,
            syncInteractor: SyncInteractor,
            alarmManager: AlarmManager,
            storage: LocalPushPersistentStorage
    ): LocalPushInteractor =
            LocalPushInteractor(
                    context,
                    syncInteractor,
                    alarmManager,
                    storage
            )

    @Provides
    @Singleton
    fun provideLocalPushPersistentStorage(context: Context): LocalPushPersistentStorage =
            LocalPushPersistentStorage(context)

    @Provides
    @Singleton
    fun provideSyncInteractor(
            featureRequest: SelfStudyFeatureRequest,
            putContentStateUseCase: PutContentStateUseCase,
            putEnergyUseCase: PutEnergyUseCase,
            putStreakUseCase: PutStreakUseCase,
            putTutorialStateUseCase: PutTutorialStateUseCase,
            energyPersistentStorage: EnergyPersistentStorage,
            streakPersistentStorage: StreakPersistentStorage,
            contentStatePersistentStorage: ContentStatePersistentStorage,
            tutorialPersistentStorage: TutorialPersistentStorage
    ): SyncInteractor =
            SyncInteractor.INSTANCE.apply {
                setDependencies(
                        featureRequest,
                        putContentStateUseCase,
                        putEnergyUseCase,
                        putStreakUseCase,
                        putTutorialStateUseCase,
                        energyPersistentStorage,
                        streakPersistentStorage,
                        contentStatePersistentStorage,
                        tutorialPersistentStorage
                )
            }
}
