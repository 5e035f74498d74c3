/*
 * This is the fragment side of the wordset editor. Taps on the three buttons and on the list
 * header go to EditWordsetPresenter, which holds the word list. The presenter answers through the
 * view methods, which fill the list, the title fields and the button state, and show messages.
 * Navigation away runs through an OutHolder built from the injected router when Moxy asks for the
 * presenter. Title and subtitle are read from the text fields only when save is tapped.
 */
package velbeno.words.mywords.ui.editwordset

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.mywords.R
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.words_data.data.model.WordsetInfo

/** My wordset's title, subtitle and words, to change and save; with no wordset in its arguments, a new one. */
class EditWordsetFragment : MoxyBaseFragment<EditWordsetPresenter>(), EditWordsetView, EditWordClickListener,
    EditWordHeadClickListener {

    @InjectPresenter
    override lateinit var presenter: EditWordsetPresenter

    @Inject
    lateinit var router: MvpRouter

    @Inject
    lateinit var adapter: EditWordsAdapter

    /**
     * Inside apply, `this` is the new presenter. OutHolder gets the router and that presenter, and
     * its out becomes the presenter's out. The router must already be injected when Moxy calls
     * this, or the lateinit read throws.
     */
    @ProvidePresenter
    override fun providePresenter(): EditWordsetPresenter =
        super.providePresenter().apply { setOut(OutHolder(router, this).out) }

    override fun getLayoutId(): Int = R.layout.fragment_edit_wordset

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            // The title depends only on whether the "wordsetId" key is present. No arguments, or
            // no such key, gives the create title.
            title(if (arguments?.containsKey("wordsetId") == true) R.string.edit_wordset_title else R.string.create_wordset_title)
            autoElevate(R.id.edit_wordset_words)
        }).apply()
        // The fragment serves as both listeners, so header taps come back through
        // onEditWordsClick.
        adapter.listener = this
        adapter.listenerChange = this
        view.findViewById<RecyclerView>(R.id.edit_wordset_words).adapter = adapter
        view.findViewById<View>(R.id.btn_add_from_dictionary).setOnClickListener { presenter.onAddFromDictionaryClicked() }
        view.findViewById<View>(R.id.btn_add_from_wordset).setOnClickListener { presenter.onAddFromOtherClicked() }
        view.findViewById<View>(R.id.btn_save_wordset).setOnClickListener {
            // The raw text goes to the presenter, which checks and trims it.
            presenter.onSaveClicked(edit(R.id.edit_wordset_title).text.toString(), edit(R.id.edit_wordset_subtitle).text.toString())
        }
    }

    override fun onEditWordsClick() {
        presenter.onEditWordsClicked()
    }

    override fun setWords(list: List<EditableWordsetWord>) {
        // The header object always comes first. Two words give three rows, and an empty list still
        // shows the header.
        adapter.setItems(listOf(EditWordsHeadModel) + list)
    }

    override fun updateWord(info: WordsetInfo) {
        // This overwrites whatever the user has already typed in both fields.
        edit(R.id.edit_wordset_title).setText(info.title)
        edit(R.id.edit_wordset_subtitle).setText(info.subtitle)
    }

    override fun enabledFromWordsetButton(value: Boolean) {
        // requireView throws when there is no view, so this and edit are valid only while the view
        // exists.
        requireView().findViewById<View>(R.id.btn_add_from_wordset).isEnabled = value
    }

    override fun showValidationError() {
        showMessage(R.string.edit_wordset_validation_error)
    }

    override fun showAddWordsNotification(addedCount: Int) {
        // addedCount chooses the plural form and fills the text. For example, 1 gives the singular
        // form with "1".
        showMessage(resources.getQuantityString(R.plurals.edit_wordset_words_added, addedCount, addedCount))
    }

    private fun edit(id: Int): EditText = requireView().findViewById(id)
}
