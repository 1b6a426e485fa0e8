/*
 * Room type converters that let entity columns hold lists, nested objects and dates. Lists and
 * objects are stored as JSON text written and read back with Gson. Dates are stored as
 * epoch-millisecond Longs. Each list or object type has a to-string and a from-string method that
 * Room pairs by type. Every call builds a fresh Gson, so no state is shared between calls.
 */
package me.dorvira.dorvira.database;

import androidx.room.TypeConverter;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatMessage;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatParticipant;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.User;
import me.dorvira.dorvira.rest.objects.UserFeature;
import me.dorvira.dorvira.rest.objects.Volume;

/**
 * Most converters are instance methods, so Room needs to create this class through its no-argument
 * constructor.
 */
public class DataConverter {

    @TypeConverter
    public String listToString(ArrayList<String> theList) {
        // Gson writes a null list as the text "null", which reads back as null.
        return new GsonBuilder().create().toJson(theList);
    }

    @TypeConverter
    public ArrayList<String> stringToList(String theListString) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds an
        // ArrayList<String> and not a raw list of arbitrary objects.
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        ArrayList<String> theList = new GsonBuilder().create()
                .fromJson(theListString, type);
        theList = new GsonBuilder().create().fromJson(theListString, type);

        return theList;
    }

    @TypeConverter
    public String intListToString(ArrayList<Integer> theList) {
        return new GsonBuilder().create().toJson(theList);
    }

    @TypeConverter
    public ArrayList<Integer> stringToIntList(String theListString) {
        Type type = new TypeToken<ArrayList<Integer>>() {}.getType();
        // Gson returns null for a null column value, so absent lists stay null.
        return new GsonBuilder().create().fromJson(theListString, type);
    }

    @TypeConverter
    public String chatParticipantListToString(ArrayList<ChatParticipant> theList) {
        return new GsonBuilder().create().toJson(theList);
    }

    @TypeConverter
    public ArrayList<ChatParticipant> stringToChatParticipantList(String theListString) {
        Type type = new TypeToken<ArrayList<ChatParticipant>>() {}.getType();
        return new GsonBuilder().create().fromJson(theListString, type);
    }

    @TypeConverter
    public String chatMessageListToString(ArrayList<ChatMessage> theList) {
        return new GsonBuilder().create().toJson(theList);
    }

    @TypeConverter
    public ArrayList<ChatMessage> stringToChatMessageList(String theListString) {
        Type type = new TypeToken<ArrayList<ChatMessage>>() {}.getType();
        return new GsonBuilder().create().fromJson(theListString, type);
    }

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        // A null column maps to a null Date; otherwise the value is milliseconds since the epoch,
        // e.g. 0 → 1970-01-01T00:00Z.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        // Inverse of fromTimestamp, so a Date survives a round trip to millisecond precision.
        return date == null ? null : date.getTime();
    }

    /**
     * Elements are UserFeature objects, serialized with all their fields by reflection.
     */
    @TypeConverter
    public String inviteListToString(ArrayList<UserFeature> theList) {
        return new GsonBuilder().create().toJson(theList);
    }

    @TypeConverter
    public ArrayList<UserFeature> stringToInviteList(String theListString) {
        Type type = new TypeToken<ArrayList<UserFeature>>() {}.getType();
        return new GsonBuilder().create().fromJson(theListString, type);
    }

    @TypeConverter
    public String userToString(User user) {
        return new GsonBuilder().create().toJson(user);
    }

    @TypeConverter
    public User stringToUser(String json) {

        // Any field added to User is picked up by reflection, but JSON stored before the change
        // reads back with that field at its default.
        return new GsonBuilder().create().fromJson(json, User.class);
    }

    @TypeConverter
    public String volumeToString(Volume volume) {
        return new GsonBuilder().create().toJson(volume);
    }

    @TypeConverter
    public Volume stringToVolume(String json) {

        return new GsonBuilder().create().fromJson(json, Volume.class);
    }
    /**
     * Beat and Rap each use the same JSON pattern as User and Volume.
     */
    @TypeConverter
    public String beatToString(Beat beat) {
        return new GsonBuilder().create().toJson(beat);
    }

    @TypeConverter
    public Beat stringToBeat(String json) {
        return new GsonBuilder().create().fromJson(json, Beat.class);
    }

    @TypeConverter
    public Rap stringToRap(String json) {
        return new GsonBuilder().create().fromJson(json, Rap.class);
    }

    @TypeConverter
    public String rapToString(Rap rap) {
        return new GsonBuilder().create().toJson(rap);
    }
    /**
     * Single participants use the same JSON form as an element of the participant list.
     */
    @TypeConverter
    public String chatParticipantToString(ChatParticipant chatParticipant) {
        return new GsonBuilder().create().toJson(chatParticipant);
    }

    @TypeConverter
    public ChatParticipant stringToChatParticipant(String json) {

        return new GsonBuilder().create().fromJson(json, ChatParticipant.class);
    }

}
