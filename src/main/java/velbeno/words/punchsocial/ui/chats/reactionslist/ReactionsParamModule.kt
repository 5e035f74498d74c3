/*
 * Dagger module that gives fragment-scoped code the ReactionListParams stored under the "param"
 * argument of ReactionsListFragment.
 */
package velbeno.words.punchsocial.ui.chats.reactionslist

import dagger.Module
import dagger.Provides
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.ext.getSomeParam
import velbeno.words.messenger.data.model.ui.ReactionListParams

@Module
class ReactionsParamModule {

    @Provides
    @FragmentScope
    @JvmName("provideParams\$punchsocial_release")
    internal fun provideParams(fragment: ReactionsListFragment): ReactionListParams {
        // The value under "param" must be a ReactionListParams, or the cast throws.
        return fragment.getSomeParam("param") as ReactionListParams
    }

}
