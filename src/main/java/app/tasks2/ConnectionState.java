package app.tasks2;

import channel.SendChannel;

/** What an ActionRunnable runs: the owner handles the channel it was given. */
public interface ConnectionState {
    void process(SendChannel channel);
}
