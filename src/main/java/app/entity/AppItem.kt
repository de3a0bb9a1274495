package app.entity

/** A hidden app as the grids hand it on: the app's database entity. */
typealias AppItem = model.AppInfo
