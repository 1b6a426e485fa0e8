/*
 * Carries two nullable device tokens, both fixed when the object is built.
 */
package me.dorvira.dorvira.rest.requests

data class DeviceUpdateRequest(
    val deviceToken: String?,
    val oneSignalDeviceToken: String?
)
