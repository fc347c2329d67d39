// Stands in for AndroidX emoji2's MetadataRepoLoaderCallback: told the loaded metadata or the failure.
package app.loading;

import app.tasks.ChannelHolder;

public interface LoaderCallback {
    void onLoaded(ChannelHolder metadata);

    void onFailed(Throwable failure);
}
