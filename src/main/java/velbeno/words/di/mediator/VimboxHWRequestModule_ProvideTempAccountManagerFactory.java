/*
 * Supplies TempAccountManager from a VelbenoAccountManager through the module's
 * provideTempAccountManager. The get() method resolves the account manager and hands it to the
 * static helper, and the helper rejects a null return.
 */
package velbeno.words.di.mediator;

import com.velbeno.vimbox_hw.stub.TempAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.auth.domain.account.VelbenoAccountManager;

public final class VimboxHWRequestModule_ProvideTempAccountManagerFactory implements Factory<TempAccountManager> {
  private final VimboxHWRequestModule module;

  /**
   * Resolving through the Provider at call time means this factory can be constructed before the
   * account manager itself is ready.
   */
  private final Provider<VelbenoAccountManager> accManagerProvider;

  public VimboxHWRequestModule_ProvideTempAccountManagerFactory(VimboxHWRequestModule module,
      Provider<VelbenoAccountManager> accManagerProvider) {
    this.module = module;
    this.accManagerProvider = accManagerProvider;
  }

  @Override
  public TempAccountManager get() {
    // VelbenoAccountManager is resolved on every get() and passed to the module, which returns it
    // as a TempAccountManager.
    return provideTempAccountManager(module, accManagerProvider.get());
  }

  public static VimboxHWRequestModule_ProvideTempAccountManagerFactory create(
      VimboxHWRequestModule module, Provider<VelbenoAccountManager> accManagerProvider) {
    return new VimboxHWRequestModule_ProvideTempAccountManagerFactory(module, accManagerProvider);
  }

  /**
   * The static form does the module call and null check for callers that already hold an account
   * manager.
   */
  public static TempAccountManager provideTempAccountManager(VimboxHWRequestModule module,
      VelbenoAccountManager accManager) {
    return Preconditions.checkNotNullFromProvides(module.provideTempAccountManager(accManager));
  }
}
