/*
 * Binds the four views AllVideoListActivity marks with @BindView, finding each by id in the source
 * view and casting it to the field's type, and clears them on unbind. The one-argument constructor
 * searches the window's decor view, so it works only once the content view is set. unbind can run
 * once; a second call throws IllegalStateException because target has already been nulled.
 */
package com.selvarex.camera.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvarex.camera.R;
import com.selvarex.lib_base.views.FontLayout;

public class AllVideoListActivity_ViewBinding implements Unbinder {
  private AllVideoListActivity target;

  public AllVideoListActivity_ViewBinding(AllVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllVideoListActivity_ViewBinding(AllVideoListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.ivNavBack = Utils.findRequiredViewAsType(source, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllVideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.recyclerView = null;
  }
}
