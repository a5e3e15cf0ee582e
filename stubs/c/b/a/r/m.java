// Stand-in for the decompiled image library: a request manager tree node, which the stand-in keeps none of.
package c.b.a.r;

public interface m {
}
