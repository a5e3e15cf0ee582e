// Stand-in for the decompiled image library: a named option.
package c.b.a.q;

public class g {
}
