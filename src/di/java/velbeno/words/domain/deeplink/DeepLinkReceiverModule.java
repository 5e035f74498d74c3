package velbeno.words.domain.deeplink;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The injector of the fallback-chooser receiver, which the first commit lacks (made here by
 * dagger-android-processor).
 */
@Module
public abstract class DeepLinkReceiverModule {

    @ContributesAndroidInjector
    abstract FallbackChooserSelectedReceiver provideFallbackChooserSelectedReceiver();
}
