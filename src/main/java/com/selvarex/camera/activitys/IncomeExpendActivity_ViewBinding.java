/*
 * Connects IncomeExpendActivity to its layout. Seven views, including a RecyclerView, a horizontal
 * scroller, a SmartRefreshLayout and two LinearLayouts, are found by id and stored on the
 * activity. Five clickable views (move, typeface, select, mediate, merge) each get a debounced
 * listener that forwards to the activity's onViewClicked, so that one method must branch on the
 * clicked view's id. The binding keeps its own references to those five views so that unbind,
 * after nulling the activity's fields, can remove their listeners.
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

public class IncomeExpendActivity_ViewBinding implements Unbinder {
  private IncomeExpendActivity target;

  /**
   * Holds move_click only so unbind can clear its listener. The next four fields do the same for
   * typeface_click, select_click, mediate_click and merge_click.
   */
  private View view937;

  private View view962;

  private View view942;

  private View view967;

  private View view952;

  public IncomeExpendActivity_ViewBinding(IncomeExpendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeExpendActivity_ViewBinding(final IncomeExpendActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view before that view is saved in its own
    // field.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.horview = Utils.findRequiredViewAsType(source, R.id.horview, "field 'horview'", HorizontalScrollView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.save_ll = Utils.findRequiredViewAsType(source, R.id.save_ll, "field 'save_ll'", LinearLayout.class);
    target.utilsLl = Utils.findRequiredViewAsType(source, R.id.utils_ll, "field 'utilsLl'", LinearLayout.class);
    target.ivNavRight = Utils.findRequiredViewAsType(source, R.id.iv_nav_right, "field 'ivNavRight'", ImageView.class);
    // These five ids are click targets only, not activity fields, so they are looked up as plain
    // Views with no cast.
    view = Utils.findRequiredView(source, R.id.move_click, "method 'onViewClicked'");
    view937 = view;
    // The debouncing listener ignores further clicks until the main thread has posted back, so a
    // rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeface_click, "method 'onViewClicked'");
    view962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_click, "method 'onViewClicked'");
    view942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mediate_click, "method 'onViewClicked'");
    view967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.merge_click, "method 'onViewClicked'");
    view952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeExpendActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Activity fields are cleared before listeners are detached; both happen only on the first
    // unbind, because a second call throws above.
    target.recyclerView = null;
    target.horview = null;
    target.layoutTitle = null;
    target.refreshLayout = null;
    target.save_ll = null;
    target.utilsLl = null;
    target.ivNavRight = null;

    // A null listener releases the anonymous listener, and with it the activity, from each
    // clickable view.
    view937.setOnClickListener(null);
    view937 = null;
    view962.setOnClickListener(null);
    view962 = null;
    view942.setOnClickListener(null);
    view942 = null;
    view967.setOnClickListener(null);
    view967 = null;
    view952.setOnClickListener(null);
    view952 = null;
  }
}
