/*
 * Contract for asynchronously loading data at a Glide priority and reporting through a completion
 * callback.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher {
    void cancel();

    void cleanup();

    Class getDataClass();

    DataSource getDataSource();

    void loadData(Priority priority, OnCompleteCallback onCompleteCallback);
}
