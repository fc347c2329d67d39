/*
 * Holds an AssetManager and a ProxyAdapter together; both final fields are set once by the
 * constructor.
 */
package app.webview.bridge;

import android.content.res.AssetManager;

import app.core.ProxyAdapter;

public final class AssetConfig {
	public final AssetManager assets;
	public final ProxyAdapter registry;

	public AssetConfig(AssetManager assets, ProxyAdapter registry) {
		this.assets = assets;
		this.registry = registry;
	}
}
