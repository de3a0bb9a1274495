/*
 * Fetches an identifier from FlowUtils for the given context, and reports any failure through the
 * StatLogger instead of throwing.
 */
package app.callable;

import android.content.Context;

import java.util.concurrent.Callable;

import util.FlowUtils;
import common.KotlinIntrinsics;

import stats.StatLogger;

public final class UtdidCallable implements Callable {
    public final Context context;
    public final StatLogger statLogger;

    public UtdidCallable(Context context, StatLogger statLogger) {
        this.context = context;
        this.statLogger = statLogger;
    }

    @Override
    public final Object call() {
        String str;
        try {
            str = FlowUtils.getUtdid(context);
        } catch (Throwable t) {
            String name = t.getClass().getName();
            KotlinIntrinsics.logEvent(statLogger, "third", "GetUtdidEx", name);
            str = "";
        }
        return str;
    }
}
