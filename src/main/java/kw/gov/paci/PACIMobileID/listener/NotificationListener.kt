/*
 * Callback that passes a selected NotificationListResponse item to the implementer.
 */
package kw.gov.paci.PACIMobileID.listener

import kw.gov.paci.PACIMobileID.datamodel.NotificationListResponse

interface NotificationListener {
    fun selectedItem(notificationListResponse: NotificationListResponse)
}
