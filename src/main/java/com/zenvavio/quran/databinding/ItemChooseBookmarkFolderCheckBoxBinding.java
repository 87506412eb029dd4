/*
 * Gives typed references to a check box and a folder-name text view inside a constraint-layout
 * item. inflate creates the views from the layout resource and hands the root to bind. bind finds
 * both children by id and stops at the first one it cannot find. Because each field is set only in
 * the constructor, a binding always refers to one fixed view tree.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class ItemChooseBookmarkFolderCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox folderCheckBox;

  @NonNull
  public final TextView folderNameTextView;

  private ItemChooseBookmarkFolderCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox folderCheckBox, @NonNull TextView folderNameTextView) {
    this.rootView = rootView;
    this.folderCheckBox = folderCheckBox;
    this.folderNameTextView = folderNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBookmarkFolderCheckBoxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root keeps whatever layout params the layout file alone supplies.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBookmarkFolderCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only to size layout params. Attaching is done separately below, so
    // the returned root is never the parent.
    View root = inflater.inflate(R.layout.item_choose_bookmark_folder_check_box, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBookmarkFolderCheckBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The check box is checked first. If both views are missing, the error names the check box id.
    missingId: {
      id = R.id.folderCheckBox;
      CheckBox folderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (folderCheckBox == null) {
        break missingId;
      }

      id = R.id.folderNameTextView;
      TextView folderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (folderNameTextView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ItemChooseBookmarkFolderCheckBoxBinding((ConstraintLayout) rootView, folderCheckBox,
          folderNameTextView);
    }
    // The resource name makes the failure message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
