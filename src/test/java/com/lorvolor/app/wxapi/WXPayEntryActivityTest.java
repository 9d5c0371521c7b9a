/*
 * Checks WXPayEntryActivity under Robolectric: each PayResp is written into a bundle, sent through
 * the SDK's message channel, and the recorded launch Intent starts the activity. The test object
 * subscribes to the default EventBus to collect PayResultMsg postings. Success, cancel and failure
 * map to 1, -1 and 0 and finish the activity; other codes post nothing and keep it open.
 */
package com.lorvolor.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the WeChat app's side: sends each pay result the way WeChat does.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private final List<PayResultMsg> posted = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg);
    }

    @Before
    public void register() {
        // Pairing this with the @After unregister keeps one test's subscriber from lingering on
        // the shared bus.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private static Intent payResult(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.lorvolor.app";
        args.targetClassName = "com.lorvolor.app.wxapi.WXPayEntryActivity";
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        Application app = RuntimeEnvironment.getApplication();
        // send must report success; Robolectric records the started activity instead of launching
        // it, and getNextStartedActivity hands that Intent back.
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        return intent;
    }

    /**
     * Clearing after each check lets one test verify several launches in turn, each expecting
     * exactly one new posting.
     */
    private void assertPosted(int payResult, String resultMsg) {
        assertEquals(1, posted.size());
        assertEquals(payResult, posted.get(0).getPayResult());
        assertEquals(resultMsg, posted.get(0).getResultMsg());
        posted.clear();
    }

    @Test
    public void payResultsArePostedAndFinish() {
        // setup runs create, start and resume, so the result must already be posted by then.
        WXPayEntryActivity ok = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(BaseResp.ErrCode.ERR_OK, null)).setup().get();
        assertPosted(1, "支付成功");
        assertTrue(ok.isFinishing());

        Robolectric.buildActivity(WXPayEntryActivity.class, payResult(BaseResp.ErrCode.ERR_USER_CANCEL, null)).setup();
        assertPosted(-1, "支付取消");

        // On failure the message is WeChat's errStr, while success and cancel use fixed texts.
        WXPayEntryActivity failed = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(BaseResp.ErrCode.ERR_COMM, "签名错误")).setup().get();
        assertPosted(0, "签名错误");
        assertTrue(failed.isFinishing());
    }

    @Test
    public void otherCodesPostNothingUntilANewResult() {
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class, payResult(BaseResp.ErrCode.ERR_AUTH_DENIED, "denied")).setup();
        assertTrue(posted.isEmpty());
        // An unrecognised code leaves the activity open, so a later result can still arrive
        // through onNewIntent.
        assertFalse(controller.get().isFinishing());

        controller.newIntent(payResult(BaseResp.ErrCode.ERR_OK, null));
        assertPosted(1, "支付成功");
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void pauseLogsThePageStatistics() {
        // Pausing records the page statistics, which log under the LogUtils tag with the
        // activity's simple class name as the page.
        Robolectric.buildActivity(WXPayEntryActivity.class, payResult(BaseResp.ErrCode.ERR_AUTH_DENIED, null)).setup().pause();
        assertTrue(ShadowLog.getLogsForTag("LogUtils").stream().anyMatch(log -> log.msg.startsWith("页面统计：WXPayEntryActivity，显示")));
    }
}
