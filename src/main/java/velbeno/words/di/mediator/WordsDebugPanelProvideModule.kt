/*
 * Supplies the raw resource id of the test users list under the TestUsersListResourceId qualifier,
 * so only qualified Int injections receive it.
 */
package velbeno.words.di.mediator

import dagger.Module
import dagger.Provides
import velbeno.words.R
import velbeno.words.auth.di.annotations.TestUsersListResourceId

@Module
class WordsDebugPanelProvideModule {

    @Provides
    @TestUsersListResourceId
    fun provideTestUsers(): Int = R.raw.users
}
