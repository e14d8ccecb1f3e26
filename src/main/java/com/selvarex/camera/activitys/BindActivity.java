/*
 * Login and registration screen sharing one layout between two tabs: tab 0 shows the login form
 * and the other tab the registration form with its code button. Login saves the returned access
 * token and phone with SPUtil, then calls setVip with "1" and finishes from that call's success
 * callback; registration, once it succeeds, runs the same login chain with the credentials it just
 * used. Requesting a code starts a countdown driven by handler posting message 1 to itself every
 * second, which keeps the code button unclickable until it ends. onDestroy removes any pending
 * countdown message.
 */
package com.selvarex.camera.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.selvarex.camera.R;
import com.selvarex.camera.beans.LoginBean;
import com.selvarex.camera.net.Api;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.net.BaseBack;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.lib_base.utils.ToastUtil;

public class BindActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.login_phone_edit)
    EditText loginPhoneEdit;
    @BindView(R.id.login_password_edit)
    EditText loginPasswordEdit;
    @BindView(R.id.register_phone_edit)
    EditText registerPhoneEdit;
    @BindView(R.id.register_password_edit)
    EditText registerPasswordEdit;
    @BindView(R.id.register_code_edit)
    EditText registerCodeEdit;
    @BindView(R.id.get_code_click)
    TextView getCodeClick;
    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    @BindView(R.id.register_ll)
    LinearLayout registerLl;
    @BindView(R.id.check)
    CheckBox check;

    /**
     * Countdown value in seconds; starts at 120 and is set back to 120 when the countdown ends.
     */
    private int second = 120;

    /**
     * phone and passWord are written by toLogin and blanked on tab switches; code is only blanked,
     * since getCode and toRegister read their own locals.
     */
    private String phone;
    private String passWord;
    private String code;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BindActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bind_layout;
    }

    @Override
    public View getTitleView() {
        // No title view is handed to the base class.
        return null;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        initView();
        // Stores "1" under pay_status on every creation, before and regardless of any login.
        SPUtil.save(mContext, "pay_status", "pay_status_key", "1");
    }

    private void initView() {
        // Tab order matters: onTabSelected treats position 0 as login and any other position as
        // registration.
        tablayout.addTab(tablayout.newTab().setText("手机登录"));
        tablayout.addTab(tablayout.newTab().setText("账号注册"));

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The keyboard is hidden only when some view has focus, since its window token is
                // needed.
                View v = getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) BindActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (v != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Switching tabs blanks both forms, so text typed on one tab does not carry to the
                // other.
                phone = "";
                passWord = "";
                code = "";
                loginPhoneEdit.setText(phone);
                loginPasswordEdit.setText(passWord);

                registerPhoneEdit.setText(phone);
                registerPasswordEdit.setText(passWord);
                registerCodeEdit.setText(code);

                if (tab.getPosition() == 0) {
                    loginLl.setVisibility(View.VISIBLE);
                    registerLl.setVisibility(View.GONE);
                } else {
                    registerLl.setVisibility(View.VISIBLE);
                    loginLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void toLogin() {
        phone = loginPhoneEdit.getText().toString();
        passWord = loginPasswordEdit.getText().toString();

        // Phone is checked before password; the first empty one shows a toast and stops. Only
        // emptiness is checked, not format.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(mContext, "请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(passWord)) {
            ToastUtil.showShort(mContext, "请输入密码");
            return;
        }

        api.toLogin(phone, passWord, new IBaseRequestImp<LoginBean>() {
            @Override
            public void onRequestSuccess(LoginBean bean) {
                // The token and phone are stored before setVip is sent, and finish is called only
                // from setVip's success callback.
                SPUtil.save(mContext, "apptoken", "apptoken_key", bean.getAccess_token());
                SPUtil.save(mContext, "phone", "phone_key", phone);
                // setVip goes through a new Api instance rather than the api field.
                new Api(mContext).setVip("1", new IBaseRequestImp<BaseBack>() {
                    @Override
                    public void onRequestSuccess(BaseBack bean) {
                        finish();
                    }
                });
            }
        });
    }

    //获取验证码
    private void getCode() {
        // This local shadows the phone field, so the field keeps its previous value.
        String phone = registerPhoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(mContext, "请输入手机号");
            return;
        }
        api.sendCode(phone, 1, new IBaseRequestImp<BaseBack>() {
            @Override
            public void onRequestSuccess(BaseBack bean) {
                // The countdown starts only after the server reports success, and the server's
                // message is toasted.
                handler.sendEmptyMessage(1);
                ToastUtil.showShort(mContext, bean.getMsg());
            }
        });
    }

    /**
     * Each message 1 decrements second, shows it and reposts itself after 1000 ms. From 120 the
     * button shows 119, 118 and so on down to 0; the next message, a second later, sees 0,
     * restores the label and clickability and sets second back to 120.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Set on every tick so the button cannot start a second countdown while one is
                // running.
                getCodeClick.setClickable(false);
                if (second > 0) {
                    second--;
                    getCodeClick.setText(String.valueOf(second));
                    Message msg2 = handler.obtainMessage(1);
                    handler.sendMessageDelayed(msg2, 1000);
                } else {
                    second = 120;   //重置时间
                    getCodeClick.setText("获取验证码");
                    getCodeClick.setClickable(true);   //重新获得点击
                }
            }
        }
    };

    public void toRegister() {
        // phone and password are final because the nested callbacks read them for the follow-up
        // login.
        final String phone = registerPhoneEdit.getText().toString();
        final String password = registerPasswordEdit.getText().toString();
        String code = registerCodeEdit.getText().toString();

        // Checked in order phone, password, code; the first empty field shows a toast and stops.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(mContext, "请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(mContext, "请输入密码");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(mContext, "请输入验证码");
            return;
        }
        api.toRegister(phone, code, password, new IBaseRequestImp<BaseBack>() {
            @Override
            public void onRequestSuccess(BaseBack bean) {
                ToastUtil.showShort(mContext, bean.getMsg());

                // After registration succeeds, it logs in with the same credentials and then
                // follows the login path: save token and phone, call setVip, finish.
                api.toLogin(phone, password, new IBaseRequestImp<LoginBean>() {
                    @Override
                    public void onRequestSuccess(LoginBean bean) {
                        SPUtil.save(mContext, "apptoken", "apptoken_key", bean.getAccess_token());
                        SPUtil.save(mContext, "phone", "phone_key", phone);
                        new Api(mContext).setVip("1", new IBaseRequestImp<BaseBack>() {
                            @Override
                            public void onRequestSuccess(BaseBack bean) {
                                finish();
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending message 1 stops the countdown from touching getCodeClick after the
        // activity is destroyed.
        handler.removeMessages(1);
    }

    @OnClick({R.id.back_click, R.id.login_click, R.id.get_code_click, R.id.register_click, R.id.policy_click,
            R.id.agreement_click, R.id.forget_click})
    public void onViewClicked(View view) {
        // Dispatches by view id; policy_click passes 1 to PrivacyActivity and agreement_click
        // passes 0.
        switch (view.getId()) {
            case R.id.back_click:
                finish();
                break;
            case R.id.login_click:
                toLogin();
                break;
            case R.id.get_code_click:
                getCode();
                break;
            case R.id.register_click:
                toRegister();
                break;
            case R.id.policy_click:
                PrivacyActivity.startActivity(mContext, 1);
                break;
            case R.id.agreement_click:
                PrivacyActivity.startActivity(mContext, 0);
                break;
            case R.id.forget_click:
                ForgetActivity.startActivity(mContext);
                break;
        }
    }
}
