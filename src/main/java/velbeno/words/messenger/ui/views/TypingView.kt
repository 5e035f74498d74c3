/*
 * Shows three inflated indicator views in a row, each fading from transparent to opaque and back
 * forever, with staggered start times so they pulse one after another. All setup happens in the
 * constructor: it inflates each view, gives it its own alpha animation, adds it to the layout,
 * then starts the shared set. Any failure along the way is logged, and the view keeps whatever
 * indicators were added before it.
 */
package velbeno.words.messenger.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.LinearLayout

import velbeno.words.messenger.R

class TypingView : LinearLayout {

    private var list: MutableList<View> = ArrayList()

    private val animationSet = AnimationSet(true)

    constructor(
        context: Context,
        attrSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrSet, defStyleAttr) {
        try {
            // attachToRoot is false, so each view is attached only once, by the addView call in
            // the loop below.
            list.add(LayoutInflater.from(getContext()).inflate(R.layout.item_typing_indicator, this, false))
            list.add(LayoutInflater.from(getContext()).inflate(R.layout.item_typing_indicator, this, false))
            list.add(LayoutInflater.from(getContext()).inflate(R.layout.item_typing_indicator, this, false))

            list.forEachIndexed { index, view ->
                AlphaAnimation(0f, 1f).let {
                    // The offset grows with the index: indicators begin at 0, 300 and 600 ms.
                    it.startOffset = OFFSET * index
                    it.duration = ANIMATION_DURATION
                    it.repeatCount = Animation.INFINITE
                    // REVERSE with INFINITE fades each view in over 900 ms and then back out over
                    // 900 ms, without end.
                    it.repeatMode = Animation.REVERSE
                    it.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {}

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    // Each animation is also collected in animationSet so that one start call
                    // launches all three.
                    view.animation = it
                    animationSet.addAnimation(it)
                }
                addView(view)
            }
            animationSet.start()
        } catch (t: Throwable) {
            Log.e("TAG", "can't show TypingView", t)
        }
    }

    constructor(context: Context, attrSet: AttributeSet?) : this(context, attrSet, 0)

    companion object {
        private const val OFFSET = 300L
        private const val ANIMATION_DURATION = 900L
    }
}
