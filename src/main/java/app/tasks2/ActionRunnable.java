/*
 * Runnable that, when run, passes its stored send channel to the connection state's process
 * method; both branches of the switch make that same call, so kind does not change the outcome.
 */
package app.tasks2;

import channel.SendChannel;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final ConnectionState owner;
    public final SendChannel argument;

    @Override
    public final void run() {
         switch (this.kind) {
             case 0:
                 owner.process(argument);
                  break;
             default:
                  owner.process(argument);
        }
    }

    public ActionRunnable(ConnectionState connectionState, SendChannel sendChannel, int kind) {
    this.kind = kind;
    this.owner = connectionState;
    this.argument = sendChannel;
}
}
