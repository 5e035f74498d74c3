/*
 * Binds StartAppInteractor to its implementation and exposes Glide's RequestManagerRetriever.
 */
package velbeno.words.di.module

import android.content.Context

import com.bumptech.glide.manager.RequestManagerRetriever

import dagger.Binds
import dagger.Module
import dagger.Provides

import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.domain.startup.StartAppInteractorImpl

@Module
interface SomethingModule {
    @Binds
    fun startAppInteractor(interactor: StartAppInteractorImpl): StartAppInteractor

    /**
     * The Provides method sits in the companion object because an interface module can only
     * declare abstract bindings.
     */
    companion object {
        @Provides
        fun requestManagerRetriever(context: Context): RequestManagerRetriever {
            return GlideApp.get(context).getRequestManagerRetriever()
        }
    }
}
