/*
 * Callbacks for four chat option clicks, none taking arguments or returning values.
 */
package me.dorvira.dorvira.listener

interface ChatOptionClickListener {
    fun onDeleteChatClick()

    fun onReportMessageClick()

    fun onReportUserClick()

    fun onBlockUserClick()
}
