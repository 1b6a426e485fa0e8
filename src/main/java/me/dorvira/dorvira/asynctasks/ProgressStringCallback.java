/*
 * Callback that receives a progress value already formatted as a string.
 */
package me.dorvira.dorvira.asynctasks;

public interface ProgressStringCallback {
    void onProgressStringReady(String s);
}
