/*
 * Wraps the inflated badge menu item layout, holding its root frame plus two child views as typed
 * fields so callers skip repeated lookups. Both inflate overloads end in bind, which looks up each
 * child by id and either returns a filled instance or throws an exception naming the first id it
 * could not find.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class MenuItemWithBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View badgeIndicator;

  @NonNull
  public final ImageView menuIcon;

  private MenuItemWithBadgeBinding(@NonNull FrameLayout rootView, @NonNull View badgeIndicator,
      @NonNull ImageView menuIcon) {
    this.rootView = rootView;
    this.badgeIndicator = badgeIndicator;
    this.menuIcon = menuIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params, and attach stays false:
    // inflating with attach true returns the parent rather than the root, and bind needs the root.
    View root = inflater.inflate(R.layout.menu_item_with_badge, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemWithBadgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.badge_indicator;
      View badgeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (badgeIndicator == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new MenuItemWithBadgeBinding((FrameLayout) rootView, badgeIndicator, menuIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
