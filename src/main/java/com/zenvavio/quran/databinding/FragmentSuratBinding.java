/*
 * Gives typed access to the fragment_surat layout, whose RelativeLayout root holds a FastScroller
 * and a RecyclerView. inflate creates the view tree and defers to bind, which finds both views by
 * id and throws if either is missing.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.zenvavio.quran.R;

public final class FragmentSuratBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastScroller fastScroller;

  @NonNull
  public final RecyclerView suratRecyclerView;

  private FragmentSuratBinding(@NonNull RelativeLayout rootView,
      @NonNull FastScroller fastScroller, @NonNull RecyclerView suratRecyclerView) {
    this.rootView = rootView;
    this.fastScroller = fastScroller;
    this.suratRecyclerView = suratRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_surat, parent, false);
    // Attaching happens only after inflation and needs a non-null parent when attachToParent is
    // true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuratBinding bind(@NonNull View rootView) {
    int id;
    // The fast scroller is checked before the recycler view, so if both are missing the message
    // names fastScroller.
    missingId: {
      id = R.id.fastScroller;
      FastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.suratRecyclerView;
      RecyclerView suratRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suratRecyclerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new FragmentSuratBinding((RelativeLayout) rootView, fastScroller, suratRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
