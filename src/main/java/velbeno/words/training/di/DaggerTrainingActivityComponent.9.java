package velbeno.words.training.di;

import android.content.Context;

import com.github.terrakok.cicerone.NavigatorHolder;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import velbeno.words.core.domain.TrainingSubscriptionChecker;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.util.ui.UserSocialController;
import velbeno.words.sync_api.domain.CategorySyncManager;
import velbeno.words.training.TrainingFeatureRequest;
import velbeno.words.training.TrainingModuleApi;
import velbeno.words.training.data.db.DailyExerciseDbRepo;
import velbeno.words.training.data.db.TrainingDataSourceDatabase;
import velbeno.words.training.data.db.TrainingEventRepo;
import velbeno.words.training.data.db.WordCardTrainingRepo;
import velbeno.words.training.data.db.WordsDbRepo;
import velbeno.words.training.di.module.TrainingActivityModule;
import velbeno.words.training.domain.TrainingResourceManager;
import velbeno.words.training.domain.prepare.GetIdForFeedUseCase;
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics;
import velbeno.words.words_data.data.audio.AudioController;
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences;
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences;
import velbeno.words.words_data.domain.EagleLevelManager;
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining;

/**
 * Component whose external bindings all come from one TrainingModuleApi.Dependencies object,
 * combined with a TrainingActivityModule supplied through Builder.
 */
public final class DaggerTrainingActivityComponent implements TrainingActivityComponent {
  private final TrainingModuleApi.Dependencies dependencies;

  /**
   * Adapts one Dependencies accessor to a Provider so bindings in this component can request
   * Context by type. Each provider below follows the same shape, one per accessor, with the same
   * per-call lookup and null rule.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_context implements Provider<Context> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_context(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      // Calls through to Dependencies on every get(), and nothing is cached at this level. Whether
      // injections share one Context therefore depends on how the Dependencies implementation
      // returns it. A null result throws NullPointerException when the value is requested, not
      // when the component is built.
      return Preconditions.checkNotNullFromComponent(dependencies.context());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideNavigatorHolder implements Provider<NavigatorHolder> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideNavigatorHolder(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public NavigatorHolder get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideNavigatorHolder());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideUserSocialController implements Provider<UserSocialController> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideUserSocialController(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public UserSocialController get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideUserSocialController());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSegmentAnalytics implements Provider<TrainingSegmentAnalytics> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSegmentAnalytics(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrainingSegmentAnalytics get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideTrainingSegmentAnalytics());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideAudioController implements Provider<AudioController> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideAudioController(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AudioController get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideAudioController());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSubscriptionChecker implements Provider<TrainingSubscriptionChecker> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSubscriptionChecker(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrainingSubscriptionChecker get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideTrainingSubscriptionChecker());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideRouter implements Provider<MvpRouter> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideRouter(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public MvpRouter get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideRouter());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideFeatureControlProvider implements Provider<FeatureControlProvider> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideFeatureControlProvider(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public FeatureControlProvider get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideFeatureControlProvider());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingResourceManager implements Provider<TrainingResourceManager> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingResourceManager(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrainingResourceManager get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideTrainingResourceManager());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideCategorySyncManager implements Provider<CategorySyncManager> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideCategorySyncManager(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CategorySyncManager get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideCategorySyncManager());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideWordsDbRepo implements Provider<WordsDbRepo> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideWordsDbRepo(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public WordsDbRepo get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideWordsDbRepo());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideEagleLevelManager implements Provider<EagleLevelManager> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideEagleLevelManager(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public EagleLevelManager get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideEagleLevelManager());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideWordCardTrainingRepo implements Provider<WordCardTrainingRepo> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideWordCardTrainingRepo(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public WordCardTrainingRepo get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideWordCardTrainingRepo());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideGetIdForFeedUseCase implements Provider<GetIdForFeedUseCase> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideGetIdForFeedUseCase(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public GetIdForFeedUseCase get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideGetIdForFeedUseCase());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainEventRepo implements Provider<TrainingEventRepo> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainEventRepo(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrainingEventRepo get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideTrainEventRepo());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingUserPreferences implements Provider<UserPreferencesTraining> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingUserPreferences(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public UserPreferencesTraining get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideTrainingUserPreferences());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingDatabase implements Provider<TrainingDataSourceDatabase> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingDatabase(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrainingDataSourceDatabase get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideTrainingDatabase());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideDailyExerciseDbRepo implements Provider<DailyExerciseDbRepo> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideDailyExerciseDbRepo(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DailyExerciseDbRepo get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideDailyExerciseDbRepo());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSettingsPreferences implements Provider<TrainingSettingsPreferences> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSettingsPreferences(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrainingSettingsPreferences get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideTrainingSettingsPreferences());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideSettingsDevicePreferences implements Provider<ExercisesSetPreferences> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideSettingsDevicePreferences(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ExercisesSetPreferences get() {
      // Satisfies requests for ExercisesSetPreferences. Bindings are matched by return type, so
      // the accessor's name has no effect on which injections it serves.
      return Preconditions.checkNotNullFromComponent(dependencies.provideSettingsDevicePreferences());
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideIsTablet implements Provider<Boolean> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideIsTablet(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Boolean get() {
      // Only this provider skips the null check, so whatever provideIsTablet() yields is passed on
      // as is. Every other provider in this class throws NullPointerException when its
      // Dependencies method returns null.
      return dependencies.provideIsTablet();
    }
  }

  private static class velbeno_words_training_TrainingModuleApi_Dependencies_trainingFeatureRequest implements Provider<TrainingFeatureRequest> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_trainingFeatureRequest(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrainingFeatureRequest get() {
      return Preconditions.checkNotNullFromComponent(dependencies.trainingFeatureRequest());
    }
  }

  /**
   * Collects the two required inputs. Neither has a default, so build() fails unless both setters
   * were called with non-null values.
   */
  public static final class Builder {
    private TrainingActivityModule trainingActivityModule;

    private TrainingModuleApi.Dependencies dependencies;

    /**
     * Private, so Builder instances are created only from within this class.
     */
    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here at the setter rather than later in build().
     * Calling it again replaces the earlier value.
     */
    public Builder trainingActivityModule(TrainingActivityModule trainingActivityModule) {
      this.trainingActivityModule = Preconditions.checkNotNull(trainingActivityModule);
      return this;
    }

    /**
     * Follows the same null and replace rules as the module setter. All external bindings of the
     * component are read through this object.
     */
    public Builder dependencies(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Both the module and the Dependencies must have been set, or this throws
     * IllegalStateException naming the missing class. Each call makes a new component that shares
     * the same module and Dependencies instances, so build() can run more than once.
     */
    public TrainingActivityComponent build() {
      Preconditions.checkBuilderRequirement(trainingActivityModule, TrainingActivityModule.class);
      Preconditions.checkBuilderRequirement(dependencies, TrainingModuleApi.Dependencies.class);
      return new DaggerTrainingActivityComponent(trainingActivityModule, dependencies);
    }
  }
}
