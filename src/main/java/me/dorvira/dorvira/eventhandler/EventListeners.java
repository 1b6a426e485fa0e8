/*
 * Callback contract that EventController's two notify overloads call, one for each payload type.
 */
package me.dorvira.dorvira.eventhandler;

import android.os.Bundle;

public interface EventListeners {

    boolean handleEvent(int event, Bundle params);

    boolean handleEvent(int event, boolean status);

}
