/*
 * Wraps the selfstudy_fragment_step layout: a ConstraintLayout root containing a NestedScrollView,
 * a LinearLayout named list, a bottom widgets container and an audio PlayerView panel. Both
 * inflate overloads end in bind, which resolves the four children by ID and reuses the root as
 * stepRoot. The binding is returned only when every lookup succeeds; otherwise bind throws with
 * the missing ID.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velbeno.vimbox_hw.ui.widget.PlayerView;

import velbeno.words.selfstudy_practice.R;

public final class SelfstudyFragmentStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView audioPlayerBottomPanel;

  @NonNull
  public final LinearLayout bottomWidgetsContainer;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * This refers to the same ConstraintLayout as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout stepRoot;

  private SelfstudyFragmentStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView audioPlayerBottomPanel,
      @NonNull LinearLayout bottomWidgetsContainer, @NonNull LinearLayout list,
      @NonNull NestedScrollView scroll, @NonNull ConstraintLayout stepRoot) {
    this.rootView = rootView;
    this.audioPlayerBottomPanel = audioPlayerBottomPanel;
    this.bottomWidgetsContainer = bottomWidgetsContainer;
    this.list = list;
    this.scroll = scroll;
    this.stepRoot = stepRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfstudyFragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfstudyFragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so bind receives its root, which bind casts to
    // ConstraintLayout. A true attachToParent then adds the root with addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.selfstudy_fragment_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfstudyFragmentStepBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // audio_player_bottom_panel is checked first, so when several views are absent it is the one
      // named. Assigning to PlayerView fails with ClassCastException if that ID belongs to another
      // view type.
      id = R.id.audio_player_bottom_panel;
      PlayerView audioPlayerBottomPanel = rootView.findViewById(id);
      if (audioPlayerBottomPanel == null) {
        break missingId;
      }

      id = R.id.bottom_widgets_container;
      LinearLayout bottomWidgetsContainer = rootView.findViewById(id);
      if (bottomWidgetsContainer == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // stepRoot needs no lookup and leaves id unchanged; a root that is not a ConstraintLayout
      // fails at this cast, before the constructor call.
      ConstraintLayout stepRoot = (ConstraintLayout) rootView;

      return new SelfstudyFragmentStepBinding((ConstraintLayout) rootView, audioPlayerBottomPanel,
          bottomWidgetsContainer, list, scroll, stepRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
