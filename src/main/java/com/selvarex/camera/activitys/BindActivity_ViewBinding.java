/*
 * Binds the views of BindActivity's layout to its fields and routes seven clickable views to the
 * activity's single onViewClicked handler, which tells them apart by the clicked view. The
 * two-argument constructor does every lookup against a source view. The one-argument form uses the
 * window's decor view, so it must run after the activity's content view is set. Each view that
 * gets a listener is kept in a field so that unbind can detach that listener later. unbind clears
 * the activity's fields and those listeners, and it may be called only once.
 */
package com.selvarex.camera.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selvarex.camera.R;

public class BindActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared, which is how unbind rejects a second call.
   */
  private BindActivity target;

  /**
   * Each of these click views is held only so unbind can remove the listener it was given; of
   * them, only getCodeClick is also assigned to a field on the activity.
   */
  private View agreementClickView;

  private View policyClickView;

  private View registerClickView;

  private View forgetClickView;

  private View loginClickView;

  private View backClickView;

  private View getCodeClickView;

  @UiThread
  public BindActivity_ViewBinding(BindActivity target) {
    // Views are looked up in the whole window, so the layout must already be inflated into the
    // activity; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.loginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.login_phone_edit, "field 'loginPhoneEdit'", EditText.class);
    target.loginPasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_password_edit, "field 'loginPasswordEdit'", EditText.class);
    target.registerPhoneEdit = Utils.findRequiredViewAsType(source, R.id.register_phone_edit, "field 'registerPhoneEdit'", EditText.class);
    target.registerCodeEdit = Utils.findRequiredViewAsType(source, R.id.register_code_edit, "field 'registerCodeEdit'", EditText.class);
    target.registerPasswordEdit = Utils.findRequiredViewAsType(source, R.id.register_password_edit, "field 'registerPasswordEdit'", EditText.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", LinearLayout.class);
    target.registerLl = Utils.findRequiredViewAsType(source, R.id.register_ll, "field 'registerLl'", LinearLayout.class);
    // getCodeClick needs both a field and a listener, so the view is found once, cast separately
    // to TextView for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.get_code_click, "field 'getCodeClick' and method 'onViewClicked'");
    target.getCodeClick = Utils.castView(view, R.id.get_code_click, "field 'getCodeClick'", TextView.class);
    getCodeClickView = view;
    // DebouncingOnClickListener suppresses repeat clicks delivered before the main thread
    // re-enables clicking, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no field on the activity; they are found only to attach the shared
    // handler, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.back_click, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_click, "method 'onViewClicked'");
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_click, "method 'onViewClicked'");
    forgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_click, "method 'onViewClicked'");
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_click, "method 'onViewClicked'");
    policyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_click, "method 'onViewClicked'");
    agreementClickView = view;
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
    BindActivity target = this.target;
    // The target is captured in a local first, so the activity's fields can still be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view tree be released even if the activity
    // object is still referenced elsewhere.
    target.tablayout = null;
    target.loginPhoneEdit = null;
    target.loginPasswordEdit = null;
    target.registerPhoneEdit = null;
    target.registerCodeEdit = null;
    target.registerPasswordEdit = null;
    target.check = null;
    target.loginLl = null;
    target.registerLl = null;
    target.getCodeClick = null;

    // Each anonymous listener holds the target, so removing the listeners breaks the link from the
    // views back to the activity.
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    forgetClickView.setOnClickListener(null);
    forgetClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    policyClickView.setOnClickListener(null);
    policyClickView = null;
    agreementClickView.setOnClickListener(null);
    agreementClickView = null;
  }
}
