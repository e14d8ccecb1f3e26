/*
 * Wires a ForgetActivity to its layout by looking up three EditText fields and one TextView by id
 * and storing them on the activity. It then attaches a debounced click listener to three clickable
 * views, and all three forward to the activity's single onViewClicked handler, which must tell
 * them apart by the clicked view. The three clickable views are kept in this object's own fields
 * so unbind can detach their listeners. Unbind may run only once; after it, the activity's bound
 * fields are null.
 */
package com.selvarex.camera.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.camera.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View view1339;

  private View view1338;

  private View view861;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // With no explicit root, every id is searched under the window's decor view, so each one must
    // exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    // get_code_click is both a field and a click target, so it is found once as a plain View and
    // then cast to TextView rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.get_code_click, "field 'getCodeClick' and method 'onViewClicked'");
    target.getCodeClick = Utils.castView(view, R.id.get_code_click, "field 'getCodeClick'", TextView.class);
    view1339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // back_click and push_click are only click targets and are never stored on the activity.
    view = Utils.findRequiredView(source, R.id.back_click, "method 'onViewClicked'");
    view1338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_click, "method 'onViewClicked'");
    view861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    if (target == null) {
      // Because target is cleared below, a second unbind lands here and throws, so each binding
      // must be paired with exactly one unbind.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.phoneEdit = null;
    target.passwordEdit = null;
    target.codeEdit = null;
    target.getCodeClick = null;

    // Clearing each listener drops the anonymous listener, which holds the activity, from the
    // view.
    view1339.setOnClickListener(null);
    view1339 = null;
    view1338.setOnClickListener(null);
    view1338 = null;
    view861.setOnClickListener(null);
    view861 = null;
  }
}
