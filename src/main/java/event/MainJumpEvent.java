/*
 * Immutable event whose two fields are set once in the constructor.
 */
package event;

/**
 * Asks MainActivity to show tab index; from names the sender ("main" for the home screen).
 */
public final class MainJumpEvent {
    public final int index;
    public final String from;

    public MainJumpEvent(int index, String from) {
        this.index = index;
        this.from = from;
    }

    /**
     * Fills from with an empty string, never null.
     */
    public MainJumpEvent(int index) {
        this(index, "");
    }
}
