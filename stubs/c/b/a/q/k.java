// Stand-in for the decompiled image library: a transformation.
package c.b.a.q;

public interface k {
}
