/*
 * One year's tax assessment and payment with their changes; each field defaults to zero when
 * omitted.
 */
package com.ixmemex.xomeservices.models.red

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class TaxHistoryEvent(
  val assessment: Double = 0.0,
  val assessmentChange: Double = 0.0,
  val paid: Double = 0.0,
  val paidChange: Double = 0.0,
  val year: Int = 0
) : Parcelable
