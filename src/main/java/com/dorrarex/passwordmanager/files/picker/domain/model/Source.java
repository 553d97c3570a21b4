package com.dorrarex.passwordmanager.files.picker.domain.model;

/**
 * Origin of a picked document: file system, media store or camera.
 */
public enum Source {
    FileSystem, MediaStore, Camera
}
