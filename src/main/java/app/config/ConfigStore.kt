/*
 * ConfigStore is just another name for AppConfig, the same singleton.
 */
package app.config

typealias ConfigStore = AppConfig
