// Stand-in for the decompiled image library: a disk cache strategy.
package c.b.a.q.m;

public class k {
}
