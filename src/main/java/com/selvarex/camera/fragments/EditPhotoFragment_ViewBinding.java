/*
 * Wires four views in EditPhotoFragment's layout to its onViewClicked method and undoes that
 * wiring on demand. The constructor looks up each view by id in the source view, attaches a
 * debouncing click listener, and keeps the view in a field. unbind reads those fields to remove
 * the listeners and drop every reference. It may be called only once per instance.
 */
package com.selvarex.camera.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.camera.R;

public class EditPhotoFragment_ViewBinding implements Unbinder {
  private EditPhotoFragment target;

  private View view7f0901be;

  private View view7f0901c8;

  private View view7f090333;

  private View view7f090218;

  public EditPhotoFragment_ViewBinding(final EditPhotoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The string names the bound
    // method so the error message can point to it.
    view = Utils.findRequiredView(source, R.id.tailor_click, "method 'onViewClicked'");
    view7f0901be = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap does
    // not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_click, "method 'onViewClicked'");
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reverse_click, "method 'onViewClicked'");
    view7f090333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_click, "method 'onViewClicked'");
    view7f090218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second call always hits this check and throws instead of
    // touching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous listener, and with it the captured fragment, from
    // a view that may outlive this binding.
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f090333.setOnClickListener(null);
    view7f090333 = null;
    view7f090218.setOnClickListener(null);
    view7f090218 = null;
  }
}
