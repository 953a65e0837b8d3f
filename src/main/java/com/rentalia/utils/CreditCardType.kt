package com.rentalia.utils

/**
 * The card brands the payment forms accept (see String.getCardType).
 */
enum class CreditCardType {
    VISA,
    MASTER,
    DISCOVER
}
