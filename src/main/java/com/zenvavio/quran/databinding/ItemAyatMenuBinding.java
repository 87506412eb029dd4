/*
 * Binds a menu row made of an icon and a title on a ConstraintLayout root and exposes both as
 * final fields. The inflate overloads build the tree without attaching it, add it to a parent on
 * request, and finish in bind. bind checks the icon first and the title second, and either builds
 * the holder or throws naming the first absent view.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class ItemAyatMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuIconImageView;

  @NonNull
  public final TextView menuTitleTextView;

  private ItemAyatMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuIconImageView, @NonNull TextView menuTitleTextView) {
    this.rootView = rootView;
    this.menuIconImageView = menuIconImageView;
    this.menuTitleTextView = menuTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAyatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAyatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root; attaching is done separately.
    View root = inflater.inflate(R.layout.item_ayat_menu, parent, false);
    // parent is dereferenced here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAyatMenuBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.menuIconImageView;
      // If both views are missing, only menuIconImageView is named, because this check runs first.
      ImageView menuIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuIconImageView == null) {
        break missingId;
      }

      id = R.id.menuTitleTextView;
      TextView menuTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after both children were found.
      return new ItemAyatMenuBinding((ConstraintLayout) rootView, menuIconImageView,
          menuTitleTextView);
    }
    // Reports the resource name of the id whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
