/*
 * Reorders a section's comparable homes when one of its column headers is tapped. Each tap flips
 * the section's sort direction and stores the header text as its label. It then sorts a new list
 * by the field matching the tapped header, reverses it for descending order, stores it back and
 * redraws the section.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.rentalia.ui.pdp.areaanalytics.customviews.ComparableHomesSectionView
import com.ixmemex.xomeservices.models.red.ComparableProperty
import kotlin.jvm.internal.Ref

/**
 * Each header view sits in a Ref.ObjectRef cell, and its current element is read at tap time to
 * compare with the clicked view; each column sorts by its own field.
 */
class ComparableHeaderSortListener(
    val section: ComparableHomesSectionView,
    val headerSortAddressIcon: Ref.ObjectRef<*>,
    val headerHomeListPrice: Ref.ObjectRef<*>,
    val headerHomeListDate: Ref.ObjectRef<*>,
    val headerHomeSoldPrice: Ref.ObjectRef<*>,
    val headerHomeSoldDate: Ref.ObjectRef<*>,
    val headerHomeBeds: Ref.ObjectRef<*>,
    val headerHomeBaths: Ref.ObjectRef<*>,
    val headerHomeSqft: Ref.ObjectRef<*>
) : View.OnClickListener {

    // Sorts the comparables by the tapped header column, flipping the direction on every tap.
    override fun onClick(view: View?) {
        // The flag is toggled before sorting, so a tap applies the opposite of whatever direction
        // was stored before it.
        section.sortAscending = section.sortAscending.not()
        // Any view passed in must be a TextView, since its text becomes the label.
        section.sortLabel = (view as TextView).text.toString()

        val items = section.items

        // Branches compare the tapped view with each cell's current element, and the first match
        // wins. A view matching none of them sorts by perSqft.
        val sortedItems = when (view) {
            headerSortAddressIcon.element -> {
                // sortedWith returns a new list and leaves items untouched; null items give null.
                // Null keys sort first under compareBy.
                items?.sortedWith(compareBy<ComparableProperty> { it.streetAddress }) as MutableList<ComparableProperty>?
            }
            headerHomeListPrice.element -> {
                items?.sortedWith(compareBy<ComparableProperty> { it.listedPrice }) as MutableList<ComparableProperty>?
            }
            headerHomeListDate.element -> {
                items?.sortedWith(compareBy<ComparableProperty> { it.listedDate }) as MutableList<ComparableProperty>?
            }
            headerHomeSoldPrice.element -> {
                items?.sortedWith(compareBy<ComparableProperty> { it.soldPrice }) as MutableList<ComparableProperty>?
            }
            headerHomeSoldDate.element -> {
                items?.sortedWith(compareBy<ComparableProperty> { it.soldDate }) as MutableList<ComparableProperty>?
            }
            headerHomeBeds.element -> {
                items?.sortedWith(compareBy<ComparableProperty> { it.bedrooms }) as MutableList<ComparableProperty>?
            }
            headerHomeBaths.element -> {
                items?.sortedWith(compareBy<ComparableProperty> { it.baths }) as MutableList<ComparableProperty>?
            }
            headerHomeSqft.element -> {
                items?.sortedWith(compareBy<ComparableProperty> { it.squareFeet }) as MutableList<ComparableProperty>?
            }
            else -> {
                items?.sortedWith(compareBy<ComparableProperty> { it.perSqft }) as MutableList<ComparableProperty>?
            }
        }

        section.items = sortedItems
        // Descending order is the ascending result reversed in place, e.g. prices 300, 100, 200
        // sort to 100, 200, 300 and then become 300, 200, 100.
        if (!section.sortAscending && sortedItems != null) {
            sortedItems.reverse()
        }

        val mainProperty = section.mainProperty
        val storedItems = section.items
        // If either value is null, the new order is stored but the section is not redrawn.
        if (mainProperty != null && storedItems != null) {
            section.populate(mainProperty, storedItems)
        }
    }
}
