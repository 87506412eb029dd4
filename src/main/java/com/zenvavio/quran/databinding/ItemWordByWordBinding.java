/*
 * Holds the views of one verse row in word-by-word mode from item_word_by_word: a verse number
 * text view, bookmark and last-read images, and a FlowLayout container, all inside a
 * ConstraintLayout root. The root is also exposed as ayatWordByWordItem. Views come from the
 * inflate methods or from a view given to bind, which fetches each child by ID in a fixed order
 * and throws with the resource name of the first one missing.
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

import org.apmem.tools.layouts.FlowLayout;

public final class ItemWordByWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ayatNumberTextView;

  @NonNull
  public final ConstraintLayout ayatWordByWordItem;

  @NonNull
  public final ImageView bookmarkedImageView;

  @NonNull
  public final ImageView lastReadImageView;

  @NonNull
  public final FlowLayout wordByWordLayout;

  private ItemWordByWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ayatNumberTextView, @NonNull ConstraintLayout ayatWordByWordItem,
      @NonNull ImageView bookmarkedImageView, @NonNull ImageView lastReadImageView,
      @NonNull FlowLayout wordByWordLayout) {
    this.rootView = rootView;
    this.ayatNumberTextView = ayatNumberTextView;
    this.ayatWordByWordItem = ayatWordByWordItem;
    this.bookmarkedImageView = bookmarkedImageView;
    this.lastReadImageView = lastReadImageView;
    this.wordByWordLayout = wordByWordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordByWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordByWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added with addView only when attachToParent is true, so
    // bind always works on the item's own root.
    View root = inflater.inflate(R.layout.item_word_by_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordByWordBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ayatNumberTextView;
      TextView ayatNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (ayatNumberTextView == null) {
        break missingId;
      }

      // ayatWordByWordItem is the root itself, taken by cast after the first lookup. A root that
      // is not a ConstraintLayout throws ClassCastException only when ayatNumberTextView was
      // found.
      ConstraintLayout ayatWordByWordItem = (ConstraintLayout) rootView;

      id = R.id.bookmarkedImageView;
      ImageView bookmarkedImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedImageView == null) {
        break missingId;
      }

      id = R.id.lastReadImageView;
      ImageView lastReadImageView = ViewBindings.findChildViewById(rootView, id);
      if (lastReadImageView == null) {
        break missingId;
      }

      id = R.id.wordByWordLayout;
      // The container must be the FlowLayout type from org.apmem.tools.layouts. The generic lookup
      // is cast to it on assignment, so a view of another type under this ID throws
      // ClassCastException.
      FlowLayout wordByWordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordByWordLayout == null) {
        break missingId;
      }

      return new ItemWordByWordBinding((ConstraintLayout) rootView, ayatNumberTextView,
          ayatWordByWordItem, bookmarkedImageView, lastReadImageView, wordByWordLayout);
    }
    // id holds the last ID assigned before the break. For example, a missing lastReadImageView
    // leaves id at R.id.lastReadImageView after ayatNumberTextView and bookmarkedImageView were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
