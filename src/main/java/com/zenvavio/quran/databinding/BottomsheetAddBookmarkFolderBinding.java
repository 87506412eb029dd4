/*
 * Binds the bottomsheet_add_bookmark_folder layout to three typed fields: an icon, an EditText for
 * a folder name and a save button. The inflate overloads create the view tree and pass its root to
 * bind. bind finds each child by id and either builds the instance or throws, naming the first
 * child it could not find. Once an instance exists, all three fields are non-null, so callers can
 * read them without checks.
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

public final class BottomsheetAddBookmarkFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkIconImageView;

  @NonNull
  public final EditText folderNameEditText;

  @NonNull
  public final MaterialButton saveButton;

  private BottomsheetAddBookmarkFolderBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomsheetAddBookmarkFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddBookmarkFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind receives the layout's own root; passing true
    // would make inflate return the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_add_bookmark_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddBookmarkFolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bookmarkIconImageView;
      ImageView bookmarkIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIconImageView == null) {
        break missingId;
      }

      // Reached only when the icon was found. The id now switches to the text field, so a failure
      // here reports folderNameEditText.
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

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomsheetAddBookmarkFolderBinding((ConstraintLayout) rootView,
          bookmarkIconImageView, folderNameEditText, saveButton);
    }
    // Runs only after a break. For example, with the icon and text field present but no
    // saveButton, id is R.id.saveButton and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
