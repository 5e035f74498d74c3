/*
 * Supplies the injected room hash String for the tablet layout. It calls
 * TalksTabletModule.roomHash with a TabletTalksCallFragment taken from the provider. This mirrors
 * the phone-side factory, but depends on the tablet module and the tablet fragment type. The
 * module chooses the hash, and a null value is refused.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.call.tablet.TabletTalksCallFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalksTabletModule_RoomHashFactory implements Factory<String> {
  private final TalksTabletModule module;

  private final Provider<TabletTalksCallFragment> fragmentProvider;

  public TalksTabletModule_RoomHashFactory(TalksTabletModule module,
      Provider<TabletTalksCallFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is fetched from the provider on every get call, and the result is not cached.
    return roomHash(module, fragmentProvider.get());
  }

  public static TalksTabletModule_RoomHashFactory create(TalksTabletModule module,
      Provider<TabletTalksCallFragment> fragmentProvider) {
    return new TalksTabletModule_RoomHashFactory(module, fragmentProvider);
  }

  public static String roomHash(TalksTabletModule instance,
      TabletTalksCallFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if roomHash returns null.
    return Preconditions.checkNotNullFromProvides(instance.roomHash(fragment));
  }
}
