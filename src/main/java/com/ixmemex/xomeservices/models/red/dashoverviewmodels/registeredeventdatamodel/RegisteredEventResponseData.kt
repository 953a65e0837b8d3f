/*
 * Holds a single integer, currentRegisteredEvent, read from a registered-event response.
 */
package com.ixmemex.xomeservices.models.red.dashoverviewmodels.registeredeventdatamodel

class RegisteredEventResponseData (

    val currentRegisteredEvent : Int
)
