/*
 * Requests a switch to another page, identified by an int. It also carries a public flag that
 * callers can set or change.
 */
package me.dorvira.dorvira.events;

public class NavigateToFragmentEvent {

    int newPage;
    /**
     * Defaults to false, so the one-argument constructor always produces a non-public request.
     */
    boolean isPublic = false;

    public NavigateToFragmentEvent(int newPage){
        this.newPage=newPage;
    }

    public NavigateToFragmentEvent(int newPage, boolean isPublic) {
        this.newPage = newPage;
        this.isPublic = isPublic;
    }

    public int getNewPage() {
        return newPage;
    }

    public void setNewPage(int newPage) {
        this.newPage = newPage;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean value) {
        isPublic = value;
    }
}
