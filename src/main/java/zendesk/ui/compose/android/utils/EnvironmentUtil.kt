package zendesk.ui.compose.android.utils

internal object EnvironmentUtil {
    // Robolectric is only on the classpath when running tests.
    fun isUnderTest(): Boolean {
        var isUnderTest = false
        try {
            // A missing class throws and leaves the result false. Any other failure propagates.
            Class.forName("org.robolectric.Robolectric")
            isUnderTest = true
        } catch (_: ClassNotFoundException) {
        }
        return isUnderTest
    }
}
