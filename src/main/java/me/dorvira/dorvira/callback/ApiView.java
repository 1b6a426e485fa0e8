/*
 * Callbacks ApiPresenter drives on a screen: progress toggling, tagged endpoint results, the
 * offline notice and rap or beat hand-offs; the two default methods let implementers skip download
 * progress and beat callbacks.
 */
package me.dorvira.dorvira.callback;

import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;

public interface ApiView {
    void showProgress();

    void hideProgress();

    void onSuccess();

    void onFailure();

    default void beatDownloadStatus(String within100) {}

    void onEndpointSuccess(Object body, String message, String tagName);

    void onEndpointFailure(String message, String tagName);

    void noInternetConnection();

    void sendCallBackToRespFrag(Rap rap);

    default void sendCallBackToBeatFrag(Beat mSelectedRap) {
    }
}
