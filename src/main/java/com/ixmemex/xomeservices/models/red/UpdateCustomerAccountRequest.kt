/*
 * Account-update request; comments falls back to a fixed deletion note when not given.
 */
package com.ixmemex.xomeservices.models.red

data class UpdateCustomerAccountRequest(val customerAuctionStatus: Int, val isAccountDeactivateRequest: Boolean,
                                        val comments : String = "Deleted by Customer via Mobile App" )
