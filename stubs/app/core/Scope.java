// Stands in for an object owning a coroutine scope, cancelled when it ends.
package app.core;

import app.scopes.JobScope;

public class Scope {
    public final JobScope job;

    public Scope(JobScope job) {
        this.job = job;
    }
}
