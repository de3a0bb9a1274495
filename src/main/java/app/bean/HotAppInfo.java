package app.bean;

import bean.AddApplicationItem;

/**
 * One of the well-known apps shown in the hot grid at the top of the add-application screen.
 */
public final class HotAppInfo extends AddApplicationItem {
}
