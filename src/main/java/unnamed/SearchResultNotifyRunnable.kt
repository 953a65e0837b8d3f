/*
 * Runs a refresh of SearchResultCardListFragment's card adapter for each listed row index,
 * skipping indices past the adapter's end.
 */
package unnamed

import com.rentalia.ui.searchresult.ui.fragment.SearchResultCardListFragment

class SearchResultNotifyRunnable(val fragment: SearchResultCardListFragment, val updatedPropIndex: ArrayList<Number>, val mode: Int) : Runnable {
    override fun run() {
        when (this.mode) {
            // Nothing runs without an adapter or with an empty list. Indices are truncated by
            // toInt, and any at or past itemCount are skipped; e.g. itemCount 5 and [2, 7.0]
            // notify only row 2.
            0 -> if (this.fragment.searchCardListCustomAdapter != null && updatedPropIndex.size > 0) updatedPropIndex.forEach {
                if (it.toInt() < this.fragment.searchCardListCustomAdapter!!.itemCount) {
                    this.fragment.searchCardListCustomAdapter!!.notifyItemChanged(it.toInt())
                } }
            else -> if (this.fragment.searchCardListCustomAdapter != null && updatedPropIndex.size > 0) updatedPropIndex.forEach {
                if (it.toInt() < this.fragment.searchCardListCustomAdapter!!.itemCount) {
                    this.fragment.searchCardListCustomAdapter!!.notifyItemChanged(it.toInt())
                } }
        }
    }
}
