/*
 * Gives typed access to the views of the bottomsheet_add_bookmark layout: an icon, a RecyclerView
 * of folders, a TextView, and create-folder, save and cancel buttons. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id in a fixed order and
 * returns an instance only if all six are found. Otherwise it throws, naming the first child it
 * could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvavio.quran.R;

/**
 * Instances come only from the static factories because the constructor is private, and each field
 * is set once there and never reassigned.
 */
public final class BottomsheetAddBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkIconImageView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView chooseFolderTextView;

  @NonNull
  public final MaterialButton createFolderButton;

  @NonNull
  public final RecyclerView folderRecyclerView;

  @NonNull
  public final MaterialButton saveButton;

  private BottomsheetAddBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmarkIconImageView, @NonNull MaterialButton cancelButton,
      @NonNull TextView chooseFolderTextView, @NonNull MaterialButton createFolderButton,
      @NonNull RecyclerView folderRecyclerView, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.bookmarkIconImageView = bookmarkIconImageView;
    this.cancelButton = cancelButton;
    this.chooseFolderTextView = chooseFolderTextView;
    this.createFolderButton = createFolderButton;
    this.folderRecyclerView = folderRecyclerView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAddBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When given, the parent only supplies layout params for
    // the root. Attaching is done by hand below, because passing true would make inflate return
    // the parent and bind would then get the wrong view.
    View root = inflater.inflate(R.layout.bottomsheet_add_bookmark, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException, so
      // callers asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddBookmarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so after any break the variable still holds the id of the
      // view that was not found.
      id = R.id.bookmarkIconImageView;
      ImageView bookmarkIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIconImageView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chooseFolderTextView;
      TextView chooseFolderTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseFolderTextView == null) {
        break missingId;
      }

      id = R.id.createFolderButton;
      MaterialButton createFolderButton = ViewBindings.findChildViewById(rootView, id);
      if (createFolderButton == null) {
        break missingId;
      }

      id = R.id.folderRecyclerView;
      RecyclerView folderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (folderRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException here, after all six lookups have passed.
      return new BottomsheetAddBookmarkBinding((ConstraintLayout) rootView, bookmarkIconImageView,
          cancelButton, chooseFolderTextView, createFolderButton, folderRecyclerView, saveButton);
    }
    // getResourceName turns the int id into a readable package:type/entry name. For example, if
    // the layout lacks only saveButton, the first five checks pass, the block breaks with id equal
    // to R.id.saveButton, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
