/*
 * Handles three activity results, chosen by kind: 0 is a multiple-permission request, 1 is a
 * picker result, and any other kind is a boolean success result. Results leave in one of two ways.
 * Either a CompletableDeferred on permission is completed and then replaced with a fresh one, or
 * its function fields are invoked with URIs. Each branch casts input to the type its kind expects.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import kotlinx.coroutines.CompletableDeferred
import zendesk.messaging.android.internal.model.UploadFile
import zendesk.messaging.android.internal.permissions.RuntimePermission
import zendesk.messaging.android.internal.permissions.RuntimePermissionState

class RuntimePermissionResultCallback(
    val permission: RuntimePermission,
    val kind: Int
) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(input: Any?) {
        when (kind) {
            0 -> {
                // Each entry becomes a state holding the name, the granted flag and a rationale
                // flag. The rationale flag is true only when checkSelfPermission returns non-zero
                // (0 means granted) and the system asks for a rationale.
                val runtimePermissionStates: MutableList<RuntimePermissionState> =
                    ArrayList<RuntimePermissionState>((input as Map<String?, Boolean?>?)!!.size)
                for (entry: MutableMap.MutableEntry<String?, Boolean?> in (input as MutableMap<String?, Boolean?>).entries) {
                    val activity = permission.a
                    runtimePermissionStates.add(
                        RuntimePermissionState(
                            entry.key!!, entry.value!!,
                            PermissionChecker.checkSelfPermission(activity, entry.key!!) != 0 &&
                                ActivityCompat.shouldShowRequestPermissionRationale(activity, entry.key!!)
                        )
                    )
                }

                permission.d.complete(runtimePermissionStates)

                // A completed deferred keeps its first value, so without this replacement a later
                // await would get the old states immediately.
                permission.d = CompletableDeferred()
            }

            1 -> {
                val activityResult = input as ActivityResult

                // Any result code other than OK is ignored.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    val uri = data?.data
                    val clipData = activityResult.data?.clipData
                    // A single item comes back as data and several come back as clipData; data is
                    // checked first.
                    if (uri != null) {
                        val uploadFiles: MutableList<UploadFile> =
                            arrayListOf<UploadFile>(RuntimePermission.a(permission.a, uri))
                        val uriString: List<Uri> = listOf<Uri>(uri)

                        // When g is true, b gets an empty list and the files complete deferred e.
                        // Otherwise b gets the URIs and c is invoked.
                        if (permission.g) {
                            permission.b.invoke(emptyList())
                            permission.e.complete(uploadFiles)
                            permission.e = CompletableDeferred()
                        } else {
                            permission.b.invoke(uriString)
                            permission.c.invoke()
                        }
                    } else if (clipData != null) {
                        val uploadFiles: MutableList<UploadFile> =
                            ArrayList<UploadFile>(clipData.itemCount)

                        for (i: Int in 0 until clipData.itemCount) {
                            val itemUri = clipData.getItemAt(i).uri
                            // Read permission is persisted for each clip item before its upload
                            // file is built.
                            permission.a.contentResolver?.takePersistableUriPermission(
                                itemUri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                            uploadFiles.add(
                                RuntimePermission.a(
                                    permission.a,
                                    itemUri
                                )
                            )
                        }

                        // The URI list is rebuilt by parsing each upload file's uri, giving one
                        // entry per clip item.
                        val uriString: MutableList<Uri?> =
                            ArrayList<Uri?>(uploadFiles.toList().size)
                        for (uploadFile: UploadFile in uploadFiles.toList()) {
                            uriString.add(Uri.parse(uploadFile.uri))
                        }

                        if (permission.g) {
                            permission.b.invoke(emptyList())
                            permission.e.complete(uploadFiles)
                            permission.e = CompletableDeferred()
                        } else {
                            permission.b.invoke(uriString)
                            permission.c.invoke()
                        }
                    } else {
                        // An OK result that has neither data nor clipData is set as cancelled.
                        permission.a.setResult(Activity.RESULT_CANCELED)
                    }
                }
            }

            else -> {
                val isSuccess = input as Boolean
                // A false flag does nothing. If f is set, one upload file completes e; if f is
                // null, only c runs.
                if (isSuccess) {
                    val imageUri = permission.f
                    if (imageUri != null) {
                        permission.b.invoke(emptyList())
                        val uploadFiles: MutableList<UploadFile> =
                            arrayListOf<UploadFile>(RuntimePermission.a(permission.a, imageUri))
                        permission.e.complete(uploadFiles)
                        permission.e = CompletableDeferred()
                    } else {
                        permission.c.invoke()
                    }
                }
            }
        }
    }
}
