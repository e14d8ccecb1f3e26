/*
 * Binds GuidanceActivity's mViewPager field to the view with that id under the given root, and
 * nulls the field on unbind. A second unbind throws because target is already cleared.
 */
package com.selvarex.camera.activitys;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvarex.camera.R;

public class GuidanceActivity_ViewBinding implements Unbinder {
  private GuidanceActivity target;

  public GuidanceActivity_ViewBinding(GuidanceActivity target) {
    // Without a root argument, the lookup uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GuidanceActivity_ViewBinding(GuidanceActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GuidanceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mViewPager = null;
  }
}
