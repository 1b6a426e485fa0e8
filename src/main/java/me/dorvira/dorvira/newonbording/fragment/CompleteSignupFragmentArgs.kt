/*
 * Carries one required string, displayName, to and from a navigation destination, using the same
 * "displayName" key in both a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write
 * the key. fromBundle and fromSavedStateHandle read it back and reject both a missing key and a
 * stored null, so any instance they build holds a non-null name.
 */
package me.dorvira.dorvira.newonbording.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CompleteSignupFragmentArgs(
    val displayName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("displayName", this.displayName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("displayName", this.displayName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompleteSignupFragmentArgs {
            // Sets the class loader before any read, so the bundle can unparcel its contents with
            // the loader that loaded this class.
            bundle.classLoader = CompleteSignupFragmentArgs::class.java.classLoader
            val __displayName : String?
            if (bundle.containsKey("displayName")) {
                __displayName = bundle.getString("displayName")
                // A key can be present but hold null; this case gets its own message, separate
                // from the missing-key error below.
                if (__displayName == null) {
                    throw IllegalArgumentException("Argument \"displayName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"displayName\" is missing and does not have an android:defaultValue")
            }
            return CompleteSignupFragmentArgs(__displayName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompleteSignupFragmentArgs {
            // Follows fromBundle step for step, with the same two checks and error messages, but
            // sets no class loader because the handle is not parcelled here.
            val __displayName : String?
            if (savedStateHandle.contains("displayName")) {
                __displayName = savedStateHandle["displayName"]
                if (__displayName == null) {
                    throw IllegalArgumentException("Argument \"displayName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"displayName\" is missing and does not have an android:defaultValue")
            }
            return CompleteSignupFragmentArgs(__displayName)
        }
    }
}
