package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import velbeno.uikit.widget.UIButton;
import velbeno.words.selfstudy_practice.R;

/**
 * A view binding class for the layout "{@code self_study_no_topic_fragment}".
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class SelfStudyNoTopicFragmentBinding implements ViewBinding {
    /**
     * Same object as clNoTopicContainer; getRoot() hands this out.
     */
    private final ConstraintLayout rootView;

    /**
     * Button to save your topic from text input.
     */
    public final UIButton btnNoTopicSend;

    /**
     * This is the root view itself, not a child looked up by id.
     */
    public final ConstraintLayout clNoTopicContainer;

    /**
     * Field for topic input.
     */
    public final TextInputEditText edNoTopicText;

    /**
     * Topic input layout.
     */
    public final TextInputLayout ilNoTopicTextLayout;

    /**
     * Button to close screen.
     */
    public final AppCompatImageView ivNoTopicClose;

    /**
     * Screen description.
     */
    public final AppCompatTextView tvNoTopicDesc;

    /**
     * Screen title.
     */
    public final AppCompatTextView tvNoTopicTitle;

    private SelfStudyNoTopicFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull UIButton btnNoTopicSend, @NonNull ConstraintLayout clNoTopicContainer,
            @NonNull TextInputEditText edNoTopicText,
            @NonNull TextInputLayout ilNoTopicTextLayout,
            @NonNull AppCompatImageView ivNoTopicClose, @NonNull AppCompatTextView tvNoTopicDesc,
            @NonNull AppCompatTextView tvNoTopicTitle) {
        this.rootView = rootView;
        this.btnNoTopicSend = btnNoTopicSend;
        this.clNoTopicContainer = clNoTopicContainer;
        this.edNoTopicText = edNoTopicText;
        this.ilNoTopicTextLayout = ilNoTopicTextLayout;
        this.ivNoTopicClose = ivNoTopicClose;
        this.tvNoTopicDesc = tvNoTopicDesc;
        this.tvNoTopicTitle = tvNoTopicTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of SelfStudyNoTopicFragmentBinding.
     *
     * @param layoutInflater The LayoutInflater used to inflate the view.
     * @return A new instance of SelfStudyNoTopicFragmentBinding for the inflated view hierarchy.
     */
    @NonNull
    public static SelfStudyNoTopicFragmentBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_* attributes are not turned into layout params until
        // the view is added somewhere.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates a new instance of SelfStudyNoTopicFragmentBinding.
     *
     * @param layoutInflater The LayoutInflater used to inflate the view.
     * @param parent The parent to attach the inflated view to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new instance of SelfStudyNoTopicFragmentBinding for the inflated view hierarchy.
     */
    @NonNull
    public static SelfStudyNoTopicFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached still lets parent supply layout params. It also returns the inflated
        // root rather than the parent, and bind needs that root.
        View root = layoutInflater.inflate(R.layout.self_study_no_topic_fragment, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a new instance of SelfStudyNoTopicFragmentBinding to the specified view hierarchy.
     *
     * @param rootView The view hierarchy for the specified layout.
     * @return A new instance of SelfStudyNoTopicFragmentBinding for the specified view hierarchy.
     */
    @NonNull
    public static SelfStudyNoTopicFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view, which is reported below.
        int id;
        // Views are checked in this fixed order, so only the first missing id is reported even
        // when several are absent.
        missingId: {
            id = R.id.btnNoTopicSend;
            UIButton btnNoTopicSend = rootView.findViewById(id);
            if (btnNoTopicSend == null) {
                break missingId;
            }

            // The container is the root cast directly. A root that is not a ConstraintLayout fails
            // here with ClassCastException, not with the missing-view error.
            ConstraintLayout clNoTopicContainer = (ConstraintLayout) rootView;

            id = R.id.edNoTopicText;
            TextInputEditText edNoTopicText = rootView.findViewById(id);
            if (edNoTopicText == null) {
                break missingId;
            }

            id = R.id.ilNoTopicTextLayout;
            TextInputLayout ilNoTopicTextLayout = rootView.findViewById(id);
            if (ilNoTopicTextLayout == null) {
                break missingId;
            }

            id = R.id.ivNoTopicClose;
            AppCompatImageView ivNoTopicClose = rootView.findViewById(id);
            if (ivNoTopicClose == null) {
                break missingId;
            }

            id = R.id.tvNoTopicDesc;
            AppCompatTextView tvNoTopicDesc = rootView.findViewById(id);
            if (tvNoTopicDesc == null) {
                break missingId;
            }

            id = R.id.tvNoTopicTitle;
            AppCompatTextView tvNoTopicTitle = rootView.findViewById(id);
            if (tvNoTopicTitle == null) {
                break missingId;
            }

            return new SelfStudyNoTopicFragmentBinding((ConstraintLayout) rootView, btnNoTopicSend,
                    clNoTopicContainer, edNoTopicText, ilNoTopicTextLayout, ivNoTopicClose,
                    tvNoTopicDesc, tvNoTopicTitle);
        }
        // getResourceName returns the full name, for example "<package>:id/edNoTopicText", so the
        // message points at the exact layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
