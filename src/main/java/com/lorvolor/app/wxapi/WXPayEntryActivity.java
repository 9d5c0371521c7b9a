/*
 * Receives the WeChat SDK's callbacks for a payment and turns the pay result into an event on the
 * app's event bus. onCreate binds the API to PayManager.wxAppId and hands it the launching intent;
 * a relaunch delivers its intent through onNewIntent instead. onResp posts status 1 for success,
 * -1 for cancel or 0 for a general error, then closes the screen. Resume and pause are reported to
 * StatisticsManager under this screen's name.
 */
package com.lorvolor.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler reads PayManager.wxAppId once, here, so that ID must already be set when
        // this screen starts.
        wxApi = WXAPIFactory.createWXAPI(this, PayManager.wxAppId);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent() pointing at the latest delivery. wxApi already
        // exists because onCreate ran first.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    /**
     * Incoming requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        String str = resp.errStr;
        LogUtils.d("jjjjjjjjjonResp==" + str + ",," + resp.transaction + ",," + resp.errCode);
        // Responses of any type other than the pay response are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only success, user cancel and general error are handled. Any other code posts
            // nothing and leaves the screen open.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK://支付成功
                    EventBusManager.getInstance().post(new PayResultMsg(1, "支付成功"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                    EventBusManager.getInstance().post(new PayResultMsg(-1, "支付取消"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    // The SDK's error text becomes the event message and may be null.
                    EventBusManager.getInstance().post(new PayResultMsg(0, str));
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(this, "WXPayEntryActivity");
    }
}
