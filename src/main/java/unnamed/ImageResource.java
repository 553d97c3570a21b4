/*
 * Carries an image's id, pixel size, file name and directory name, plus a Bitmap field that starts
 * null and can be set later.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageResource {
    public Bitmap bitmap;
    public final int width;
    public final int height;
    public final String id;
    public final String fileName;
    public final String dirName;

    /**
     * The arguments come in the order width, id, height, file name, directory name.
     */
    public ImageResource(int n2, String string2, int n3, String string3, String string4) {
        this.width = n2;
        this.height = n3;
        this.id = string2;
        this.fileName = string3;
        this.dirName = string4;
    }
}
