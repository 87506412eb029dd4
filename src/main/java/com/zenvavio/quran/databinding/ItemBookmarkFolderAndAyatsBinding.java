/*
 * Gives typed, final references to the four text views inside a card-rooted item layout, so
 * callers can set their text without looking them up by id. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each child once and throws if any is absent. Callers
 * that already hold an inflated root can call bind directly.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenvavio.quran.R;

public final class ItemBookmarkFolderAndAyatsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView ayatListTextView;

  @NonNull
  public final TextView folderNameTextView;

  @NonNull
  public final TextView separatorTextView;

  @NonNull
  public final TextView totalAyatTextView;

  private ItemBookmarkFolderAndAyatsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView ayatListTextView, @NonNull TextView folderNameTextView,
      @NonNull TextView separatorTextView, @NonNull TextView totalAyatTextView) {
    this.rootView = rootView;
    this.ayatListTextView = ayatListTextView;
    this.folderNameTextView = folderNameTextView;
    this.separatorTextView = separatorTextView;
    this.totalAyatTextView = totalAyatTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkFolderAndAyatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkFolderAndAyatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent. Attaching by hand afterwards keeps root as the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_bookmark_folder_and_ayats, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkFolderAndAyatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches. A break therefore carries out the id of the first
    // missing view in field order. If two views are missing, only the earlier one is named.
    missingId: {
      id = R.id.ayatListTextView;
      TextView ayatListTextView = ViewBindings.findChildViewById(rootView, id);
      if (ayatListTextView == null) {
        break missingId;
      }

      id = R.id.folderNameTextView;
      TextView folderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (folderNameTextView == null) {
        break missingId;
      }

      id = R.id.separatorTextView;
      TextView separatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (separatorTextView == null) {
        break missingId;
      }

      id = R.id.totalAyatTextView;
      TextView totalAyatTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAyatTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a MaterialCardView, for instance a
      // root taken from another layout.
      return new ItemBookmarkFolderAndAyatsBinding((MaterialCardView) rootView, ayatListTextView,
          folderNameTextView, separatorTextView, totalAyatTextView);
    }
    // Resolves the numeric id to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
