/*
 * Exposes the views of the include_layout_bottomsheet layout as typed fields. inflate builds the
 * tree and passes its root to bind. bind treats the root itself as ayatMenuBottomSheet, then finds
 * four TextViews by id and throws on the first one that is absent. Because the root doubles as a
 * field, getRoot and ayatMenuBottomSheet return the same RelativeLayout.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class IncludeLayoutBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final RelativeLayout ayatMenuBottomSheet;

  @NonNull
  public final TextView markedAsReadTextView;

  @NonNull
  public final TextView suratAndAyatTextView;

  /**
   * The field names textviewBookmark and textviewShare come from the ids textview_bookmark and
   * textview_share, with the underscores dropped in the Java names.
   */
  @NonNull
  public final TextView textviewBookmark;

  @NonNull
  public final TextView textviewShare;

  private IncludeLayoutBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ayatMenuBottomSheet, @NonNull TextView markedAsReadTextView,
      @NonNull TextView suratAndAyatTextView, @NonNull TextView textviewBookmark,
      @NonNull TextView textviewShare) {
    this.rootView = rootView;
    this.ayatMenuBottomSheet = ayatMenuBottomSheet;
    this.markedAsReadTextView = markedAsReadTextView;
    this.suratAndAyatTextView = suratAndAyatTextView;
    this.textviewBookmark = textviewBookmark;
    this.textviewShare = textviewShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment, if requested, is done by
    // addView, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.include_layout_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view error.
      RelativeLayout ayatMenuBottomSheet = (RelativeLayout) rootView;

      // The remaining lookups run in this order, and the first one that returns null decides which
      // id the exception below reports.
      id = R.id.markedAsReadTextView;
      TextView markedAsReadTextView = ViewBindings.findChildViewById(rootView, id);
      if (markedAsReadTextView == null) {
        break missingId;
      }

      id = R.id.suratAndAyatTextView;
      TextView suratAndAyatTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratAndAyatTextView == null) {
        break missingId;
      }

      id = R.id.textview_bookmark;
      TextView textviewBookmark = ViewBindings.findChildViewById(rootView, id);
      if (textviewBookmark == null) {
        break missingId;
      }

      id = R.id.textview_share;
      TextView textviewShare = ViewBindings.findChildViewById(rootView, id);
      if (textviewShare == null) {
        break missingId;
      }

      return new IncludeLayoutBottomsheetBinding((RelativeLayout) rootView,
          ayatMenuBottomSheet, markedAsReadTextView, suratAndAyatTextView, textviewBookmark,
          textviewShare);
    }
    // Names the first missing view, e.g. "com.zenvavio.quran:id/textview_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
