// Stand-in for the decompiled image library: the library's entry point, which the request manager and builders hand on.
package c.b.a;

public class e {
}
