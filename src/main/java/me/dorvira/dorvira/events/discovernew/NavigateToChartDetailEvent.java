/*
 * Event carrying a title string, returned unchanged by its getter.
 */
package me.dorvira.dorvira.events.discovernew;

public class NavigateToChartDetailEvent {

    private String title;

    public NavigateToChartDetailEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
