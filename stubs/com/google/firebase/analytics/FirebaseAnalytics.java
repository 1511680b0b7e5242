package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import unnamed.MeasurementClient;

/**
 * Stand-in for Firebase Analytics (not served here): events are kept by its measurement client
 * instead of being sent; the app instance id is made once per install.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final MeasurementClient measurementClient = new MeasurementClient();
    public final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        // Replaced when the application context differs; Firebase keeps one instance per process.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FirebaseAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    public Task<String> getAppInstanceId() {
        android.content.SharedPreferences prefs = context.getSharedPreferences("analytics", Context.MODE_PRIVATE);
        String id = prefs.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("app_instance_id", id).apply();
        }
        return Tasks.forResult(id);
    }
}
