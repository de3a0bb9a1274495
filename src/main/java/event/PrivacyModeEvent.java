/*
 * Immutable carrier of one flag, set once when the event is built.
 */
package event;

/**
 * Posted when a backup page enters (true) or leaves (false) its selection mode.
 */
public final class PrivacyModeEvent {
    public final boolean isMode;

    public PrivacyModeEvent(boolean isMode) {
        this.isMode = isMode;
    }
}
