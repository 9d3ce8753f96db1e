package com.pelbetor.amcare365.forgetPassword;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.pelbetor.amcare365.R;

import androidx.appcompat.app.AppCompatActivity;

import app.forgetpassword.ResetPasswordFragment;

/** @noinspection checkstyle:FinalClass*/
public class ForgetPasswordActivity extends AppCompatActivity {
    public ResetPasswordFragment fragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);

        // The fragment goes into R.id.fragment_container, so the layout must be set first; without
        // it that container does not exist. A re-created activity gets its fragment back from the
        // saved state.
        if (savedInstanceState != null) return;
        fragment = new ResetPasswordFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();

        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.doAddOp(R.id.fragment_container, fragment, null,1);
        transaction.commit();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar up arrow acts as back; returning true marks the navigation handled.
        onBackPressed();
        return true;
    }
}
