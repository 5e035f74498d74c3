/*
 * Supplies a NavigatorHolder by handing a Cicerone<Router> from its provider to
 * SelfStudyTabModule.navigatorHolder. This binding depends on the Cicerone binding, which in turn
 * depends on the MvpRouter binding. Commands sent through a router reach only a navigator set on
 * the holder of that same Cicerone.
 */
package velbeno.words.selfstudy.di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyTabModule_NavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final SelfStudyTabModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public SelfStudyTabModule_NavigatorHolderFactory(SelfStudyTabModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    // The Cicerone is resolved again from its provider on every call.
    return navigatorHolder(module, ciceroneProvider.get());
  }

  public static SelfStudyTabModule_NavigatorHolderFactory create(SelfStudyTabModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new SelfStudyTabModule_NavigatorHolderFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder navigatorHolder(SelfStudyTabModule instance,
      Cicerone<Router> cicerone) {
    // Rejects a null holder from the module method with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.navigatorHolder(cicerone));
  }
}
