// Stand-in for the document database client's queued write: applies the mutations to the store and
// completes the task with nothing or the failure.
package w1;

import java.util.List;

public class m1_2 implements Runnable {
    final List<?> mutations;
    final o2.h_2<Void> source;

    public m1_2(g4.o_2 client, List<?> mutations, o2.h_2<Void> source) {
        this.mutations = mutations;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            com.google.firebase.firestore.DocumentStore.write(mutations);
            source.a.complete(null, null);
        } catch (Exception e) {
            source.a.complete(null, e);
        }
    }
}
