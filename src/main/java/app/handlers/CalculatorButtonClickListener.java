/*
 * Handles every key of the calculator keypad: one listener instance is bound to each button with a
 * fixed index, and onClick maps that index to an action on the activity's display. Most indices
 * append one digit, operator or point through CalculatorActivity.appendInput. Index 0 clears the
 * display, 10 deletes its last character, and 9 evaluates the whole display text through
 * AppIconResolver.parse and evaluate and writes the result back. The binding is read from the
 * activity on each use, so a click before it is set throws instead of touching a view.
 */
package app.handlers;

import android.view.View;

import com.welveno.hidden.databinding.ActivityCalculatorBinding;
import com.welveno.hidden.ui.CalculatorActivity;

import app.dialog.AppIconResolver;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class CalculatorButtonClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 17 each have their own case, and any other value falls to
     * the default case, which appends "5".
     */
    public final int buttonIndex;
    public final CalculatorActivity activity;

    public CalculatorButtonClickListener(CalculatorActivity calculatorActivity, int index) {
        this.buttonIndex = index;
        this.activity = calculatorActivity;
    }

    /**
     * Each click reads or appends to the display text as it is at click time, so keys act on
     * whatever the display holds then, including a previous result.
     */
    public final void onClick(View v) {
        int buttonIndex = this.buttonIndex;
        CalculatorActivity calculatorActivity = this.activity;

        switch(buttonIndex) {
            case 0:
                CalculatorActivity constants = calculatorActivity;
                ActivityCalculatorBinding activityCalculatorBinding = constants.binding;
                // A null binding never reaches setText: if the throw call returns, throw null raises a
                // NullPointerException.
                if (activityCalculatorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // Passing null sets empty text, which clears the display.
                activityCalculatorBinding.display.setText(null);
                break;
            case 1:
                CalculatorActivity constants3 = calculatorActivity;
                // Digit, point and operator keys all go through appendInput, which decides how the
                // text is added to the display.
                constants3.appendInput("6");
                break;
            case 2:
                CalculatorActivity constants13 = calculatorActivity;
                constants13.appendInput("-");
                break;
            case 3:
                CalculatorActivity constants8 = calculatorActivity;
                constants8.appendInput("1");
                break;
            case 4:
                CalculatorActivity constants11 = calculatorActivity;
                constants11.appendInput("2");
                break;
            case 5:
                CalculatorActivity constants4 = calculatorActivity;
                constants4.appendInput("3");
                break;
            case 6:
                CalculatorActivity constants10 = calculatorActivity;
                constants10.appendInput("+");
                break;
            case 7:
                CalculatorActivity constants12 = calculatorActivity;
                constants12.appendInput("0");
                break;
            case 8:
                CalculatorActivity constants2 = calculatorActivity;
                constants2.appendInput(".");
                break;
            case 9:
                CalculatorActivity constants14 = calculatorActivity;
                ActivityCalculatorBinding activityCalculatorBinding2 = constants14.binding;
                if (activityCalculatorBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                String input = activityCalculatorBinding2.display.getText().toString();
                Intrinsics.checkNotNullParameter(input, "input");
                double result = 0.0;
                // Empty input evaluates to 0.0
                if (input.length() != 0) {
                    try {
                        // All whitespace is stripped before parsing, so "1 + 2" reaches the parser
                        // as "1+2".
                        Pattern pattern = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        String sanitizedInput = pattern.matcher(input).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(sanitizedInput, "replaceAll(...)");
                        result = AppIconResolver.evaluate(AppIconResolver.parse(sanitizedInput));
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }

                ActivityCalculatorBinding activityCalculatorBinding3 = constants14.binding;
                if (activityCalculatorBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // String.valueOf gives Java's double form: a result of 3 becomes "3.0", and an
                // infinite result becomes "Infinity" or "-Infinity".
                String res = String.valueOf(result);
                // Show an error text instead of Infinity or NaN
                String formattedRes = res.replace("Infinity", "错误");
                // Both replacements are plain substring swaps, so "-Infinity" keeps its minus sign
                // in front of the error text.
                String formattedRes2 = formattedRes.replace("NaN", "错误");
                activityCalculatorBinding3.display.setText(formattedRes2);
                break;
            case 10:
                CalculatorActivity constants15 = calculatorActivity;
                ActivityCalculatorBinding activityCalculatorBinding4 = constants15.binding;
                if (activityCalculatorBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                String str = activityCalculatorBinding4.display.getText().toString();
                // Backspace on an empty display does nothing. Otherwise exactly one character is
                // dropped, e.g. "12.5" becomes "12.".
                if (str.length() != 0) {
                    String newStr = str.substring(0, str.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(newStr, "substring(...)");
                    // The binding is read again rather than reused, with the same uninitialized
                    // check.
                    ActivityCalculatorBinding activityCalculatorBinding5 = constants15.binding;
                    if (activityCalculatorBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    activityCalculatorBinding5.display.setText(newStr);
                }
                break;
            case 11:
                CalculatorActivity constants6 = calculatorActivity;
                constants6.appendInput("%");
                break;
            case 12:
                CalculatorActivity constants16 = calculatorActivity;
                constants16.appendInput("÷");
                break;
            case 13:
                CalculatorActivity constants7 = calculatorActivity;
                constants7.appendInput("7");
                break;
            case 14:
                CalculatorActivity constants5 = calculatorActivity;
                constants5.appendInput("8");
                break;
            case 15:
                CalculatorActivity constants9 = calculatorActivity;
                constants9.appendInput("9");
                break;
            case 16:
                CalculatorActivity constants17 = calculatorActivity;
                constants17.appendInput("×");
                break;
            case 17:
                CalculatorActivity constants18 = calculatorActivity;
                constants18.appendInput("4");
                break;
            // Any index not matched above, including out-of-range ones, appends "5".
            default:
                CalculatorActivity constants19 = calculatorActivity;
                constants19.appendInput("5");
                break;
        }
    }
}
