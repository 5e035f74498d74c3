/*
 * Binds the toolbar header layout, which is inflated straight into the caller's parent instead of
 * getting its own detached root. The parent then acts as the binding's root, and bind searches its
 * whole subtree for the app bar layout and the two toolbar text views. The order is inflate into
 * parent, then bind on that same parent. A missing ID makes bind throw a NullPointerException
 * naming the first absent view.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

import velbeno.words.selfstudy_practice.R;

public final class SelfStudyPracticeToolbarHeaderBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind. After inflate this is the caller's parent, not a view that
   * this layout itself created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout scrollingAppBarLayout;

  @NonNull
  public final AppCompatTextView tvSelfStudyToolbarSubTitle;

  @NonNull
  public final AppCompatTextView tvSelfStudyToolbarTitle;

  private SelfStudyPracticeToolbarHeaderBinding(@NonNull View rootView,
      @NonNull AppBarLayout scrollingAppBarLayout,
      @NonNull AppCompatTextView tvSelfStudyToolbarSubTitle,
      @NonNull AppCompatTextView tvSelfStudyToolbarTitle) {
    this.rootView = rootView;
    this.scrollingAppBarLayout = scrollingAppBarLayout;
    this.tvSelfStudyToolbarSubTitle = tvSelfStudyToolbarSubTitle;
    this.tvSelfStudyToolbarTitle = tvSelfStudyToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Offers only a form that takes a parent, because the layout's content is attached directly to
   * it. requireNonNull fails fast with message "parent" before any inflation happens.
   */
  @NonNull
  public static SelfStudyPracticeToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent immediately.
    inflater.inflate(R.layout.self_study_practice_toolbar_header, parent);
    // Binding on parent rather than on an inflated root means getRoot returns the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static SelfStudyPracticeToolbarHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The app bar is checked first, then the subtitle, then the title. The first one that is
      // missing determines the ID in the message.
      id = R.id.scrolling_app_bar_layout;
      AppBarLayout scrollingAppBarLayout = rootView.findViewById(id);
      if (scrollingAppBarLayout == null) {
        break missingId;
      }

      id = R.id.tvSelfStudyToolbarSubTitle;
      AppCompatTextView tvSelfStudyToolbarSubTitle = rootView.findViewById(id);
      if (tvSelfStudyToolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSelfStudyToolbarTitle;
      AppCompatTextView tvSelfStudyToolbarTitle = rootView.findViewById(id);
      if (tvSelfStudyToolbarTitle == null) {
        break missingId;
      }

      // No cast on rootView, so any View type, such as the parent passed in by inflate, can serve
      // as root.
      return new SelfStudyPracticeToolbarHeaderBinding(rootView, scrollingAppBarLayout,
          tvSelfStudyToolbarSubTitle, tvSelfStudyToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
