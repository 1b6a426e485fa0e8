package me.dorvira.dorvira.views.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.databinding.ActivityAppDownTimeBinding;

/**
 * Shown by SplashActivity when the backend answers the session check with 503 or 400. Retry
 * closes this screen, and SplashActivity checks the session again when it resumes.
 */
public class AppDownTimeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAppDownTimeBinding binding = ActivityAppDownTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        findViewById(R.id.retryButton).setOnClickListener(view -> finish());
    }
}
