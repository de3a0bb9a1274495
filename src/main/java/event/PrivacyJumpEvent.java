/*
 * Immutable carrier of one class name, set once in the constructor.
 */
package event;

/**
 * Asks the backup page whose class name is target to reload.
 */
public final class PrivacyJumpEvent {
    public final String target;

    public PrivacyJumpEvent(String target) {
        this.target = target;
    }
}
