/*
 * A one-shot onboarding overlay whose views are bound with ButterKnife in onCreateView and
 * released in onDestroyView. The whole sequence is driven by the click listeners of the two
 * buttons, which are set up in onCreateView.
 */
package me.dorvira.dorvira.views.onboarding.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.dorvira.dorvira.R;

/**
 * Two intro cards shown one after the other: done1 swaps the first for the second, done2 closes
 * the second and removes this fragment.
 */
public class IntroFragment extends Fragment {
    @BindView(R.id.dialog1)
    ConstraintLayout dialog1;
    @BindView(R.id.dialog2)
    ConstraintLayout dialog2;
    @BindView(R.id.done1)
    Button done1;
    @BindView(R.id.done2)
    Button done2;
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Visibility is set in code, so the first card shows regardless of what the layout
        // declares.
        dialog1.setVisibility(View.VISIBLE);
        dialog2.setVisibility(View.GONE);
        done1.setOnClickListener(v -> {
            dialog1.setVisibility(View.GONE);
            dialog2.setVisibility(View.VISIBLE);
        });
        done2.setOnClickListener(v -> {
            dialog2.setVisibility(View.GONE);
            // commitAllowingStateLoss lets the removal go through even after the host has saved
            // its state, where commit would throw; the removal may then be lost if that state is
            // restored.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
