// Stand-in for the Intercom SDK (not usable here): the support spaces the app can open.
package io.intercom.android.sdk;

public enum IntercomSpace {
    Home, HelpCenter, Messages
}
