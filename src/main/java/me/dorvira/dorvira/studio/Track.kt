/*
 * Holds a track's effect chain as observable, changeable LiveData.
 */
package me.dorvira.dorvira.studio

import androidx.lifecycle.MutableLiveData
import me.dorvira.dorvira.studio.data.model.EffectChain

class Track(
    var effects: MutableLiveData<EffectChain>
)
