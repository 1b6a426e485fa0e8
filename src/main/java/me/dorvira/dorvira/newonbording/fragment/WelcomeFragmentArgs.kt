/*
 * Converts the welcome screen's single required display name between a typed object and the two
 * containers navigation passes it in: a Bundle or a SavedStateHandle. Both writers store it under
 * the "display_name" key, and both readers read that same key back. The readers throw
 * IllegalArgumentException when the key is absent or holds null, so a successfully built instance
 * always has a non-null name.
 */
package me.dorvira.dorvira.newonbording.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WelcomeFragmentArgs(
    val displayName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("display_name", this.displayName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("display_name", this.displayName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelcomeFragmentArgs {
            // The bundle's class loader is set to this class's loader before any read, so values
            // unparcelled from the bundle resolve against the app's classes.
            bundle.classLoader = WelcomeFragmentArgs::class.java.classLoader
            val __displayName : String?
            if (bundle.containsKey("display_name")) {
                __displayName = bundle.getString("display_name")
                // A present key is not enough: a bundle holding "display_name" mapped to null
                // still fails here instead of producing an object.
                if (__displayName == null) {
                    throw IllegalArgumentException("Argument \"display_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"display_name\" is missing and does not have an android:defaultValue")
            }
            return WelcomeFragmentArgs(__displayName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WelcomeFragmentArgs {
            val __displayName : String?
            if (savedStateHandle.contains("display_name")) {
                __displayName = savedStateHandle["display_name"]
                if (__displayName == null) {
                    throw IllegalArgumentException("Argument \"display_name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"display_name\" is missing and does not have an android:defaultValue")
            }
            return WelcomeFragmentArgs(__displayName)
        }
    }
}
