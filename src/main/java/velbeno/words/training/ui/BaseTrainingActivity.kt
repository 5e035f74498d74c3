/*
 * Hosts a training in a single container. Each WordCard becomes the fragment for its mechanic,
 * with the card's meaning id as its argument. The verdict and results fragments replace it in the
 * same container. Fragments are injected through the activity's DispatchingAndroidInjector.
 * Navigation uses a navigator from the provider qualified with TrainingNavigator. Bonus points go
 * to an animator over two text views.
 */
package velbeno.words.training.ui

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Navigator
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import velbeno.mvp_base.BaseActivity
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.logic.model.Mechanics
import velbeno.words.logic.model.WordCard
import velbeno.words.training.R
import velbeno.words.training.data.model.ResultTrainingData
import velbeno.words.training.di.module.TrainingNavigator
import velbeno.words.training.ui.animation.TrainingBonusAnimator
import velbeno.words.training.ui.base.BaseTrainingFragment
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
import velbeno.words.training.ui.wordcardtraining.ShowTrainingFragment
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

/**
 * The training screen: one container that shows the fragment of each card's mechanic, the
 * verdict screen of an answer over it, and the results at the end. Its fragments are injected
 * from the activity's component.
 */
abstract class BaseTrainingActivity : BaseActivity<TrainingView, TrainingPresenter>(), TrainingView,
    TrainingInterfaceListener, HasAndroidInjector {

    /**
     * androidInjector() returns this, so fragments attached here are injected by the same
     * component that injected the activity.
     */
    @Inject
    lateinit var dispatchingAndroidFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var userPreferences: UserPreferencesTraining

    @field:[Inject TrainingNavigator]
    lateinit var trainingNavigatorProvider: NavigatorProvider

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidFragmentInjector

    override fun getLayoutId(): Int = R.layout.activity_training

    override fun getContainerLayoutId(): Int = R.id.training_container

    /**
     * The navigator works on supportFragmentManager in the given container, the same container
     * that replaceContent uses.
     */
    override fun createNavigator(containerLayoutId: Int): Navigator =
        trainingNavigatorProvider.createNavigator(this, supportFragmentManager, containerLayoutId)

    override fun showWordCard(wordCard: WordCard) {
        val fragment = createMechanicFragment(wordCard.mechanics).apply {
            // Only the meaning id goes into the arguments, and a new fragment is made for every
            // card.
            arguments = bundleOf(BaseTrainingFragment.ARG_MEANING_ID to wordCard.meaningId)
        }
        replaceContent(fragment)
    }

    override fun showResultFragment(fragment: Fragment, delayMs: Long) {
        // With a positive delay, the replacement is posted on the container view; with zero or a
        // negative delay, it happens at once.
        if (delayMs > 0) {
            findViewById<View>(getContainerLayoutId()).postDelayed({ replaceContent(fragment) }, delayMs)
        } else {
            replaceContent(fragment)
        }
    }

    override fun showResults(result: ResultTrainingData) {
        replaceContent(TrainingResultsFragment.newInstance(result))
    }

    /**
     * Lazy, so the two views are looked up on the first bonus, after the layout has been set.
     */
    private val bonusAnimator by lazy {
        TrainingBonusAnimator(findViewById(R.id.text_bonus_total), findViewById(R.id.text_bonus_one))
    }

    override fun showBonus(bonusScore: Int, fullScore: Int) {
        bonusAnimator.showBonus(bonusScore, fullScore)
    }

    override fun showError(error: Throwable) {
        Toast.makeText(this, errorMessageFormatter.errorToText(error), Toast.LENGTH_SHORT).show()
    }

    override fun closeTraining() {
        finish()
    }

    private fun replaceContent(fragment: Fragment) {
        // commitAllowingStateLoss also commits after the state has been saved, for example when a
        // delayed post runs while the activity is stopped, but that change can be lost when the
        // state is restored.
        supportFragmentManager.beginTransaction()
            .replace(getContainerLayoutId(), fragment)
            .commitAllowingStateLoss()
    }

    /**
     * This when is an expression over the Mechanics enum, so it must cover every value; a new
     * mechanic will not compile until it is mapped to a fragment here.
     */
    private fun createMechanicFragment(mechanics: Mechanics): Fragment = when (mechanics) {
        Mechanics.SHOW -> ShowTrainingFragment()
        Mechanics.ANKI__A -> AnkiATrainingFragment()
        Mechanics.ANKI__P -> AnkiPTrainingFragment()
        Mechanics.ANKI__P_LISTEN -> AnkiPListenTrainingFragment()
        Mechanics.QUIZ__A -> QuizATrainingFragment()
        Mechanics.QUIZ__A_EXAMPLE -> QuizAExampleTrainingFragment()
        Mechanics.QUIZ__A_PHRASE -> QuizAPhraseTrainingFragment()
        Mechanics.QUIZ__P -> QuizPTrainingFragment()
        Mechanics.QUIZ__P_LISTEN -> QuizPListenTrainingFragment()
        Mechanics.QUIZ__P_PHRASE -> QuizPPhraseTrainingFragment()
        Mechanics.QUIZ__P_LISTEN_PHRASE -> QuizPListenPhraseTrainingFragment()
        Mechanics.QUIZ__P_PIC -> QuizPPicTrainingFragment()
        Mechanics.QUIZ__P_PIC_LISTEN -> QuizPPicListenTrainingFragment()
        Mechanics.TYPE__A -> TypeATrainingFragment()
        Mechanics.TYPE__A_FAST -> TypeAFastTrainingFragment()
        Mechanics.TYPE__A_LISTEN -> TypeAListenFragment()
        Mechanics.TYPE__A_PHRASE -> TypeAPhraseTrainingFragment()
        Mechanics.TYPE__A_LISTEN_PHRASE -> TypeAListenPhraseTrainingFragment()
        Mechanics.LETTERS_A -> LettersATrainingFragment()
        Mechanics.LETTERS_A_PHRASE -> LettersAPhraseTrainingFragment()
        Mechanics.PUZZLE_A -> PuzzleATrainingFragment()
        Mechanics.SPEECH -> SpeechFragment()
        Mechanics.PUZZLE_IRREGULAR_VERB -> PuzzleIrregularVerbFragment()
        Mechanics.TYPE__A_IRREGULAR_VERB -> TypeAIrregularTrainingFragment()
    }
}
