/*
 * Holds a path with a type code and, for pictures, an orientation. The two-argument constructor
 * leaves imageType at 0, which is none of the orientation codes 1, 2 or 3.
 */
package com.lannovia.thousandday_android.model.bean.other;

/**
 * A local or uploaded file path: type 1 image, 4 or 5 a download; imageType is the picture's
 * orientation (1 wide, 2 tall, 3 square).
 */
public class PathInfo {

    private int type;
    private int imageType;
    private String path;

    public PathInfo(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public PathInfo(int type, int imageType, String path) {
        this.type = type;
        this.imageType = imageType;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public int getImageType() {
        return imageType;
    }

    public String getPath() {
        return path;
    }

    /**
     * path is the only mutable field, so a local path can be swapped for the uploaded one while
     * type and imageType stay as they were.
     */
    public void setPath(String path) {
        this.path = path;
    }
}
