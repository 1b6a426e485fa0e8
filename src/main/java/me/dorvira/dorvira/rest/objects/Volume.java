package me.dorvira.dorvira.rest.objects;

import com.google.gson.annotations.SerializedName;

public class Volume {
    @SerializedName("vocal")
    private float vocal;

    @SerializedName("beat")
    private float beat;

    /**
     * 
     * @return
     *     The beat
     */
    public float getBeat() {
        return beat;
    }

    /**
     * 
     * @param beat
     *     The beat
     */
    public void setBeat(float beat) {
        this.beat = beat;
    }

    /**
     * 
     * @return
     *     The vocal
     */
    public float getVocal() {
        return vocal;
    }

    /**
     * 
     * @param vocal
     *     The vocal
     */
    public void setVocal(float vocal) {
        this.vocal = vocal;
    }
}
