/*
 * Holds an id and a name, written through setters; no getters read them here.
 */
package me.dorvira.dorvira.rest.data.fblistresponse;

public class FacebookListDataResp {

    private String id;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
