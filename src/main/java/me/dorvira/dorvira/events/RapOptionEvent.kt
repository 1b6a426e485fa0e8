/*
 * Bundles a Rap, an Avo.View and a RapOption into one event; ownerRapData defaults to null.
 */
package me.dorvira.dorvira.events

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.custom.OwnerRapData
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.utility.RapOption

class RapOptionEvent(
    var rap: Rap,
    var avoView: Avo.View,
    var rapOption: RapOption,
    var ownerRapData: OwnerRapData? = null
) {
}
