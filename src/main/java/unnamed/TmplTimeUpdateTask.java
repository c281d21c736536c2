package unnamed;

/**
 * Background task that updates the time of a template.
 */
public final class TmplTimeUpdateTask extends b.b.a.a.k.g {

    public final b.b.a.a.d.e.c.b_2 template;

    public TmplTimeUpdateTask(b.b.a.a.d.e.c.b_2 template) {
        super("updateTmplTime");
        this.template = template;
    }

    @Override
    public void run() {
        // Runs the update while holding the lock on a_2.ooooooo, so it never overlaps other code
        // that synchronises on that object.
        synchronized (b.b.a.a.d.e.b.a_2.ooooooo) {
            b.b.a.a.d.e.b.d.c().ooooooo(template);
        }
    }

}
