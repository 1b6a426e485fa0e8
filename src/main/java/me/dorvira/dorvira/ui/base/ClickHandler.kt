/*
 * Callback that item layouts call with the clicked view and its item.
 */
package me.dorvira.dorvira.ui.base

import android.view.View

interface ClickHandler<T> {

    fun onClick(view:View,dataModal: T);

}
