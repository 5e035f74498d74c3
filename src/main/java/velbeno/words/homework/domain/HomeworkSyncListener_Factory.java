/*
 * Dagger factory that builds a HomeworkSyncListener from an Android Context provider, resolving
 * the Context on each get.
 */
package velbeno.words.homework.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkSyncListener_Factory implements Factory<HomeworkSyncListener> {
  private final Provider<Context> contextProvider;

  public HomeworkSyncListener_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeworkSyncListener get() {
    // The listener receives whatever Context the provider yields; which Context that is depends on
    // the provider binding.
    return newInstance(contextProvider.get());
  }

  public static HomeworkSyncListener_Factory create(Provider<Context> contextProvider) {
    return new HomeworkSyncListener_Factory(contextProvider);
  }

  public static HomeworkSyncListener newInstance(Context context) {
    return new HomeworkSyncListener(context);
  }
}
