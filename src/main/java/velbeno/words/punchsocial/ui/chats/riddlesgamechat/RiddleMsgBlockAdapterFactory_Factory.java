/*
 * Creates RiddleMsgBlockAdapterFactory through its no-argument constructor. create hands out one
 * shared factory object, but each get builds a new product.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat;

import dagger.internal.Factory;

public final class RiddleMsgBlockAdapterFactory_Factory implements Factory<RiddleMsgBlockAdapterFactory> {
  @Override
  public RiddleMsgBlockAdapterFactory get() {
    return newInstance();
  }

  public static RiddleMsgBlockAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RiddleMsgBlockAdapterFactory newInstance() {
    return new RiddleMsgBlockAdapterFactory();
  }

  private static final class InstanceHolder {
    /**
     * This instance is created once, on first access to InstanceHolder, using class-loading
     * initialization.
     */
    private static final RiddleMsgBlockAdapterFactory_Factory INSTANCE = new RiddleMsgBlockAdapterFactory_Factory();
  }
}
