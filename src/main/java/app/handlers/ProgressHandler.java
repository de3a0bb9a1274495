/*
 * Drives a ProgressBar on the main thread through two message kinds. Message 1 animates the bar to
 * arg1 over arg2 milliseconds, cancelling any running animation first. Message 2 clears the
 * progress, hides the bar and swaps in an idle animator that targets zero.
 * ProgressAnimatorListener posts message 2 half a second after an animation ends at 100, so a
 * caller normally sends only message 1.
 */
package app.handlers;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressHandler extends Handler {
    public ObjectAnimator animator;
    public int duration;

    public final ProgressBar progressBar;
    public int progress;

    public ProgressHandler(ProgressBar progressBar) {
        // Bound to the main looper, so every message, and every view change it makes, runs on the
        // UI thread whichever thread sent it.
        super(Looper.getMainLooper());
        this.progressBar = progressBar;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        int what = message.what;
        ProgressBar progressBar = this.progressBar;
        if (what == 1) {
            this.progress = message.arg1;
            this.duration = message.arg2;
            progressBar.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator = this.animator;
            // Cancelling first stops the old animator from competing with the new one on the same
            // progress property.
            if (objectAnimator != null && objectAnimator.isRunning()) {
                ObjectAnimator objectAnimator2 = this.animator;
                if (objectAnimator2 != null) {
                    objectAnimator2.cancel();
                }
            }
            // With a single target value the animation starts from the bar's current progress.
            // Sending 40 and then 80 therefore animates from 40 to 80, not from zero.
            ObjectAnimator newAnimator = ObjectAnimator.ofInt(progressBar, "progress", this.progress);
            newAnimator.setDuration(this.duration);
            newAnimator.addListener(new ProgressAnimatorListener(this));
            this.animator = newAnimator;
            newAnimator.start();
            return;
        }
        if (what != 2) {
            return;
        }
        this.progress = 0;
        this.duration = 0;
        progressBar.setProgress(0);
        progressBar.setVisibility(View.GONE);
        ObjectAnimator objectAnimator3 = this.animator;
        if (objectAnimator3 != null && objectAnimator3.isRunning()) {
            ObjectAnimator objectAnimator4 = this.animator;
            if (objectAnimator4 != null) {
                objectAnimator4.cancel();
            }
        }
        ObjectAnimator resetAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0);
        // This animator is not started here. It only replaces the old one, so the next message 1
        // finds nothing running.
        resetAnimator.setDuration(0L);
        resetAnimator.removeAllListeners();
        this.animator = resetAnimator;
    }
}
