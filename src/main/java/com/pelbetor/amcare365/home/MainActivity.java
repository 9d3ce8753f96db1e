/*
 * Runs the signed-in home screen. It inflates the drawer layout, rebuilds a LoginResponse from
 * values saved in the AmCare365 preferences, and wires the toolbar, the drawer header and the
 * drawer menu items to a NavController, so the app bar and drawer follow destination changes. A
 * notification list is requested each time the options menu is built and on every resume, and the
 * reply either toggles the toolbar badge or opens an error dialog. Returning from the
 * change-password screen with RESULT_OK sends the user to LoginActivity and closes this activity.
 * Up presses open the drawer on the home destination; elsewhere they walk the back stack or
 * rebuild a deep-link task.
 */
package com.pelbetor.amcare365.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;

import com.pelbetor.amcare365.LoginActivity;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.myProfile.ChangeNumberActivity;
import com.pelbetor.amcare365.myProfile.ChangePasswordActivity;
import com.pelbetor.amcare365.notification.NotificationActivity;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.customview.widget.Openable;
import androidx.navigation.ui.ActionBarOnDestinationChangedListener;
import androidx.navigation.ui.AppBarConfiguration;

import okhttp3.ResponseBody;

import data.BaseRequest;
import network.model.ListItem;
import network.model.NotificationList;
import model.LoginResponse;
import model.CredentialProgram;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Set;

import org.json.JSONObject;

import app.ui.program.KinRelationshipCallback;
import app.ui.program.MainMenuClickListener;

import app.signup.PopUpDialogFragment;

import network.api.ApiClient;
import network.api.ApiService;

