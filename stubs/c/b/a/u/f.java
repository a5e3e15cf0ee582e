// Stand-in for the decompiled image library: the plain request options.
package c.b.a.u;

public class f extends a_2<f> {
}
