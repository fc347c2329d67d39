// Stand-in for Flutter's ActivityAware: a plugin told when the engine's activity comes and goes.
package embedding;

public interface ActivityAware {

    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
