// Stand-in for the document database client: c is its work queue, which runs each piece of work
// on the main looper, in order.
package g4;

public class o_2 {
    public final Queue c = new Queue();

    public static class Queue {
        public final Object a = new Object();

        public void b(Runnable work) {
            // Work runs on the main looper here, while the database client's queue runs it on its
            // own worker thread.
            o2.i_2.a.execute(work);
        }
    }
}
