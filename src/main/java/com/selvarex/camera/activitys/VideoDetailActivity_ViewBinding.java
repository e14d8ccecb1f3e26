/*
 * Binds a VideoDetailActivity to its layout. The constructor finds six views by id and stores them
 * in the activity's fields, then wires back_click to onViewClicked, which takes no view argument.
 * unbind clears those fields and the listener, and throws if called again.
 */
package com.selvarex.camera.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.camera.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  private View view7f09007a;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Searches the whole window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException naming the field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.collectCb = Utils.findRequiredViewAsType(source, R.id.collect_cb, "field 'collectCb'", CheckBox.class);
    target.synopsisTv = Utils.findRequiredViewAsType(source, R.id.synopsis_tv, "field 'synopsisTv'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_click, "method 'onViewClicked'");
    view7f09007a = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.collectCb = null;
    target.synopsisTv = null;
    target.headImg = null;
    target.timeTv = null;
    target.recyclerView = null;

    // Detaching drops the listener that holds the activity, so the back view no longer keeps it
    // reachable.
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
  }
}
