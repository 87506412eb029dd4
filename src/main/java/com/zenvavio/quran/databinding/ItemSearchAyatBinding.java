/*
 * Gives typed access to the Arabic, page and translation text views of the item_search_ayat
 * layout. inflate creates the views and passes the root to bind. bind resolves all three children
 * by ID in a fixed order and throws a NullPointerException naming the first one not found. Only a
 * fully resolved tree produces a binding.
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

public final class ItemSearchAyatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textviewArabic;

  @NonNull
  public final TextView textviewPage;

  @NonNull
  public final TextView textviewTranslate;

  private ItemSearchAyatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textviewArabic, @NonNull TextView textviewPage,
      @NonNull TextView textviewTranslate) {
    this.rootView = rootView;
    this.textviewArabic = textviewArabic;
    this.textviewPage = textviewPage;
    this.textviewTranslate = textviewTranslate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAyatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAyatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attachToParent the returned root is detached. With it, the parent must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_search_ayat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAyatBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Order matters for the error only: textview_arabic is checked first, then textview_page, then
    // textview_translate. If the first two exist but the third does not, id holds
    // R.id.textview_translate when the block is left.
    missingId: {
      id = R.id.textview_arabic;
      TextView textviewArabic = ViewBindings.findChildViewById(rootView, id);
      if (textviewArabic == null) {
        break missingId;
      }

      id = R.id.textview_page;
      TextView textviewPage = ViewBindings.findChildViewById(rootView, id);
      if (textviewPage == null) {
        break missingId;
      }

      id = R.id.textview_translate;
      TextView textviewTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textviewTranslate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ItemSearchAyatBinding((RelativeLayout) rootView, textviewArabic, textviewPage,
          textviewTranslate);
    }
    // Only the first missing ID appears in the message, e.g.
    // "com.zenvavio.quran:id/textview_page".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
