/*
 * Carries a Beat, an Avo.View and a RapOption together as one mutable event.
 */
package me.dorvira.dorvira.events

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.utility.RapOption

class BeatOptionBottomSheetEvent(
    var beat: Beat,
    var avoView: Avo.View,
    var rapOption: RapOption
) {
}
