/*
 * Connects CommunityActivity's eight view fields to its layout and gives the login button and the
 * post button one listener each, both forwarding to onViewClicked. The two buttons are kept here
 * only so unbind can remove their listeners. The one-argument constructor searches the window's
 * decor view, so it must run after the content view is set, and unbind may be called only once.
 */
package com.selvarex.camera.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.camera.R;
import com.selvarex.lib_base.views.BackEdit;
import com.selvarex.lib_base.views.FontLayout;

public class CommunityActivity_ViewBinding implements Unbinder {
  private CommunityActivity target;

  /**
   * Held only for unbind; neither button has a field on the activity.
   */
  private View pushClickView;

  private View loginCommunityClickView;

  @UiThread
  public CommunityActivity_ViewBinding(CommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; login_ll must be a
    // NestedScrollView to match the activity's field.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.notLoginLl = Utils.findRequiredViewAsType(source, R.id.not_login_ll, "field 'notLoginLl'", LinearLayout.class);
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", NestedScrollView.class);
    target.editLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLl'", LinearLayout.class);
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.ivNavBack = Utils.findRequiredViewAsType(source, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", BackEdit.class);
    view = Utils.findRequiredView(source, R.id.login_community_click, "method 'onViewClicked'");
    loginCommunityClickView = view;
    // Debounced, so repeated taps delivered before the main thread re-enables clicks produce one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_click, "method 'onViewClicked'");
    pushClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityActivity target = this.target;
    // The target is captured and then nulled, so a second call is rejected while this one still
    // clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.recyclerView = null;
    target.notLoginLl = null;
    target.loginLl = null;
    target.editLl = null;
    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.editContent = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    loginCommunityClickView.setOnClickListener(null);
    loginCommunityClickView = null;
    pushClickView.setOnClickListener(null);
    pushClickView = null;
  }
}
