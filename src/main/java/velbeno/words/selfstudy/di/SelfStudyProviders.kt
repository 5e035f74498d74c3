/*
 * Hands Dagger the shared CourseContentStore instance after giving it persistent storage built
 * from the Context.
 */
package velbeno.words.selfstudy.di

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import velbeno.words.selfstudy.data.preferences.ContentPersistentStorage
import velbeno.words.selfstudy.data.preferences.CourseContentStore

@Module
class SelfStudyProviders {
    @Provides
    @Singleton
    fun provideCourseContentStore(context: Context): CourseContentStore {
        // This runs before the return, so the store already has its storage set when it is first
        // injected.
        CourseContentStore.INSTANCE.setPersistentStorage(ContentPersistentStorage(context))
        return CourseContentStore.INSTANCE
    }
}
