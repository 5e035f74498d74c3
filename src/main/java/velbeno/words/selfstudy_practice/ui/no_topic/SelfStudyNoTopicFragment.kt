/*
 * A bottom-sheet dialog where the user types a topic suggestion and sends it with the practice ID
 * from its arguments. The presenter judges the send and calls back showSuccess, which changes the
 * title and clears the field and its error, or showError, which puts an error on the field.
 * Closing hands the fragment's tag to the presenter.
 */
package velbeno.words.selfstudy_practice.ui.no_topic

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.MvpBottomSheetDialogFragment
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.databinding.SelfStudyNoTopicFragmentBinding

/**
 * Предложить тему: для подборки (practiceId) — урок, без неё (0) — новую подборку
 */
class SelfStudyNoTopicFragment : MvpBottomSheetDialogFragment<SelfStudyNoTopicPresenter>(), SelfStudyNoTopicView {

    companion object {
        private const val KEY_PRACTICE_ID = "practice_id"

        /**
         * Stored as a Long and read back with getLong, so key and type must match on both sides.
         */
        fun newInstance(practiceId: Long) = SelfStudyNoTopicFragment().apply {
            arguments = bundleOf(KEY_PRACTICE_ID to practiceId)
        }
    }

    @InjectPresenter
    override lateinit var presenter: SelfStudyNoTopicPresenter

    @ProvidePresenter
    override fun providePresenter(): SelfStudyNoTopicPresenter = super.providePresenter()

    private lateinit var binding: SelfStudyNoTopicFragmentBinding

    override fun getLayoutId(): Int = R.layout.self_study_no_topic_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter provider is injected before Moxy creates the presenter in super.onCreate.
        selfInject()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SelfStudyNoTopicFragmentBinding.bind(view)
        // Missing arguments give 0; getLong also returns 0 when the key is absent.
        val practiceId = arguments?.getLong(KEY_PRACTICE_ID) ?: 0L
        binding.btnNoTopicSend.setOnClickListener {
            // Null text becomes an empty string, so the presenter always gets a non-null string,
            // which may be empty.
            presenter.onSendBtnClicked(binding.edNoTopicText.text?.toString().orEmpty(), practiceId)
        }
        // A fragment without a tag passes an empty string.
        binding.ivNoTopicClose.setOnClickListener { presenter.onBackClicked(tag.orEmpty()) }
    }

    override fun showSuccess() {
        binding.tvNoTopicTitle.setText(R.string.self_study__no_topic_sent)
        binding.ilNoTopicTextLayout.error = null
        binding.edNoTopicText.text = null
    }

    override fun showError() {
        binding.ilNoTopicTextLayout.error = getString(R.string.self_study__no_topic_error)
    }
}
