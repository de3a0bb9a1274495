// Stand-in for the billing services (WeChat Pay, Alipay), which are not rebuilt: they answer every
// payment unpaid. Only a test's own call to answerPaid(true) makes them answer paid.
package billing;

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
}
