/*
 * Supplies a CourseContentStore by passing a Context to
 * SelfStudyProviders.provideCourseContentStore. Note that the module here is SelfStudyProviders,
 * not SelfStudyModule like the other providers in this package. The static method rejects a null
 * store with a NullPointerException.
 */
package velbeno.words.selfstudy.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.preferences.CourseContentStore;

public final class SelfStudyProviders_ProvideCourseContentStoreFactory implements Factory<CourseContentStore> {
  private final SelfStudyProviders module;

  private final Provider<Context> contextProvider;

  public SelfStudyProviders_ProvideCourseContentStoreFactory(SelfStudyProviders module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseContentStore get() {
    // The Context is looked up again on every get(), and the store is not kept here.
    return provideCourseContentStore(module, contextProvider.get());
  }

  public static SelfStudyProviders_ProvideCourseContentStoreFactory create(
      SelfStudyProviders module, Provider<Context> contextProvider) {
    return new SelfStudyProviders_ProvideCourseContentStoreFactory(module, contextProvider);
  }

  public static CourseContentStore provideCourseContentStore(SelfStudyProviders instance,
      Context context) {
    // Direct entry for callers that already have a Context. It gives the same result as get().
    return Preconditions.checkNotNullFromProvides(instance.provideCourseContentStore(context));
  }
}
