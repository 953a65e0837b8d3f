/*
 * Handles a dialog button press by branching on a kind code fixed at construction, with each
 * branch referencing the companion object of a billing, registration or form screen class.
 */
package unnamed;

import android.content.DialogInterface;

import com.rentalia.ui.eventregistration.BillingFragment;
import com.rentalia.ui.eventregistration.EventRegistrationActivity;
import com.ixmemex.xmdynamicform.ui.FormFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; values 0, 1 and 2 each have their own case.
     */
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The pressed button index is not read, so only the kind decides the branch.
        switch (this.kind) {
            case 0:
                BillingFragment.Companion companion = BillingFragment.Companion;
                break;
            case 1:
                EventRegistrationActivity.Companion companion2 = EventRegistrationActivity.Companion;
                break;
            case 2:
                FormFragment.Companion companion3 = FormFragment.Companion;
                break;
            // Any other kind, such as 3 or -1, reaches the same form companion as case 2.
            default:
                FormFragment.Companion companion4 = FormFragment.Companion;
                break;
        }
    }
}
