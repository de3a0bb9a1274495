package event;

/**
 * Posted on EventBus when an app is added to the hidden list; MyAppFragment subscribes to it.
 */
public final class AddApplicationEvent {
}
