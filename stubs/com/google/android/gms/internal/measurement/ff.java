// Stand-in for flutter_secure_storage's method runner (R8-merged into a Play services name, not served): the call Y, its result Z.
package com.google.android.gms.internal.measurement;

import java.io.PrintWriter;
import java.io.StringWriter;

import channels.ChannelHandler;
import channels.MethodResult;

public final class ff {
    public final Object Y;
    public final Object Z;

    public ff(ChannelHandler call, MethodResult result) {
        Y = call;
        Z = result;
    }

    /** Reports the exception with the method's name and the stack trace. */
    public void a(Exception e) {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        ((MethodResult) Z).error("Exception encountered", (String) ((ChannelHandler) Y).primary, trace.toString());
    }
}
