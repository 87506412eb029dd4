/*
 * Gives typed references to an icon, a nested relative layout and three text views inside a
 * relative-layout item. inflate builds the tree and passes the root to bind. bind searches for the
 * five children in a fixed order and throws at the first one that is missing. The root itself is
 * held privately and reached only through getRoot.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class ItemFavoritBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final RelativeLayout layoutSura;

  @NonNull
  public final TextView suratInfoTextView;

  @NonNull
  public final TextView suratNameArabicTextView;

  @NonNull
  public final TextView suratNameTextView;

  private ItemFavoritBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageviewIcon,
      @NonNull RelativeLayout layoutSura, @NonNull TextView suratInfoTextView,
      @NonNull TextView suratNameArabicTextView, @NonNull TextView suratNameTextView) {
    this.rootView = rootView;
    this.imageviewIcon = imageviewIcon;
    this.layoutSura = layoutSura;
    this.suratInfoTextView = suratInfoTextView;
    this.suratNameArabicTextView = suratNameArabicTextView;
    this.suratNameTextView = suratNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attachment is done separately so that bind always gets
    // the item's own root.
    View root = inflater.inflate(R.layout.item_favorit, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order icon, layout_sura, info, Arabic name, name. Suppose the info text
    // view and the name text view are both absent. The first two lookups succeed, the third
    // breaks, and the message names the info view's id; the name view is never searched.
    missingId: {
      id = R.id.imageview_icon;
      ImageView imageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIcon == null) {
        break missingId;
      }

      // layout_sura is a child found by id, not the root, so it is a separate object from
      // rootView.
      id = R.id.layout_sura;
      RelativeLayout layoutSura = ViewBindings.findChildViewById(rootView, id);
      if (layoutSura == null) {
        break missingId;
      }

      id = R.id.suratInfoTextView;
      TextView suratInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratInfoTextView == null) {
        break missingId;
      }

      id = R.id.suratNameArabicTextView;
      TextView suratNameArabicTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratNameArabicTextView == null) {
        break missingId;
      }

      id = R.id.suratNameTextView;
      TextView suratNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratNameTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, but only after all five
      // children have been found.
      return new ItemFavoritBinding((RelativeLayout) rootView, imageviewIcon, layoutSura,
          suratInfoTextView, suratNameArabicTextView, suratNameTextView);
    }
    // Converts the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
