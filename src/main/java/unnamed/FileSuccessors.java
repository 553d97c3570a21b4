package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.graph.SuccessorsFunction;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

/**
 * A function for traversing the file tree rooted at a given {@link File}.
 */
public final class FileSuccessors implements SuccessorsFunction<File>
{

    @Override
    public Iterable<File> successors(File file)
    {
        if (file.isDirectory())
        {
            File[] files = file.listFiles();
            // listFiles returns null on I/O error or denied access; such directories and
            // non-directories yield an empty list.
            if (files != null)
            {
                return Collections.unmodifiableList(Arrays.asList(files));
            }
        }
        return ImmutableList.of();
    }
}
