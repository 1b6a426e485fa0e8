/*
 * Describes a play-count increase. It targets either a bare id, or a Rap or Beat together with a
 * view type and a type string. Which fields are present depends on the constructor, since each one
 * sets only its own arguments. The rest remain null until a setter fills them.
 */
package me.dorvira.dorvira.events.api;

import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;

public class RapIncreasePlays {

    private String id;
    private String type;
    private  String viewType;

    public Beat getmBeatRap() {
        return mBeatRap;
    }

    public void setmBeatRap(Beat mBeatRap) {
        this.mBeatRap = mBeatRap;
    }

    /**
     * Set only by the Beat constructor or its setter, never alongside selectedRap by a
     * constructor.
     */
    private Beat mBeatRap;

    public Rap getSelectedRap() {
        return selectedRap;
    }

    public void setSelectedRap(Rap selectedRap) {
        this.selectedRap = selectedRap;
    }

    private Rap selectedRap;


    /**
     * In this form only id is set; type, viewType and both items stay null.
     */
    public RapIncreasePlays(String id) {
        this.id = id;
    }

    /**
     * Here id stays null, so a receiver has to take any identifier from the Rap.
     */
    public RapIncreasePlays(Rap selectedRap,String viewType, String type) {
        this.selectedRap = selectedRap;
        this.viewType = viewType;
        this.type = type;
    }

    /**
     * Here id and selectedRap stay null; the Beat is the target.
     */
    public RapIncreasePlays(Beat mBeatRap,String viewType, String type) {
        this.mBeatRap = mBeatRap;
        this.viewType = viewType;
        this.type = type;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
