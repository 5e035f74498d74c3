/*
 * Supplies the values the word-game chat scope needs. These are the fragment as its own
 * InputUpdateCallback, the GroupChatMode flag set to true, the room argument read from the
 * fragment, a shared RecyclerView pool and the word validator.
 */
package velbeno.words.punchsocial.ui.chats.wordsgamechat

import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides

import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.ext.getSomeParam
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.domain.GroupChatMode
import velbeno.words.messenger.ui.commonchat.widget.InputUpdateCallback
import velbeno.words.punchsocial.domain.wordsgame.WordGameInputValidator

@Module
class WordsGameParamModule {

    companion object {
        @Provides
        @JvmName("provideInputUpdateCallback\$punchsocial_release")
        internal fun provideInputUpdateCallback(fragment: WordsGameFragment): InputUpdateCallback = fragment

        @GroupChatMode @Provides
        @JvmName("provideGroupChat\$punchsocial_release")
        internal fun provideGroupChat() = true
    }

    @Provides @FragmentScope
    @JvmName("providePartnerId\$punchsocial_release")
    internal fun providePartnerId(fragment: WordsGameFragment): ChatRoomArg {
        return fragment.getSomeParam("KEY_ROOM")
    }


    @Provides @FragmentScope
    fun rvPool(): RecyclerView.RecycledViewPool {
        return RecyclerView.RecycledViewPool().apply {
            // View type 0 keeps up to 15 recycled holders and type 2 up to 3; other types keep
            // RecyclerView's default of 5.
            setMaxRecycledViews(0, 15)
            setMaxRecycledViews(2, 3)
        }
    }

    /**
     * This method has no scope, so each injection point gets a new validator.
     */
    @Provides
    fun validator() = WordGameInputValidator()

}
