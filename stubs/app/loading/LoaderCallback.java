// Stands in for AndroidX emoji2's MetadataRepoLoaderCallback: told the loaded metadata or the failure.
package app.loading;

import app.tasks.MetadataRepo;

public interface LoaderCallback {
    void onLoaded(MetadataRepo metadata);

    void onFailed(Throwable failure);
}
