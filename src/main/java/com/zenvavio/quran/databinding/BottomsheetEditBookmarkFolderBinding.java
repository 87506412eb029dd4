/*
 * Gives typed access to the three child views of the bookmark folder editing sheet: an icon, the
 * folder name field and the save button. inflate builds the tree from
 * R.layout.bottomsheet_edit_bookmark_folder and hands the root to bind, which can also be called
 * on a root inflated elsewhere. bind finds the children in the order icon, name field, save button
 * and throws at the first missing one, so a returned instance has no null references.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvavio.quran.R;

public final class BottomsheetEditBookmarkFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkIconImageView;

  @NonNull
  public final EditText folderNameEditText;

  @NonNull
  public final MaterialButton saveButton;

  private BottomsheetEditBookmarkFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmarkIconImageView, @NonNull EditText folderNameEditText,
      @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.bookmarkIconImageView = bookmarkIconImageView;
    this.folderNameEditText = folderNameEditText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetEditBookmarkFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetEditBookmarkFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards, so the binding always wraps the
    // layout's own root, not the parent; a null parent is acceptable only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.bottomsheet_edit_bookmark_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetEditBookmarkFolderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.bookmarkIconImageView;
      ImageView bookmarkIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIconImageView == null) {
        break missingId;
      }

      // The result is assigned to an EditText, so a view of an unrelated class under this ID fails
      // with a ClassCastException at this line.
      id = R.id.folderNameEditText;
      EditText folderNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (folderNameEditText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new BottomsheetEditBookmarkFolderBinding((ConstraintLayout) rootView,
          bookmarkIconImageView, folderNameEditText, saveButton);
    }
    // Reached only through a break; id still holds the failed lookup's ID, e.g. R.id.saveButton
    // when the first two were found, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