import app.handlers.ViewClickHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public class MainActivity extends AppCompatActivity {
    /**
     * Built in onCreate with nav_home as the only top-level destination and the drawer as the
     * openable layout; onSupportNavigateUp reads both of these back out of it.
     */
    public AppBarConfiguration appBarConfiguration;
    /**
     * Used only for the program request in onCreate; notification calls build their own Retrofit
     * client in fetchNotifications.
     */
    public ApiService api = (ApiClient.retrofit.b());
    public static final int defaultIndex = 0;
    public ArrayList<String> pendingItems = new ArrayList<>();
    /**
     * Assigned in onCreate from the private AmCare365 preferences; fetchNotifications,
     * onCreateOptionsMenu and onResume read it, so they depend on onCreate having run first.
     */
    public SharedPreferences prefs;
    /**
     * Badge view inside the notification action view; the notification callback sets it to VISIBLE
     * or GONE.
     */
    public TextView notificationBadge;
    /**
     * Session rebuilt from stored preferences in onCreate with exactly one CredentialProgram; its
     * contactName fills both user-name labels.
     */
    public LoginResponse session;

    public MainActivity() {
        new NotificationList();
    }

    /**
     * Builds a fresh Retrofit client for the notification service on every call and sends the
     * request with the stored accessToken2 as a Bearer token. The reply is handled asynchronously
     * in the callback, so this method returns before the badge or the error dialog changes.
     */
    public final void fetchNotifications(BaseRequest baseRequest) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl("https://api.example/pcbnotification/api/");
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        ApiService notificationApi = retrofitBuilder.build().create(ApiService.class);
        notificationApi.getNotificationList("Bearer " + this.prefs.getString("accessToken2", null), baseRequest).enqueue(new Callback<NotificationList>() {
            @Override
            public final void onFailure(Call<NotificationList> call, Throwable th) {
            }

            @Override
            public final void onResponse(Call<NotificationList> call, Response<NotificationList> response) {
                // Fallback message kept when the error body is absent or has neither message key.
                String str = "Unknown error";
                if (response.isSuccessful()) {
                    NotificationList notificationList = response.body();
                    notificationList.getClass();
                    // The badge shows while any notification is unread; notificationBadge is
                    // assigned only in onCreateOptionsMenu.
                    int badge = View.GONE;
                    // Example: items with isRead true, false, true leave badge VISIBLE; an empty
                    // list or an all-read list leaves it GONE.
                    for (ListItem item : notificationList.notifications) {
                        if (!item.isRead) badge = View.VISIBLE;
                    }
                    MainActivity.this.notificationBadge.setVisibility(badge);
                } else {
                    try {
                        // Reached for any non-2xx status; the body is read to find a server
                        // message for the dialog.
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            try {
                                // Prefers a lowercase message key, then a capitalized Message key,
                                // then the default text.
                                JSONObject jSONObject = new JSONObject(responseBody.string());
                                str = jSONObject.optString("message", jSONObject.optString("Message", "Unknown error"));
                            } catch (Throwable th) {
                                try {
                                    responseBody.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                        }
                        // Close on the normal path; the failure path has already closed the body
                        // before rethrowing.
                        if (responseBody != null) {
                            responseBody.close();
                        }
                    } catch (Exception e) {
                        // A read or parse failure replaces the message with the exception's own
                        // text, or with "Unknown Error" when that text is null or empty.
                        str = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
                    } finally {
                        // Runs on every error outcome. Example: a 401 whose body is
                        // {"Message":"Expired"} makes optString fall through to the capitalized
                        // key, so the dialog shows Expired with code 401.
                        MainActivity.showErrorDialog(MainActivity.this, str, response.code());
                    }
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 200 && i2 == -1) {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; the root must be a DrawerLayout, or the cast on the next line
        // throws.
        View rootView = layoutInflater.inflate(R.layout.activity_main, null, false);
        DrawerLayout rootLayout = (DrawerLayout) rootView;
        // The layout has to contain the navigation drawer
        if (ViewBindings.findChildViewById(rootView, R.id.nav_view) == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.nav_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(rootLayout);
        prefs = getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
        // Program request sent with a lowercase bearer prefix and the stored accessToken, or an
        // empty string when it is missing; KinRelationshipCallback receives this activity to
        // handle the reply.
        this.api.fetchProgram("bearer " + prefs.getString("accessToken", "")).enqueue(new KinRelationshipCallback(this));
        this.session = new LoginResponse();
        this.session.accessToken = this.prefs.getString("accessToken", "");
        this.session.credentialId = this.prefs.getString("credentialID", "");
        this.session.programs = new ArrayList<>();
        // The single program entry pairs the stored credential ID with the stored program name,
        // each defaulting to an empty string.
        this.session.programs.add(new CredentialProgram(this.prefs.getString("credentialID", ""), this.prefs.getString("programName", "")));
        this.session.contactName = this.prefs.getString("contactName", "");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.user_name)).setText(this.session.contactName);
        ((LinearLayout) toolbar.findViewById(R.id.toolbar_profile)).setOnClickListener(new ViewClickHandler(3, this));
        setSupportActionBar(toolbar);
        // Hides the default title and turns on the up arrow, whose presses arrive in
        // onSupportNavigateUp.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Reads the first header view straight from the presenter's header layout, so a header
        // must already be inflated; otherwise getChildAt returns null and the next line throws.
        View headerView = navigationView.presenter.headerLayout.getChildAt(0);
        ((TextView) headerView.findViewById(R.id.user_name)).setText(this.session.contactName);
        ((ConstraintLayout) headerView.findViewById(R.id.nav_profile)).setOnClickListener(new MainMenuClickListener(this,  1));
        // Only nav_home counts as top-level, so the up arrow opens the drawer there and navigates
        // back on every other destination.
        int[] topLevelDestinationIds = {R.id.nav_home};
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        for (int id : topLevelDestinationIds) {
            topLevelDestinations.add(id);
        }
        this.appBarConfiguration = new AppBarConfiguration(topLevelDestinations, drawerLayout);
        // The same controller is looked up again in onSupportNavigateUp rather than kept in a
        // field.
        NavController findNavController = Navigation.findNavController(this);
        AppBarConfiguration appBarConfiguration2 = this.appBarConfiguration;
        // Keeps the toolbar title and up indicator in step with the current destination, using the
        // same configuration that onSupportNavigateUp reads.
        findNavController.addOnDestinationChangedListener(new ActionBarOnDestinationChangedListener(this, appBarConfiguration2));
        navigationView.setNavigationItemSelectedListener(new d1.c_2(findNavController, navigationView));
        WeakReference<NavigationView> weakReference = new WeakReference<>(navigationView);
        findNavController.addOnDestinationChangedListener(new d1.d(weakReference, findNavController));
        // Launches ChangeNumberActivity for result with code 100. Returning false does not consume
        // the click, so the drawer's own item-selected handling still runs.
        navigationView.getMenu().findItem(R.id.nav_cmn).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                Intent intent = new Intent(MainActivity.this.getApplicationContext(), ChangeNumberActivity.class);
                MainActivity.this.startActivityForResult(intent, 100);
                return false;
            }
        });
        navigationView.getMenu().findItem(R.id.nav_cp).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                Intent intent = new Intent(MainActivity.this.getApplicationContext(), ChangePasswordActivity.class);
                // Code 200 is the one onActivityResult checks before sending the user back to the
                // login screen.
                MainActivity.this.startActivityForResult(intent, 200);
                return false;
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_item, menu);
        View actionView = menu.findItem(R.id.action_notification).getActionView();
        this.notificationBadge = (TextView) actionView.findViewById(R.id.notification_badge);
        SharedPreferences sharedPreferences = this.prefs;
        // Each value is null when its key is absent and is passed to BaseRequest as it stands.
        String apiKey = sharedPreferences.getString("apiKey", (String) null);
        String credentialID = this.prefs.getString("credentialID", (String) null);
        String fcmToken = this.prefs.getString("fcmToken", (String) null);
        fetchNotifications(new BaseRequest(apiKey, credentialID, fcmToken));
        ((FrameLayout) actionView.findViewById(R.id.notification)).setOnClickListener(new MainMenuClickListener(this, 0));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the notification item is handled here; every other item, including the home/up
        // item, goes to the superclass.
        if (menuItem.getItemId() != R.id.action_notification) {
            return super.onOptionsItemSelected(menuItem);
        }
        startActivity(new Intent(getApplicationContext(), NotificationActivity.class));
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = this.prefs;
        String apiKey = sharedPreferences.getString("apiKey", (String) null);
        String credentialID = this.prefs.getString("credentialID", (String) null);
        String fcmToken = this.prefs.getString("fcmToken", (String) null);
        fetchNotifications(new BaseRequest(apiKey, credentialID, fcmToken));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this);
        AppBarConfiguration configuration = this.appBarConfiguration;
        Openable openableLayout = configuration.openableLayout;
        NavDestination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelDestinations = configuration.topLevelDestinations;
        boolean handled = false;
        if (openableLayout != null && currentDestination != null && NavigationUI.matchDestinations(currentDestination, topLevelDestinations)) {
            // On a top-level destination the up button opens the drawer
            openableLayout.open();
            handled = true;
        } else if (navController.getBackStackSize() == 1) {
            Activity activity = navController.activity;
            Bundle extras = null;
            Intent activityIntent;
            if (activity != null && (activityIntent = activity.getIntent()) != null) {
                extras = activityIntent.getExtras();
            }
            // No deep-link ID array in the launch extras means the task was not started from a
            // controller deep link.
            if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                // Relaunch the task at the nearest parent that does not start with this destination
                NavDestination destination = navController.getCurrentDestination();
                NavGraph parent = destination.parent;
                // Example: destination 7 starts graph 5, graph 5 starts graph 3, and graph 3 sits
                // in root graph 1 with a different start; the loop stops with destination 3 and
                // parent 1. If every ancestor starts with it, parent ends null and this case is
                // left unhandled.
                while (parent != null && parent.startDestinationId == destination.id) {
                    destination = parent;
                    parent = destination.parent;
                }
                if (parent != null) {
                    Bundle arguments = new Bundle();
                    Activity launchActivity = navController.activity;
                    // When the launch intent carries a URI, that intent and any arguments matched
                    // from it are passed on, so the relaunched parent receives them.
                    if (launchActivity != null && launchActivity.getIntent() != null
                            && launchActivity.getIntent().getData() != null) {
                        arguments.putParcelable("android-support-nav:controller:deepLinkIntent", launchActivity.getIntent());
                        NavDestination.DeepLinkMatch match = navController._graph.matchDeepLink(new NavDeepLinkRequest(launchActivity.getIntent()));
                        if (match != null) {
                            arguments.putAll(match.destination.addInDefaultArgs(match.matchingArgs));
                        }
                    }
                    NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(navController);
                    // Clears the builder's destinations so the new task holds only the parent
                    // graph.
                    deepLinkBuilder.destinations.clear();
                    deepLinkBuilder.destinations.add(new NavDeepLinkBuilder.DeepLinkDestination(parent.id, null));
                    if (deepLinkBuilder.graph != null) {
                        deepLinkBuilder.verifyAllDestinations();
                    }
                    deepLinkBuilder.intent.putExtra("android-support-nav:controller:deepLinkExtras", arguments);
                    // Starts the new task and finishes this activity so it is not left underneath.
                    deepLinkBuilder.fillInIntent().startActivities();
                    Activity finishingActivity = navController.activity;
                    if (finishingActivity != null) {
                        finishingActivity.finish();
                    }
                    handled = true;
                }
            } else if (navController.deepLinkHandled) {
                // Rebuild the back stack of the deep link that started this task
                Intent intent = navController.activity.getIntent();
                Bundle deepLinkExtras = intent.getExtras();
                // The last ID is the current destination; removing it leaves the path that leads
                // to it.
                int[] deepLinkIdArray = deepLinkExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                ArrayList<Integer> deepLinkIds = new ArrayList<>(deepLinkIdArray.length);
                for (int id : deepLinkIdArray) {
                    deepLinkIds.add(id);
                }
                ArrayList<Bundle> deepLinkArgs = deepLinkExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                if (deepLinkIds.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // Example: IDs [1, 4, 9] give destinationId 9 and leave [1, 4]; the argument list
                // is trimmed in the same way, so index i still pairs with ID i.
                int destinationId = deepLinkIds.remove(CollectionsKt.getLastIndex(deepLinkIds));
                if (deepLinkArgs != null) {
                    if (deepLinkArgs.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    deepLinkArgs.remove(CollectionsKt.getLastIndex(deepLinkArgs));
                }
                // A one-ID deep link leaves no path to rebuild, so this case is left unhandled.
                if (!deepLinkIds.isEmpty()) {
                    NavDestination destination = NavController.findDestination(navController.getGraph(), destinationId);
                    // A graph ID is replaced by its start destination's ID before it is compared
                    // with the current destination.
                    if (destination instanceof NavGraph) {
                        destinationId = NavGraph.Companion.findStartDestination((NavGraph) destination).id;
                    }
                    NavDestination current = navController.getCurrentDestination();
                    // The stack is rebuilt only while this activity still shows the deep-link
                    // target; otherwise the superclass decides.
                    if (current != null && destinationId == current.id) {
                        NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(navController);
                        // The original intent and any earlier deep-link extras travel with the
                        // rebuilt task.
                        Bundle arguments = BundleKt.bundleOf(new Pair<>("android-support-nav:controller:deepLinkIntent", intent));
                        Bundle extraArguments = deepLinkExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (extraArguments != null) {
                            arguments.putAll(extraArguments);
                        }
                        deepLinkBuilder.intent.putExtra("android-support-nav:controller:deepLinkExtras", arguments);
                        for (int index = 0; index < deepLinkIds.size(); index++) {
                            // Arguments for each ID come from the trimmed list at the same index,
                            // or null when the intent had no argument list.
                            Bundle args = deepLinkArgs != null ? deepLinkArgs.get(index) : null;
                            deepLinkBuilder.destinations.add(new NavDeepLinkBuilder.DeepLinkDestination(deepLinkIds.get(index), args));
                            if (deepLinkBuilder.graph != null) {
                                deepLinkBuilder.verifyAllDestinations();
                            }
                        }
                        deepLinkBuilder.fillInIntent().startActivities();
                        Activity finishingActivity = navController.activity;
                        if (finishingActivity != null) {
                            finishingActivity.finish();
                        }
                        handled = true;
                    }
                }
            }
        } else if (!navController.backQueue.isEmpty()) {
            NavDestination destination = navController.getCurrentDestination();
            if (navController.popBackStackInternal(destination.id, true, false) && navController.dispatchOnDestinationChanged()) {
                handled = true;
            }
        }
        // Any case not handled above defers to AppCompatActivity.
        return handled || super.onSupportNavigateUp();
    }

    /**
     * Shows the message and HTTP status code in a PopUpDialogFragment on this activity's fragment
     * manager, with no tag.
     */
    public static void showErrorDialog(MainActivity mainActivity, String str, int i) {
        new PopUpDialogFragment(str, i).show(mainActivity.getSupportFragmentManager(), (String) null);
    }
}
