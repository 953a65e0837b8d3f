/*
 * Runs sign-in through three entry points. onCreate places the Xome login form in root_layout, and
 * the forms' links swap login and registration forms through showForm. The Facebook and Apple
 * buttons each pass a social login to the auth manager. The @Subscribe handler onEvent closes the
 * screen on a successful LOGIN or REGISTER event. Facebook reports its result through
 * onActivityResult, so fbCallbackManager, created on the first Facebook click, has to see that
 * result before the superclass does.
 */
package com.rentalia.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonParser;
import com.rentalia.R;
import com.rentalia.XomeApplication;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.applesignin.SignInWithAppleResult;
import com.rentalia.ui.applesignin.SignInWithAppleService;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.auth.AuthEvent;
import com.ixmemex.xomeservices.auth.applesignin.AppleConstants;
import com.ixmemex.xomeservices.auth.applesignin.SignInWithAppleConfiguration;
import com.ixmemex.xomeservices.auth.models.SocialUserLogin;

import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;

import kotlin.Unit;

/**
 * Sign-in screen. It hosts the login and registration forms (opened on the login form), offers
 * Facebook and Apple sign-in on both, and once the user is signed in returns RESULT_OK with the
 * pending navigation it was started with (pendingNavFeatureId, pendingNav, pendingNavArgs), which
 * the caller's NavigationCallbacks then runs.
 */
