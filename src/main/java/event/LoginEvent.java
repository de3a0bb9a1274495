package event;

/**
 * Posted once a login has completed.
 */
public final class LoginEvent {
}
