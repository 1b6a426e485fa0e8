/*
 * Gson type token for a nullable list of nullable HashTag objects.
 */
package me.dorvira.dorvira.views.main.activities

import com.google.gson.reflect.TypeToken

import me.dorvira.dorvira.rest.objects.HashTag

class HashTagListType : TypeToken<ArrayList<HashTag?>?>()