public class LoginActivity extends SuperActivity implements LoginFragment.OnRegisterClickedListener,
        XomeLoginFragment.OnRegisterClickedListener, RegisterFragment.OnLoginClickedListener {

    /**
     * Tag under which SignInWithAppleService is given this activity's fragment manager.
     */
    public static final String APPLE_SIGN_IN_TAG = "SignInWithApple";

    /**
     * Null until the first Facebook click; while it is null, onActivityResult passes every result
     * straight to the superclass.
     */
    private CallbackManager fbCallbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // On recreation the fragment manager restores the form that was showing, so a fresh login
        // form is added only on first creation; adding it again would replace the restored form.
        if (savedInstanceState == null) {
            showForm(XomeLoginFragment.Companion.newInstance());
        }
    }

    private void showForm(Fragment form) {
        // replace removes whatever form is in root_layout, so only one form is shown at a time;
        // commit is asynchronous, so the new form cannot be found by id right after this call.
        getSupportFragmentManager().beginTransaction().replace(R.id.root_layout, form).commit();
    }

    /**
     * Each login form opens the registration form of its own kind.
     */
    @Override
    public void onRegisterClicked() {
        // The form being replaced picks the next one: LoginFragment leads to RegisterFragment, and
        // any other form (the Xome login) leads to XomeRegisterFragment.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.root_layout);
        showForm(current instanceof LoginFragment ? new RegisterFragment() : XomeRegisterFragment.Companion.newInstance());
    }

    @Override
    public void onLoginClicked() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.root_layout);
        // RegisterFragment leads back to LoginFragment; any other form leads to XomeLoginFragment.
        showForm(current instanceof RegisterFragment ? LoginFragment.newInstance() : XomeLoginFragment.Companion.newInstance());
    }

    /**
     * A successful sign-in or registration on any of the forms ends here.
     */
    @Subscribe
    public void onEvent(AuthEvent event) {
        // Failed events, and actions other than LOGIN and REGISTER, return early and leave the
        // screen open.
        if (!event.isSuccess() || (event.getAction() != AuthEvent.Action.LOGIN && event.getAction() != AuthEvent.Action.REGISTER)) {
            return;
        }
        // The handler takes any task result; the token task's result is the token string. Without
        // a Firebase project (no google-services settings in this build) there is no token.
        if (!FirebaseApp.getApps(this).isEmpty()) {
            ((Task) FirebaseMessaging.getInstance().getToken()).addOnCompleteListener(new TaskCompleteHandler(this, 0));
        }

        // The three pending-navigation extras are copied from the starting intent as they are; an
        // extra that was never set comes back as a null value.
        Intent result = new Intent();
        Intent started = getIntent();
        result.putExtra("pendingNavFeatureId", started.getStringExtra("pendingNavFeatureId"));
        result.putExtra("pendingNav", started.getSerializableExtra("pendingNav"));
        result.putExtra(NavigationCallbacks.PENDING_NAVIGATION_ARGS_EXTRA, started.getBundleExtra(NavigationCallbacks.PENDING_NAVIGATION_ARGS_EXTRA));
        // setResult has to come before finish for the caller to receive RESULT_OK.
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Wires the form's Facebook button: the Facebook login result is exchanged for a session
     * through the auth manager's social sign-in.
     */
    public void setFbCallbackManager(View form) {
        // A form without a Facebook button is left unwired.
        View facebook = form.findViewById(R.id.facebook);
        if (facebook == null) {
            return;
        }
        facebook.setOnClickListener(v -> {
            // The callback is registered once, on the first click, and the same manager is reused
            // on later clicks.
            if (fbCallbackManager == null) {
                fbCallbackManager = CallbackManager.Factory.create();
                LoginManager.getInstance().registerCallback(fbCallbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Graph "me" request for the signed-in user's profile; a null JSON object
                        // ends the attempt without a message.
                        GraphRequest.newMeRequest(loginResult.getAccessToken(), (json, response) -> {
                            if (json == null) {
                                return;
                            }
                            SocialUserLogin socialUserLogin = new SocialUserLogin();
                            // The org.json object is reparsed into a Gson JsonObject through its
                            // string form.
                            socialUserLogin.setAttributes(JsonParser.parseString(json.toString()).getAsJsonObject());
                            XomeServiceRegistry.getAuthManager().handleSocialLoginRedirect(socialUserLogin);
                        }).executeAsync();
                    }

                    // A cancelled Facebook login does nothing.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                        showErrorDialog(getString(R.string.generic_sign_in_error));
                    }
                });
            }
            // Asks for the email and public_profile permissions; the answer comes back through
            // onActivityResult to fbCallbackManager.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        });
    }

    /**
     * Wires the form's Apple button: the sign-in page's redirect carries the token and name,
     * which the auth manager exchanges for a session.
     */
    public void setAppleSignInCallback(View form) {
        // A form without an Apple button is left unwired.
        View apple = form.findViewById(R.id.sign_in_with_apple);
        if (apple == null) {
            return;
        }
        // The client id is the app's package name, and the redirect URI is the environment's
        // website URL plus the Apple sign-in path.
        SignInWithAppleConfiguration configuration = new SignInWithAppleConfiguration.Builder()
                .clientId(getPackageName())
                .redirectUri(XomeApplication.getEnv().getWebsiteUrl() + "/auctions/mobile/applesignin")
                .scope(AppleConstants.INSTANCE.getSCOPE())
                .build();
        // Success with a valid Apple token goes to getAuthToken. Success without a valid token,
        // and Failure, show the generic sign-in error. Cancel does nothing.
        SignInWithAppleService service = new SignInWithAppleService(getSupportFragmentManager(), APPLE_SIGN_IN_TAG, configuration, result -> {
            if (result instanceof SignInWithAppleResult.Success) {
                SocialUserLogin socialUserLogin = new SocialUserLogin();
                socialUserLogin.setAttributesToApple(((SignInWithAppleResult.Success) result).getRedirectUri());
                if (socialUserLogin.isAppleSignInValid()) {
                    XomeServiceRegistry.getAuthManager().getAuthToken(socialUserLogin);
                } else {
                    showErrorDialog(getString(R.string.generic_sign_in_error));
                }
            } else if (result instanceof SignInWithAppleResult.Failure) {
                showErrorDialog(getString(R.string.generic_sign_in_error));
            }
            // A Java lambda standing in for a Kotlin function that returns Unit must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // Every click opens the sign-in dialog again with the same configuration and callback.
        apple.setOnClickListener(v -> service.show());
    }

    private void showErrorDialog(String message) {
        // The message travels as fragment arguments, which survive recreation of the dialog.
        ErrorAlertDialog dialog = new ErrorAlertDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // When the callback manager claims the result as a Facebook login result, the superclass
        // never sees it.
        if (fbCallbackManager != null && fbCallbackManager.onActivityResult(requestCode, resultCode, intent)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
