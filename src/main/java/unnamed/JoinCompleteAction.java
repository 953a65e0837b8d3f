package unnamed;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs once the hub has added the connection to a listing's group.
 */
public class JoinCompleteAction implements Action {
    @Override
    public void run() {
        Log.d("SignalR", "Joined group");
    }
}
