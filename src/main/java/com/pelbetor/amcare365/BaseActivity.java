/*
 * Base activity giving each instance an ApiService from ApiClient.retrofit and a helper that
 * starts another activity by class.
 */
package com.pelbetor.amcare365;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import network.api.ApiClient;
import network.api.ApiService;

public class BaseActivity extends AppCompatActivity {
    public ApiService injector = (ApiClient.retrofit.b());

    public final void navigateTo(Class cls) {
        startActivity(new Intent(getApplicationContext(), cls));
    }
}
