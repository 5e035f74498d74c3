/*
 * Binds DailyStreakFinalOutHolder as the IDailyStreakOutHolder; installing this module together
 * with DailyStreakOutHolderModule would give Dagger two bindings for the interface.
 */
package velbeno.words.selfstudy.ui.streak

import dagger.Binds
import dagger.Module

@Module
interface DailyStreakFinalOutHolderModule {

    @Binds
    fun provideDailyStreakOutHolder(impl: DailyStreakFinalOutHolder): IDailyStreakOutHolder
}
