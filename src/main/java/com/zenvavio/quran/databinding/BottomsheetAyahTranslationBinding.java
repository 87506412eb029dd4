/*
 * Wraps the bottomsheet_ayah_translation layout, whose LinearLayout root holds a single required
 * ViewPager2. inflate builds the tree, and bind checks for the pager and returns a binding that
 * holds both the root and the pager.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvavio.quran.R;

public final class BottomsheetAyahTranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 ayahViewPager;

  private BottomsheetAyahTranslationBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 ayahViewPager) {
    this.rootView = rootView;
    this.ayahViewPager = ayahViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAyahTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets default layout params and is added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAyahTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params. The root is attached by hand so that bind
    // gets the LinearLayout itself, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_ayah_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAyahTranslationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ayahViewPager;
      // With only one required view, id can hold nothing but R.id.ayahViewPager when the block is
      // left early.
      ViewPager2 ayahViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ayahViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new BottomsheetAyahTranslationBinding((LinearLayout) rootView, ayahViewPager);
    }
    // Converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
