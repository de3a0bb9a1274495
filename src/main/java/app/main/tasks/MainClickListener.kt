package app.main.tasks

/**
 * The home tab's grid listener: MainClickHandler serves both home tabs.
 */
typealias MainClickListener = MainClickHandler
