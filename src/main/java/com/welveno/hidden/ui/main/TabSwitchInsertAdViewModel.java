/*
 * ViewModel keeping a per-key boolean map sized for four entries and starting InsertAdTask in
 * viewModelScope at construction, so clearing the ViewModel cancels the task.
 */
package com.welveno.hidden.ui.main;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.main.tasks.InsertAdTask;

import runtime.CoroutineUtils;

public final class TabSwitchInsertAdViewModel extends ViewModel {
    public final SparseBooleanArray insertAdShown;

    public TabSwitchInsertAdViewModel() {
        insertAdShown = new SparseBooleanArray(4);

        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new InsertAdTask(this, null), 3);
    }
}
