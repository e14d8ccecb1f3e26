/*
 * Binds seven views of BeonDutyActivity into its fields and attaches click listeners to five more,
 * each forwarding the clicked view to target.onViewClicked so the activity can tell them apart by
 * id. The five clickable views are kept in fields only so unbind can detach their listeners.
 * unbind clears the fields, removes the listeners and nulls target, so it may run once; a second
 * call throws IllegalStateException.
 */
package com.selvarex.camera.activitys;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.camera.R;
import com.selvarex.lib_base.views.FontLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BeonDutyActivity_ViewBinding implements Unbinder {
  private BeonDutyActivity target;

  /**
   * Held only so unbind can remove the listeners set here; each listener captures target.
   */
  private View moveClickView;
  private View typefaceClickView;
  private View selectClickView;
  private View mediateClickView;
  private View mergeClickView;

  public BeonDutyActivity_ViewBinding(BeonDutyActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BeonDutyActivity_ViewBinding(final BeonDutyActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.horview = Utils.findRequiredViewAsType(source, R.id.horview, "field 'horview'", HorizontalScrollView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.save_ll = Utils.findRequiredViewAsType(source, R.id.save_ll, "field 'save_ll'", LinearLayout.class);
    target.utilsLl = Utils.findRequiredViewAsType(source, R.id.utils_ll, "field 'utilsLl'", LinearLayout.class);
    target.ivNavRight = Utils.findRequiredViewAsType(source, R.id.iv_nav_right, "field 'ivNavRight'", ImageView.class);
    // One local is reused for all five clickable views; each is stored in its own field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.move_click, "method 'onViewClicked'");
    moveClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too quickly, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five views share this single handler, which receives the clicked view so the
        // activity can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeface_click, "method 'onViewClicked'");
    typefaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_click, "method 'onViewClicked'");
    selectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mediate_click, "method 'onViewClicked'");
    mediateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.merge_click, "method 'onViewClicked'");
    mergeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BeonDutyActivity target = this.target;
    // target is nulled first, which is what makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.horview = null;
    target.layoutTitle = null;
    target.refreshLayout = null;
    target.save_ll = null;
    target.utilsLl = null;
    target.ivNavRight = null;

    // Removing each listener drops the views' references to the listeners and, through them, to
    // target.
    moveClickView.setOnClickListener(null);
    moveClickView = null;
    typefaceClickView.setOnClickListener(null);
    typefaceClickView = null;
    selectClickView.setOnClickListener(null);
    selectClickView = null;
    mediateClickView.setOnClickListener(null);
    mediateClickView = null;
    mergeClickView.setOnClickListener(null);
    mergeClickView = null;
  }
}
