// Stand-in for the WeChat app behind the WeChat OpenSDK's IWXAPI (sign-in and WeChat Pay are
// services not rebuilt here). It plays an installed WeChat: a PayReq is answered unpaid
// (ERR_USER_CANCEL) unless a test called billing.BillingStandIn.answerPaid(true); a SendAuth.Req
// is refused (ERR_AUTH_DENIED): the sign-in service is not rebuilt and the app has no exchange of a
// WeChat code for a user. Like WeChat, it hands the answer to the app's
// <package>.wxapi.WXPayEntryActivity / WXEntryActivity, which pass the intent to handleIntent.
package billing.wechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.SendReqCallback;
import com.tencent.mm.opensdk.utils.ILog;

import billing.BillingStandIn;

public final class WeChatStandIn implements IWXAPI {
    private static final String KEY_FROM = "_standin_wechat";

    private final Context context;
    private String appId;

    public WeChatStandIn(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return true;
    }

    @Override
    public boolean registerApp(String appId, long flags) {
        return registerApp(appId);
    }

    /**
     * Empty here, while the real call unregisters the app from WeChat.
     */
    @Override
    public void unregisterApp() {
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null || !intent.getBooleanExtra(KEY_FROM, false)) {
            return false;
        }
        Bundle extras = intent.getExtras();
        int type = extras.getInt("_wxapi_command_type", 0);
        if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            handler.onResp(new PayResp(extras));
            return true;
        }
        if (type == ConstantsAPI.COMMAND_SENDAUTH) {
            handler.onResp(new SendAuth.Resp(extras));
            return true;
        }
        return false;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        // A fixed value here, not the API level of an installed WeChat.
        return 0x28000000;
    }

    @Override
    public boolean openWXApp() {
        // Opens nothing, while the real call launches WeChat.
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null || !req.checkArgs()) {
            return false;
        }
        BaseResp resp;
        String entry;
        if (req instanceof PayReq) {
            PayResp payResp = new PayResp();
            payResp.prepayId = ((PayReq) req).prepayId;
            payResp.extData = ((PayReq) req).extData;
            String prepayId = ((PayReq) req).prepayId;
            String orderNo = prepayId != null && prepayId.startsWith("prepay_") ? prepayId.substring("prepay_".length()) : prepayId;
            if (BillingStandIn.answersPaid() && orderNo != null && BillingStandIn.notifyPaid(orderNo)) {
                payResp.errCode = BaseResp.ErrCode.ERR_OK;
            } else {
                payResp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            }
            resp = payResp;
            entry = ".wxapi.WXPayEntryActivity";
        } else if (req instanceof SendAuth.Req) {
            SendAuth.Resp authResp = new SendAuth.Resp();
            authResp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
            authResp.state = ((SendAuth.Req) req).state;
            resp = authResp;
            entry = ".wxapi.WXEntryActivity";
        } else {
            return false;
        }
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), context.getPackageName() + entry);
        intent.putExtras(bundle);
        intent.putExtra(KEY_FROM, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req, SendReqCallback callback) {
        return sendReq(req);
    }

    @Override
    public boolean sendResp(BaseResp resp) {
        // Always false and sends nothing, unlike the real call, which passes the response to
        // WeChat.
        return false;
    }

    @Override
    public void detach() {
    }

    /**
     * The logger given is ignored.
     */
    @Override
    public void setLogImpl(ILog log) {
    }
}
