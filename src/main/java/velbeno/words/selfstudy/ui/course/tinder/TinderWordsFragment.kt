/*
 * Shows one swipeable word card for a yes/no exercise and reports the swipe as an answer.
 * onViewCreated builds a CardStackLayoutManager and an adapter, wires the two buttons to
 * programmatic swipes, then hands the parcelled payload to the presenter, which supplies a
 * TinderWords item through setData. A swipe reaches presenter.handleAnswer as true for Right and
 * false otherwise, and showAnswer then flashes a right or wrong icon. After 700 ms it hides the
 * overlay, pops up the result card and enables the continue button. While a card is dragged, the
 * matching button grows with the drag ratio, capped at 1.3x.
 */
package velbeno.words.selfstudy.ui.course.tinder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator

import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.core.util.ui.viewShow
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd
import velbeno.words.selfstudy.data.model.mechanics.TinderWords
import velbeno.words.selfstudy.di.SelfStudyExercisesComponent
import velbeno.words.selfstudy.ui.course.base.BaseExercisesFragment

class TinderWordsFragment(
    private val outParam: ((MechanicOutCmd) -> Unit)? = null
) : BaseExercisesFragment<TinderWordsView, TinderWordsPresenter>(),
    TinderWordsView, CardStackListener {

    /**
     * Milliseconds from starting the icon animation to swapping in the result card; the icon grows
     * for 400 ms and shrinks for 300 ms, so 700 ms lets it finish first.
     */
    private val showAnswerDelay = 700L
    /**
     * Upper bound for button scale while dragging: scale is 1 + ratio, so a ratio of 0.5 would
     * give 1.5 and is clamped to 1.3.
     */
    private val maxButtonRatio = 1.3f

    @InjectPresenter
    override lateinit var presenter: TinderWordsPresenter

    /**
     * Moxy calls this to build the presenter; outParam is passed to setOut only when it is
     * non-null.
     */
    @ProvidePresenter
    fun providePresenter(): TinderWordsPresenter =
        TinderWordsPresenter().apply {
            outParam?.let { setOut(it) }
        }

    override fun getLayoutId(): Int = R.layout.fragment_tinder_words

    /**
     * Taken from the component singleton when the fragment is constructed, and shared by the
     * adapter and by showResult for the answer image.
     */
    val imageLoader: ImageLoader = SelfStudyExercisesComponent.getInstance().provideImageLoader()

    private lateinit var cardAdapter: TinderWordsAdapter
    private lateinit var cardManager: CardStackLayoutManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Manager and adapter must exist before initializeCardManager and setupButton use them;
        // this fragment is passed as the CardStackListener that receives the swipe callbacks
        // below.
        cardManager = CardStackLayoutManager(context, this)
        cardAdapter = TinderWordsAdapter(imageLoader = imageLoader)

        initializeCardManager()
        setupButton()
        checkContinueButton()?.setBlueButtonListener(this)
        // Only a MechanicNavigationPayload is forwarded; a missing argument or one of another type
        // skips setupWithPayload.
        val exData = arguments?.getParcelable<Parcelable>("ARG_EXERCISE_DATA")
        if (exData is MechanicNavigationPayload) {
            presenter.setupWithPayload(exData)
        }
    }

    override fun showContinueButton() {
        checkContinueButton()?.setEnabledContinue()
    }

    override fun setData(data: TinderWords) {
        // The title view is made visible only when a title is present; otherwise it keeps the
        // visibility set in the layout.
        data.title?.let {
            requireView().findViewById<TextView>(R.id.title).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.title).text = it
        }
        // The adapter gets a single-item list, so the stack holds just this one card.
        cardAdapter.setWords(listOf(data))
    }

    override fun showAnswer(
        isRightAnswer: Boolean,
        url: String?,
        rightAnswer: String?,
        rightAnswerTranslation: String?
    ) {
        // Hide the card area so only the feedback overlay, and later the result view, is seen.
        requireView().findViewById<ConstraintLayout>(R.id.content_layout).viewShow(false)
        showIconAnimation(
            isRightAnswer
        )
        // The delayed callback may run after the fragment's view is destroyed, so it returns early
        // when view is null instead of letting requireView throw.
        requireView().findViewById<FrameLayout>(R.id.answer_overlay).postDelayed({
            if (view == null) return@postDelayed
            requireView().findViewById<FrameLayout>(R.id.answer_overlay).viewShow(false)
            showResult(url, rightAnswer, rightAnswerTranslation)
            checkContinueButton()?.setEnabledContinue()
        }, showAnswerDelay)
    }

    /**
     * Shows the overlay with just one of the two icons and plays grow-then-fade on it: scale 0 to
     * 2 over 400 ms, then scale 2 to 0 and alpha to 0 over 300 ms, starting at 400 ms.
     */
    private fun showIconAnimation(
        isRightAnswer: Boolean
    ) {
        requireView().findViewById<FrameLayout>(R.id.answer_overlay).viewShow(true)
        requireView().findViewById<ImageView>(R.id.right_icon).viewShow(
            isRightAnswer
        )
        requireView().findViewById<ImageView>(R.id.wrong_icon).viewShow(
            !isRightAnswer
        )
        val iconView =
            if (isRightAnswer) requireView().findViewById<ImageView>(R.id.right_icon) else requireView().findViewById<ImageView>(
                R.id.wrong_icon
            )
        iconView.viewShow(true)
        val enlargeX = ObjectAnimator.ofFloat(iconView, "scaleX", 0f, 2f)
        val enlargeY = ObjectAnimator.ofFloat(iconView, "scaleY", 0f, 2f)

        val shrinkX = ObjectAnimator.ofFloat(iconView, "scaleX", 2f, 0f)
        val shrinkY = ObjectAnimator.ofFloat(iconView, "scaleY", 2f, 0f)
        val alpha = ObjectAnimator.ofFloat(iconView, "alpha", 0f)

        listOf(enlargeX, enlargeY)
            .forEach {
                it.duration = 400
            }

        listOf(shrinkX, shrinkY, alpha)
            .forEach {
                it.duration = 300
                it.startDelay = 400
            }
        // Both playTogether calls add to the same set, so all animators start together; the 400 ms
        // start delays are what make the shrink follow the grow.
        val set = AnimatorSet()

        set.playTogether(enlargeX, enlargeY)
        set.playTogether(shrinkX, shrinkY, alpha)
        set.start()
    }

    /**
     * Reveals the result card with a small pop, scale 0.5 to 1.1 in 200 ms and then back to 1 in
     * the next 200 ms, and fills it with the image and the answer texts.
     */
    private fun showResult(
        url: String?,
        rightAnswer: String?,
        rightAnswerTranslation: String?
    ) {
        requireView().findViewById<View>(R.id.result_view).viewShow(true)
        val cardView = requireView().findViewById<View>(R.id.result_view)
        val enlargeX = ObjectAnimator.ofFloat(cardView, "scaleX", 0.5f, 1.1f)
        val enlargeY = ObjectAnimator.ofFloat(cardView, "scaleY", 0.5f, 1.1f)

        val shrinkX = ObjectAnimator.ofFloat(cardView, "scaleX", 1.1f, 1f)
        val shrinkY = ObjectAnimator.ofFloat(cardView, "scaleY", 1.1f, 1f)

        listOf(enlargeX, enlargeY)
            .forEach {
                it.duration = 200
            }

        listOf(shrinkX, shrinkY)
            .forEach {
                it.duration = 200
                it.startDelay = 200
            }
        val set = AnimatorSet()

        set.playTogether(enlargeX, enlargeY)
        set.playTogether(shrinkX, shrinkY)
        set.start()

        // No image is loaded when url is null; the two trailing empty lambdas are passed as no-op
        // handlers.
        url?.let {
            if (requireView().findViewById<ImageView>(R.id.item_image) != null) {
                imageLoader.showPossiblyCachedImage(
                    requireView().findViewById<ImageView>(R.id.item_image),
                    it, false, 1f, {}, {}
                )
            }
        }

        // A null answer or translation leaves these text views empty.
        requireView().findViewById<TextView>(R.id.item_word)?.text = rightAnswer
        requireView().findViewById<TextView>(R.id.item_translate)?.text = rightAnswerTranslation
    }

    /**
     * A tap swipes the top card programmatically: the direction is stored in the swipe animation
     * setting first and swipe() then uses it, so onCardSwiped receives it just as after a finger
     * swipe.
     */
    private fun setupButton() {
        requireView().findViewById<ImageView>(R.id.wrong).setOnClickListener {
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
            cardManager.setSwipeAnimationSetting(setting)
            requireView().findViewById<CardStackView>(R.id.card_stack_view).swipe()
        }
        requireView().findViewById<ImageView>(R.id.right).setOnClickListener {
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
            cardManager.setSwipeAnimationSetting(setting)
            requireView().findViewById<CardStackView>(R.id.card_stack_view).swipe()
        }
    }

    /**
     * Configures one visible card, horizontal-only swiping with a swipe threshold of 0.3, tilt up
     * to 40 degrees, and both button-driven and finger swipes; change animations are turned off
     * when the item animator is a DefaultItemAnimator.
     */
    private fun initializeCardManager() {
        cardManager.setStackFrom(StackFrom.None)
        cardManager.setVisibleCount(1)
        cardManager.setTranslationInterval(8.0f)
        cardManager.setScaleInterval(0.95f)
        cardManager.setSwipeThreshold(0.3f)
        cardManager.setMaxDegree(40.0f)
        cardManager.setDirections(Direction.HORIZONTAL)
        cardManager.setCanScrollHorizontal(true)
        cardManager.setCanScrollVertical(false)
        cardManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        cardManager.setOverlayInterpolator(LinearInterpolator())
        val cardStackView = requireView().findViewById<CardStackView>(R.id.card_stack_view)
        cardStackView.layoutManager = cardManager
        cardStackView.adapter = cardAdapter
        (cardStackView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * Grows the button for the drag direction and resets the opposite one, so reversing mid-drag
     * never leaves both enlarged; for example a ratio of 0.2 to the right scales the right button
     * to 1.2.
     */
    override fun onCardDragging(direction: Direction, ratio: Float) {
        logDNormal(
            this,
            "CardStackView",
            "onCardDragging: d = ${direction.name}, r = $ratio"
        )
        val scale = (1 + ratio).let {
            if (it > maxButtonRatio) maxButtonRatio
            else it
        }
        // Top and Bottom leave the buttons unchanged; vertical scrolling is disabled for this
        // stack.
        when (direction) {
            Direction.Right -> {
                requireView().findViewById<ImageView>(R.id.wrong).apply {
                    cleanAnimationScale(this)
                }
                requireView().findViewById<ImageView>(R.id.right).animate()
                    .scaleX(scale)
                    .scaleY(scale)
            }
            Direction.Left -> {
                requireView().findViewById<ImageView>(R.id.right).apply {
                    cleanAnimationScale(this)
                }
                requireView().findViewById<ImageView>(R.id.wrong).animate()
                    .scaleX(scale)
                    .scaleY(scale)
            }
            else -> {
            }
        }
    }

    override fun onCardSwiped(direction: Direction) {
        logDNormal(
            this,
            "CardStackView",
            "onCardSwiped: p = ${cardManager.topPosition}, d = $direction"
        )
        // Only Right maps to true; Left and any other direction are reported as false.
        presenter.handleAnswer(direction == Direction.Right)
    }

    override fun onCardRewound() {
        logDNormal(
            this,
            "CardStackView",
            "onCardRewound: ${cardManager.topPosition}"
        )
    }

    /**
     * A drag released before the threshold snaps back, so both buttons return to normal size.
     */
    override fun onCardCanceled() {
        logDNormal(
            this,
            "CardStackView",
            "onCardCanceled: ${cardManager.topPosition}"
        )
        requireView().findViewById<ImageView>(R.id.right).apply {
            cleanAnimationScale(this)
        }
        requireView().findViewById<ImageView>(R.id.wrong).apply {
            cleanAnimationScale(this)
        }
    }

    override fun onCardAppeared(view: View, position: Int) {
        logDNormal(
            this,
            "CardStackView",
            "onCardAppeared: ($position)"
        )
    }

    override fun onCardDisappeared(view: View, position: Int) {
        logDNormal(
            this,
            "CardStackView",
            "onCardDisappeared: ($position)"
        )
    }

    /**
     * Both animate() calls act on the view's ViewPropertyAnimator, so the two settings run
     * together as one animation back to scale 1.
     */
    private fun cleanAnimationScale(view: View) {
        view.animate().scaleX(1f)
        view.animate().scaleY(1f)
    }
}
