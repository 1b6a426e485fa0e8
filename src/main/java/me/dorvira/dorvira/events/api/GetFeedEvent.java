/*
 * Event holding skip and limit ints, set once at construction.
 */
package me.dorvira.dorvira.events.api;

public class GetFeedEvent {

    private int skip;
    private int limit;

    public GetFeedEvent(int skip, int limit) {
        this.skip = skip;
        this.limit = limit;
    }
}
