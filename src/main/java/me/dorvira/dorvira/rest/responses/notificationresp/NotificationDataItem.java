/*
 * One notification as Gson reads it: a message, a createdAt Date and a meta object, whose static
 * nested Meta class carries a type string, an Actor and a Context. Both classes are Serializable,
 * so a whole item, meta and context included, can go through Java serialization; Meta being static
 * lets Gson build it without an enclosing item.
 */
package me.dorvira.dorvira.rest.responses.notificationresp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class NotificationDataItem implements Serializable {

    @SerializedName("message")
    private String message;

    @SerializedName("createdAt")
    private Date createdAt;

    @SerializedName("meta")
    private Meta meta;

    public String getMessage() {
        return message;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Meta getMeta() {
        return meta;
    }

    public static class Meta implements Serializable {

        @SerializedName("type")
        private String type;

        @SerializedName("actor")
        private Actor actor;

        @SerializedName("context")
        private Context context;

        public String getType() {
            return type;
        }

        public Actor getActor() {
            return actor;
        }

        public Context getContext() {
            return context;
        }
    }
}
