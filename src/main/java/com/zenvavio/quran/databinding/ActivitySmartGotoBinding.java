/*
 * Gives a binding over a root with no required children, checking only that the root is non-null
 * and a FrameLayout. inflate builds the tree, adds it to the parent when asked, and hands it to
 * bind.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvavio.quran.R;

/**
 * activity_smart_goto only hosts the smart go-to fragment, so the binding exposes only the root.
 */
public final class ActivitySmartGotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySmartGotoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartGotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartGotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the explicit addView below means a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_smart_goto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartGotoBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the cast below accepts null, so a null root would
    // otherwise be wrapped without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new ActivitySmartGotoBinding((FrameLayout) rootView);
  }
}
