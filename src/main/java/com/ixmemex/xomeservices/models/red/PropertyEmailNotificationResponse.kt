/*
 * Holds a list of EmailNotificationStatus entries. Every override here only forwards to ArrayList,
 * so size, lookup and removal work as they do in a plain list.
 */
package com.ixmemex.xomeservices.models.red

class PropertyEmailNotificationResponse : ArrayList<EmailNotificationStatus>() {
    /**
     * Matching uses EmailNotificationStatus.equals, as ArrayList does, for contains, indexOf,
     * lastIndexOf and remove.
     */
    override fun contains(element: EmailNotificationStatus): Boolean = super.contains(element)
    override val size: Int get() = super.size
    override fun indexOf(element: EmailNotificationStatus): Int = super.indexOf(element)
    override fun lastIndexOf(element: EmailNotificationStatus): Int = super.lastIndexOf(element)
    override fun remove(element: EmailNotificationStatus): Boolean = super.remove(element)
}
