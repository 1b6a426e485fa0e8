/*
 * Process-wide Context holder. setApplicationContext must run before getApplicationContext, whose
 * !! otherwise throws NullPointerException.
 */
package me.dorvira.dorvira.utility

import android.content.Context

object ContextHolder {

    private var application: Context? = null

    fun setApplicationContext(context: Context) {
        application = context
    }

    fun getApplicationContext(): Context{
        return application!!
    }
}
