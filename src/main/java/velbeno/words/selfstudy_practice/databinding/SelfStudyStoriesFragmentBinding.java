/*
 * Binds the stories screen layout to typed fields for its app bar, toolbars, error view and story
 * list; the root also serves as clStoryContainer. inflate builds the tree and delegates to bind,
 * which looks up every child by id. Four of those children may be absent and end up null, while
 * errorView and rvStories are required and abort binding when missing. The two toolbar entries are
 * nested bindings built from their included sub-views by those classes' own bind methods.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import velbeno.uikit.widget.error.FullScreenErrorLayout;
import velbeno.words.selfstudy_practice.R;

public final class SelfStudyStoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final AppBarLayout abStoryAppBar;

  @Nullable
  public final SelfStudyStoriesToolbarBinding backBtnToolbar;

  @NonNull
  public final View clStoryContainer;

  @Nullable
  public final SelfStudyStoriesToolbarColapsedBinding collapsed;

  @Nullable
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FullScreenErrorLayout errorView;

  @NonNull
  public final RecyclerView rvStories;

  private SelfStudyStoriesFragmentBinding(@NonNull View rootView,
      @Nullable AppBarLayout abStoryAppBar, @Nullable SelfStudyStoriesToolbarBinding backBtnToolbar,
      @NonNull View clStoryContainer, @Nullable SelfStudyStoriesToolbarColapsedBinding collapsed,
      @Nullable CollapsingToolbarLayout collapsingToolbar, @NonNull FullScreenErrorLayout errorView,
      @NonNull RecyclerView rvStories) {
    this.rootView = rootView;
    this.abStoryAppBar = abStoryAppBar;
    this.backBtnToolbar = backBtnToolbar;
    this.clStoryContainer = clStoryContainer;
    this.collapsed = collapsed;
    this.collapsingToolbar = collapsingToolbar;
    this.errorView = errorView;
    this.rvStories = rvStories;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyStoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfStudyStoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the screen root, not the parent, is returned; a requested
    // attach is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.self_study_stories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyStoriesFragmentBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view breaks out with its id.
    int id;
    missingId: {
      id = R.id.abStoryAppBar;
      // No null check follows: a missing app bar is stored as null instead of breaking out.
      AppBarLayout abStoryAppBar = rootView.findViewById(id);

      id = R.id.backBtnToolbar;
      View backBtnToolbar = rootView.findViewById(id);
      SelfStudyStoriesToolbarBinding backBtnToolbarBinding;
      // The nested binding is created only when the included view exists; otherwise the field
      // stays null instead of binding failing.
      if (backBtnToolbar != null) {
        backBtnToolbarBinding = SelfStudyStoriesToolbarBinding.bind(backBtnToolbar);
      } else {
        backBtnToolbarBinding = null;
      }

      // Since this is the root itself, clStoryContainer and getRoot return the same view.
      View clStoryContainer = rootView;

      id = R.id.collapsed;
      View collapsed = rootView.findViewById(id);
      SelfStudyStoriesToolbarColapsedBinding collapsedBinding;
      if (collapsed != null) {
        collapsedBinding = SelfStudyStoriesToolbarColapsedBinding.bind(collapsed);
      } else {
        collapsedBinding = null;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);

      // Only the ids assigned from here on can reach the error path, because the optional lookups
      // above never break.
      id = R.id.errorView;
      FullScreenErrorLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.rvStories;
      RecyclerView rvStories = rootView.findViewById(id);
      if (rvStories == null) {
        break missingId;
      }

      return new SelfStudyStoriesFragmentBinding(rootView, abStoryAppBar, backBtnToolbarBinding,
          clStoryContainer, collapsedBinding, collapsingToolbar, errorView, rvStories);
    }
    // With errorView present but rvStories absent, id holds the rvStories id at the break, so the
    // message names rvStories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
