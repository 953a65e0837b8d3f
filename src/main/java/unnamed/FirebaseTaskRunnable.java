/*
 * Runnable whose kind picks one of three jobs: kind 0 calls b on the installations object with the
 * flag, kind 1 refreshes its persisted installation entry and reports the outcome, and any other
 * kind passes a view and the flag to ViewUtils.showKeyboard. The target must be a
 * FirebaseInstallations for kinds 0 and 1 and a View otherwise, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.IOException;
import java.util.HashSet;

public final class FirebaseTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public FirebaseTaskRunnable(int $kind, boolean $flag, Object $target) {
        this.kind = $kind;

        this.target = $target;
        this.flag = $flag;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                FirebaseInstallations installations = (FirebaseInstallations)this.target;
                Object sharedState = FirebaseInstallations.m;
                installations.b(this.flag);
                return;
            }
            case 1: {
                FirebaseInstallations installations = (FirebaseInstallations)this.target;
                boolean $registerIfNeeded = this.flag;
                Object sharedState = FirebaseInstallations.m;
                PersistedInstallationEntry entry = installations.d();
                PersistedInstallationEntry updatedEntry;
                try {
                    // Errored or unregistered entries always go to g; a healthy entry goes to c
                    // only when registerIfNeeded is set or its auth token has expired, and
                    // otherwise the run ends with nothing changed.
                    if (!entry.isErrored() && !entry.isUnregistered()) {
                        if ($registerIfNeeded || installations.d
                                .isAuthTokenExpired(entry)) {
                            updatedEntry = installations.c(entry);
                        } else {
                            return;
                        }
                    } else {
                        updatedEntry = installations.g(entry);
                    }
                } catch (FirebaseInstallationsException e) {
                    // A FirebaseInstallationsException from c or g goes to h, and the run stops
                    // before e and before any listener is told.
                    installations.h(e);
                    return;
                }
                installations.e(updatedEntry);
                // The listener set is read under the installations lock; listeners hear of a
                // change only when the set is non-empty and the installation id differs between
                // the old and new entry.
                synchronized (installations) {
                    if (installations.k.size() != 0 && !TextUtils.equals(entry.getFirebaseInstallationId(),
                            updatedEntry.getFirebaseInstallationId())) {
                        for (FidListener listener : (HashSet<FidListener>) installations.k) {
                            listener.onFidChanged(updatedEntry.getFirebaseInstallationId());
                        }
                    }
                }
                if (updatedEntry.isRegistered()) {
                    installations.j(updatedEntry.getFirebaseInstallationId());
                }
                // Order matters: an errored entry wins over a not-generated one, and only an entry
                // that is neither reaches i.
                if (updatedEntry.isErrored()) {
                    installations.h(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                } else if (updatedEntry.isNotGenerated()) {
                    installations.h(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    installations.i(updatedEntry);
                }
                return;
            }
            default:
                ViewUtils.showKeyboard((View)this.target, this.flag);
                return;
        }
    }
}
