/*
 * Callbacks reporting the chosen star count and a postponed review.
 */
package me.dorvira.dorvira.ratingdialog;

public interface ReviewListener {
    void onReview(int stars);

    void notNow();
}
