package zendesk.messaging.android.internal.permissions.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.collections.immutable.ImmutableList

/**
 * A Composable that handles requesting multiple runtime permissions at the same time.
 *
 * @param permissionsList an [ImmutableList] that represents the permissions that you want to request
 * @param onResult the callback that will be invoked when the user has accepted or declined the permission
 * request. It receives the entries of the permission results, mapping each permission to whether it was granted.
 */
@Composable
internal fun RuntimePermissionsHandler(
    permissionsList: ImmutableList<RuntimePermission>,
    onResult: (Set<Map.Entry<String, Boolean>>) -> Unit
) {
    // The launcher is remembered across recompositions, and its callback hands onResult the
    // granted flag for each permission name.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) {
        onResult(it.entries)
    }

    // The launcher contract takes an Array<String> of permission names, not the RuntimePermission
    // wrappers.
    val permissions = permissionsList.map { it.permission }.toTypedArray()

    LaunchedEffect(permissionsList) {
        // With an empty list no request is launched, so onResult is never called.
        if (permissions.isNotEmpty()) {
            launcher.launch(permissions)
        }
    }
}
