// Stand-in for AndroidX's Fragment as its manager sees it: its child fragment manager.
package app.fragments;

import app.plugin.TaggedHandler;

public class FragmentEntry {
    public final TaggedHandler childManager = new TaggedHandler(12);
}
