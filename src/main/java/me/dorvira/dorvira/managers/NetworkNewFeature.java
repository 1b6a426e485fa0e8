package me.dorvira.dorvira.managers;

import me.dorvira.dorvira.apibase.FetchServiceBase;

/**
 * The newer API's client (FetchServiceInterface) as one object; NetworkNewModule provides it and
 * the application holds it.
 */
public class NetworkNewFeature extends FetchServiceBase {
}
