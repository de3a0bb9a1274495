/*
 * Mirrors the user repository's data into its own state flow. It starts from the current value and
 * copies every later one in viewModelScope until the view model is cleared.
 */
package com.welveno.hidden.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.repository.UserRepositoryImpl
import com.welveno.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The "my" tab's state: userInfo is the signed-in user (null while nobody is), following the
 * repository that keeps it.
 */
class VipViewModel : ViewModel() {
    /**
     * The cast fails at creation if Koin's ApiService is not a UserRepositoryImpl.
     */
    private val repository = KoinJavaComponent.get<ApiService>(ApiService::class.java) as UserRepositoryImpl

    val userInfo = MutableStateFlow<UserInfo?>(repository.getData().value)

    init {
        viewModelScope.launch {
            repository.getData().collect { userInfo.value = it }
        }
    }
}
