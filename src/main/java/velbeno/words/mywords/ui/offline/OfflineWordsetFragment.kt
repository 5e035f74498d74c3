/*
 * Shows a downloaded wordset's name in the toolbar and its size on screen, and lets the user
 * delete its offline data after confirming. The Moxy presenter sends data in through showWordset
 * and receives the delete request through removeOfflineData.
 */
package velbeno.words.mywords.ui.offline

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.Button
import android.widget.TextView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.mywords.R
import velbeno.words.words_data.data.model.OfflineWordset

internal class OfflineWordsetFragment : MoxyBaseFragment<OfflineWordsetPresenter>(), OfflineWordsetView {

    companion object {
        /**
         * Bundle key under which OfflineWordsetScreen stores the wordset id as an Int.
         */
        const val ARG_WORDSET_ID = "offline_wordset"
    }

    @InjectPresenter
    override lateinit var presenter: OfflineWordsetPresenter

    /**
     * Moxy calls this factory to create the presenter, and creation is left to the base class.
     */
    @ProvidePresenter
    override fun providePresenter(): OfflineWordsetPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_offline_wordset


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.remove_downloading_content_button)
            .setOnClickListener { onRemoveClick() }
    }

    override fun showWordset(wordset: OfflineWordset) {
        val holder: ToolbarHolder = ToolbarHolder.FragmentHolder(this)
        // The toolbar may be missing from the hierarchy, so the null case is handled separately.
        val toolbar = holder.findToolbar(ToolbarConfig.DEFAULT_TOOLBAR_ID)
        if (toolbar != null) {
            // Reuse the config already attached to the toolbar, if any
            val config = toolbar.tag as? ToolbarConfig ?: ToolbarConfig(holder)
            config.title(wordset.wordsetName)
            VelbeNoToolbar(config).apply()
        } else {
            VelbeNoToolbar(ToolbarConfig(holder))
        }

        // formatFileSize turns the raw byte count into a short string with a unit such as kB or
        // MB.
        requireView().findViewById<TextView>(R.id.text_wordset_mbsize).text =
            Formatter.formatFileSize(requireContext(), wordset.byteSize)
    }

    private fun onRemoveClick() {
        // Deletion runs only from the positive button, and the cancel button gets no listener
        // here.
        showAlert {
            title(R.string.delete_downloaded_data)
            message(R.string.delete_resources_title)
            positive(
                buildButton(R.string.delete) {
                    clickListener = {
                        presenter.removeOfflineData()
                    }
                }
            )
            negative(buildButton(R.string.cancel))
        }
    }
}
