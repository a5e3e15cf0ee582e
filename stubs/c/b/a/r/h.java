// Stand-in for the decompiled image library: a lifecycle, which the stand-in keeps none of.
package c.b.a.r;

public interface h {
}
