/*
 * Supplies the injected room hash String by calling TalksPhoneModule.roomHash with a
 * TalksCallFragment taken from the fragment provider. The hash comes from the module, and this
 * class only passes the fragment in. A null result is rejected before it reaches any dependent.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.call.phone.TalksCallFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalksPhoneModule_RoomHashFactory implements Factory<String> {
  private final TalksPhoneModule module;

  private final Provider<TalksCallFragment> fragmentProvider;

  public TalksPhoneModule_RoomHashFactory(TalksPhoneModule module,
      Provider<TalksCallFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Each get call asks the provider for the fragment again, and nothing is cached here.
    return roomHash(module, fragmentProvider.get());
  }

  public static TalksPhoneModule_RoomHashFactory create(TalksPhoneModule module,
      Provider<TalksCallFragment> fragmentProvider) {
    return new TalksPhoneModule_RoomHashFactory(module, fragmentProvider);
  }

  public static String roomHash(TalksPhoneModule instance, TalksCallFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.roomHash(fragment));
  }
}
