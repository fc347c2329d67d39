// Stands in for sqflite's DatabaseTask under R8's name: b is the work to run.
package j9;

public class f {
    public final Runnable b;

    public f(Runnable work) {
        this.b = work;
    }
}
