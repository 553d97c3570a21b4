/*
 * Writes objects, reports their element class and opens a file for them.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSerializer {
    void write(Object obj) throws IOException;

    Class getElementClass();

    Object openFile(File file) throws FileNotFoundException;
}
