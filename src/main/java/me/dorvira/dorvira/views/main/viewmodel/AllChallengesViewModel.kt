/*
 * Holds the search text for all challenges, starting as an empty string.
 */
package me.dorvira.dorvira.views.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AllChallengesViewModel : ViewModel() {

    var searchLiveData: MutableLiveData<String> = MutableLiveData("")
}
