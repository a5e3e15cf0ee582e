// Stand-in for the decompiled image library: a downsample strategy.
package c.b.a.q.o.b;

public class j {
}
