/*
 * Callback that receives one FileCategoryItem through accept.
 */
package unnamed;

public interface ValueCallback {
    void accept(FileCategoryItem category);
}
