/*
 * Wraps composable content in a Material 3 theme, choosing a dark or light colour scheme from one
 * flag; both schemes take primary and secondary colours from the same resources and differ only in
 * background and onBackground.
 */
package zendesk.ui.compose.android.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import zendesk.ui.compose.android.R

/**
 * A composable getter rather than a stored value, because colorResource must read the current
 * resources from composition on each access.
 */
private val lightColorScheme: ColorScheme @Composable get() = lightColorScheme(
    primary = colorResource(R.color.zma_color_primary),
    onPrimary = Color(Color.White.value),
    secondary = colorResource(R.color.zma_color_action),
    onSecondary = colorResource(R.color.zma_color_on_action),
    background = Color.White,
    onBackground = Color.Black
)

private val darkColorScheme: ColorScheme @Composable get() = darkColorScheme(
    primary = colorResource(R.color.zma_color_primary),
    onPrimary = Color(Color.White.value),
    secondary = colorResource(R.color.zma_color_action),
    onSecondary = colorResource(R.color.zma_color_on_action),
    background = Color.Black,
    onBackground = Color.White
)

@Composable
fun UiComposeAndroidTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // darkTheme defaults to the system setting, so callers can force either scheme.
    val colorScheme = when {
        darkTheme -> darkColorScheme
        else -> lightColorScheme
    }

    MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}
