/*
 * The widget gets its presenter from Moxy through the generated binder and providePresenter, or
 * directly from a card holder. bindInfo needs moxyPresenter to be set first, because it stores the
 * product id on the presenter and wires the open button to it.
 */
package velbeno.words.profilestudent.ui.multiproduct.talks

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.profilestudent.R

/**
 * The Talks block of a Talks product: a tap opens the Talks screen.
 */
class TalksInfoWidget(
    context: Context,
    attributeSet: AttributeSet?
) : MoxyCoreWidget<TalksInfoPresenter>(context, attributeSet, 0), TalksInfoView {

    @InjectPresenter
    override lateinit var moxyPresenter: TalksInfoPresenter

    @ProvidePresenter
    override fun providePresenter(): TalksInfoPresenter = super.providePresenter()

    override fun getLayoutId() = R.layout.item_talks_info

    fun bindInfo(productId: Long) {
        moxyPresenter.productId = productId
        // The lambda reads moxyPresenter at tap time, so a presenter assigned later is the one
        // that gets the tap.
        findViewById<TextView>(R.id.talks_open).setOnClickListener { moxyPresenter.onTalksClicked() }
    }
}
