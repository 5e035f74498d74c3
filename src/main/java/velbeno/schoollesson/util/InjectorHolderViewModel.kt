/*
 * Caches a DispatchingAndroidInjector inside a ViewModel, so it outlives configuration changes of
 * the screen that owns the ViewModel.
 */
package velbeno.schoollesson.util

import androidx.lifecycle.ViewModel
import dagger.android.DispatchingAndroidInjector
import javax.inject.Provider

class InjectorHolderViewModel : ViewModel() {
    private var supportFragmentInjector: DispatchingAndroidInjector<Any>? = null

    /**
     * The provider is asked only on the first call. Every later call returns the stored instance.
     */
    fun getOrInit(supportFragmentInjectorP: Provider<DispatchingAndroidInjector<Any>>): DispatchingAndroidInjector<Any> {
        if (supportFragmentInjector == null) {
            supportFragmentInjector = supportFragmentInjectorP.get()
        }
        return supportFragmentInjector!!
    }
}
