package unnamed;

import androidx.compose.ui.node.RootForTest;

/**
 * The root argument is ignored and nothing is recorded.
 */
public abstract class RootForTestHelper {

    /** Does nothing by default. */
    public static void attachRootForTest(RootForTest root) {
    }
}
