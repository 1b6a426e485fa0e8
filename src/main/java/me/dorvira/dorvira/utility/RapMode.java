/*
 * Lists the rap session modes: uninitialised, solo track, group track and group invite.
 */
package me.dorvira.dorvira.utility;

public enum RapMode {
    UNINITIALIZED_RAP_MODE,
    SOLO_TRACK_RAP_MODE,
    GROUP_TRACK_RAP_MODE,
    GROUP_RAP_INVITE_MODE,
}
