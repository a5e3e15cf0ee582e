// Stand-in for the decompiled image library: a listener that hears how a load went.
package c.b.a.u;

public interface e {
    void a(Object resource);

    void a(Exception error);
}
