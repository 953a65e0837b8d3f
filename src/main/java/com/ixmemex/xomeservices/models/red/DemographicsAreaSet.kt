/*
 * Holds demographic figures for one area type, such as population, ages and incomes.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, so a missing figure stays null rather than reading as zero.
 */
@Parcelize
data class DemographicsAreaSet(
    val areaType: String? = null,
    val householdSize: Double? = null,
    val medianAge: Double? = null,
    val medianHouseholdIncome: Double? = null,
    val medianIndividualIncome: Double? = null,
    val population: Int? = null,
    val populationDensity: Double? = null
): Parcelable
