package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import velbeno.words.selfstudy_practice.R;

/**
 * A view binding class for the layout "{@code self_study_practice_finished_type_item}".
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class SelfStudyPracticeFinishedTypeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the root itself, cast rather than looked up.
     */
    @NonNull
    public final ConstraintLayout clPracticeFinishedContainer;

    /**
     * Container for the new stories sign.
     */
    @NonNull
    public final FrameLayout flSignContainer;

    /**
     * Practice image.
     */
    @NonNull
    public final AppCompatImageView ivPracticeImage;

    @NonNull
    public final AppCompatTextView tvPracticeFinishedLessonsCount;

    @NonNull
    public final AppCompatTextView tvPracticeFinishedTitle;

    /**
     * Sign new stories at practice.
     */
    @NonNull
    public final View vNewStoriesSign;

    private SelfStudyPracticeFinishedTypeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPracticeFinishedContainer,
            @NonNull FrameLayout flSignContainer, @NonNull AppCompatImageView ivPracticeImage,
            @NonNull AppCompatTextView tvPracticeFinishedLessonsCount,
            @NonNull AppCompatTextView tvPracticeFinishedTitle, @NonNull View vNewStoriesSign) {
        this.rootView = rootView;
        this.clPracticeFinishedContainer = clPracticeFinishedContainer;
        this.flSignContainer = flSignContainer;
        this.ivPracticeImage = ivPracticeImage;
        this.tvPracticeFinishedLessonsCount = tvPracticeFinishedLessonsCount;
        this.tvPracticeFinishedTitle = tvPracticeFinishedTitle;
        this.vNewStoriesSign = vNewStoriesSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of SelfStudyPracticeFinishedTypeItemBinding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of SelfStudyPracticeFinishedTypeItemBinding for the inflated view hierarchy.
     */
    @NonNull
    public static SelfStudyPracticeFinishedTypeItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of SelfStudyPracticeFinishedTypeItemBinding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent to attach the inflated view to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new instance of SelfStudyPracticeFinishedTypeItemBinding for the inflated view hierarchy.
     */
    @NonNull
    public static SelfStudyPracticeFinishedTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets the new view, not the parent. The parent still
        // provides layout params.
        View root = inflater.inflate(R.layout.self_study_practice_finished_type_item, parent,
                false);
        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a new instance of SelfStudyPracticeFinishedTypeItemBinding to the specified view hierarchy.
     *
     * @param rootView The view hierarchy for the specified layout.
     * @return A new instance of SelfStudyPracticeFinishedTypeItemBinding for the specified view hierarchy.
     */
    @NonNull
    public static SelfStudyPracticeFinishedTypeItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view, which is reported below.
        int id;
        // Only the first missing id is reported, following the lookup order below.
        missingId: {
            // The cast runs before any lookup. A root that is not a ConstraintLayout fails with
            // ClassCastException even if children are also missing.
            ConstraintLayout clPracticeFinishedContainer = (ConstraintLayout) rootView;

            id = R.id.flSignContainer;
            FrameLayout flSignContainer = rootView.findViewById(id);
            if (flSignContainer == null) {
                break missingId;
            }

            id = R.id.ivPracticeImage;
            AppCompatImageView ivPracticeImage = rootView.findViewById(id);
            if (ivPracticeImage == null) {
                break missingId;
            }

            id = R.id.tvPracticeFinishedLessonsCount;
            AppCompatTextView tvPracticeFinishedLessonsCount = rootView.findViewById(id);
            if (tvPracticeFinishedLessonsCount == null) {
                break missingId;
            }

            id = R.id.tvPracticeFinishedTitle;
            AppCompatTextView tvPracticeFinishedTitle = rootView.findViewById(id);
            if (tvPracticeFinishedTitle == null) {
                break missingId;
            }

            id = R.id.vNewStoriesSign;
            // Typed as a plain View, so any widget carrying this id satisfies the check.
            View vNewStoriesSign = rootView.findViewById(id);
            if (vNewStoriesSign == null) {
                break missingId;
            }

            return new SelfStudyPracticeFinishedTypeItemBinding((ConstraintLayout) rootView,
                    clPracticeFinishedContainer, flSignContainer, ivPracticeImage,
                    tvPracticeFinishedLessonsCount, tvPracticeFinishedTitle, vNewStoriesSign);
        }
        // Turns the numeric id into a readable name such as "<package>:id/vNewStoriesSign" for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
