/*
 * Builds a developer screen that shows one button per entry in debugMethodNames and, on click,
 * calls the public no-argument method of that name on this fragment by reflection. The methods
 * fire test requests at httpbin.org through the static Test.Api client, clear auth cookies now or
 * after a delay, or push a location child fragment. Test.init must run before any request method;
 * onCreateView calls it, and the buttons only exist once that view is built. Each outcome is
 * reported with a Toast and, for most failures, logged through XomeLog.
 */
package com.rentalia.debug;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;
import com.rentalia.R;
import com.rentalia.XomeApplication;
import com.rentalia.location.DebugLocationFragment;
import com.rentalia.ui.SuperFragment;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.auth.AuthEvent;
import com.ixmemex.xomeservices.network.DefaultNetwork;
import com.ixmemex.xomeservices.network.DefaultRetrofit;
import com.ixmemex.xomeservices.utils.Qmap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class DebugFragment extends SuperFragment {
    public static final String TAG = DebugFragment.class.getSimpleName();

    // Names of the public no-argument methods below; each button invokes one by reflection.
    public static ArrayList<String> debugMethodNames = Lists.newArrayList(
            "showToast",
            "getResource",
            "getAllResources",
            "postResource",
            "removeAuthCookies",
            "removeAuthCookiesAfterOneMinute",
            "testNetworkCode",
            "testLocationFragment");

    /**
     * Created in onCreate rather than onCreateView, so one adapter instance is reused if the view
     * is destroyed and recreated.
     */
    public DebugButtonAdapter buttonAdapter;

    /**
     * Both TextViews are assigned from the inflated layout in onCreateView and stay null until it
     * runs.
     */
    public TextView currentProfile;
    public TextView currentUserState;

    /**
     * The list is returned raw, so callers such as onBindViewHolder cast each element back to
     * String.
     */
    public static ArrayList getDebugMethodNames() {
        return debugMethodNames;
    }

    /**
     * Single entry point used by the button click listener, forwarding to the instance's
     * reflective dispatcher.
     */
    public static void callDebugMethod(DebugFragment fragment, String methodName) {
        fragment.invokeDebugMethodByName(methodName);
    }

    public static DebugFragment newInstance() {
        return new DebugFragment();
    }

    /**
     * Maps each reflective failure to its own Toast text so a mistyped list entry and a method
     * that throws can be told apart.
     */
    public final void invokeDebugMethodByName(String methodName) {
        try {
            // getMethod only finds public methods that take no arguments, including inherited
            // ones, so every entry in debugMethodNames must name such a method.
            Method method = getClass().getMethod(methodName);
            method.invoke(this);
        } catch (InvocationTargetException e) {
            Toast.makeText(getActivity(), "Exception while calling: " + methodName, Toast.LENGTH_SHORT).show();
            XomeLog.d(TAG, "method error", e);
        } catch (NoSuchMethodException e) {
            Toast.makeText(getActivity(), "Couldn't find debug method: " + methodName, Toast.LENGTH_SHORT).show();
            XomeLog.d(TAG, "method error", e);
        } catch (IllegalAccessException e) {
            Toast.makeText(getActivity(), "Couldn't call debug method: " + methodName, Toast.LENGTH_SHORT).show();
            XomeLog.d(TAG, "method error", e);
        }
    }

    public static class Test {
        /**
         * Static and assigned only by init, so it is null until onCreateView has run at least
         * once; all request methods dereference it without a check.
         */
        public static Test.Interface Api;

        public static void init(Context context) {
            String debugBaseUrl = "http://httpbin.org/";
            // Builds the client from the app's shared network factory, using ".debugfragment" as
            // its suffix argument and the current environment, but overrides the base URL so these
            // calls hit httpbin.org.
            Api = DefaultRetrofit.create(DefaultNetwork.create(context, ".debugfragment", XomeApplication.getEnv()))
                    .baseUrl(debugBaseUrl).build().create(DebugFragment.Test.Interface.class);
        }

        /**
         * Every endpoint returns Call<String>, so the response body is left to whatever String
         * converter DefaultRetrofit installs; the handlers below only print the Response object or
         * its code.
         */
        public interface Interface {
            @GET("/get")
            Call<String> getAllItems();

            @GET("/get")
            Call<String> getItem(@Query("id") String id);

            /**
             * Sends a POST to the /get path with the id as a query parameter, for example
             * /get?id=5 from postResource.
             */
            @POST("/get")
            Call<String> postItem(@Query("id") String id);

            /**
             * The HashMap is sent as the request body; testNetworkCode passes a Qmap here, which
             * compiles only because Qmap is a HashMap.
             */
            @PUT("/status/204")
            Call<String> putStatus(@Body HashMap data);
        }
    }

    /**
     * Enqueues asynchronously and reports through a Toast; on failure the throwable's message is
     * shown and the stack is logged.
     */
    public void getAllResources() {
        DebugFragment.Test.Api.getAllItems().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Toast.makeText(getActivity(), "RESPONSE: " + response, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(getActivity(), "ERROR: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                XomeLog.d(TAG, "getAllResources error", t);
            }
        });
    }

    public void getResource() {
        // Requests /get?id=5 against the httpbin base URL.
        DebugFragment.Test.Api.getItem("5").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Toast.makeText(getActivity(), "RESPONSE: " + response, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(getActivity(), "ERROR: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                XomeLog.d(TAG, "getResource error", t);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buttonAdapter = new DebugFragment.DebugButtonAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_debug, container, false);
        RecyclerView recyclerView = (RecyclerView) root.findViewById(com.ixmemex.auction.R.id.recyclerView);
        // Two columns, so the eight method names lay out as four rows of buttons.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(buttonAdapter);

        currentUserState = root.findViewById(R.id.currentUserState);
        currentProfile = root.findViewById(R.id.currentProfile);

        refreshUserState();

        // Uses the application context so the static Api client does not keep a reference to this
        // fragment's Activity.
        DebugFragment.Test.init(getContext().getApplicationContext());

        return root;
    }

    @Override
    public void onCurrentProfileChanged() {
        super.onCurrentProfileChanged();
        refreshUserState();
    }

    public final void refreshUserState() {
    }

    @SuppressWarnings("unused")
    public void onEvent(AuthEvent event) {
        refreshUserState();
    }


    /**
     * Binds each position to the method name at the same index, so list order sets button order;
     * position 3, for example, shows "postResource".
     */
    public class DebugButtonAdapter extends RecyclerView.Adapter<DebugFragment.DebugButtonAdapter.ViewHolder> {
        private DebugButtonAdapter() {
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public Button button;
            /**
             * Name of the method this holder currently triggers; rewritten on every bind, so
             * recycled holders follow their new position.
             */
            public String item;

            public ViewHolder(View v, Button button) {
                super(v);
                this.button = button;
            }
        }

        @Override
        public void onBindViewHolder(DebugFragment.DebugButtonAdapter.ViewHolder holder, int position) {
            holder.item = (String) getDebugMethodNames().get(position);
            holder.button.setText(holder.item);
        }

        @Override
        public DebugFragment.DebugButtonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The Button is created in code and serves as both the row view and the holder's
            // button, so no row layout is inflated.
            Button button = new Button(parent.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            button.setLayoutParams(params);
            button.setAllCaps(false); // show method names in their own case
            final DebugFragment.DebugButtonAdapter.ViewHolder holder = new DebugFragment.DebugButtonAdapter.ViewHolder(button, button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads holder.item at click time rather than capturing it here, because
                    // onCreateViewHolder runs before any position is bound.
                    callDebugMethod(DebugFragment.this, holder.item);
                }
            });

            return holder;
        }

        @Override
        public int getItemCount() {
            // Driven by the same static list as onBindViewHolder, so adding a name adds a button
            // with no other change.
            return getDebugMethodNames().size();
        }

    }


    public void showToast() {
        Toast.makeText(getActivity(), "Cheers to you!", Toast.LENGTH_SHORT).show();
    }

    public void postResource() {
        DebugFragment.Test.Api.postItem("5").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Toast.makeText(getActivity(), "RESPONSE: " + response, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(getActivity(), "ERROR: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Clears the auth cookies through the shared auth manager at once and confirms with a Toast.
     */
    public void removeAuthCookies() {
        XomeServiceRegistry.getAuthManager().removeAuthCookies();

        Toast.makeText(getActivity(), "Cookies removed", Toast.LENGTH_SHORT).show();
    }

    public void removeAuthCookiesAfterOneMinute() {
        // A Handler built with no arguments uses the calling thread's Looper, here the UI thread
        // during a click; the delay is TimeUnit.SECONDS.toMillis(10), which is 10000 ms, and no
        // Toast is shown when the runnable runs.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                XomeServiceRegistry.getAuthManager().removeAuthCookies();
            }
        }, TimeUnit.SECONDS.toMillis(10));
    }

    public void testNetworkCode() {
        // Chains with() calls to build a three-entry map, including a Date whose wire format
        // depends on the client's converter.
        Qmap data = Qmap.newMap();
        data.with("field1", "Hey Hey!")
                .with("field2", "Ho Ho")
                .with("date", new Date());
        DebugFragment.Test.Api.putStatus(data).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Shows only the HTTP status code, since the /status/204 endpoint returns no body.
                Toast.makeText(getContext(), "response: " + response.code(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(getContext(), "ERROR: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                XomeLog.d(TAG, "testNetworkCode error", t);
            }
        });
    }

    /**
     * The annotation only silences lint's API-level check for this method; it does not guard the
     * call at runtime.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void testLocationFragment() {
        DebugLocationFragment frag = new DebugLocationFragment();
        // Adding to the back stack lets the Back button pop the location fragment and return to
        // the debug buttons.
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.content, frag, null)
                .addToBackStack(null)
                .commit();
    }

}
