/*
 * Turns a list JSON into a FacebookListResponse by walking the tree by hand rather than by
 * reflection. For each element of the data array it copies only id and name into a new
 * FacebookListDataResp, then copies the after and before cursors into a new paging object. The
 * summary and any other members of the JSON are not read.
 */
package me.dorvira.dorvira.rest.data.fblistresponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class FriendItemDeserializer implements JsonDeserializer<FacebookListResponse> {

    private final String ID_KEY = "id";
    private final String NAME_KEY = "name";
    private final String PICTURE_KEY = "picture";
    private final String URL_KEY = "url";
    private final String AFTER_KEY = "after";
    private final String BEFORE_KEY = "before";
    private final String DATA_KEY = "data";
    private final String PAGING_KEY = "paging";
    private final String CURSORS_KEY = "cursors";
    private final String NEXT_KEY = "next";


    public FriendItemDeserializer() {
    }

    @Override
    public FacebookListResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        FacebookListResponse facebookListResponse = new FacebookListResponse();

        JsonObject jsonObject = json.getAsJsonObject();
        // A missing data member gives null and skips all parsing below; a data member that is
        // present but not an array makes this cast throw ClassCastException.
        JsonArray dataElement = (JsonArray) jsonObject.get(DATA_KEY);

        ArrayList<FacebookListDataResp> list = new ArrayList<>();

        // With no data array, the returned response has null data and null paging rather than an
        // empty list.
        if (null != dataElement) {
            for (int i = 0; i < dataElement.size(); i++) {
                JsonObject data = dataElement.get(i).getAsJsonObject();
                FacebookListDataResp facebookListDataResp = new FacebookListDataResp();

                // Both keys must exist: a missing key makes get return null and getAsString throw
                // NullPointerException, and a JSON null makes getAsString throw
                // UnsupportedOperationException.
                facebookListDataResp.setId(data.get(ID_KEY).getAsString());
                facebookListDataResp.setName(data.get(NAME_KEY).getAsString());

                list.add(facebookListDataResp);
            }

            // Paging is read only when data exists, and paging, cursors, after and before must all
            // be present; if any is missing, a NullPointerException escapes deserialize.
            JsonObject pagingElement = jsonObject.getAsJsonObject(PAGING_KEY);
            JsonObject cursors = pagingElement.getAsJsonObject(CURSORS_KEY);

            String afterCursor = cursors.get(AFTER_KEY).getAsString();
            String beforeCursor = cursors.get(BEFORE_KEY).getAsString();

            FacebookListPagingResp pagingResp = new FacebookListPagingResp();
            FacebookListCursors cursorsObject = new FacebookListCursors();
            cursorsObject.setAfter(afterCursor);
            cursorsObject.setBefore(beforeCursor);

            pagingResp.setCursors(cursorsObject);

            // Data and paging are attached together after both parse, so a returned response has
            // both set or neither.
            facebookListResponse.setPaging(pagingResp);
            facebookListResponse.setData(list);
        }
        return facebookListResponse;
    }
}
