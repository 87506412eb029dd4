/*
 * Binds the bottomsheet_bookmark_list layout: a ConstraintLayout holding a RecyclerView, edit and
 * delete ImageButtons, and three TextViews for a folder name, a separator and a total. Both
 * inflate overloads end in bind. bind checks the six children in a fixed order and builds an
 * instance only when each is present; otherwise it throws, naming the first one missing. The
 * fields are final and set once in the private constructor, so a binding always refers to the same
 * view objects.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class BottomsheetBookmarkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ayatRecyclerView;

  @NonNull
  public final ImageButton deleteFolderButton;

  @NonNull
  public final ImageButton editFolderButton;

  @NonNull
  public final TextView folderNameTextView;

  @NonNull
  public final TextView separatorTextView;

  @NonNull
  public final TextView totalAyatTextView;

  private BottomsheetBookmarkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ayatRecyclerView, @NonNull ImageButton deleteFolderButton,
      @NonNull ImageButton editFolderButton, @NonNull TextView folderNameTextView,
      @NonNull TextView separatorTextView, @NonNull TextView totalAyatTextView) {
    this.rootView = rootView;
    this.ayatRecyclerView = ayatRecyclerView;
    this.deleteFolderButton = deleteFolderButton;
    this.editFolderButton = editFolderButton;
    this.folderNameTextView = folderNameTextView;
    this.separatorTextView = separatorTextView;
    this.totalAyatTextView = totalAyatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view. The parent,
    // when present, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.bottomsheet_bookmark_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetBookmarkListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ayatRecyclerView;
      // The lookups run in the order the fields are declared, and that order decides which id is
      // reported when several views are missing.
      RecyclerView ayatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ayatRecyclerView == null) {
        break missingId;
      }

      id = R.id.deleteFolderButton;
      ImageButton deleteFolderButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteFolderButton == null) {
        break missingId;
      }

      id = R.id.editFolderButton;
      ImageButton editFolderButton = ViewBindings.findChildViewById(rootView, id);
      if (editFolderButton == null) {
        break missingId;
      }

      id = R.id.folderNameTextView;
      TextView folderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (folderNameTextView == null) {
        break missingId;
      }

      // For example, if separatorTextView and totalAyatTextView are both absent, the method breaks
      // here with id equal to R.id.separatorTextView and never checks the last one.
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

      // Runs only after all six lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new BottomsheetBookmarkListBinding((ConstraintLayout) rootView, ayatRecyclerView,
          deleteFolderButton, editFolderButton, folderNameTextView, separatorTextView,
          totalAyatTextView);
    }
    // Reached only through a break. The id is turned into its package:type/entry resource name so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
