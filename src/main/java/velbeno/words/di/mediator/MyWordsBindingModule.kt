/*
 * Binds the my-words feature request and its two database proxies to app-side implementations, all
 * marked Reusable.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import dagger.Reusable
import velbeno.words.dbstore.domain.MyWordsDBProxyImpl
import velbeno.words.dbstore.domain.SyncMyWordsDBProxyImpl
import velbeno.words.domain.mediator.MyWordsFeatureRequestImpl
import velbeno.words.mywords.MyWordsFeatureRequest
import velbeno.words.mywords.data.db.MyWordsDBProxy
import velbeno.words.mywords.data.db.SyncMyWordsDBProxy

@Module
interface MyWordsBindingModule {

    /**
     * Reusable lets Dagger cache an instance where convenient but promises no single instance, so
     * callers must not rely on sharing state through these objects.
     */
    @Binds
    @Reusable
    fun provideMyWordsFeatureRequest(impl: MyWordsFeatureRequestImpl): MyWordsFeatureRequest

    @Binds
    @Reusable
    fun provideMyWordsDBProxy(impl: MyWordsDBProxyImpl): MyWordsDBProxy

    @Binds
    @Reusable
    fun provideSyncMyWordsDBProxy(impl: SyncMyWordsDBProxyImpl): SyncMyWordsDBProxy

}
