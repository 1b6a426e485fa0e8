/*
 * Callback that hosts of option bottom sheets implement to receive the picked RapOption with its
 * rap or beat and its Avo.View.
 */
package me.dorvira.dorvira.custom

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.utility.RapOption

interface BottomSheetClickListener {
    fun onRapOptionClick(rapOption: RapOption, rap: Rap, avoView: Avo.View,ownerRapData : OwnerRapData ?= null)
    fun onBeatOptionClick(rapOption : RapOption,beat : Beat,view : Avo.View)
}
