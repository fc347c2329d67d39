package app.flow.pipeline;

/**
 * A part of a service that starts with it and stops with it.
 */
public interface ServiceComponent {
    void start();

    void stop();
}
