/*
 * Shows the offline word sets and offers one button that asks featureRequest to remove all offline
 * words. The list comes from featureRequest.observeOfflineWordsets. The subscription starts in
 * onViewCreated, delivers on the main thread and rebuilds every row on each emission.
 * onDestroyView disposes it, so emissions stop with the view. Injection in onAttach happens before
 * featureRequest is first used.
 */
package velbeno.words.settings.ui.offline

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import velbeno.words.settings.R
import velbeno.words.settings.SettingsFeatureRequest
import velbeno.words.words_data.data.model.OfflineWordset

/**
 * The word sets kept on the device for offline study; a tap opens one, and all offline words can be
 * removed at once.
 */
class OfflineSettingsFragment : Fragment() {

    @Inject
    lateinit var featureRequest: SettingsFeatureRequest

    /**
     * Starts as an empty disposable so that onDestroyView can dispose it even when no subscription
     * was made.
     */
    private var disposable: Disposable = Disposables.empty()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_offline_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.button_remove_offline).setOnClickListener { featureRequest.removeAllWords() }
        // If observeOfflineWordsets gives null, no subscription is made, and the list and the
        // empty text keep their layout state.
        disposable = featureRequest.observeOfflineWordsets()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { showWordsets(it) }
            ?: Disposables.empty()
    }

    private fun showWordsets(wordsets: List<OfflineWordset>) {
        // An emission that arrives while the fragment has no view is dropped.
        val view = view ?: return
        view.findViewById<TextView>(R.id.text_offline_empty).visibility =
            if (wordsets.isEmpty()) View.VISIBLE else View.GONE
        val list = view.findViewById<LinearLayout>(R.id.list_offline_wordsets)
        // Clearing first makes each emission replace the rows; an empty list leaves no rows and
        // shows the empty text.
        list.removeAllViews()
        wordsets.forEach { wordset ->
            val row = layoutInflater.inflate(R.layout.item_offline_wordset, list, false)
            row.findViewById<TextView>(R.id.title).text = wordset.wordsetName
            row.setOnClickListener { featureRequest.launchOfflineWordsetScreen(wordset.wordsetId) }
            list.addView(row)
        }
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }
}
