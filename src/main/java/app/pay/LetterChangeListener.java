/*
 * A single-method interface, so callers can pass a lambda.
 */
package app.pay;

/** Told which letter of a LetterIndexView the finger moved onto. */
public interface LetterChangeListener {
    void onLetterChanged(String letter);
}
