/*
 * Draws a vertical letter index along the right side of the view and turns touches on it into
 * letter selections. onMeasure derives the row height and the strip's center from the view size.
 * dispatchTouchEvent maps the touch y to a row, reports new rows to the listener and animates
 * ratio between 0 and 1. onDraw reads those values to paint the strip, a highlight for
 * selectedIndex while nothing is pressed, and a bubble that swells out from the right edge at the
 * finger with the pressed letter enlarged. touchY, pressedIndex and ratio are the state shared
 * between touch handling and drawing.
 */
package app.pay;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.welveno.hidden.ui.AddApplicationActivity;
import com.tcyn.stealthmode.R;

import java.util.Arrays;

import app.dialog.PrivacyDialogs;
import app.handlers.LetterSelectListener;

public final class LetterIndexView extends View {
    public LetterChangeListener letterListener;
    /**
     * Letter highlighted while no finger is down; set through setSelectLetter, and any
     * out-of-range value is drawn as index 0.
     */
    public int selectedIndex;
    /**
     * Row under the finger during a drag, or -1 when none; that row's letter is left out of the
     * strip and drawn at the finger instead.
     */
    public int pressedIndex;
    public int previousIndex;
    public int viewWidth;
    public int viewHeight;
    public String[] letters;
    public final Paint bgPaint;
    public final Paint highlightTextPaint;
    /**
     * 10sp in pixels, rounded, used both as the strip's corner radius and as the letter text size.
     */
    public final int letterRadius;
    public final Paint circlePaint;
    public final int indicatorSize;
    public final int bubbleCircleRadius;
    public final int selectedColor;
    public final int normalColor;
    public final int highlightTextColor;
    public final int backgroundColor;
    public int touchY;
    /**
     * Bubble expansion from 0, collapsed onto the edge, to 1, fully out; animateRatio runs
     * ratioAnimator between these values.
     */
    public float ratio;
    public ValueAnimator ratioAnimator;
    public float centerX;
    public float bubbleX;
    public final int letterPadding;
    public int letterHeight;
    public final Path bubblePath;
    public final Path clipPath;
    public int touchIndex;

