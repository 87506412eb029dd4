/*
 * Binds the layout_nav_header layout, whose whole content is a single ImageView root with no child
 * views, so the binding holds just that root. Both inflate methods inflate detached, attach only
 * on request, and end in bind.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvavio.quran.R;

public final class LayoutNavHeaderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutNavHeaderBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavHeaderBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException labelled rootView. A non-null view of any
    // type other than ImageView fails instead at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNavHeaderBinding((ImageView) rootView);
  }
}
