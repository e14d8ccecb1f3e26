/*
 * Asks the server for a reset code sent to a phone number, then submits that number, the code and
 * a new password. A successful sendCode starts a once-a-second countdown driven by handler, which
 * keeps the code button disabled and shows the seconds left. A successful forgetPassword closes
 * the screen. Server failures are toasted by the request layer and never reach these callbacks.
 */
package com.selvarex.camera.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.selvarex.camera.R;
import com.selvarex.camera.net.Api;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.net.BaseBack;
import com.selvarex.lib_base.utils.ToastUtil;

/**
 * Password reset: a code sent to the phone, then the new password.
 */
public class ForgetActivity extends BaseActivity {

    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.get_code_click)
    TextView getCodeClick;

    /**
     * Seconds left on the resend countdown. It is 120 while idle and is put back to 120 when the
     * countdown ends.
     */
    private int second = 120;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ForgetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_forget_layout;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
    }

    //获取验证码
    private void getCode() {
        String phone = phoneEdit.getText().toString();
        // An empty number stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(mContext, "请输入手机号");
            return;
        }
        // Type 2 asks for a password reset code rather than a registration code.
        api.sendCode(phone, 2, new IBaseRequestImp<BaseBack>() {
            @Override
            public void onRequestSuccess(BaseBack bean) {
                // The countdown starts only after the server has accepted the request.
                handler.sendEmptyMessage(1);
                ToastUtil.showShort(mContext, bean.getMsg());
            }
        });
    }

    /**
     * The no-argument constructor binds it to the thread that builds the activity, the main
     * thread, so its messages may touch the views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                getCodeClick.setClickable(false);
                // Each tick decrements and then reschedules itself one second later. From 120 the
                // button shows 119, 118 … 0. The tick that finds 0 restores the label and makes
                // the button clickable again, about 121 seconds after the send succeeded.
                if (second > 0) {
                    second--;
                    getCodeClick.setText(String.valueOf(second));
                    handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    second = 120;
                    getCodeClick.setText("获取验证码");
                    getCodeClick.setClickable(true);
                }
            }
        }
    };

    private void toReset() {
        String phone = phoneEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        String code = codeEdit.getText().toString();

        // Fields are checked in the order phone, password, code, and only the first empty one is
        // toasted.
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
        api.forgetPassword(phone, code, password, new IBaseRequestImp<BaseBack>() {
            @Override
            public void onRequestSuccess(BaseBack bean) {
                ToastUtil.showShort(mContext, bean.getMsg());
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending tick so the countdown stops touching this screen's views once it is
        // destroyed.
        handler.removeMessages(1);
    }

    @OnClick({R.id.back_click, R.id.get_code_click, R.id.push_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_click:
                finish();
                break;
            case R.id.get_code_click:
                getCode();
                break;
            case R.id.push_click:
                toReset();
                break;
        }
    }
}