    /**
     * The resource array is loaded first and then replaced by array at the end, so the view shows
     * the array passed in.
     */
    public LetterIndexView(AddApplicationActivity context, String[] array) {
        super(context, null);
        String[] letters = getResources().getStringArray(R.array.apps_letter_index);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(letters, "getStringArray(...)");
        this.letters = letters;
        bgPaint = new Paint();
        highlightTextPaint = new Paint();
        circlePaint = new Paint();
        this.bubblePath = new Path();
        clipPath = new Path();
        String str = PrivacyDialogs.serviceUrl;
        Context context2 = getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // Rounded sp-to-pixel conversion: with scaledDensity 3, 10 * 3 + 0.5 = 30.5, which
        // truncates to 30.
        letterRadius = (int) ((10 * context2.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
        Context context3 = getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        int letterTextSize = (int) ((40 * context3.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
        indicatorSize = PrivacyDialogs.dpToPx(20);
        bubbleCircleRadius = PrivacyDialogs.dpToPx(32);
        // Each color falls back to black if parsing throws.
        int i = Color.BLACK;
        try {
            i = Color.parseColor("#0256FF");
        } catch (Exception unused) {
        }
        selectedColor = i;
        int i2 = Color.BLACK;
        try {
            i2 = Color.parseColor("#3D3D3D");
        } catch (Exception unused2) {
        }
        normalColor = i2;
        int i3 = Color.BLACK;
        try {
            i3 = Color.parseColor("#FFFFFF");
        } catch (Exception unused3) {
        }
        highlightTextColor = i3;
        int i4 = Color.BLACK;
        try {
            i4 = Color.parseColor("#FFFFFF");
        } catch (Exception unused4) {
        }
        backgroundColor = i4;
        letterPadding = PrivacyDialogs.dpToPx(10);
        pressedIndex = -1;
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(selectedColor);
        highlightTextPaint.setAntiAlias(true);
        highlightTextPaint.setColor(highlightTextColor);
        highlightTextPaint.setStyle(Paint.Style.FILL);
        highlightTextPaint.setTextSize(letterTextSize);
        // Large centered text for the letter drawn inside the bubble.
        highlightTextPaint.setTextAlign(Paint.Align.CENTER);
        this.letters = array;
    }

    /**
     * Reuses one animator: any run in progress is cancelled and its update listeners are removed
     * before the new values start, so only the freshly attached listener receives updates.
     */
    public final void animateRatio(float... values) {
        if (ratioAnimator == null) {
            ratioAnimator = new ValueAnimator();
        }
        ValueAnimator animator = ratioAnimator;
        kotlin.jvm.internal.Intrinsics.checkNotNull(animator);
        animator.cancel();
        ValueAnimator animator2 = ratioAnimator;
        kotlin.jvm.internal.Intrinsics.checkNotNull(animator2);
        animator2.setFloatValues(Arrays.copyOf(values, values.length));
        ValueAnimator animator3 = ratioAnimator;
        kotlin.jvm.internal.Intrinsics.checkNotNull(animator3);
        animator3.removeAllUpdateListeners();
        animator3.addUpdateListener(new LetterAnimationUpdateListener(this, 0));
        ValueAnimator animator4 = ratioAnimator;
        kotlin.jvm.internal.Intrinsics.checkNotNull(animator4);
        animator4.start();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(event);
        float y = event.getY();
        float x = event.getX();
        // Kept so that a move notifies the listener only when the row actually changes.
        previousIndex = pressedIndex;
        // Row from touch y: with viewHeight 1000 and 27 letters, y = 500 gives 0.5 * 27 = 13.5,
        // truncated to 13. Touches outside the view give rows below 0 or past the end, which the
        // move branch skips.
        touchIndex = (int) ((y / viewHeight) * letters.length);
        int action = event.getAction();
        // Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel. Up and cancel fall
        // through to collapse the bubble and clear pressedIndex, and any other action is consumed
        // with no change.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        return true;
                    }
                } else {
                    touchY = (int) y;
                    // Notify only for a row that changed and lies inside the letters array.
                    if (!(previousIndex == touchIndex || touchIndex < 0 || touchIndex >= letters.length)) {
                        pressedIndex = touchIndex;
                        LetterChangeListener listener = letterListener;
                        if (listener != null) {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(listener);
                            String str = letters[touchIndex];
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "get(...)");
                            ((LetterSelectListener) listener).onLetterChanged(str);
                        }
                    }
                    // Redraw on every move so the bubble follows touchY even when the row stays
                    // the same.
                    invalidate();
                    return true;
                }
            }
            animateRatio(ratio, 0.0f);
            pressedIndex = -1;
        } else {
            // Touches left of the index strip are not handled
            if (x < viewWidth - (indicatorSize * 2)) {
                return false;
            }
            touchY = (int) y;
            // A down only starts the bubble growing; pressedIndex stays -1 until the first move
            // onto a row.
            animateRatio(ratio, 1.0f);
        }
        return true;
    }

    public final ValueAnimator getMRatioAnimator() {
        return ratioAnimator;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Background track: a rounded rect centered on centerX, filled and then outlined with the
        // same paint, which is reset between uses.
        RectF rect = new RectF();
        rect.left = centerX - letterRadius;
        rect.right = centerX + letterRadius;
        float offset = 0.5f * letterRadius;
        rect.top = offset;
        rect.bottom = viewHeight - offset;
        Paint bgPaint = this.bgPaint;
        bgPaint.reset();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(backgroundColor);
        bgPaint.setAntiAlias(true);
        canvas.drawRoundRect(rect, letterRadius, letterRadius, bgPaint);
        bgPaint.reset();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(normalColor);
        bgPaint.setAntiAlias(true);
        canvas.drawRoundRect(rect, letterRadius, letterRadius, bgPaint);
        for (int i = 0; i < letters.length; i++) {
            bgPaint.reset();
            bgPaint.setColor(normalColor);
            bgPaint.setAntiAlias(true);
            bgPaint.setTextSize(letterRadius);
            bgPaint.setTextAlign(Paint.Align.CENTER);
            // Row baseline: with letterPadding 30 and letterHeight 35, row 2 sits at 60 + 70 =
            // 130.
            float y = (letterPadding * 2.0f) + (letterHeight * i);
            if (i != pressedIndex) {
                canvas.drawText(letters[i], centerX, y, bgPaint);
            }
        }
        // The selection pill is drawn only while nothing is pressed.
        if (pressedIndex == -1) {
            float y2;
            int shownIndex = selectedIndex;
            if (selectedIndex < 0 || selectedIndex >= letters.length) {
                shownIndex = 0;
                y2 = letterPadding * 2.0f;
            } else {
                y2 = (letterPadding * 2.0f) + (letterHeight * selectedIndex);
            }
            RectF selectRect = new RectF();
            float halfLimit = letterRadius / 1.5f;
            selectRect.left = centerX - halfLimit;
            selectRect.right = centerX + halfLimit;
            float offset2 = 0.3f * letterRadius;
            selectRect.top = y2 - letterRadius;
            selectRect.bottom = y2 + offset2;
            bgPaint.setStyle(Paint.Style.FILL);
            bgPaint.setColor(selectedColor);
            bgPaint.setAntiAlias(true);
            canvas.drawRoundRect(selectRect, letterRadius, letterRadius, bgPaint);
            bgPaint.reset();
            bgPaint.setColor(highlightTextColor);
            bgPaint.setTextSize(letterRadius);
            bgPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(letters[shownIndex], centerX, y2, bgPaint);
        }
        Path bubblePath = this.bubblePath;
        bubblePath.reset();
        // The bubble outline runs down the right edge from touchY - 3 * indicatorSize to touchY +
        // 3 * indicatorSize, with control points pulled left in proportion to ratio; at ratio 0
        // every point lies on x = viewWidth, so nothing shows.
        bubblePath.moveTo(viewWidth, touchY - (indicatorSize * 3.0f));
        int upperY = touchY - (indicatorSize * 2);
        int right = viewWidth;
        double radius = indicatorSize;
        int upperEndY = (int) ((Math.sin(0.7853981633974483d) * radius) + upperY);
        int bendX = (int) (right - (Math.cos(0.7853981633974483d) * radius * ratio));
        bubblePath.quadTo(right, upperY, bendX, upperEndY);
        int peakX = (int) (viewWidth - (Math.sin(1.5707963267948966d) * (2.0f * indicatorSize) * ratio));
        int lowerY = touchY + (indicatorSize * 2);
        bubblePath.quadTo(peakX, touchY, bendX, (int) (lowerY - (Math.cos(0.7853981633974483d) * radius)));
        bubblePath.quadTo(viewWidth, lowerY, viewWidth, lowerY + indicatorSize);
        bubblePath.close();
        Paint circlePaint = this.circlePaint;
        canvas.drawPath(bubblePath, circlePaint);
        // The circle center slides from bubbleCircleRadius right of the edge at ratio 0 to (3 *
        // radius + 3 * indicatorSize) further left at ratio 1; with width 1080, radius 96 and
        // indicatorSize 60 that is 1176 down to 708.
        bubbleX = viewWidth + bubbleCircleRadius - (bubbleCircleRadius * 3 + indicatorSize * 3) * ratio;
        Path clipPath = this.clipPath;
        clipPath.reset();
        clipPath.addCircle(bubbleX, touchY, bubbleCircleRadius, Path.Direction.CW);
        // Subtracting the bubble shape lets the circle and the bubble form one fill without
        // painting their overlap twice.
        clipPath.op(bubblePath, Path.Op.DIFFERENCE);
        clipPath.close();
        canvas.drawPath(clipPath, circlePaint);
        if (pressedIndex != -1) {
            bgPaint.reset();
            bgPaint.setColor(highlightTextColor);
            bgPaint.setTextSize(letterRadius);
            bgPaint.setTextAlign(Paint.Align.CENTER);
            // The baseline is shifted by half the font height so the letter is centered on touchY.
            canvas.drawText(letters[pressedIndex], centerX, touchY + (Math.abs(-bgPaint.getFontMetrics().bottom - bgPaint.getFontMetrics().top) / 2), bgPaint);
            // The enlarged copy appears only once the bubble has begun to open.
            if (ratio > 0.0f) {
                canvas.drawText(letters[pressedIndex], bubbleX, touchY + (Math.abs(-highlightTextPaint.getFontMetrics().bottom - highlightTextPaint.getFontMetrics().top) / 2), highlightTextPaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // letterHeight uses integer division: (1000 - 30) over 27 letters gives 35, with the
        // remainder left at the bottom; an empty letters array makes this division throw.
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        letterHeight = (viewHeight - letterPadding) / letters.length;
        // The strip's center sits 1.5 letter radii in from the right edge.
        centerX = viewWidth - (letterRadius * 1.5f);
    }

    /**
     * animateRatio reuses whatever animator is set here; null makes its next call create a new
     * one.
     */
    public final void setMRatioAnimator(ValueAnimator newValue) {
        ratioAnimator = newValue;
    }

    public final void setOnLetterChangeListener(LetterChangeListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "onLetterChangeListener");
        letterListener = listener;
    }

    /**
     * Only triggers a redraw; the listener is not notified.
     */
    public final void setSelectLetter(int position) {
        selectedIndex = position;
        invalidate();
    }
}
