/*
 * Defers one call: run invokes the static a4.a with the stored owner, null, and the stored flag.
 */
package unnamed;

public final class FlagInvocationTask implements Runnable {
    public final com.inmobi.media.a4 owner;
    public final boolean flag;

    public FlagInvocationTask(com.inmobi.media.a4 owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void run() {
        com.inmobi.media.a4.a(owner, null, flag);
    }
}
