/*
 * Wraps one BatchFollowRequest so it can travel as an event. The request can be read, or replaced
 * after construction through the setter.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.requests.BatchFollowRequest;

public class FollowAllUsersEvent {
    BatchFollowRequest FollowUserRequest;

    public FollowAllUsersEvent(BatchFollowRequest followUserRequest) {
        FollowUserRequest = followUserRequest;
    }

    public BatchFollowRequest getFollowUserRequest() {
        return FollowUserRequest;
    }

    public void setFollowUserRequest(BatchFollowRequest followUserRequest) {
        FollowUserRequest = followUserRequest;
    }
}
