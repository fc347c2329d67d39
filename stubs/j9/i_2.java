// Stands in for sqflite's DatabaseWorkerPool under R8's name: start, post a task, quit.
package j9;

public interface i_2 {
    void a(f task);

    void b();

    void start();
}
