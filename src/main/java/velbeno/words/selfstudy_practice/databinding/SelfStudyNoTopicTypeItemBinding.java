package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import velbeno.uikit.widget.UIButton;
import velbeno.words.selfstudy_practice.R;

/**
 * A view binding class for the layout "{@code self_study_no_topic_type_item}".
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class SelfStudyNoTopicTypeItemBinding implements ViewBinding {
    /**
     * The only container in this layout; getRoot() returns this FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final UIButton btnNoTopic;

    private SelfStudyNoTopicTypeItemBinding(@NonNull FrameLayout rootView,
            @NonNull UIButton btnNoTopic) {
        this.rootView = rootView;
        this.btnNoTopic = btnNoTopic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of SelfStudyNoTopicTypeItemBinding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of SelfStudyNoTopicTypeItemBinding for the inflated view hierarchy.
     */
    @NonNull
    public static SelfStudyNoTopicTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of SelfStudyNoTopicTypeItemBinding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent to attach the inflated view to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new instance of SelfStudyNoTopicTypeItemBinding for the inflated view hierarchy.
     */
    @NonNull
    public static SelfStudyNoTopicTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the new view, not the parent, is passed to bind. The parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.self_study_no_topic_type_item, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a new instance of SelfStudyNoTopicTypeItemBinding to the specified view hierarchy.
     *
     * @param rootView The view hierarchy for the specified layout.
     * @return A new instance of SelfStudyNoTopicTypeItemBinding for the specified view hierarchy.
     */
    @NonNull
    public static SelfStudyNoTopicTypeItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing view, which is reported below.
        int id;
        // There is only one required child, so the reported id can only be btnNoTopic.
        missingId: {
            id = R.id.btnNoTopic;
            UIButton btnNoTopic = rootView.findViewById(id);
            if (btnNoTopic == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, and only after the
            // button lookup succeeds.
            return new SelfStudyNoTopicTypeItemBinding((FrameLayout) rootView, btnNoTopic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
