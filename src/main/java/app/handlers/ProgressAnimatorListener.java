/*
 * Links a progress animation to ProgressHandler. When an animation ends with the bar at 100, it
 * queues the handler's reset message. The other callbacks do nothing.
 */
package app.handlers;

import android.animation.Animator;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {
    public final ProgressHandler handler;

    public ProgressAnimatorListener(ProgressHandler progressHandler) {
        this.handler = progressHandler;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ProgressHandler progressHandler = this.handler;
        // Only a full bar triggers the reset; an animation that stops short of 100 leaves the bar
        // showing. The 500 ms delay keeps the full bar visible briefly before message 2 hides it.
        if (progressHandler.progressBar.getProgress() == 100) {
            progressHandler.sendEmptyMessageDelayed(2, 500L);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
