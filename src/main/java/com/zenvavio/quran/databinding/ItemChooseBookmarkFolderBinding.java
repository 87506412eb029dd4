/*
 * Gives typed references to a folder-name text view and a radio button inside a constraint-layout
 * item. inflate builds the tree from its layout resource and passes the root to bind. bind
 * resolves each child once by id and throws, naming the id, if one is missing. The references are
 * final and stay tied to that one root.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class ItemChooseBookmarkFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView folderNameTextView;

  @NonNull
  public final RadioButton folderRadioButton;

  private ItemChooseBookmarkFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView folderNameTextView, @NonNull RadioButton folderRadioButton) {
    this.rootView = rootView;
    this.folderNameTextView = folderNameTextView;
    this.folderRadioButton = folderRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBookmarkFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container-specific layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBookmarkFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so bind gets the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_choose_bookmark_folder, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBookmarkFolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being searched, so a break reports exactly that view. If the text
    // view is missing, the radio button is never looked up.
    missingId: {
      id = R.id.folderNameTextView;
      TextView folderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (folderNameTextView == null) {
        break missingId;
      }

      id = R.id.folderRadioButton;
      RadioButton folderRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (folderRadioButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemChooseBookmarkFolderBinding((ConstraintLayout) rootView, folderNameTextView,
          folderRadioButton);
    }
    // Converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
