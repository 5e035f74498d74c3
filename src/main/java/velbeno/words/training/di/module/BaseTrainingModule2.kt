/*
 * Gives each training fragment type its own dagger-android subcomponent at FragmentScope, which
 * TrainingActivityComponent installs next to AndroidSupportInjectionModule. Every mechanic and the
 * card's feedback screens share MechanicsModule, whose @SomeId Long is the meaning id read from
 * the fragment's arguments. requireArguments throws when a fragment has no Bundle, and a Bundle
 * lacking ARG_MEANING_ID gives 0. The results screen alone uses ResultTrainingFragmentModule,
 * which reads its ResultTrainingData from the arguments instead.
 */
package velbeno.words.training.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope
import velbeno.words.training.ui.mechanics.AnkiATrainingFragment
import velbeno.words.training.ui.mechanics.AnkiPListenTrainingFragment
import velbeno.words.training.ui.mechanics.AnkiPTrainingFragment
import velbeno.words.training.ui.mechanics.LettersAPhraseTrainingFragment
import velbeno.words.training.ui.mechanics.LettersATrainingFragment
import velbeno.words.training.ui.mechanics.PuzzleATrainingFragment
import velbeno.words.training.ui.mechanics.PuzzleIrregularVerbFragment
import velbeno.words.training.ui.mechanics.QuizAExampleTrainingFragment
import velbeno.words.training.ui.mechanics.QuizAPhraseTrainingFragment
import velbeno.words.training.ui.mechanics.QuizATrainingFragment
import velbeno.words.training.ui.mechanics.QuizPListenPhraseTrainingFragment
import velbeno.words.training.ui.mechanics.QuizPListenTrainingFragment
import velbeno.words.training.ui.mechanics.QuizPPhraseTrainingFragment
import velbeno.words.training.ui.mechanics.QuizPPicListenTrainingFragment
import velbeno.words.training.ui.mechanics.QuizPPicTrainingFragment
import velbeno.words.training.ui.mechanics.QuizPTrainingFragment
import velbeno.words.training.ui.mechanics.TypeAFastTrainingFragment
import velbeno.words.training.ui.mechanics.TypeAIrregularTrainingFragment
import velbeno.words.training.ui.mechanics.TypeAListenFragment
import velbeno.words.training.ui.mechanics.TypeAListenPhraseTrainingFragment
import velbeno.words.training.ui.mechanics.TypeAPhraseTrainingFragment
import velbeno.words.training.ui.mechanics.TypeATrainingFragment
import velbeno.words.training.ui.mechanics.speech.SpeechFragment
import velbeno.words.training.ui.result.TrainingResultsFragment
import velbeno.words.training.ui.wordcardtraining.RightAnswerFragment
import velbeno.words.training.ui.wordcardtraining.ShowTrainingFragment
import velbeno.words.training.ui.wordcardtraining.WrongAnswerFragment

/**
 * One injector per screen of the training activity: the mechanics, the card's feedback screens and
 * the results.
 */
@Module
interface BaseTrainingModule2 {

    /**
     * A fragment type with no method here has no injector factory, so maybeInject in
     * TrainingNavigatorProviderImpl returns false for it, and the navigator opens that screen in
     * TempFragmentHost rather than in the training container. A new mechanic fragment reached by
     * forward navigation therefore needs its own method.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun showTrainingFragment(): ShowTrainingFragment

    /**
     * Each injection builds a new subcomponent, so an object scoped to FragmentScope lives only as
     * long as that one fragment's injection and is not shared with the next fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun ankiAFragment(): AnkiATrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun ankiPFragment(): AnkiPTrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun ankiPListenFragment(): AnkiPListenTrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun quizAFragment(): QuizATrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun quizAExampleFragment(): QuizAExampleTrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun quizAPhraseFragment(): QuizAPhraseTrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun quizPFragment(): QuizPTrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun quizPListenFragment(): QuizPListenTrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun quizPPhraseFragment(): QuizPPhraseTrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun quizPListenPhraseFragment(): QuizPListenPhraseTrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun quizPPicFragment(): QuizPPicTrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun quizPPicListenFragment(): QuizPPicListenTrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun typeAFragment(): TypeATrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun typeAFastFragment(): TypeAFastTrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun typeAListenFragment(): TypeAListenFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun typeAPhraseFragment(): TypeAPhraseTrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun typeAListenPhraseFragment(): TypeAListenPhraseTrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun lettersAFragment(): LettersATrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun lettersAPhraseFragment(): LettersAPhraseTrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun puzzleAFragment(): PuzzleATrainingFragment

    /**
     * The right and wrong answer screens also take MechanicsModule, so they read the meaning id
     * from their arguments the same way.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun rightAnswerFragment(): RightAnswerFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun wrongAnswerFragment(): WrongAnswerFragment

    /**
     * Dagger keys each injector by the returned type and ignores the method's name, so
     * spellingFragment binds SpeechFragment. Renaming a method changes nothing; changing its
     * return type does.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun spellingFragment(): SpeechFragment

    /**
     * The two irregular verb fragments take the same MechanicsModule as the other mechanics.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun typeAIrregularFragment(): TypeAIrregularTrainingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MechanicsModule::class])
    fun puzzleIrregularVerbFragment(): PuzzleIrregularVerbFragment

    /**
     * Only this injector uses ResultTrainingFragmentModule, so its ResultTrainingData binding
     * exists in this subcomponent alone, and no mechanic fragment can be given it.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ResultTrainingFragmentModule::class])
    fun provideResultTrainingFragment(): TrainingResultsFragment
}
