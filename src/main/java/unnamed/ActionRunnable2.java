/*
 * Packs a selector and four untyped arguments into one Runnable that defers either of two static
 * calls. run casts the arguments to the types the chosen call expects.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable
{
    public final int selector;
    public final Object first, second, third, fourth;

    public ActionRunnable2(int selector, Object first, Object second, Object third, Object fourth) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Selector 0 takes the first call, and any other value falls to the default branch. A
        // wrong argument type throws ClassCastException when run, not when constructed.
        switch (this.selector) {
            case 0:
                com.applovin.impl.ce.a_2.ooOoooo((com.applovin.impl.ce.a_2)this.first, (com.applovin.impl.ce)this.second, (com.applovin.impl.nc)this.third, (com.applovin.impl.ud)this.fourth);
                break;
            default:
                com.applovin.impl.v.ooooooo((com.applovin.impl.v)this.first, (com.applovin.impl.v.b_2)this.second, (String)this.third, (String)this.fourth);
        }
    }
}
