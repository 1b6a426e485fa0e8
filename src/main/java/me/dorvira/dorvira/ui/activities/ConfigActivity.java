/*
 * Finishes itself right after the base class setup in onCreate and shows no content of its own.
 */
package me.dorvira.dorvira.ui.activities;

import android.os.Bundle;

import me.dorvira.dorvira.views.main.BaseActivity;

public class ConfigActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
