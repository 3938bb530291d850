// Stand-in for the TakePhoto library's pick options (none are set by the app).
package com.jph.takephoto.model;

public class TakePhotoOptions {
    public static class Builder {
        public TakePhotoOptions create() {
            return new TakePhotoOptions();
        }
    }
}
