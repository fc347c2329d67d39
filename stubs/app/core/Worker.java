// Stands in for a worker owning a coroutine scope, cancelled when it ends.
package app.core;

import app.scopes.JobScope;

public class Worker {
    public final JobScope job;

    public Worker(JobScope job) {
        this.job = job;
    }
}
