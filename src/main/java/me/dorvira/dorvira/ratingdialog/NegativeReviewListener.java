/*
 * Callback that receives the star count when a rating falls below the threshold.
 */
package me.dorvira.dorvira.ratingdialog;

public interface NegativeReviewListener {
	void onNegativeReview(int stars);
}
