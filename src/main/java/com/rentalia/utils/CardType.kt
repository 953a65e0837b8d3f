/*
 * Pairs a card brand with its matching regex, icon resource and value code.
 */
package com.rentalia.utils

data class CardType(val name: CreditCardType, val regex: String, @JvmField val icon: Int, val value: String)
