/*
 * Binds DailyStreakOutHolder as the IDailyStreakOutHolder, the router-based alternative to
 * DailyStreakFinalOutHolderModule.
 */
package velbeno.words.selfstudy.ui.streak

import dagger.Binds
import dagger.Module

@Module
interface DailyStreakOutHolderModule {

    @Binds
    fun provideDailyStreakOutHolder(impl: DailyStreakOutHolder): IDailyStreakOutHolder
}
