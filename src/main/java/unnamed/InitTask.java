/*
 * Task named "init": run calls f.c(), sets owner.ooooooo to false, calls owner.Ooooooo() then
 * owner.i(), and posts a PostInitRunnable through b().j() only when a_2.d().b() is non-null and
 * r.c accepts its e().
 */
package unnamed;

public final class InitTask extends b.b.a.a.k.g {
    public final b.b.a.a.d.e.b.c owner;

    public InitTask(b.b.a.a.d.e.b.c owner) {
        super("init");
        this.owner = owner;
    }

    @Override
    public final void run() {
        b.b.a.a.d.e.b.f.c();
        owner.ooooooo.set(false);
        owner.Ooooooo();
        owner.i();
        if (b.b.a.a.d.e.a.a_2.d().b() != null && com.bytedance.sdk.component.utils.r.c(b.b.a.a.d.e.a.a_2.d().b().e())) {
            b.b.a.a.d.e.a.a_2.d().b().j().post(new PostInitRunnable());
        }
    }
}
