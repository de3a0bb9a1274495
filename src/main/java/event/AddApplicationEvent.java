/*
 * An immutable carrier of the added app; appInfo is stored as given, so it may be null.
 */
package event;

import model.AppInfo;

/**
 * Posted on EventBus when an app is added to the hidden list; MyAppFragment subscribes to it.
 * MainFragment reads the app it names.
 */
public final class AddApplicationEvent {
    public final AppInfo appInfo;

    public AddApplicationEvent(AppInfo appInfo) {
        this.appInfo = appInfo;
    }
}
