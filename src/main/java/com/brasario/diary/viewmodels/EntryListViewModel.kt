package com.brasario.diary.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.j_2
import androidx.lifecycle.p0_2
import app.helpers.Analytics
import repository.EntryRepository

class EntryListViewModel(
    context: Context,
    private val analytics: Analytics,
    state: p0_2,
) : AndroidViewModel(context as Application) {
     /**
      * Reuses EntryRepository.instance when it is set. Otherwise it creates one from the
      * application and stores it, so later view models get the same repository.
      */
     val repository: EntryRepository =
        EntryRepository.instance ?: EntryRepository(getApplication()).also { EntryRepository.instance = it }

    lateinit var status: j_2

    lateinit var entries: j_2

}
