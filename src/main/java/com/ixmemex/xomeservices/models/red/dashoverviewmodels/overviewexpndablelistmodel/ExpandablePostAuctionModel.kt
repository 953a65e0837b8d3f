/*
 * Wraps either a status group or an asset as one row of the overview's expandable list. The type
 * field tags which one it is, and each constructor sets only the matching object. Both
 * constructors default the expand and close flags to false.
 */
package com.ixmemex.xomeservices.models.red.dashoverviewmodels.overviewexpndablelistmodel

import com.ixmemex.xomeservices.models.red.dashoverviewmodels.Assets
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.GroupsByStatus

/**
 * Model Class for Overview Screen Expandable List which have two view types Parent For [GroupsByStatus] and Sub for [Assets]
 */
class ExpandablePostAuctionModel {

    /**
     * Builds a parent row. The assets field stays uninitialized, so reading it throws
     * UninitializedPropertyAccessException.
     */
    constructor(type: Int, groupsByStatus: GroupsByStatus, isExpanded: Boolean = false, isCloseShown: Boolean = false) {
        this.type = type
        this.groupsByStatus = groupsByStatus
        this.isExpanded= isExpanded
        this.isCloseShown= isCloseShown
    }

    /**
     * Builds a child row. The groupsByStatus field stays uninitialized.
     */
    constructor(type: Int, assets: Assets, isExpanded: Boolean = false, isCloseShown: Boolean = false) {
        this.type = type
        this.assets = assets
        this.isExpanded= isExpanded
        this.isCloseShown= isCloseShown
    }

    lateinit var assets: Assets
    lateinit var groupsByStatus: GroupsByStatus
    var type: Int
    var isExpanded: Boolean
    private var isCloseShown: Boolean

    /**
     * Neither constructor checks that type matches the object it is given.
     */
    companion object {
        const val PARENT = 1
        const val CHILD = 2
    }


}
