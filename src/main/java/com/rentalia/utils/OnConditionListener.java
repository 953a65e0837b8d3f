/*
 * A callback whose subclass tests data in onCheckCondition; the met and failed hooks default to
 * doing nothing.
 */
package com.rentalia.utils;

public abstract class OnConditionListener<T> {
    public abstract boolean onCheckCondition(T data);

    public void onConditionFailed(T data) {

    }

    public void onConditionMet(T data) {

    }
}
