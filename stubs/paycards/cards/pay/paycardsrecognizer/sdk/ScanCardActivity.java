// Stand-in for the PayCards card recognizer's scanning screen (no registry serves it). Scanning
// needs a camera, a device this machine does not have: the screen ends at once as cancelled, so
// the caller keeps the card fields as they were.
package cards.pay.paycardsrecognizer.sdk;

import android.app.Activity;
import android.os.Bundle;

public class ScanCardActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
