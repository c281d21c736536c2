/*
 * Runs i() on a_2.d().b(), doing nothing when b() returns null.
 */
package unnamed;

public final class PostInitRunnable implements Runnable {
    @Override
    public final void run() {
        if (b.b.a.a.d.e.a.a_2.d().b() != null) {
            b.b.a.a.d.e.a.a_2.d().b().i();
        }
    }
}
