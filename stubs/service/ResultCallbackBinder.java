// Stand-in for Play services' status callback binder: the remote service calls it back when done, which completes the task.
package service;

import android.os.Binder;
import android.os.Parcel;

import completion.TaskSource;

public class ResultCallbackBinder extends Binder {
    private final TaskSource taskSource;

    public ResultCallbackBinder(int kind, TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        taskSource.trySetResult(null);
        return true;
    }
}
