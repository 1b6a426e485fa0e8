/*
 * RxJava error consumer that prints each received throwable's stack trace and does nothing more.
 */
package me.dorvira.dorvira.views.main.activities

import io.reactivex.rxjava3.functions.Consumer

internal object TagSearchErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
