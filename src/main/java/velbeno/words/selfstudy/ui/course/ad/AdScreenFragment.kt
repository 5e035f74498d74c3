/*
 * Shows a list of ad items under a collapsing app bar, with close and sign-up buttons. Both
 * buttons only notify the presenter. The presenter's outgoing commands go through an AdOutHolder
 * built from the injected router and feature request. The list is filled through updateData, which
 * replaces the adapter's items. The toolbar and close icon change colours depending on whether the
 * app bar is fully collapsed.
 */
package velbeno.words.selfstudy.ui.course.ad

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_ad_screen.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.DiInjectable
import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.data.model.lesson.AdModel
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics

class AdScreenFragment : MvpBaseFragment<AdScreenPresenter>(), AdScreenView, DiInjectable {
    @InjectPresenter
    override lateinit var presenter: AdScreenPresenter

    /**
     * router and featureRequest must be injected before providePresenter runs, because it reads
     * both and reading an unset lateinit throws.
     */
    @Inject
    lateinit var router: MvpRouter
    @Inject
    lateinit var featureRequest: SelfStudyFeatureRequest
    @Inject
    lateinit var analytics: SelfStudyAnalytics

    /**
     * The adapter is created in onViewCreated, so calling updateData before that throws on the
     * unset lateinit.
     */
    private lateinit var adapter: AdAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_ad_screen
    }

    @ProvidePresenter
    fun providePresenter(): AdScreenPresenter {
        // The presenter's out is the holder's lambda, which is how presenter commands reach the
        // router and the feature request.
        val out = AdOutHolder(router, featureRequest)
        return AdScreenPresenter().apply { this.out = out.out }
    }

    override fun diInject() {
        selfInject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These lines hide views in the hosting activity's window, found by id. If the activity or
        // a view is missing, the chain does nothing.
        lifecycleActivity?.window?.decorView?.rootView?.findViewById<View>(R.id.check_next_button)?.visibility = View.GONE
        lifecycleActivity?.window?.decorView?.rootView?.findViewById<View>(R.id.info_balloon_view)?.visibility = View.GONE
        lifecycleActivity?.window?.decorView?.rootView?.findViewById<View>(R.id.audio_disabled_balloon_view)?.visibility = View.GONE

        adapter = AdAdapter()
        recycler.adapter = adapter

        button_close.setOnClickListener { presenter.onClose() }

        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            if (!isAdded) return@OnOffsetChangedListener

            val verticalOffset = Math.abs(offset)
            // offset runs from 0 when the bar is expanded down to minus totalScrollRange when it
            // is collapsed. With a range of 300, an offset of -300 gives 300 - 300 = 0, so only a
            // fully collapsed bar gets the white toolbar and the grey close icon.
            if (verticalOffset - appBarLayout.totalScrollRange == 0) {
                toolbar.setBackgroundColor(
                    ContextCompat.getColor(context!!, R.color.velbeno_background_white)
                )
                button_close.setColorFilter(
                    ContextCompat.getColor(context!!, R.color.velbeno_battleship_grey),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                toolbar.setBackgroundColor(ContextCompat.getColor(context!!, R.color.velbeno_primary))
                button_close.setColorFilter(
                    ContextCompat.getColor(context!!, R.color.velbeno_background_white),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        })

        button_sign_up.setOnClickListener { presenter.onClickAction() }
    }

    override fun updateData(data: ArrayList<AdModel>) {
        adapter.items = data
    }
}
