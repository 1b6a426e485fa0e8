/*
 * Declares the storage operations for MetaRap records and RapInvite lists: lookups of one or all
 * raps, insert, varargs update and delete, and a bulk status reset.
 */
package me.dorvira.dorvira.database;

import java.util.List;

import me.dorvira.dorvira.rest.data.objects.RapInvite;
import me.dorvira.dorvira.rest.objects.MetaRap;

public interface RapDao {

    MetaRap getAnotherRap();

    List<MetaRap> getRapData();

    MetaRap getRap(String rap_id);

    List<MetaRap> getAllUnsuccessfulRapData();


    List<RapInvite> getRapInvites();

    void addRap(MetaRap rapData);

    void updateRap(MetaRap... rapData);

    void addInvites(List<RapInvite> invites);

    void deleteRap(MetaRap... rapData);

    void resetRapsStatus();

}
