// Stand-in for the billing services (WeChat Pay, Alipay), which are not rebuilt: they answer every
// payment unpaid. Only a test's own call to answerPaid(true) makes them answer paid; a paid order is
// then reported to the merchant server (the app's server, POST /api/pay/notify) like a billing
// service's payment notice.
package billing;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class BillingStandIn {
    private static volatile boolean paid;

    private BillingStandIn() {
    }

    /** For tests only: whether the stand-ins answer the next payments paid. */
    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public static boolean answersPaid() {
        return paid;
    }

    /** Tells the merchant server that order [orderNo] was paid; false if it could not be told. */
    public static boolean notifyPaid(String orderNo) {
        boolean[] done = new boolean[1];
        Thread thread = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(app.config.AppConfig.INSTANCE.baseUrl() + "/api/pay/notify").openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(("order_no=" + URLEncoder.encode(orderNo, "UTF-8")).getBytes(StandardCharsets.UTF_8));
                }
                done[0] = connection.getResponseCode() == 200;
                connection.disconnect();
            } catch (Exception e) {
                done[0] = false;
            }
        });
        thread.start();
        try {
            thread.join(10_000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return done[0];
    }
}
