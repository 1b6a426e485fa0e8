/*
 * Profile option callbacks; only the report click receives data, a nullable response body and
 * user.
 */
package me.dorvira.dorvira.listener

import me.dorvira.dorvira.rest.objects.UserData
import okhttp3.ResponseBody

interface UserProfileOptionsClickListener {
    fun onReportUserClick(message: ResponseBody?, user: UserData?)

    fun onBlockUserClick()

    fun onShareProfileClick()
}
