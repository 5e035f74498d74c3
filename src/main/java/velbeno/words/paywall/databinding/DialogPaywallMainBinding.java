/*
 * Holds typed references to the views of the dialog_paywall_main layout, so callers reach them
 * without repeated lookups. Callers either inflate, which inflates detached and then adds the view
 * to the parent if asked, or call bind on an existing tree. Both paths end in bind, which looks up
 * each required id once. It then either builds the binding or fails, naming the first missing id.
 * The root view also serves as paywallContainer, so the layout's root must be a LinearLayout.
 */
package velbeno.words.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import velbeno.uikit.widget.UIButton;
import velbeno.uikit.widget.error.FullScreenErrorLayout;
import velbeno.words.paywall.R;

public final class DialogPaywallMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bulletFirstText;

  @NonNull
  public final AppCompatTextView bulletSecondText;

  @NonNull
  public final AppCompatTextView bulletThirdText;

  @NonNull
  public final AppCompatTextView conditionsButton;

  @NonNull
  public final UIButton confirmButton;

  /**
   * A ConstraintLayout Group is a helper, not a container: it sets visibility on all the views it
   * references at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final FullScreenErrorLayout errorView;

  @NonNull
  public final AppCompatTextView footnoteText;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * This is the same object as the root view, because bind casts rootView instead of searching for
   * a child, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout paywallContainer;

  @NonNull
  public final AppCompatTextView restoreButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final UIButton showTariffsButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView textBullet;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked each looked-up view
   * for null before calling this.
   */
  private DialogPaywallMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bulletFirstText, @NonNull AppCompatTextView bulletSecondText,
      @NonNull AppCompatTextView bulletThirdText, @NonNull AppCompatTextView conditionsButton,
      @NonNull UIButton confirmButton, @NonNull Group contentGroup,
      @NonNull FullScreenErrorLayout errorView, @NonNull AppCompatTextView footnoteText,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout paywallContainer,
      @NonNull AppCompatTextView restoreButton, @NonNull NestedScrollView scrollView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull UIButton showTariffsButton,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView textBullet,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bulletFirstText = bulletFirstText;
    this.bulletSecondText = bulletSecondText;
    this.bulletThirdText = bulletThirdText;
    this.conditionsButton = conditionsButton;
    this.confirmButton = confirmButton;
    this.contentGroup = contentGroup;
    this.errorView = errorView;
    this.footnoteText = footnoteText;
    this.icon = icon;
    this.paywallContainer = paywallContainer;
    this.restoreButton = restoreButton;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.showTariffsButton = showTariffsButton;
    this.subtitle = subtitle;
    this.textBullet = textBullet;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the layout's root are not resolved against any
   * parent.
   */
  @NonNull
  public static DialogPaywallMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaywallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the new root rather than the parent. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_paywall_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaywallMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this labeled block, skipping
    // the return, so only the first missing id is reported. For example, if icon is absent, the
    // eight earlier lookups succeed, id equals R.id.icon at the break, and the exception names
    // icon.
    missingId: {
      id = R.id.bullet_first_text;
      AppCompatTextView bulletFirstText = rootView.findViewById(id);
      if (bulletFirstText == null) {
        break missingId;
      }

      id = R.id.bullet_second_text;
      AppCompatTextView bulletSecondText = rootView.findViewById(id);
      if (bulletSecondText == null) {
        break missingId;
      }

      id = R.id.bullet_third_text;
      AppCompatTextView bulletThirdText = rootView.findViewById(id);
      if (bulletThirdText == null) {
        break missingId;
      }

      id = R.id.conditions_button;
      AppCompatTextView conditionsButton = rootView.findViewById(id);
      if (conditionsButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      UIButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.errorView;
      FullScreenErrorLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.footnote_text;
      AppCompatTextView footnoteText = rootView.findViewById(id);
      if (footnoteText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // There is no lookup here because the container is the root itself; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout paywallContainer = (LinearLayout) rootView;

      id = R.id.restore_button;
      AppCompatTextView restoreButton = rootView.findViewById(id);
      if (restoreButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.show_tariffs_button;
      UIButton showTariffsButton = rootView.findViewById(id);
      if (showTariffsButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_bullet;
      AppCompatTextView textBullet = rootView.findViewById(id);
      if (textBullet == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view.
      return new DialogPaywallMainBinding((LinearLayout) rootView, bulletFirstText,
          bulletSecondText, bulletThirdText, conditionsButton, confirmButton, contentGroup,
          errorView, footnoteText, icon, paywallContainer, restoreButton, scrollView, shimmerLayout,
          showTariffsButton, subtitle, textBullet, title, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
