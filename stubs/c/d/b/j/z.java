// Stand-in for com.google.firebase.storage.StorageTaskScheduler: the work runs inline.
package c.d.b.j;

public class z {

    public static final z a = new z();

    public void b(Runnable task) {
        // Runs the task inline on the caller's thread, unlike the real scheduler's background
        // executors.
        task.run();
    }
}
