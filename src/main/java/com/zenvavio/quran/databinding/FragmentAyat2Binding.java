/*
 * Binds the fragment_ayat2 layout to typed fields: inflate builds the view tree and hands its root
 * to bind, which finds ten views by id beneath that root. These include the list of ayat with its
 * FastScroller, a header with juz and page number text, a RoundedProgressBar and a Guideline. The
 * root is cast to ConstraintLayout and stored twice: once as the root and once as
 * bottomSheetLayout. A holder is returned only when every lookup succeeds; otherwise the first
 * missing id is reported.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.zenvavio.quran.R;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public final class FragmentAyat2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ayatRecyclerView;

  /**
   * Refers to the same object as rootView, because bind assigns it straight from the root instead
   * of searching for it.
   */
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final TextView colonTextView;

  /**
   * Declared as a plain View, so the layout may use any view class under this id and the lookup
   * still succeeds.
   */
  @NonNull
  public final View dummyMurattalControlView;

  @NonNull
  public final FastScroller fastScroller;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout headerInfo;

  @NonNull
  public final TextView juzNumberTextView;

  @NonNull
  public final RoundedProgressBar juzProgressBar;

  @NonNull
  public final TextView pageNumberTextView;

  @NonNull
  public final TextView suratInfoTextView;

  private FragmentAyat2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ayatRecyclerView, @NonNull ConstraintLayout bottomSheetLayout,
      @NonNull TextView colonTextView, @NonNull View dummyMurattalControlView,
      @NonNull FastScroller fastScroller, @NonNull Guideline guideline,
      @NonNull ConstraintLayout headerInfo, @NonNull TextView juzNumberTextView,
      @NonNull RoundedProgressBar juzProgressBar, @NonNull TextView pageNumberTextView,
      @NonNull TextView suratInfoTextView) {
    this.rootView = rootView;
    this.ayatRecyclerView = ayatRecyclerView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.colonTextView = colonTextView;
    this.dummyMurattalControlView = dummyMurattalControlView;
    this.fastScroller = fastScroller;
    this.guideline = guideline;
    this.headerInfo = headerInfo;
    this.juzNumberTextView = juzNumberTextView;
    this.juzProgressBar = juzProgressBar;
    this.pageNumberTextView = pageNumberTextView;
    this.suratInfoTextView = suratInfoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAyat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAyat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is attached below, and a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_ayat2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAyat2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup but the bottom sheet stores its id before the null check, so after a break id
    // names the first missing view in this order.
    missingId: {
      id = R.id.ayatRecyclerView;
      RecyclerView ayatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ayatRecyclerView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants and skips the root
      // itself, so the root is used directly here. If the root is not a ConstraintLayout, the cast
      // throws ClassCastException before any later lookup runs.
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      id = R.id.colonTextView;
      TextView colonTextView = ViewBindings.findChildViewById(rootView, id);
      if (colonTextView == null) {
        break missingId;
      }

      id = R.id.dummyMurattalControlView;
      View dummyMurattalControlView = ViewBindings.findChildViewById(rootView, id);
      if (dummyMurattalControlView == null) {
        break missingId;
      }

      id = R.id.fastScroller;
      FastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerInfo;
      // headerInfo is itself a ConstraintLayout, but the text views and progress bar below are
      // still searched from the root, so they are found whether or not they sit inside it.
      ConstraintLayout headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.juzNumberTextView;
      TextView juzNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (juzNumberTextView == null) {
        break missingId;
      }

      id = R.id.juzProgressBar;
      RoundedProgressBar juzProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (juzProgressBar == null) {
        break missingId;
      }

      id = R.id.pageNumberTextView;
      TextView pageNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberTextView == null) {
        break missingId;
      }

      id = R.id.suratInfoTextView;
      TextView suratInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratInfoTextView == null) {
        break missingId;
      }

      // Reached only after the ten searched views are all found; rootView and bottomSheetLayout
      // are passed as the same object.
      return new FragmentAyat2Binding((ConstraintLayout) rootView, ayatRecyclerView,
          bottomSheetLayout, colonTextView, dummyMurattalControlView, fastScroller, guideline,
          headerInfo, juzNumberTextView, juzProgressBar, pageNumberTextView, suratInfoTextView);
    }
    // getResourceName turns the int id into its package:id/entry name, so a missing juzProgressBar
    // is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
