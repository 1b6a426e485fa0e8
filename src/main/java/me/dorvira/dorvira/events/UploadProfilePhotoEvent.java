/*
 * Marks either the start or the end of a profile photo upload, holding the matching request
 * object. The public completedUploaded flag records which constructor was used, and a setter can
 * change it later.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.requests.UploadProfilePhotoCompletedRequest;
import me.dorvira.dorvira.rest.requests.UploadProfilePhotoRequest;

public class UploadProfilePhotoEvent {

    /**
     * Public as well as reachable through the getter and setter, so it can be changed directly.
     */
    public boolean completedUploaded;
    UploadProfilePhotoCompletedRequest completedRequest;
    UploadProfilePhotoRequest request;

    /**
     * Start form: completedRequest stays null and the flag is false.
     */
    public UploadProfilePhotoEvent(UploadProfilePhotoRequest request){
        this.request = request;
        completedUploaded = false;
    }

    public boolean isCompletedUploaded() {
        return completedUploaded;
    }

    public void setCompletedUploaded(boolean completedUploaded) {
        this.completedUploaded = completedUploaded;
    }

    /**
     * Used once the upload has completed.
     */
    public UploadProfilePhotoEvent(UploadProfilePhotoCompletedRequest request){
        this.completedRequest = request;
        // The flag being true is what separates this form; request stays null here.
        this.completedUploaded = true;
    }


    public UploadProfilePhotoRequest getRequest() {
        return request;
    }

    public void setRequest(UploadProfilePhotoRequest request) {
        this.request = request;
    }
}
