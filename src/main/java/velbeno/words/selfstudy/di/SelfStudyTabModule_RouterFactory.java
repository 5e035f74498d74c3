/*
 * Supplies an MvpRouter from SelfStudyTabModule.router(), which takes no arguments, so this
 * binding sits at the root of the router, Cicerone and NavigatorHolder chain.
 */
package velbeno.words.selfstudy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import velbeno.words.core.navigation.MvpRouter;

public final class SelfStudyTabModule_RouterFactory implements Factory<MvpRouter> {
  private final SelfStudyTabModule module;

  public SelfStudyTabModule_RouterFactory(SelfStudyTabModule module) {
    this.module = module;
  }

  @Override
  public MvpRouter get() {
    return router(module);
  }

  public static SelfStudyTabModule_RouterFactory create(SelfStudyTabModule module) {
    return new SelfStudyTabModule_RouterFactory(module);
  }

  public static MvpRouter router(SelfStudyTabModule instance) {
    // A null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.router());
  }
}
