/*
 * Supplies AccountUnwidgetAdapter objects, which take no dependencies. create() always returns the
 * single factory held in InstanceHolder, while get() and newInstance() build a new adapter on
 * every call.
 */
package velbeno.words.ui.personal;

import dagger.internal.Factory;

public final class AccountUnwidgetAdapter_Factory implements Factory<AccountUnwidgetAdapter> {
  @Override
  public AccountUnwidgetAdapter get() {
    return newInstance();
  }

  public static AccountUnwidgetAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountUnwidgetAdapter newInstance() {
    return new AccountUnwidgetAdapter();
  }

  private static final class InstanceHolder {
    private static final AccountUnwidgetAdapter_Factory INSTANCE = new AccountUnwidgetAdapter_Factory();
  }
}
