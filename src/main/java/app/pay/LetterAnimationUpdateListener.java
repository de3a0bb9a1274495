/*
 * Each frame writes the animator's value straight into the view's ratio field and invalidates the
 * view.
 */
package app.pay;

import android.animation.ValueAnimator;

/** Moves a LetterIndexView's bubble as its ratio animates. */
public final class LetterAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final LetterIndexView view;

    public LetterAnimationUpdateListener(LetterIndexView view, int kind) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Floats, as ValueAnimator.ofFloat does; other values fail this
        // cast.
        view.ratio = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
