// Stand-in for Alipay's com.alipay.sdk.app.PayTask (billing service, not rebuilt; the real SDK
// cannot complete a payment here): payV2 answers in Alipay's result form, unpaid (6001) unless a
// test called billing.BillingStandIn.answerPaid(true).
package billing.alipay;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import billing.BillingStandIn;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers at once with no payment screen and ignores showLoading, unlike Alipay's payV2.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo == null || orderInfo.isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单信息错误");
            result.put("result", "");
        } else if (BillingStandIn.answersPaid() && BillingStandIn.notifyPaid(field(orderInfo, "out_trade_no"))) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", orderInfo);
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        }
        return result;
    }

    private static String field(String orderInfo, String name) {
        for (String pair : orderInfo.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }

    /**
     * A fixed string, not the SDK's version.
     */
    public String getVersion() {
        return "standin";
    }
}
