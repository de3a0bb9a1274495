/*
 * Another name for UserRepositoryImpl; both refer to one type.
 */
package app.repository

typealias ApiServiceHolderImpl = UserRepositoryImpl
