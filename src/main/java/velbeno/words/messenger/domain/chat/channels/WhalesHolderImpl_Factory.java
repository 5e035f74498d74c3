/*
 * Supplies WhalesHolderImpl objects, which take no dependencies.
 */
package velbeno.words.messenger.domain.chat.channels;

import dagger.internal.Factory;

public final class WhalesHolderImpl_Factory implements Factory<WhalesHolderImpl> {
  @Override
  public WhalesHolderImpl get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory, created when InstanceHolder first loads. get() still builds a
   * new WhalesHolderImpl on each call.
   */
  public static WhalesHolderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhalesHolderImpl newInstance() {
    return new WhalesHolderImpl();
  }

  private static final class InstanceHolder {
    private static final WhalesHolderImpl_Factory INSTANCE = new WhalesHolderImpl_Factory();
  }
}
