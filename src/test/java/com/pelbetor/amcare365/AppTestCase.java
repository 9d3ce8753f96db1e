package com.pelbetor.amcare365;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelbetor.amcare365.home.MainActivity;

import backend.Backend;
import backend.Store;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Base of the app's tests: a fresh backend stand-in for each test, and waiting for its answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Backend backend;

    @Before
    public final void startBackend() throws IOException {
        backend = Backend.start();
    }

    @After
    public final void stopBackend() {
        backend.stop();
    }

    /** Idles the main looper until the condition holds: answers arrive on OkHttp's threads and are posted to it. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts the home screen as a device does before any answer can come back: its window, and with
     * it the options menu that holds the notification badge, is up before onResume's request returns.
     */
    protected static ActivityController<MainActivity> home() {
        return Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).visible().resume()
                .topActivityResumed(true);
    }

    /** Drops the connection of each request on this route, as a lost network does: the app gets a failure, no answer. */
    protected void cutOff(String method, String path) {
        backend.on(method, path, exchange -> {
            throw new IOException("connection lost");
        });
    }

    /**
     * Holds the answers on these routes ("GET path") until the returned step, which lets them go as a 503 error
     * and runs the main looper until each is answered and half a second has passed for its callback.
     */
    protected Runnable answerLater(String... routes) {
        CountDownLatch gate = new CountDownLatch(1);
        AtomicInteger answered = new AtomicInteger();
        for (String route : routes) {
            String[] methodAndPath = route.split(" ");
            backend.on(methodAndPath[0], methodAndPath[1], exchange -> {
                try {
                    gate.await();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                exchange.error(503, "Service unavailable");
                answered.incrementAndGet();
            });
        }
        return () -> {
            gate.countDown();
            long end = System.currentTimeMillis() + 500;
            await(() -> answered.get() >= routes.length && System.currentTimeMillis() > end);
        };
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
    }

    /** Leaves a seeded account signed in, with the session keys the sign-in stores. */
    protected Store.Account signIn(String userId) {
        Store.Account account = backend.store.account(userId);
        String token = backend.store.issueToken(account);
        prefs().edit().putString("accessToken", token).putString("accessToken2", token)
                .putString("credentialID", account.credentialID).putString("contactName", account.contactName)
                .putString("programName", account.programName).putString("roles", account.role).putBoolean("isLogin", true)
                .putBoolean("KEY_IS_SHOW_ACKNOWLEDGE_POPUP", true).apply();
        return account;
    }
}
