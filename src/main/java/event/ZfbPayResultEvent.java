/*
 * Immutable pair set once in the constructor; message is stored as given and may be null.
 */
package event;

/**
 * Result of an Alipay payment: success, and the message to show.
 */
public final class ZfbPayResultEvent {
    public final boolean success;
    public final String message;

    public ZfbPayResultEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
