/*
 * Wraps the fragment_paywall_root layout, whose root FrameLayout is also exposed as
 * paywallContainer. Inflation goes through bind, which does no child lookups, only a null check
 * and a cast.
 */
package velbeno.words.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import velbeno.words.paywall.R;

public final class FragmentPaywallRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, so getRoot() and paywallContainer can be used
   * interchangeably.
   */
  @NonNull
  public final FrameLayout paywallContainer;

  private FragmentPaywallRootBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout paywallContainer) {
    this.rootView = rootView;
    this.paywallContainer = paywallContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywallRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_paywall_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallRootBinding bind(@NonNull View rootView) {
    // The explicit check fails with a named NullPointerException before the cast; the cast itself
    // throws if the layout's root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout paywallContainer = (FrameLayout) rootView;

    return new FragmentPaywallRootBinding((FrameLayout) rootView, paywallContainer);
  }
}
