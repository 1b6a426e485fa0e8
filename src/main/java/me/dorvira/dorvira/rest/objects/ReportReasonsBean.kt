/*
 * Pairs a nullable reason string with a checked flag, defaulting to null and false.
 */
package me.dorvira.dorvira.rest.objects

data class ReportReasonsBean(
              var reason: String? = null,
              var checked: Boolean = false

)
