package app.webview.bridge;

import app.result.Outcome;

/** The callback of a Pigeon call to the Dart side: it gets the call's outcome, Unit or the error. */
public interface ChannelApi {
    void reply(Outcome outcome);
}
