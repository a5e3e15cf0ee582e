// Stand-in for the decompiled image library: a cache key (signature).
package c.b.a.q;

public interface f {
}
