package repository

import app.repository.UserRepositoryImpl

/** Gives the repository that keeps the signed-in user. */
class ApiRepositoryHolder(@JvmField val repository: UserRepositoryImpl)
