// Stand-in for Flutter's platform-views display mode that the Dart side asks for.
package channels;

public enum RenderMode {
    HYBRID_ONLY,
    TEXTURE_WITH_HYBRID_FALLBACK,
    TEXTURE_WITH_VIRTUAL_FALLBACK
}
