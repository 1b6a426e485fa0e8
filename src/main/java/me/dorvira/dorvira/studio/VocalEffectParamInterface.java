/*
 * A callback that hands over a selected map of effect parameters, keyed by integer.
 */
package me.dorvira.dorvira.studio;

import java.util.HashMap;

interface VocalEffectParamInterface {
    void onEffectParamSelected(HashMap<Integer, Float> fxParams);
}
