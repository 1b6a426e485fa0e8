/*
 * Contract for requesting a page and reporting loading, error or completion.
 */
package me.dorvira.dorvira.utility.paging;

public interface PageLoadingStrategy {

    void showError();

    void showLoading();

    void setLoadingCompleted();

    void loadPage();
}
