/*
 * Aliases only: each pair names one type, so either name matches in a when.
 */
package app.pay

/** The plan dialog's names for the pay states of app.paystate. */
typealias PayEvent = app.paystate.PayState

typealias PayErrorEvent = app.paystate.PayFailed

typealias PayRefreshEvent = app.paystate.PayRequested

typealias PayStateIdle = app.paystate.PayIdle
