/*
 * Holds a File passed to the constructor, with no accessors and no Gson annotations.
 */
package me.dorvira.dorvira.rest.requests;

import java.io.File;

public class UploadProfilePhotoRequest {
    File photoFileToBeUploaded;

    public UploadProfilePhotoRequest(File photoFileToBeUploaded) {
        this.photoFileToBeUploaded = photoFileToBeUploaded;
    }
}
