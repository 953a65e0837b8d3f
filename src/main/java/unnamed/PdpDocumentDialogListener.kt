/*
 * Handles a dialog button press for a PDP document by passing it to the fragment's
 * handlePdpDocument. The constructor used picks the mode: the two public ones take the same
 * arguments in a different order, with fragment first giving kind 0 and flag first giving kind 1.
 */
package unnamed

import android.content.DialogInterface
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.ixmemex.xomeservices.models.red.PDPDocuments

class PdpDocumentDialogListener private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val context: NewListingDetailFragment,
    private val pdpDocument: PDPDocuments
) : DialogInterface.OnClickListener {

    constructor(
        context: NewListingDetailFragment,
        flag: Boolean,
        pdpDocument: PDPDocuments
    ) : this(
        kind = 0,
        flag = flag,
        context = context,
        pdpDocument = pdpDocument
    )

    constructor(
        flag: Boolean,
        context: NewListingDetailFragment,
        pdpDocument: PDPDocuments
    ) : this(
        kind = 1,
        flag = flag,
        context = context,
        pdpDocument = pdpDocument
    )

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        when (kind) {
            0 -> {
                val documents = context.documentsList
                // Kind 0 acts only when documentsList is non-null and non-empty and flag is set,
                // passing true, and it leaves the dialog open.
                if (documents != null && documents.size > 0) {
                    if (flag) {
                        context.handlePdpDocument(pdpDocument, true)
                    }
                }
            }
            else -> {
                if (flag) {
                    context.handlePdpDocument(pdpDocument, false)
                }
                // Kind 1 dismisses whether or not flag is set; a null dialogInterface throws here.
                dialogInterface!!.dismiss()
            }
        }
    }
}
