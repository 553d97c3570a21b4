/*
 * Where a selected document came from: file system, media store or camera.
 */
package com.dorrarex.passwordmanager.domain.importdoc;

public enum Source {
    FileSystem,
    MediaStore,
    Camera
}
